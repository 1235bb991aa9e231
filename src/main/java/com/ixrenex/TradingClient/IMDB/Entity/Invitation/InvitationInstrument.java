/*
 * Holds one instrument's listing parameters as a persistent entity in the Berkeley DB Java Edition
 * entity store. Records are keyed by instrument code, and secondary indexes on the sales code and
 * the grouping code let many instruments be fetched by either value. The store rebuilds objects
 * through the no-argument constructor when reading, while callers fill an object through the full
 * constructor or the setters before storing it. Every field is non-static and non-transient, so
 * all of them are persisted. The class does no validation or calculation: rates, limits and lot
 * bounds are kept exactly as passed.
 */
package com.ixrenex.TradingClient.IMDB.Entity.Invitation;

import static com.sleepycat.persist.model.Relationship.MANY_TO_ONE;

import com.sleepycat.persist.model.Entity;
import com.sleepycat.persist.model.PrimaryKey;
import com.sleepycat.persist.model.SecondaryKey;

/**
 * Marks the class as a store entity, which is why the no-argument constructor below is needed.
 * Renaming or retyping any field changes the stored format that existing records were written
 * with.
 */
@Entity
public class InvitationInstrument {

	/**
	 * The instrument code is the primary key. It must be non-null when the object is stored, and
	 * storing a second object with the same code replaces the first rather than adding another
	 * record.
	 */
	@PrimaryKey
	private String INSTRUMENTID;				//合约代码
	/**
	 * Many instruments may share one sales code. The store keeps a secondary index on this field
	 * so all instruments of a sales code can be fetched, and an object whose sales code is null is
	 * left out of that index.
	 */
	@SecondaryKey(relate=MANY_TO_ONE)
	private String SALES_CODE;					//主销售代码	
	private String INSTRUMENTNAME;				//合约名称
	/**
	 * Grouping code works the same way as a second many-to-one index. The store updates it
	 * whenever an instrument is put again with a changed value.
	 */
	@SecondaryKey(relate=MANY_TO_ONE)
	private String GROUPINGCODE;				//分组代码
	private String MERCCODE;					//交易分级代码（交易定级的代码）
	private String STARTTRDDATE;				//交易开始日
	
	private String CURRENCY;					//计价币种	
	/**
	 * Held as a free-form string; nothing in this class checks it against the listed rights.
	 */
	private String TRADERIGHTS;					//可卖空 可买空 包含可卖空 包含可买空
	private String MSRUNIT;						//计数单位（手、张、吨）
	private float TRADEUNIT;					//交易单位（吨） 
	private String QUOTATIOINUNIT;				//报价单位 = 人民币元
	private float DEVUNIT;						//投资单位
	private int MAXOPSDAYS;						//最长持仓天数
	private String BUYMARGINSPEC;				//买方保证金类型=按货值按比例收取
	/**
	 * Rates are plain floats, so decimal values are approximate: 0.05f is stored as the nearest
	 * binary value and prints back as 0.05 only through Float.toString rounding.
	 */
	private float BUYMARGINRATE;				//买方保证金比例
	private String SALEMARGINSPEC;				//卖方保证金类型=按货值按比例收取
	private float SALEMARGINRATE;				//卖方保证金比例
	private String OPENFEESPEC;					//建仓手续费规则=按货值按比例收取
	private float OPENBUYFEERATE;				//建仓时买方手续费比例
	private float OPENSALEFEERATE;				//建仓时卖方手续费比例
	private String CLOSEFEESPEC;				//平仓手续费规则 = 按货值按比例收取
	private float CLOSEBUYFEERATE;				//平仓时买方手续费比例
	private float CLOSESALEFEERATE;				//平仓时卖方手续费比例
	private float TICK;							//最小价格变动
	private float HIGHLIMITRATE;				//交易上限
	private float LOWLIMITRATE;					//交易下限
	/**
	 * MAXLOT and MINLOT are stored independently, so a MINLOT of 10 with a MAXLOT of 5 is
	 * accepted. Any ordering between them has to be enforced by whoever builds the object.
	 */
	private int MAXLOT;							//单次报价数量上限
	private int MINLOT;							//单次报价数量下限
	private String REMARK;						//备注
	private float DEVFEE;						//享有分红比例
	private String REFERENCECURRENCY;			//参考币种
	private float LISTEDPRICE;					//上架价格
	private float MAXHOLD;						//单次报价仓位上限
	
