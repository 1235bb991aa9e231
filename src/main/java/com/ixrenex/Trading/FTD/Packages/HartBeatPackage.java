/*
 * Stand-alone four-byte frame made of a type byte (default 2), an extension byte and a short
 * length (default 0), encoded and decoded in the same order; it does not extend AbstractPackage
 * and carries no transaction header.
 */
package com.ixrenex.Trading.FTD.Packages;

import org.apache.mina.core.buffer.IoBuffer;

public class HartBeatPackage  {
	
	byte	FTDType   				= 2;
	byte	extendFTDPackageLen		= 0;
	short	FTDCLen					= 0;

	public void encodeBody(IoBuffer out){
		out.put(this.FTDType);
		out.put(this.extendFTDPackageLen);
		out.putShort(this.FTDCLen);
		
	}
	public void decodeBody(IoBuffer in){
		this.FTDType 			            = in.get();  
		this.extendFTDPackageLen         = in.get(); 
		this.FTDCLen 						= in.getShort(); 		
	}
	@Override
	public String toString() {
		return "HartBeatPackage [FTDType=" + FTDType + ", extendFTDPackageLen="
				+ extendFTDPackageLen + ", FTDCLen=" + FTDCLen + "]";
	}
	
	//测试代码
	//==================================================================
	public static void main(String[] arg){
		 HartBeatPackage hartBeatPackage 		= new HartBeatPackage();
		 // Eight bytes leave room for the four that encodeBody writes, so position prints 4 after
		 // encoding.
		 IoBuffer out = IoBuffer.allocate(8);
		 hartBeatPackage.toString();
		 hartBeatPackage.encodeBody(out);
		 System.out.println(out.position() + " before Decode" + hartBeatPackage.toString());
		 // flip sets the limit to 4 and the position to 0, so decoding reads back the same four
		 // bytes and remaining then prints 0.
		 out.flip();
		 out.position(0);
		 hartBeatPackage.decodeBody(out);
		 System.out.println(out.remaining() + " after  Decode" + hartBeatPackage.toString());
	}

}
