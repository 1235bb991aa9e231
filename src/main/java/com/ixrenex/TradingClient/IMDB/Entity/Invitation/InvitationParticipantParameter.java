/*
 * Holds one member's trading parameters as a Berkeley DB DPL entity: margin rates, open and close
 * fee rates for each side, option position limits, status, and operator and reviewer fields.
 * Instances are stored and fetched by the int primary key IMPARAID. They can also be found by
 * MEMBER_CODE through a many-to-one secondary index. The class computes nothing: the full
 * constructor, the setters and the getters pass values through unchanged, and toString renders
 * every field.
 */
package com.ixrenex.TradingClient.IMDB.Entity.Invitation;

import com.sleepycat.persist.model.Entity;
import com.sleepycat.persist.model.PrimaryKey;
import com.sleepycat.persist.model.Relationship;
import com.sleepycat.persist.model.SecondaryKey;

/**
 * DPL persists every non-transient instance field below, so adding, removing or retyping a field
 * changes the stored format and may need class evolution handling.
 */
@Entity
public class InvitationParticipantParameter {
	private String SALES_CODE;            //营业部代码
	private String PATTERN_CODE;          //交易引擎代码
	/**
	 * Many entities may share one MEMBER_CODE, and a null value leaves the entity out of this
	 * index rather than failing the put.
	 */
	@SecondaryKey(relate=Relationship.MANY_TO_ONE)
	private String MEMBER_CODE;         //成员代码
	private String MLEVELNAME;            //会员等级名称
	/**
	 * Rates are kept as float, so a value such as 0.1 is stored as the nearest binary float, not
	 * as an exact decimal.
	 */
	private float BUYMARGINRATE;           //买入保证金比率
	private float SALEMARGINRATE;          //单向卖出保证金比率
	private float OPENBUYFEERATE;          //开仓买交易手续费率
	private float OPENSALEFEERATE;         //开仓卖交易手续费率
	private float CLOSEBUYFEERATE;         //平仓买交易手续费率
	private float CLOSESALEFEERATE;        //平仓卖交易手续费率
	private String ACCGROUP;              //清算分组
	private String TRADERIGHT;            //交易权限
	private String GROUPCODE;             //客户分组代码
	private String USTATUS;               //状态
	/**
	 * This is the unique key, so putting a second entity with the same value replaces the first.
	 * No sequence is declared, so the caller must assign it, and an unset id is 0.
	 */
	@PrimaryKey
	private int IMPARAID;               //所派发的参与者交易参数ID
	private String COPR;                  //操作员
	private String CDATE;                 //操作时间
	private String CHECKOPR;              //复核员
	private float CHECKDATE;               //复核时间
	private int BUYOPTIONLIMIT;         //买期权限仓额度
	private int SALEOPTIONLIMIT;        //卖期权限仓额度

	/**
	 * DPL calls this constructor when it rebuilds an instance on read. Used directly, it leaves
	 * the strings null and the numbers zero.
	 */
	public InvitationParticipantParameter() {	}

	/**
	 * Arguments are assigned by position, and neighbouring parameters share types (six floats in a
	 * row, then several Strings). A swapped pair still compiles and is stored as given.
	 */
	public InvitationParticipantParameter(String sALES_CODE, String pATTERN_CODE, String mEMBER_CODE, String mLEVELNAME, float bUYMARGINRATE, float sALEMARGINRATE, float oPENBUYFEERATE, float oPENSALEFEERATE, float cLOSEBUYFEERATE, float cLOSESALEFEERATE, String aCCGROUP, String tRADERIGHT, String gROUPCODE, String uSTATUS, int iMPARAID, String cOPR, String cDATE, String cHECKOPR, float cHECKDATE, int bUYOPTIONLIMIT, int sALEOPTIONLIMIT) {
		SALES_CODE = sALES_CODE;
		PATTERN_CODE = pATTERN_CODE;
		MEMBER_CODE = mEMBER_CODE;
		MLEVELNAME = mLEVELNAME;
		BUYMARGINRATE = bUYMARGINRATE;
		SALEMARGINRATE = sALEMARGINRATE;
		OPENBUYFEERATE = oPENBUYFEERATE;
		OPENSALEFEERATE = oPENSALEFEERATE;
		CLOSEBUYFEERATE = cLOSEBUYFEERATE;
		CLOSESALEFEERATE = cLOSESALEFEERATE;
		ACCGROUP = aCCGROUP;
		TRADERIGHT = tRADERIGHT;
		GROUPCODE = gROUPCODE;
		USTATUS = uSTATUS;
		IMPARAID = iMPARAID;
		COPR = cOPR;
		CDATE = cDATE;
		CHECKOPR = cHECKOPR;
		CHECKDATE = cHECKDATE;
		BUYOPTIONLIMIT = bUYOPTIONLIMIT;
		SALEOPTIONLIMIT = sALEOPTIONLIMIT;
	}

