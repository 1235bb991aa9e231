/*
 * Persists an instrument's code and name as a Berkeley DB entity, one record per merc_code since
 * that field is the primary key. The class only carries the two strings.
 */
package com.ixrenex.TradingClient.IMDB.Entity.Invitation;

import com.sleepycat.persist.model.Entity;
import com.sleepycat.persist.model.PrimaryKey;

/**
 * 商品信息表	
 * 
 */
@Entity
public class InvitationMerchandise {
	@PrimaryKey
	String merc_code;	//合约代码
	
	String merc_name;	//合约名称
	

	/**
	 * Required so the persistence layer can rebuild records it reads back.
	 */
	public InvitationMerchandise() {
		super();
	}

	public InvitationMerchandise(String merc_code, String merc_name) {
		super();
		this.merc_code = merc_code;
		this.merc_name = merc_name;
	}
	
	public String getMerc_code() {
		return merc_code;
	}
	public void setMerc_code(String merc_code) {
		this.merc_code = merc_code;
	}
	
	public String getMerc_name() {
		return merc_name;
	}
	public void setMerc_name(String merc_name) {
		this.merc_name = merc_name;
	}

	@Override
	public String toString() {
		return "InvitationMerchandise [merc_code=" + merc_code + ", merc_name="
				+ merc_name + "]";
	}
	
	
}
