/*
 * Fits a string to an exact byte length by truncating it or padding it with spaces.
 */
package com.ixrenex.Trading.FTD.Util;

public class CodecUtil {
	/**
	 * Works on bytes in the platform default charset. For example, "ab" with len 4 becomes the
	 * bytes a, b, space, space, and "abcdef" with len 3 becomes "abc".
	 */
	public static String pedingString(String srcString,int len){
		byte[] strByte=srcString.getBytes();
		if(len==strByte.length){
			return srcString;
		}else if(len<strByte.length){
			byte[] strByte2 =new byte[len];
			System.arraycopy(strByte, 0, strByte2, 0, len);
			return new String(strByte2);
		}else{
			byte[] strByte2 =new byte[len];
			System.arraycopy(strByte, 0, strByte2, 0, strByte.length);
			for(int i=strByte.length;i<len;i++){
				strByte2[i]=0x20;
			}
			return new String(strByte2);
		}
		
	}
	public static void main(String[] args){
	}
}
