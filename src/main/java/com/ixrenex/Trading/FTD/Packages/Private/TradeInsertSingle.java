/*
 * Carries a single trade entry as a package holding one field. setTradeInsertSingleField adds that
 * field's length plus 6 and one field to the parent's header counters, and encodeBody then writes
 * the header followed by the field. decodeBody reads the header and the field back in that same
 * order.
 */
package com.ixrenex.Trading.FTD.Packages.Private;

import com.ixrenex.Trading.FTD.Fields.TradeInsertSingleField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 名称：单个交易录入包
 */
public class TradeInsertSingle extends AbstractPackage {

	/**
	 * Mode value that getMode returns.
	 */
	private final int model = 3;
	
    /**
     * 构造函数
     */
    public TradeInsertSingle(byte chain,
                             short sequenceSeries, int sequenceNumber,
                             short fieldCount, short F_FTDCContentLength) {
        // Builds the package from known header values, passing them with the fixed code 4097.
        super(4097, chain, sequenceSeries, sequenceNumber, fieldCount, F_FTDCContentLength);
    }

    public TradeInsertSingle() {
        // Starts with only the code set; the default field is not counted until the setter runs.
        super(4097);
    }

    /**
     * 所有字段长度之和。
     * @return short 返回长度大小。
     */
    @Override
    public short countFTDCContentLength() {
        // Returns 0; the content length is added by the setter instead.
        return 0;
    }

    /**
     * 包字段；单个交易录入。
     */
    TradeInsertSingleField tradeInsertSingleField = new TradeInsertSingleField();

    /**
     * 获取：包字段；单个交易录入。
     * @return TradeInsertSingleField 返回包字段。
     */
    public TradeInsertSingleField getTradeInsertSingleField() {
        return tradeInsertSingleField;
    }

    /**
     * 设置：包字段；单个交易录入。
     * @param tradeInsertSingleField,包字段。
     */
    public void setTradeInsertSingleField(TradeInsertSingleField tradeInsertSingleField) {
        this.tradeInsertSingleField = tradeInsertSingleField;
        // 所有字段长度
        addFTDCContentLength((short) (this.tradeInsertSingleField.getFieldLength() + 6));

        // 增加字段数量
        addFieldCount((short) 1);
    }

    @Override
    public void encodeBody(IoBuffer out) {

        //FTD包头
        encodeFTDPackageHead(out);

        // 编码 包字段；单个交易录入。
        this.tradeInsertSingleField.encode(out);

    }

    /**
     * Reads one field after the header, whatever field count the header holds.
     */
    @Override
    public void decodeBody(IoBuffer in) {
        //FTD包头
        decodeFTDPackageHead(in);

        // 解码 包字段；单个交易录入。
        this.tradeInsertSingleField.decode(in);

    }

    // 模式
    @Override
    public int getMode() {
        return this.model;
    }
}