	public String getSALES_CODE() {
		return SALES_CODE;
	}
	public void setSALES_CODE(String sALES_CODE) {
		SALES_CODE = sALES_CODE;
	}
	public String getPATTERN_CODE() {
		return PATTERN_CODE;
	}
	public void setPATTERN_CODE(String pATTERN_CODE) {
		PATTERN_CODE = pATTERN_CODE;
	}
	public String getMEMBER_CODE() {
		return MEMBER_CODE;
	}
	public void setMEMBER_CODE(String mEMBER_CODE) {
		// The MEMBER_CODE index only reflects the new value after the entity is put again.
		MEMBER_CODE = mEMBER_CODE;
	}
	public String getMLEVELNAME() {
		return MLEVELNAME;
	}
	public void setMLEVELNAME(String mLEVELNAME) {
		MLEVELNAME = mLEVELNAME;
	}
	public float getBUYMARGINRATE() {
		return BUYMARGINRATE;
	}
	public void setBUYMARGINRATE(float bUYMARGINRATE) {
		BUYMARGINRATE = bUYMARGINRATE;
	}
	public float getSALEMARGINRATE() {
		return SALEMARGINRATE;
	}
	public void setSALEMARGINRATE(float sALEMARGINRATE) {
		SALEMARGINRATE = sALEMARGINRATE;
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
	public String getACCGROUP() {
		return ACCGROUP;
	}
	public void setACCGROUP(String aCCGROUP) {
		ACCGROUP = aCCGROUP;
	}
	public String getTRADERIGHT() {
		return TRADERIGHT;
	}
	public void setTRADERIGHT(String tRADERIGHT) {
		TRADERIGHT = tRADERIGHT;
	}
	public String getGROUPCODE() {
		return GROUPCODE;
	}
	public void setGROUPCODE(String gROUPCODE) {
		GROUPCODE = gROUPCODE;
	}
	public String getUSTATUS() {
		return USTATUS;
	}
	public void setUSTATUS(String uSTATUS) {
		USTATUS = uSTATUS;
	}
	public int getIMPARAID() {
		return IMPARAID;
	}
	/**
	 * Changing the id of an entity that is already stored and putting it again writes a new record
	 * under the new key. The old record remains until it is deleted.
	 */
	public void setIMPARAID(int iMPARAID) {
		IMPARAID = iMPARAID;
	}
	public String getCOPR() {
		return COPR;
	}
	public void setCOPR(String cOPR) {
		COPR = cOPR;
	}
	public String getCDATE() {
		return CDATE;
	}
	public void setCDATE(String cDATE) {
		CDATE = cDATE;
	}
	public String getCHECKOPR() {
		return CHECKOPR;
	}
	public void setCHECKOPR(String cHECKOPR) {
		CHECKOPR = cHECKOPR;
	}
	public float getCHECKDATE() {
		return CHECKDATE;
	}
	public void setCHECKDATE(float cHECKDATE) {
		CHECKDATE = cHECKDATE;
	}
	public int getBUYOPTIONLIMIT() {
		return BUYOPTIONLIMIT;
	}
	public void setBUYOPTIONLIMIT(int bUYOPTIONLIMIT) {
		BUYOPTIONLIMIT = bUYOPTIONLIMIT;
	}
	public int getSALEOPTIONLIMIT() {
		return SALEOPTIONLIMIT;
	}
	public void setSALEOPTIONLIMIT(int sALEOPTIONLIMIT) {
		SALEOPTIONLIMIT = sALEOPTIONLIMIT;
	}

	/**
	 * Fields are appended as they are, so a null string prints as "null" and floats use
	 * Float.toString, for example 0.05 prints as 0.05.
	 */
	@Override
	public String toString() {
		return new StringBuilder("InvitationParticipantParameter [SALES_CODE=")
				.append(SALES_CODE).append(", PATTERN_CODE=").append(PATTERN_CODE)
				.append(", MEMBER_CODE=").append(MEMBER_CODE).append(", MLEVELNAME=")
				.append(MLEVELNAME).append(", BUYMARGINRATE=").append(BUYMARGINRATE)
				.append(", SALEMARGINRATE=").append(SALEMARGINRATE)
				.append(", OPENBUYFEERATE=").append(OPENBUYFEERATE)
				.append(", OPENSALEFEERATE=").append(OPENSALEFEERATE)
				.append(", CLOSEBUYFEERATE=").append(CLOSEBUYFEERATE)
				.append(", CLOSESALEFEERATE=").append(CLOSESALEFEERATE)
				.append(", ACCGROUP=").append(ACCGROUP).append(", TRADERIGHT=")
				.append(TRADERIGHT).append(", GROUPCODE=").append(GROUPCODE)
				.append(", USTATUS=").append(USTATUS).append(", IMPARAID=")
				.append(IMPARAID).append(", COPR=").append(COPR).append(", CDATE=")
				.append(CDATE).append(", CHECKOPR=").append(CHECKOPR)
				.append(", CHECKDATE=").append(CHECKDATE)
				.append(", BUYOPTIONLIMIT=").append(BUYOPTIONLIMIT)
				.append(", SALEOPTIONLIMIT=").append(SALEOPTIONLIMIT).append("]")
				.toString();
	}
	
}