	/**
	 * The store uses this constructor to create an instance before filling fields from a stored
	 * record. When it is called directly, strings start as null and numbers start at 0 until
	 * setters run, and a null INSTRUMENTID cannot be stored.
	 */
	public InvitationInstrument() {}
	
	/**
	 * Takes all 33 values positionally, in field declaration order. Many neighbouring parameters
	 * share a type (OPENBUYFEERATE and OPENSALEFEERATE are both float), so swapping two arguments
	 * compiles without error and stores them under the wrong fields.
	 */
	public InvitationInstrument(String INSTRUMENTID, String SALES_CODE,
			String INSTRUMENTNAME, String GROUPINGCODE, String MERCCODE,
			String STARTTRDDATE, String CURRENCY, String TRADERIGHTS,
			String MSRUNIT, float TRADEUNIT, String QUOTATIOINUNIT,
			float DEVUNIT, int MAXOPSDAYS, String BUYMARGINSPEC,
			float BUYMARGINRATE, String SALEMARGINSPEC, float SALEMARGINRATE,
			String OPENFEESPEC, float OPENBUYFEERATE, float OPENSALEFEERATE,
			String CLOSEFEESPEC, float CLOSEBUYFEERATE, float CLOSESALEFEERATE,
			float TICK, float HIGHLIMITRATE, float LOWLIMITRATE, int MAXLOT,
			int MINLOT, String REMARK, float DEVFEE, String REFERENCECURRENCY,
			float LISTEDPRICE, float MAXHOLD) {
		super();
		this.INSTRUMENTID = INSTRUMENTID;
		this.SALES_CODE = SALES_CODE;
		this.INSTRUMENTNAME = INSTRUMENTNAME;
		this.GROUPINGCODE = GROUPINGCODE;
		this.MERCCODE = MERCCODE;
		this.STARTTRDDATE = STARTTRDDATE;
		this.CURRENCY = CURRENCY;
		this.TRADERIGHTS = TRADERIGHTS;
		this.MSRUNIT = MSRUNIT;
		this.TRADEUNIT = TRADEUNIT;
		this.QUOTATIOINUNIT = QUOTATIOINUNIT;
		this.DEVUNIT = DEVUNIT;
		this.MAXOPSDAYS = MAXOPSDAYS;
		this.BUYMARGINSPEC = BUYMARGINSPEC;
		this.BUYMARGINRATE = BUYMARGINRATE;
		this.SALEMARGINSPEC = SALEMARGINSPEC;
		this.SALEMARGINRATE = SALEMARGINRATE;
		this.OPENFEESPEC = OPENFEESPEC;
		this.OPENBUYFEERATE = OPENBUYFEERATE;
		this.OPENSALEFEERATE = OPENSALEFEERATE;
		this.CLOSEFEESPEC = CLOSEFEESPEC;
		this.CLOSEBUYFEERATE = CLOSEBUYFEERATE;
		this.CLOSESALEFEERATE = CLOSESALEFEERATE;
		this.TICK = TICK;
		this.HIGHLIMITRATE = HIGHLIMITRATE;
		this.LOWLIMITRATE = LOWLIMITRATE;
		this.MAXLOT = MAXLOT;
		this.MINLOT = MINLOT;
		this.REMARK = REMARK;
		this.DEVFEE = DEVFEE;
		this.REFERENCECURRENCY = REFERENCECURRENCY;
		this.LISTEDPRICE = LISTEDPRICE;
		this.MAXHOLD = MAXHOLD;
	}
	
