/*
 * Packs a variable number of InvitationOpstioinDetailField entries into one response package and
 * reads them back. Adding an entry raises the field count by one and the content length by the
 * entry's length plus 8; for example, two entries of length 30 give a count of 2 and add 76 to the
 * length. Encoding writes the head and then each entry, and decoding reads the head and then as
 * many entries as the decoded field count.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationOpstioinDetailField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import java.util.ArrayList;

import org.apache.mina.core.buffer.IoBuffer;

public class RspQryInvitationOpstionDetail extends AbstractPackage {

	private final int model = 1;
	private ArrayList<InvitationOpstioinDetailField> opstioinDetailFields = new ArrayList<InvitationOpstioinDetailField>();
	public RspQryInvitationOpstionDetail(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(16467, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
	}

	public RspQryInvitationOpstionDetail() {
		super(16467);
	}

	@Override
	public short countFTDCContentLength() {
		return 0;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		for (int i = 0; i < opstioinDetailFields.size(); i++){
			opstioinDetailFields.get(i).encode(out);
		}
		
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		// With a field count of zero only the head is read, and the list is left as it was.
		for(int i = 0; i < this.getFieldCount(); i++){
			InvitationOpstioinDetailField opstioinDetailField = new InvitationOpstioinDetailField();
			opstioinDetailField.decode(in);
			opstioinDetailFields.add(opstioinDetailField);
		}
		
	}
	public int getMode() {
		return model;
	}
	public void addInvitationOpstioinDetailField(InvitationOpstioinDetailField opstioinDetailField) {		
		this.addFieldCount(1);
		this.addFTDCContentLength(opstioinDetailField.getFieldLength() + 8);
		this.opstioinDetailFields.add(opstioinDetailField);
	}
	public Object[] getInvitationOpstioinDetailFields() {
		return opstioinDetailFields.toArray();
	}

	/**
	 * Returns the live list; entries added to it directly skip the count and length updates that
	 * addInvitationOpstioinDetailField makes.
	 */
	public ArrayList<InvitationOpstioinDetailField> getOpstioinDetailFields() {
		return opstioinDetailFields;
	}

	public void setOpstioinDetailFields(ArrayList<InvitationOpstioinDetailField> opstioinDetailFields) {
		this.opstioinDetailFields = opstioinDetailFields;
	}

	@Override
	public String toString() {
		String tmpString = new String();
		for(int i = 0; i < opstioinDetailFields.size(); i++){
			tmpString = tmpString + opstioinDetailFields.get(i).toString();
		}
		return "RspQryInvitationOpstionDetail [" + super.toString() + ", opstioinDetailFields=["
				+ tmpString + "]";
	}

}
