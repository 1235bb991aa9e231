/*
 * Base for FTD packages: holds the header values and writes or reads them as one fixed-order block
 * on a MINA IoBuffer. Subclasses call encodeFTDPackageHead or decodeFTDPackageHead first inside
 * encodeBody or decodeBody and then handle their own fields, so the header always precedes the
 * body. Their field setters grow fieldCount and FTDCContentLength, which the encoder writes out
 * and uses to derive FTDCLen.
 */
package com.ixrenex.Trading.FTD.Packages;

import com.ixrenex.Trading.FTD.Fields.AbstractField;

import java.util.List;

import org.apache.mina.core.buffer.IoBuffer;

public abstract class AbstractPackage {
	/**
	 * Used for packages built locally: chain starts at 76 and all counters at zero, so setters
	 * that add fields build the counts up from nothing.
	 */
	public AbstractPackage(int transactionId){
		this.transactionId 			= transactionId;
		this.chain					= 76;
		this.sequenceSeries			= 0; 
		this.sequenceNumber			= 0; 
		this.fieldCount				= 0; 
		this.FTDCContentLength 		= 0;
	}
	
	/**
	 * Takes every header counter as given; later additions from field setters stack on top of the
	 * passed fieldCount and content length.
	 */
	public AbstractPackage(int transactionId, byte chain, int sequenceSeries, int sequenceNumber, int fieldCount, int ftdcContentLength){
		this.transactionId 			= transactionId;
		this.chain					= chain;
		this.sequenceSeries			= sequenceSeries; 
		this.sequenceNumber			= sequenceNumber; 
		this.fieldCount				= fieldCount; 
		this.FTDCContentLength 		= ftdcContentLength;
	}

	byte FTDType 				= 1;
	byte extendFTDPackageLen	= 0;
	int	 FTDCLen				= 0; //FTDCLen = FTDCContentLength + 22 (header length)
	byte version				= 1;		
	int transactionId				;
	byte chain						;
	int sequenceSeries				; 
	int sequenceNumber				; 
	int fieldCount				= 0; 
	int FTDCContentLength		= 0; 
	
	public byte getVersion() {
		return version;
	}
	public void setVersion(byte version) {
		this.version = version;
	}
	public int getTransactionId() {
			return transactionId;
	}
	public void setTransactionId(int transactionId) {
			this.transactionId = transactionId;
	}

	public byte getChain() {
		return chain;
	}
	public void setChain(byte chain) {
		this.chain = chain;
	}
	public int getSequenceSeries() {
		return sequenceSeries;
	}
	public void setSequenceSeries(int sequenceSeries) {
		this.sequenceSeries = sequenceSeries;
	}
	public int getSequenceNumber() {
		return sequenceNumber;
	}
	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}
	public int getFieldCount() {
		return fieldCount;
	}
	/**
	 * The short argument widens to int; there is no int overload.
	 */
	public void setFieldCount(short fieldCount) {
		this.fieldCount = fieldCount;
	}
	/**
	 * Negative counts subtract, as recountFields does when it removes fields.
	 */
	public void addFieldCount(int count) {
		this.fieldCount += count;
	}
	public void setFTDCContentLength(short fTDCContentLength) {
		this.FTDCContentLength = fTDCContentLength;
	}
	public void addFTDCContentLength(int len) {
		this.FTDCContentLength += len;
	}
	/**
	 * For a setter that replaces a field list: moves the field count and content length from the
	 * replaced entries to their replacements.
	 */
	protected void recountFields(List<? extends AbstractField> replaced, List<? extends AbstractField> replacements) {
		// Worked example: replacing one field of length 40 with two of length 40 gives fieldCount
		// -1 + 2 = +1 and content length -48 + 96 = +48.
		for (AbstractField field : replaced) {
			addFieldCount(-1);
			addFTDCContentLength(-(field.getFieldLength() + 8));
		}
		for (AbstractField field : replacements) {
			addFieldCount(1);
			addFTDCContentLength(field.getFieldLength() + 8);
		}
	}
	public int  getFTDCContentLength() {
		return this.FTDCContentLength ;
	}
	public byte getFTDType() {
		return FTDType;
	}
	public void setFTDType(byte fTDType) {
		FTDType = fTDType;
	}
	public byte getExtendFTDPackageLen() {
		return extendFTDPackageLen;
	}
	public void setExtendFTDPackageLen(byte extendFTDPackageLen) {
		this.extendFTDPackageLen = extendFTDPackageLen;
	}
	public int getFTDCLen() {
		return FTDCLen;
	}
	/**
	 * Lasts only until the next encodeFTDPackageHead, which overwrites FTDCLen from the content
	 * length.
	 */
	public void setFTDCLen(short fTDCLen) {
		FTDCLen = fTDCLen;
	}

	public abstract short countFTDCContentLength();

	public abstract void encodeBody(IoBuffer out);

	public abstract void decodeBody(IoBuffer in);
	
	
	/**
	 * Reads the ten header values in the same order and widths that encodeFTDPackageHead writes
	 * them, replacing every header field, including both counters.
	 */
	public void decodeFTDPackageHead(IoBuffer in) {
		this.FTDType  			= in.get();  
		this.extendFTDPackageLen= in.get(); 
		this.FTDCLen			= in.getInt();
		this.version			= in.get();
		this.transactionId  	= in.getInt();
		this.chain				= in.get();  
		this.sequenceSeries		= in.getInt();
		this.sequenceNumber		= in.getInt();		
		this.fieldCount			= in.getInt();  
		this.FTDCContentLength  = in.getInt();  
	}
	
	public void encodeFTDPackageHead(IoBuffer out) {
		// FTDCLen is derived here rather than taken from the field: with FTDCContentLength 100,
		// the header carries FTDCLen 122.
		this.FTDCLen			= this.FTDCContentLength + 22;
		// Type, extension, version and chain go out as single bytes and the rest as four-byte
		// ints; this order must match decodeFTDPackageHead exactly.
		out.put(this.FTDType);
		out.put(this.extendFTDPackageLen);
		out.putInt(this.FTDCLen);
		out.put(this.version);
		out.putInt(this.transactionId);
		out.put(this.chain); 
		out.putInt(this.sequenceSeries);
		out.putInt(this.sequenceNumber);		
		out.putInt(this.fieldCount); 
		out.putInt(this.FTDCContentLength); 
	}
	
	/**
	 * Mode number reported by the concrete package; the broadcast packages return 2.
	 */
	public abstract int getMode() ;

	@Override
	public String toString() {
		return "AbstractPackage [FTDType=" + FTDType
				+ ", extendFTDPackageLen=" + extendFTDPackageLen + ", FTDCLen="
				+ FTDCLen + ", version=" + version + ", transactionId="
				+ transactionId + ", chain=" + chain + ", sequenceSeries="
				+ sequenceSeries + ", sequenceNumber=" + sequenceNumber
				+ ", fieldCount=" + fieldCount + ", FTDCContentLength="
				+ FTDCContentLength + "]";
	}
}
