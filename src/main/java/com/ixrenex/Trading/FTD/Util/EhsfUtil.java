package com.ixrenex.Trading.FTD.Util;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;

public class EhsfUtil {
	/**
	 * True when both dates fall on the same trading day (the same calendar day); false when either
	 * is null.
	 */
	public static boolean compareDate(Date date1, Date date2) {
		if (date1 == null || date2 == null) {
			return false;
		}
		Calendar c1 = Calendar.getInstance();
		c1.setTime(date1);
		Calendar c2 = Calendar.getInstance();
		c2.setTime(date2);
		return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
				&& c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
	}

	/**
	 * One value of an application/x-www-form-urlencoded body, in UTF-8; null is sent as "null".
	 */
	public static String encodeFormValue(String value) {
		return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
	}
}
