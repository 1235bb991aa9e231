/*
 * Holds one auction contract record: contract and goods identifiers, quantity, price and value,
 * both parties' codes and names, deposits, copy count and fees. It converts the record to and from
 * a fixed-width binary layout on a MINA IoBuffer under field ID 28694. The constructor and setters
 * pass each string through CodecUtil.pedingString with its wire width, so encode can write the raw
 * bytes back to back. decode reads the same widths in the same order, so encode, decode and the
 * 214-byte length set in both constructors must change together.
 */
package com.ixrenex.Trading.FTD.Fields.Auction;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class AuctionContractField extends AbstractField
{
	/**
	 * Wire width 21 bytes; each string field has a fixed width equal to the byte count decode
	 * reads for it.
	 */
	private String CONTRACT_NO;			//合同编号
	private String MERC_NAME;			//商品名称
	private  double amount;			//成交数量
	private double contractPrice;		//成交价格
	private double  contractvalue;	//成交金额
	String saleCode;				//出让方交易商编码
	String buyCode;				//受让方交易商编码
	String saleName;				//出让方
	String buyName;				//受让方
	double buyBail;				//买方定金
	double salBail;				//卖方定金
	int CNUM;					//合同份数
	double buyFee;				//买方交易手续费
	double saleFee;				//卖方交易手续费
	
	
	
	/**
	 * amount is taken as an int but stored and sent as an 8-byte double; the other numbers keep
	 * their declared types.
	 */
	public AuctionContractField(String cONTRACT_NO, String mERC_NAME, int amount, double contractPrice,
			double contractvalue, String saleCode, String buyCode, String saleName, String buyName, double buyBail,
			double salBail, int cNUM, double buyFee, double saleFee)
	{
		// 28694 identifies this field type; the superclass keeps it and encode writes it first.
		super(28694);
		CONTRACT_NO = CodecUtil.pedingString(cONTRACT_NO, 21);
		MERC_NAME = CodecUtil.pedingString(mERC_NAME, 20);
		this.amount = amount;
		this.contractPrice = contractPrice;
		this.contractvalue = contractvalue;
		this.saleCode = CodecUtil.pedingString(saleCode, 3);
		this.buyCode = CodecUtil.pedingString(buyCode, 10);
		this.saleName = CodecUtil.pedingString(saleName, 50);
		this.buyName = CodecUtil.pedingString(buyName, 50);
		this.buyBail = buyBail;
		this.salBail = salBail;
		CNUM = cNUM;
		this.buyFee = buyFee;
		this.saleFee = saleFee;
		// 21+20+(8+8+8)+3+10+50+50+8+8+4+8+8
		setFieldLength(214);
	
		
	}
	
	/**
	 * Leaves every string null, so encode throws NullPointerException from getBytes until decode
	 * or the setters assign them.
	 */
	public AuctionContractField()
	{
		super(28694);
		setFieldLength(214);
		
	}

	/**
	 * Returns 0 rather than computing a size; the length encode writes is the 214 fixed by the
	 * constructors.
	 */
	@Override
	public short countFieldLength()
	{		
		return 0;
	}

	/**
	 * Writes an 8-byte header (ID, then length) and the 214-byte body, 222 bytes in all. Strings
	 * use the platform default charset, and each must encode to exactly its width (21, 20, 3, 10,
	 * 50, 50). Otherwise every later field shifts against what decode reads.
	 */
	@Override
	public void encode(IoBuffer out)
	{
		out.putInt(fieldID);
		out.putInt(fieldLength);
		
		out.put(CONTRACT_NO.getBytes());
		out.put(MERC_NAME.getBytes());
		out.putDouble(amount);
		out.putDouble(contractPrice);
		out.putDouble(contractvalue);
		out.put(saleCode.getBytes());
		out.put(buyCode.getBytes());
		out.put(saleName.getBytes());
		out.put(buyName.getBytes());
		out.putDouble(buyBail);
		out.putDouble(salBail);
		out.putInt(CNUM);
		out.putDouble(buyFee);
		out.putDouble(saleFee);
	}

	/**
	 * Reads in exactly the order encode writes. Strings are built from raw byte arrays with the
	 * default charset and keep any padding bytes, since nothing trims them. The length read from
	 * the header is stored but does not bound the reads.
	 */
	@Override
	public void decode(IoBuffer in)
	{
		fieldID = in.getInt();
		fieldLength = in.getInt();
		
		byte[] CONTRACT_NOBytes = new byte[21];
		in.get(CONTRACT_NOBytes);
		CONTRACT_NO = new String(CONTRACT_NOBytes);
		
		byte[] MERC_NAMEBytes = new byte[20];
		in.get(MERC_NAMEBytes);
		MERC_NAME = new String(MERC_NAMEBytes);
				
		amount = in.getDouble();
		contractPrice = in.getDouble();
		contractvalue = in.getDouble();
		
		byte[] saleCodeBytes = new byte[3];
		in.get(saleCodeBytes);
		saleCode = new String(saleCodeBytes);
		
		byte[] buyCodeBytes = new byte[10];
		in.get(buyCodeBytes);
		buyCode = new String(buyCodeBytes);
		
		byte[] saleNameBytes = new byte[50];
		in.get(saleNameBytes);
		saleName = new String(saleNameBytes);
		
		byte[] buyNameBytes = new byte[50];
		in.get(buyNameBytes);
		buyName = new String(buyNameBytes);
		
		buyBail = in.getDouble();
		salBail = in.getDouble();
		// CNUM is the only 4-byte number in the body; every other number is an 8-byte double.
		CNUM = in.getInt();
		buyFee = in.getDouble();
		saleFee = in.getDouble();		
		
	}

	public String getCONTRACT_NO()
	{
		return CONTRACT_NO;
	}

	/**
	 * Reapplies the constructor's 21-byte width, so encode still writes the size decode expects;
	 * each string setter below does the same with its own width.
	 */
	public void setCONTRACT_NO(String cONTRACT_NO)
	{
		CONTRACT_NO = CodecUtil.pedingString(cONTRACT_NO, 21);
	}

	public String getMERC_NAME()
	{
		return MERC_NAME;
	}

	public void setMERC_NAME(String mERC_NAME)
	{
		MERC_NAME = CodecUtil.pedingString(mERC_NAME, 20);
	}

	public double getAmount()
	{
		return amount;
	}

	public void setAmount(double amount)
	{
		this.amount = amount;
	}

	public double getContractPrice()
	{
		return contractPrice;
	}

	public void setContractPrice(double contractPrice)
	{
		this.contractPrice = contractPrice;
	}

	public double getContractvalue()
	{
		return contractvalue;
	}

	public void setContractvalue(double contractvalue)
	{
		this.contractvalue = contractvalue;
	}

	public String getSaleCode()
	{
		return saleCode;
	}

	/**
	 * saleCode is 3 bytes wide while buyCode is 10, so the two codes are not interchangeable on
	 * the wire.
	 */
	public void setSaleCode(String saleCode)
	{
		this.saleCode = CodecUtil.pedingString(saleCode, 3);
	}

	public String getBuyCode()
	{
		return buyCode;
	}

	public void setBuyCode(String buyCode)
	{
		this.buyCode = CodecUtil.pedingString(buyCode, 10);
	}

	public String getSaleName()
	{
		return saleName;
	}

	public void setSaleName(String saleName)
	{
		this.saleName = CodecUtil.pedingString(saleName, 50);
	}

	public String getBuyName()
	{
		return buyName;
	}

	public void setBuyName(String buyName)
	{
		this.buyName = CodecUtil.pedingString(buyName, 50);
	}

	public double getBuyBail()
	{
		return buyBail;
	}

	public void setBuyBail(double buyBail)
	{
		this.buyBail = buyBail;
	}

	public double getSalBail()
	{
		return salBail;
	}

	public void setSalBail(double salBail)
	{
		this.salBail = salBail;
	}

	public int getCNUM()
	{
		return CNUM;
	}

	public void setCNUM(int cNUM)
	{
		CNUM = cNUM;
	}

	public double getBuyFee()
	{
		return buyFee;
	}

	public void setBuyFee(double buyFee)
	{
		this.buyFee = buyFee;
	}

	public double getSaleFee()
	{
		return saleFee;
	}

	public void setSaleFee(double saleFee)
	{
		this.saleFee = saleFee;
	}

	/**
	 * Strings decoded from the buffer print with any padding bytes still inside them.
	 */
	@Override
	public String toString()
	{
		return 	"AuctionContractField [CONTRACT_NO=" + CONTRACT_NO + ", MERC_NAME=" + MERC_NAME
				+ ", amount=" + amount + ", contractPrice=" + contractPrice + ", contractvalue=" + contractvalue
				+ ", saleCode=" + saleCode + ", buyCode=" + buyCode + ", saleName=" + saleName + ", buyName=" + buyName
				+ ", buyBail=" + buyBail + ", salBail=" + salBail + ", CNUM=" + CNUM + ", buyFee=" + buyFee
				+ ", saleFee=" + saleFee + "]";
	}
	

}