	public String getINSTRUMENTID() {
		return INSTRUMENTID;
	}
	/**
	 * Changing the code on an object that is already stored and then putting it again writes a new
	 * record under the new key. The record under the old code stays until it is deleted.
	 */
	public void setINSTRUMENTID(String iNSTRUMENTID) {
		INSTRUMENTID = iNSTRUMENTID;
	}
	public String getSALES_CODE() {
		return SALES_CODE;
	}
	/**
	 * Changing the sales code and putting the object again moves it to the new code in the
	 * secondary index, with no separate index update needed.
	 */
	public void setSALES_CODE(String sALES_CODE) {
		SALES_CODE = sALES_CODE;
	}
	public String getINSTRUMENTNAME() {
		return INSTRUMENTNAME;
	}
	public void setINSTRUMENTNAME(String iNSTRUMENTNAME) {
		INSTRUMENTNAME = iNSTRUMENTNAME;
	}
	public String getGROUPINGCODE() {
		return GROUPINGCODE;
	}
	public void setGROUPINGCODE(String gROUPINGCODE) {
		// Same as the sales code: the grouping index follows the value at the time of the next
		// put.
		GROUPINGCODE = gROUPINGCODE;
	}
	public String getMERCCODE() {
		return MERCCODE;
	}
	public void setMERCCODE(String mERCCODE) {
		MERCCODE = mERCCODE;
	}
	public String getSTARTTRDDATE() {
		return STARTTRDDATE;
	}
	public void setSTARTTRDDATE(String sTARTTRDDATE) {
		STARTTRDDATE = sTARTTRDDATE;
	}
	public String getCURRENCY() {
		return CURRENCY;
	}
	public void setCURRENCY(String cURRENCY) {
		CURRENCY = cURRENCY;
	}
	public String getTRADERIGHTS() {
		return TRADERIGHTS;
	}
	public void setTRADERIGHTS(String tRADERIGHTS) {
		TRADERIGHTS = tRADERIGHTS;
	}
	public String getMSRUNIT() {
		return MSRUNIT;
	}
	public void setMSRUNIT(String mSRUNIT) {
		MSRUNIT = mSRUNIT;
	}
	public float getTRADEUNIT() {
		return TRADEUNIT;
	}
	public void setTRADEUNIT(float tRADEUNIT) {
		TRADEUNIT = tRADEUNIT;
	}
	public String getQUOTATIOINUNIT() {
		return QUOTATIOINUNIT;
	}
	public void setQUOTATIOINUNIT(String qUOTATIOINUNIT) {
		QUOTATIOINUNIT = qUOTATIOINUNIT;
	}
	public float getDEVUNIT() {
		return DEVUNIT;
	}
	public void setDEVUNIT(float dEVUNIT) {
		DEVUNIT = dEVUNIT;
	}
	public int getMAXOPSDAYS() {
		return MAXOPSDAYS;
	}
	public void setMAXOPSDAYS(int mAXOPSDAYS) {
		MAXOPSDAYS = mAXOPSDAYS;
	}
	public String getBUYMARGINSPEC() {
		return BUYMARGINSPEC;
	}
	public void setBUYMARGINSPEC(String bUYMARGINSPEC) {
		BUYMARGINSPEC = bUYMARGINSPEC;
	}
	public float getBUYMARGINRATE() {
		return BUYMARGINRATE;
	}
	public void setBUYMARGINRATE(float bUYMARGINRATE) {
		BUYMARGINRATE = bUYMARGINRATE;
	}
	public String getSALEMARGINSPEC() {
		return SALEMARGINSPEC;
	}
	public void setSALEMARGINSPEC(String sALEMARGINSPEC) {
		SALEMARGINSPEC = sALEMARGINSPEC;
	}
	public float getSALEMARGINRATE() {
		return SALEMARGINRATE;
	}
	public void setSALEMARGINRATE(float sALEMARGINRATE) {
		SALEMARGINRATE = sALEMARGINRATE;
	}
	public String getOPENFEESPEC() {
		return OPENFEESPEC;
	}
	public void setOPENFEESPEC(String oPENFEESPEC) {
		OPENFEESPEC = oPENFEESPEC;
	}
	public float getOPENBUYFEERATE() {
		return OPENBUYFEERATE;
	}
	public void setOPENBUYFEERATE(float oPENBUYFEERATE) {
		OPENBUYFEERATE = oPENBUYFEERATE;
	}
	public float getOPENSALEFEERATE() {
		return OPENSALEFEERATE;
	}
	public void setOPENSALEFEERATE(float oPENSALEFEERATE) {
		OPENSALEFEERATE = oPENSALEFEERATE;
	}
	public String getCLOSEFEESPEC() {
		return CLOSEFEESPEC;
	}
	public void setCLOSEFEESPEC(String cLOSEFEESPEC) {
		CLOSEFEESPEC = cLOSEFEESPEC;
	}
	public float getCLOSEBUYFEERATE() {
		return CLOSEBUYFEERATE;
	}
	public void setCLOSEBUYFEERATE(float cLOSEBUYFEERATE) {
		CLOSEBUYFEERATE = cLOSEBUYFEERATE;
	}
	public float getCLOSESALEFEERATE() {
		return CLOSESALEFEERATE;
	}
	public void setCLOSESALEFEERATE(float cLOSESALEFEERATE) {
		CLOSESALEFEERATE = cLOSESALEFEERATE;
	}
	public float getTICK() {
		return TICK;
	}
	public void setTICK(float tICK) {
		TICK = tICK;
	}
	public float getHIGHLIMITRATE() {
		return HIGHLIMITRATE;
	}
	public void setHIGHLIMITRATE(float hIGHLIMITRATE) {
		HIGHLIMITRATE = hIGHLIMITRATE;
	}
	public float getLOWLIMITRATE() {
		return LOWLIMITRATE;
	}
	public void setLOWLIMITRATE(float lOWLIMITRATE) {
		LOWLIMITRATE = lOWLIMITRATE;
	}
	public int getMAXLOT() {
		return MAXLOT;
	}
	public void setMAXLOT(int mAXLOT) {
		MAXLOT = mAXLOT;
	}
	public int getMINLOT() {
		return MINLOT;
	}
	public void setMINLOT(int mINLOT) {
		MINLOT = mINLOT;
	}
	public String getREMARK() {
		return REMARK;
	}
	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}
	public float getDEVFEE() {
		return DEVFEE;
	}
	public void setDEVFEE(float dEVFEE) {
		DEVFEE = dEVFEE;
	}
	public String getREFERENCECURRENCY() {
		return REFERENCECURRENCY;
	}
	public void setREFERENCECURRENCY(String rEFERENCECURRENCY) {
		REFERENCECURRENCY = rEFERENCECURRENCY;
	}
	public float getLISTEDPRICE() {
		return LISTEDPRICE;
	}
	public void setLISTEDPRICE(float lISTEDPRICE) {
		LISTEDPRICE = lISTEDPRICE;
	}
	public float getMAXHOLD() {
		return MAXHOLD;
	}
	public void setMAXHOLD(float mAXHOLD) {
		MAXHOLD = mAXHOLD;
	}

	/**
	 * Lists every field in declaration order for logging. Floats use Java's shortest form, so a
	 * TRADEUNIT of 10f appears as TRADEUNIT=10.0, and null strings appear as the text null.
	 */
	@Override
	public String toString() {
		return "InvitationInstrument [INSTRUMENTID=" + INSTRUMENTID
				+ ", SALES_CODE=" + SALES_CODE + ", INSTRUMENTNAME="
				+ INSTRUMENTNAME + ", GROUPINGCODE=" + GROUPINGCODE
				+ ", MERCCODE=" + MERCCODE + ", STARTTRDDATE=" + STARTTRDDATE
				+ ", CURRENCY=" + CURRENCY + ", TRADERIGHTS=" + TRADERIGHTS
				+ ", MSRUNIT=" + MSRUNIT + ", TRADEUNIT=" + TRADEUNIT
				+ ", QUOTATIOINUNIT=" + QUOTATIOINUNIT + ", DEVUNIT=" + DEVUNIT
				+ ", MAXOPSDAYS=" + MAXOPSDAYS + ", BUYMARGINSPEC="
				+ BUYMARGINSPEC + ", BUYMARGINRATE=" + BUYMARGINRATE
				+ ", SALEMARGINSPEC=" + SALEMARGINSPEC + ", SALEMARGINRATE="
				+ SALEMARGINRATE + ", OPENFEESPEC=" + OPENFEESPEC
				+ ", OPENBUYFEERATE=" + OPENBUYFEERATE + ", OPENSALEFEERATE="
				+ OPENSALEFEERATE + ", CLOSEFEESPEC=" + CLOSEFEESPEC
				+ ", CLOSEBUYFEERATE=" + CLOSEBUYFEERATE + ", CLOSESALEFEERATE="
				+ CLOSESALEFEERATE + ", TICK=" + TICK + ", HIGHLIMITRATE="
				+ HIGHLIMITRATE + ", LOWLIMITRATE=" + LOWLIMITRATE + ", MAXLOT="
				+ MAXLOT + ", MINLOT=" + MINLOT + ", REMARK=" + REMARK
				+ ", DEVFEE=" + DEVFEE + ", REFERENCECURRENCY="
				+ REFERENCECURRENCY + ", LISTEDPRICE=" + LISTEDPRICE
				+ ", MAXHOLD=" + MAXHOLD + "]";
	}
}
