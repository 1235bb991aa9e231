/*
 * Builds the login request record, id 35, as a 301-byte body behind the fieldID and fieldLength
 * ints. The body holds nine strings, each fitted to a fixed width through CodecUtil.pedingString,
 * plus the int timeOut placed between protocolVersion and ipAddr. encode writes them in
 * declaration order and decode reads them back with the same widths, so both must change together.
 * The no-arg constructor fills the connection reference, app name, version, signature and local
 * host address. It leaves dataFlowFlag, participantId, userId and password for the setters to
 * fill.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqUserLoginField extends AbstractField {
	
	/**
	 * Widths in wire order: dataFlowFlag 1, participantId 10, userId 15, password 40,
	 * connectionReference 5, serverAppName 20, protocolVersion 8, timeOut 4 as an int, ipAddr 20,
	 * signatureData 178.
	 */
	String dataFlowFlag;

    String participantId;

    String userId;
    
    String password;
    
    /**
     * These initial values are not fitted to width; both constructors replace them, with fitted
     * defaults or with the caller's values.
     */
    String connectionReference = " ";
    
    String serverAppName = "EHSFTradingClient";
    
    String protocolVersion = "1.0";
    
    /**
     * Goes on the wire as a 4-byte int, not as text, so it has no padding width.
     */
    int timeOut = 0;

    String ipAddr;
    
    private String signatureData;

	public ReqUserLoginField(String dataFlowFlag, String participantId,
			String userId, String password, String connectionReference,
			String serverAppName, String protocolVersion, int timeOut,
			String ipAddr, String sign) {
		
		super(35);
		
		this.dataFlowFlag = CodecUtil.pedingString(dataFlowFlag, 1);
		this.participantId = CodecUtil.pedingString(participantId, 10);
		this.userId = CodecUtil.pedingString(userId, 15);
		this.password = CodecUtil.pedingString(password, 40);
		this.connectionReference = CodecUtil.pedingString(connectionReference, 5);
		this.serverAppName = CodecUtil.pedingString(serverAppName, 20);
		this.protocolVersion = CodecUtil.pedingString(protocolVersion, 8);
		// Stored as given; any int value is written unchanged.
		this.timeOut = timeOut;
		this.ipAddr = CodecUtil.pedingString(ipAddr, 20);
		this.signatureData = CodecUtil.pedingString(sign, 178);
		// 301 = 1+10+15+40+5+20+8+4+20+178, the body without the two header ints.
		this.setFieldLength(301);
	
	}

	public ReqUserLoginField() {
		super(35);
		this.setFieldLength(301);
		try {
			// Uses the local host's address text, e.g. a dotted IPv4 string, fitted to 20 bytes;
			// if the host cannot be resolved, the literal Unknown is fitted instead so ipAddr
			// still gets a value.
			this.ipAddr = CodecUtil.pedingString(
					InetAddress.getLocalHost().getHostAddress(), 20);
		} catch (UnknownHostException e) {
			this.ipAddr = CodecUtil.pedingString("Unknown", 20);
		}
		// These repeat the field initializers but run them through pedingString so their byte
		// widths match encode's fixed slots.
		this.connectionReference = CodecUtil.pedingString(" ", 5);
		this.serverAppName = CodecUtil.pedingString("EHSFTradingClient", 20);
		this.protocolVersion = CodecUtil.pedingString("1.0", 8);
		this.signatureData = CodecUtil.pedingString("test signature", 178);
	}

	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer ioBuffer) {
		ioBuffer.putInt(this.fieldID);
		ioBuffer.putInt(this.fieldLength);
		
		ioBuffer.put(this.dataFlowFlag.getBytes());
		ioBuffer.put(this.participantId.getBytes());
		ioBuffer.put(this.userId.getBytes());
		ioBuffer.put(this.password.getBytes());
		ioBuffer.put(this.connectionReference.getBytes());
		ioBuffer.put(this.serverAppName.getBytes());
		ioBuffer.put(this.protocolVersion.getBytes());
		// timeOut sits between protocolVersion and ipAddr as a 4-byte int, so decode must read it
		// with getInt at the same position.
		ioBuffer.putInt(this.timeOut);
		ioBuffer.put(this.ipAddr.getBytes(), 0, 20);
		// Copies exactly 178 bytes, so the encoded signature must be at least that long;
		// setSignatureData and both constructors fit it to 178 first.
		ioBuffer.put(this.signatureData.getBytes(), 0, 178);
	}

	@Override
	public void decode(IoBuffer ioBuffer) {
		// Reads 8 header bytes and then the 301 body bytes in encode's order, taking timeOut with
		// getInt rather than as text.
		this.fieldID = ioBuffer.getInt();
		this.fieldLength = ioBuffer.getInt();
		
		byte[] dataFlowFlag = new byte[1];
		ioBuffer.get(dataFlowFlag);
		this.dataFlowFlag = new String(dataFlowFlag);
		
		byte[] participantId = new byte[10];
		ioBuffer.get(participantId);
		this.participantId = new String(participantId);
		
		byte[] userId = new byte[15];
		ioBuffer.get(userId);
		this.userId = new String(userId);
		
		byte[] password = new byte[40];
		ioBuffer.get(password);
		this.password = new String(password);
		
		byte[] connectionReference = new byte[5];
		ioBuffer.get(connectionReference);
		this.connectionReference = new String(connectionReference);
		
		byte[] serverAppName = new byte[20];
		ioBuffer.get(serverAppName);
		this.serverAppName = new String(serverAppName);
		
		byte[] protocolVersion = new byte[8];
		ioBuffer.get(protocolVersion);
		this.protocolVersion = new String(protocolVersion);
		
		this.timeOut = ioBuffer.getInt();
		
		byte[] ipaddr = new byte[20];
		ioBuffer.get(ipaddr);
		this.ipAddr = new String(ipaddr);
		
		byte[] sign = new byte[178];
		ioBuffer.get(sign);
		// Each decoded string keeps all bytes read, so it holds whatever filled its slot.
		this.signatureData = new String(sign);
	}

	public String getDataFlowFlag() {
		return dataFlowFlag;
	}

	public void setDataFlowFlag(String dataFlowFlag) {
		this.dataFlowFlag = CodecUtil.pedingString(dataFlowFlag, 1);
	}

	public String getParticipantId() {
		return participantId;
	}

	public void setParticipantId(String participantId) {
		this.participantId = CodecUtil.pedingString(participantId, 10);
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = CodecUtil.pedingString(userId, 15);
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = CodecUtil.pedingString(password, 40);
	}

	public String getConnectionReference() {
		return connectionReference;
	}

	public void setConnectionReference(String connectionReference) {
		// The value is padded to 5 bytes so the body totals 301.
		this.connectionReference = CodecUtil.pedingString(connectionReference, 5);
	}

	public String getServerAppName() {
		return serverAppName;
	}

	public void setServerAppName(String serverAppName) {
		// The value is padded to 20 bytes.
		this.serverAppName = CodecUtil.pedingString(serverAppName, 20);
	}

	public String getProtocolVersion() {
		return protocolVersion;
	}

	public void setProtocolVersion(String protocolVersion) {
		// The value is padded to 8 bytes.
		this.protocolVersion = CodecUtil.pedingString(protocolVersion, 8);
	}

	public int getTimeOut() {
		return timeOut;
	}

	public void setTimeOut(int timeOut) {
		// No width fitting is needed because the int always takes 4 bytes on the wire.
		this.timeOut = timeOut;
	}

	public String getIpAddr() {
		return ipAddr;
	}

	public void setIpAddr(String ipAddr) {
		// The value is padded to 20 bytes, since encode copies a fixed 20 bytes.
		this.ipAddr = CodecUtil.pedingString(ipAddr, 20);
	}

	public String getSignatureData() {
		return signatureData;
	}

	public void setSignatureData(String signatureData) {
		// 178 matches the fixed byte count encode copies for the signature.
		this.signatureData = CodecUtil.pedingString(signatureData, 178);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ReqUserLoginField [dataFlowFlag=");
		builder.append(dataFlowFlag);
		builder.append(", participantId=");
		builder.append(participantId);
		builder.append(", userId=");
		builder.append(userId);
		builder.append(", password=");
		builder.append(password);
		builder.append(", connectionReference=");
		builder.append(connectionReference);
		builder.append(", serverAppName=");
		builder.append(serverAppName);
		builder.append(", protocolVersion=");
		builder.append(protocolVersion);
		builder.append(", timeOut=");
		builder.append(timeOut);
		builder.append(", ipAddr=");
		builder.append(ipAddr);
		builder.append(", signature=");
		builder.append(signatureData);
		builder.append("]");
		return builder.toString();
	}
}
