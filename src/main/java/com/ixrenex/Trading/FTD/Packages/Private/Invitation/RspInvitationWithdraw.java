/*
 * Carries the response to an invitation withdrawal on the private stream: one main field plus an
 * error field that may be absent. Content length and field count live in AbstractPackage and grow
 * only through the setters, so the setters must run before encodeBody if the header is to describe
 * the body. decodeBody reads the header, then the main field, and reads an error field only when
 * the header reports more than one field.
 */
package com.ixrenex.Trading.FTD.Packages.Private.Invitation;

import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationWithdrawalReturningField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 名称：邀约交易指令撤回返回
 * 类型：私有流
 */
public class RspInvitationWithdraw extends AbstractPackage {

    /**
     * Mode value that getMode returns.
     */
    private final int model = 3;

    /**
     * 构造函数
     */
    public RspInvitationWithdraw(byte chain,
                                 short sequenceSeries, int sequenceNumber,
                                 short fieldCount, short F_FTDCContentLength) {
        // Builds the package from known header values, passing them to the parent with the fixed
        // code 16449.
        super(16449, chain, sequenceSeries, sequenceNumber, fieldCount, F_FTDCContentLength);
    }

    /**
     * 初始化
     */
    public RspInvitationWithdraw() {
        super(16449);
    }

    /**
     * Returns 0; the content length is accumulated by the setters rather than computed here.
     */
    @Override
    public short countFTDCContentLength() {
        return 0;
    }

    /**
     * 包字段；邀约撤销返回指令
     */
    InvitationWithdrawalReturningField invitationWithdrawalReturningField = new InvitationWithdrawalReturningField();

    /**
     * 获取：包字段；邀约撤销返回指令
     */
    public InvitationWithdrawalReturningField getInvitationWithdrawalReturningField() {
        return invitationWithdrawalReturningField;
    }

    /**
     * 设置：包字段；邀约撤销返回指令
     */
    public void setInvitationWithdrawalReturningField(InvitationWithdrawalReturningField invitationWithdrawalReturningField) {
        this.invitationWithdrawalReturningField = invitationWithdrawalReturningField;
        // Each call adds the field length plus 8 and one field. For a 40-byte field the content
        // length rises by 48 and the count by 1. The field created at construction is not counted
        // until this is called.
        addFTDCContentLength(this.invitationWithdrawalReturningField.getFieldLength() + 8);
        // 增加字段数量
        addFieldCount((short) 1);
    }

    /**
     * Null unless set or decoded; its presence decides whether encodeBody writes a second field.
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
        // A null argument throws NullPointerException, because getFieldLength is called on it.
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

        // 编码 包字段；邀约撤销返回指令
        this.invitationWithdrawalReturningField.encode(out);

        // 编码 包字段；错误信息。(可能为空)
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

        // 解码 包字段；邀约撤销返回指令
        this.invitationWithdrawalReturningField.decode(in);

        // 解码 包字段；错误信息。(可能为空)
        if (this.getFieldCount() > 1) {
            // A count of 1 skips this block, and errorField keeps its previous value; a count of 2
            // reads it, reusing any existing instance.
            if (this.errorField == null)
                this.errorField = new ErrorField();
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
        // A missing error field prints as "errorField [" instead of its own text.
        String errorFieldString = this.errorField == null ? "errorField [" : this.errorField.toString();
        return "RspInvitationWithdraw [" + super.toString() + ", " + this.invitationWithdrawalReturningField.toString() + ", " + errorFieldString + "]";
    }

}
