/*
 * Carries the response to an invitation trade instruction on the private stream, holding one main
 * field and an optional error field. The sending side calls the setters, which grow the parent's
 * content length and field count, before encodeBody writes the header and fields in order. The
 * receiving side calls decodeBody, which reads the header first and then uses the decoded field
 * count to decide whether an error field follows the main one.
 */
package com.ixrenex.Trading.FTD.Packages.Private.Invitation;

import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationTradeSingleField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 名称：邀约交易指令返回
 * 类型：私有流
 */
public class InvitationTradeReturning extends AbstractPackage {

    /**
     * Mode value that getMode returns.
     */
    private final int model = 3;

    /**
     * 构造函数
     */
    public InvitationTradeReturning(byte chain,
                                    short sequenceSeries, int sequenceNumber,
                                    short fieldCount, short F_FTDCContentLength) {
        // Builds the package from known header values under the fixed code 16441's sibling code
        // 16448.
        super(16448, chain, sequenceSeries, sequenceNumber, fieldCount, F_FTDCContentLength);
    }

    /**
     * 初始化
     */
    public InvitationTradeReturning() {
        super(16448);
    }

    /**
     * Returns 0; the length is kept through addFTDCContentLength in the setters instead.
     */
    @Override
    public short countFTDCContentLength() {
        return 0;
    }

    /**
     * 包字段；邀约交易返回指令
     */
    InvitationTradeSingleField invitationTradeSingleField = new InvitationTradeSingleField();

    /**
     * 获取：包字段；邀约交易返回指令
     */
    public InvitationTradeSingleField getInvitationTradeSingleField() {
        return invitationTradeSingleField;
    }

    /**
     * Counts the field length plus 8 and one field; call it once per field before encoding, since
     * repeated calls add again and the default instance is never counted.
     */
    public void setInvitationTradeSingleField(InvitationTradeSingleField invitationTradeSingleField) {
        this.invitationTradeSingleField = invitationTradeSingleField;
        addFTDCContentLength(this.invitationTradeSingleField.getFieldLength() + 8);
        // 增加字段数量
        addFieldCount((short) 1);
    }

    /**
     * Optional error field, null until it is set or decoded; encodeBody writes it only when it is
     * non-null.
     */
    ErrorField errorField = null;

    /**
     * 获取：包字段；错误信息
     */
    public ErrorField getErrorField() {
        return errorField;
    }

    public void setErrorField(ErrorField errorField) {
        this.errorField = errorField;
        // Throws NullPointerException for a null argument, because its length is read before
        // anything is counted.
        addFTDCContentLength(this.errorField.getFieldLength() + 8);
        // 增加字段数量
        addFieldCount((short) 1);
    }

    /**
     * 编码
     */
    @Override
    public void encodeBody(IoBuffer out) {
        //FTD包头
        encodeFTDPackageHead(out);

        // 编码 包字段；邀约交易返回指令
        this.invitationTradeSingleField.encode(out);

        // 编码 包字段；错误信息
        if (this.errorField != null) {
            this.errorField.encode(out);
        }
    }

    /**
     * 解码
     */
    @Override
    public void decodeBody(IoBuffer in) {
        //FTD包头
        decodeFTDPackageHead(in);

        // 解码 包字段；邀约交易返回指令
        this.invitationTradeSingleField.decode(in);

        // 解码 包字段；错误信息。(可能为空)
        if (this.getFieldCount() > 1) {
            // Keeps an instance left from earlier use; on a fresh package, one is created here.
            if (this.errorField == null) {
                this.errorField = new ErrorField();
            }
            // Read straight after the main field, in the same order that encodeBody writes them.
            this.errorField.decode(in);
        }
    }

    // 模式
    @Override
    public int getMode() {
        return this.model;
    }

    @Override
    public String toString() {
        // A null error field prints as "errorField [", so the text always has three parts.
        String errorFieldString = this.errorField == null ? "errorField [" : this.errorField.toString();
        return "InvitationTradeReturning [" + super.toString() + ", " + this.invitationTradeSingleField.toString() + ", " + errorFieldString + "]";
    }


}
