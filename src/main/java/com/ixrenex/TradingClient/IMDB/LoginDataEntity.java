package com.ixrenex.TradingClient.IMDB;

import com.sleepycat.persist.model.Entity;
import com.sleepycat.persist.model.PrimaryKey;

/**
 * A saved account of the login dialog (记住密码), keyed by user code.
 */
@Entity
public class LoginDataEntity {
	@PrimaryKey
	private String userCode;
	private String password;

	public LoginDataEntity() {}

	public LoginDataEntity(String userCode, String password) {
		this.userCode = userCode;
		this.password = password;
	}

	public String getUserCode() {
		return userCode;
	}

	public String getPassword() {
		return password;
	}
}
