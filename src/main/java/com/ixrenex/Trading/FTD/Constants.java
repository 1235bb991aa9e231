/*
 * Holds the shared codes of the FTD protocol layer: field ids (FID_*) with the fixed body lengths
 * of those fields, message type ids (TID_*), session and package modes, trading-pattern strings,
 * order and operator type bytes, and a few pool and result flags. Every member is a public static
 * final constant, so callers read the values through the class name and never need an instance.
 * These compile-time constants are copied into each class that uses them, so changing a value
 * means recompiling those classes as well.
 */
package com.ixrenex.Trading.FTD;

/**
 * Declares no constructor, so Java supplies a public no-arg one; no member is per-instance, so an
 * instance gives nothing beyond static access.
 */
public class Constants {
    /**
     * Session modes run 1 to 3, but their order differs from the package models below, where 2 is
     * broadcast and 3 is private, so TSS_PRIVATE (2) means broadcast if read as a package model.
     */
    public final static int TSS_DIALOG = 1;
    public final static int TSS_PRIVATE = 2;
    public final static int TSS_BROADCAST = 3;

    /**
     * Package models run 1 to 4 with None as 4; values 1 to 3 overlap the TSS_* modes, so only the
     * field a value came from tells the two apart.
     */
    public final static int FTD_Pacakage_Model_Dialog = 1;
    public final static int FTD_Pacakage_Model_Broadcast = 2;
    public final static int FTD_Pacakage_Model_Private = 3;
    public final static int FTD_Pacakage_Model_None = 4;

    /**
     * Trading patterns are two-character zero-padded strings, so compare them with equals; up is
     * "02" and down is "01", the reverse of their declaration order.
     */
    public final static String TradingPatternAuctionUP = "02";
    public final static String TradingPatternAuctionDown = "01";
    public final static String TradingPatternInvitation = "05";
    public final static String TradingPatternFutures = "04";

    /**
     * Trade is 0 and MD is 1, so an int field left at its default of 0 reads as a trade
     * connection.
     */
    public final static int FTD_Connection_Type_MD = 1;
    public final static int FTD_Connection_Type_Trade = 0;

    // Bulletin
    public final static int FID_BulletinField = 1;
    // Client
    public final static int FID_ClientField = 2;
    // Deposit
    public final static int FID_DepositField = 3;
    //Dissenmination start
    public final static int FID_DissenminationstartField = 4;
    // Error
    public final static int FID_ErrorField = 5;
    // ForceExit
    public final static int FID_ForceExitField = 6;
    // 合约Field
    public final static int FID_InstrumentField = 7;
    // 合约状态Field
    public final static int FID_InstrumentStatusField = 8;
    // 市场状态Field
    public final static int FID_MarketStatusField = 9;
    /**
     * Ids from FID_BulletinField (1) through FID_ErrorTargetSequenceField (46) rise by one each
     * with no value reused; FID_DepthMarketDataField (256) is the first id above 255.
     */
    public final static int FID_MarketMatchIncDataField = 10;
    // 单子撤单Field.
    public final static int FID_OrderActionField = 11;
    // 报单Field
    public final static int FID_OrderInsertField = 12;
    // 委托数据单Field
    public final static int FID_MarketOrderDataField = 13;
    // 订单状态Field
    public final static int FID_OrderStatusField = 14;
    // 交易参与者Field.
    public final static int FID_ParticipantField = 15;
    // 持仓field
    public final static int FID_PositionField =16;
    /**
     * FID_PPositionField (17) and FID_PositionField (16) are distinct fields, with body lengths
     * 175 and 185 below.
     */
    public final static int FID_PPositionField = 17;
    /**
     * The change form (18) and the full match data (19) differ in body size too: 95 bytes against
     * 227.
     */
    public final static int FID_MarketMatchDataChgField = 18;
    public final static int FID_MarketMatchDataField = 19;
    // 查询 Client
    public final static int FID_ReqQryClientField = 20;
    // 查询 Deposit
    public final static int FID_ReqQryDepositField = 21;
    // 查询Instrument
    public final static int FID_ReqQryInstrumentField = 22;
    // 检测品种状态.
    public final static int FID_ReqQryInstrumentStatusField = 23;
    // 市场查询.
    public final static int FID_ReqQryMarketField = 24;
    // 查询 market 状态.
    public final static int FID_ReqQryMarketStatusField = 25;
    // 订单查询Field.
    public final static int FID_ReqQryOrderField = 26;
    public final static int FID_ReqQryMarketOrderDataField = 27;
    public final static int FID_ReqQryParticipantField = 28;
    public final static int FID_ReqQryPositionField = 29;
    public final static int FID_ReqQryPPositionField = 30;
    public final static int FID_ReqQryMarketMatchDataField = 31;
    // 查询交易单
    public final static int FID_ReqQryTradeField = 32;
    public final static int FID_ReqQryUserField = 33;
    public final static int FID_ReqQryUserLoginField = 34;
    /**
     * A login pair uses FID_ReqUserLoginField (35, 301 bytes) and FID_RspUserLoginField (39, 134
     * bytes); FID_UserLoginField (44, 188 bytes) is a separate field.
     */
    public final static int FID_ReqUserLoginField = 35;
    public final static int FID_ReqUserLogoutField = 36;
    public final static int FID_ReqUserPasswordUpdateField = 37;
    public final static int FID_MarketField = 38;
    public final static int FID_RspUserLoginField = 39;
    // logout Field
    public final static int FID_RspUserLogoutField = 40;
    public final static int FID_RspUserPasswordUpdateField = 41;
    public final static int FID_TradeInsertSingleField = 42;
    public final static int FID_UserField = 43;
    // 用户登录field
    public final static int FID_UserLoginField = 44;
    /**
     * The two error-target fields sit after the plain error field (5, 64 bytes); their lengths are
     * FTD_ErrorTargetOrderFieldLength (24) and FID_ErrorTargetSequenceFieldLength (8).
     */
    public final static int FID_ErrorTargetOrderField = 45;
    public final static int FID_ErrorTargetSequenceField = 46;
    // 深度行情信息
    public final static int FID_DepthMarketDataField = 256;


    /**
     * Ids from here form the 0x7000 block, with hex digits that read like decimal: 28673 is
     * 0x7001, and 28681 (0x7009) is followed by 28688 (0x7010), not 28682.
     */
    public final static int FID_AuctionBidingOrderField = 28673;
    /**
     * FID_ConnRandomField and TID_ConnRandom are both 0, the lowest id in each group; the field
     * body is FID_ConnRandomFieldLength, 4 bytes.
     */
    public final static int FID_ConnRandomField = 0;
    public final static int FID_InvitationWithdrawalReturningField = 28674;
    public final static int FID_InvitationTradeSingleField = 28675;
    public final static int FID_InvitationQryOpstionOfParticipantField = 28676;
    public final static int FID_AuctionSalesMerchandiseField = 28677;
    public final static int FID_AuctionQrySalesMerchandiseField = 28678;
    public final static int FID_AuctionQryGroupMerchandiseField = 28679;
    public final static int FID_AuctionQryContractOfParticipantField = 28680;
    public final static int FID_AuctionQryContractOfClientField = 28681;
    public final static int FID_AuctionQryConsignOfParticipantField = 28688;
    public final static int FID_AuctionQryConsignOfClientField = 28689;
    public final static int FID_AuctionQryAccountOfParticipantField = 28690;
    public final static int FID_AuctionQryAccountOfClientField = 28691;
    public final static int FID_AuctionGroupQuoteSummarizeFiled = 28692;
    public final static int FID_AuctionGroupMerchandiseFiled = 28693;
    public final static int FID_AuctionContractField = 28694;
    public final static int FID_AuctionDynamicQuoteField = 28695;
    public final static int FID_AuctionConsignField = 28696;
    public final static int FID_AuctionBidingReturningFieldField = 28697;

    /**
     * Invitation ids resume at 28704, which is 0x7020, after the auction run ended at 28697
     * (0x7019).
     */
    public final static int FID_InvitationQryOpstionOfClientField = 28704;
    public final static int FID_InvitationQryOpstionDetailField = 28705;
    public final static int FID_InvitationQryInstrumentField = 28706;
    public final static int FID_InvitationOrderField = 28707;
    public final static int FID_InvitationOpstionOfParticipantField = 28708;
    public final static int FID_InvitationOpstionOfClientField = 28709;
    public final static int FID_InvitationOpstioinDetailField = 28710;
    public final static int FID_InvitationMatchDataObjectField = 28711;
    public final static int FID_InvitationMatchDataField = 28712;
    public final static int FID_InvitationMatchDataChgField = 28713;
    public final static int FID_InvitationInstrumentField = 28720;
    public final static int FID_InvitationMatchTradeField = 28722;
    public final static int FID_InvitationQryAccountOfClientField = 28723;
    public final static int FID_InvitationQryAccountOfParticipantField = 28724;
    public final static int FID_InvitationQryOrderField = 28725;
    public final static int FID_InvitationTradeStateField = 28726;
    public final static int FID_InvitationAccountField = 28727;
    /**
     * From here auction and invitation ids alternate within one run, so the name prefix, not the
     * value range, tells which family a field belongs to.
     */
    public final static int FID_AuctionAccountField = 28728;
    public final static int FID_AuctionAuthenticationField = 28729;
    public final static int FID_AuctionOrderResposeField = 28736;
    public final static int FID_AuctionQryAuthernticationField = 28737;
    public final static int FID_AuctionMercParametersField = 28738;
    public final static int FID_InvitationQryTradeField = 28739;
    public final static int FID_InvitationMiddleMarketPriceField = 28740;
    public final static int FID_InvitationQryMiddleMarketPriceField = 28741;
    public final static int FID_AuctionGroupContractField = 28742;
    public final static int FID_AuctionGroupConsignField = 28743;
    public final static int FID_AuctionGroupDynamicQuoteField = 28744;

    /**
     * TID_Error (1) is also OR'd into several auction type ids below; those bases are all odd, so
     * the OR leaves each of them unchanged.
     */
    public final static int TID_Error = 1;
    /**
     * Each response id in this block is 0x3000 OR'd with its request id: TID_QryOrder 6 pairs with
     * 0x3006, TID_QryPosition 10 with 0x300A, and TID_QryMarketOrderData 18 (0x12) with 0x3012.
     */
    public final static int TID_QryMarketMatchData = 2;
    public final static int TID_RspQryMarketMatchData = 0x00003002;
    //报单
    public final static int TID_OrderInsert = 3;
    public final static int TID_RspOrderInsert = 0x00003003;
    //合同行动
    public final static int TID_OrderAction = 4;
    public final static int TID_RspOrderAction = 0x00003004;
    //合同检查
    public final static int TID_QryInstrument = 5;
    public final static int TID_RspQryInstrument = 0x00003005;
    //查询订单
    public final static int TID_QryOrder = 6;
    public final static int TID_RspQryOrder = 0x00003006;
    //查询交易
    public final static int TID_QryTrade = 7;
    public final static int TID_RspQryTrade = 0x00003007;
    //查询存款
    public final static int TID_QryDeposit = 8;
    public final static int TID_RspQryDeposit = 0x00003008;
    //查询昨天头寸
    public final static int TID_QryPPosition = 9;
    public final static int TID_RspQryPPosition = 0x00003009;
    //查询头寸
    public final static int TID_QryPosition = 10;
    public final static int TID_RspQryPosition = 0x0000300A;
    //查询市场
    public final static int TID_QryMarket = 11;
    public final static int TID_RspQryMarket = 0x0000300B;
    //查询客户
    public final static int TID_QryClient = 12;
    public final static int TID_RspQryClient = 0x0000300C;
    //查询市场状态
    public final static int TID_QryMarketStatus = 13;
    public final static int TID_RspQryMarketStatus = 0x0000300D;
    //查询合同状态
    public final static int TID_QryInstrumentStatus = 14;
    public final static int TID_RspQryInstrumentStatus = 0x0000300E;
    //查询市场订单数据
    public final static int TID_QryMarketOrderData = 18;
    public final static int TID_RspQryMarketOrderData = 0x00003012;
    //查询参与
    public final static int TID_QryParticipant = 19;
    public final static int TID_RspQryParticipant = 0x00003013;
    //查询用户
    public final static int TID_QryUser = 20;
    public final static int TID_RspQryUser = 0x00003014;
    //查询用户登录
    public final static int TID_QryUserLogin = 21;
    public final static int TID_RspQryUserLogin = 0x00003015;
    //用户登录
    public final static int TID_UserLogin = 22;
    public final static int TID_RspUserLogin = 0x00003016;
    //用户登出
    public final static int TID_UserLogout = 23;
    public final static int TID_RspUserLogout = 0x00003017;
    //用户密码更新
    public final static int TID_UserPasswordUpdate = 24;
    public final static int TID_RspUserPasswordUpdate = 0x00003018;
    //周转单
    public final static int TID_TradeInsertSingle = 0x00001001;
    //参与者公告
    public final static int TID_ParticipantBulletin = 0x00001002;
    //订单确认
    public final static int TID_OrderConfirmation = 0x00001003;
    //强制退出
    public final static int TID_ForceExit = 0x00001005;
    //市场订单增量数据
    public final static int TID_MarketOrderIncData = 0x00002001;
    //市场匹配增量数据
    public final static int TID_MarketMatchIncData = 0x00002002;
    //市场公报
    public final static int TID_MarketBulletin = 0x00002003;
    //公开市场交易数据
    public final static int TID_MarketMatchData = 0x00002004;
    //市场状态更改通知
    public final static int TID_MarketStatusChangeNotify = 0x00002005;
    //合约状态更改通知
    public final static int TID_InstrumentStatusChangeNotify = 0x00002006;
    //合约更改通知
    public final static int TID_InstrumentChangeNotify = 0x00002007;
    //深度市场数据
    public final static int TID_DepthMarketData = (TID_Error | 0x00004003);

    /*竞买*/

    public final static int TID_ConnRandom = 0;
    /**
     * TID_Error | 0x00004001 is 0x00004001, because the low bit is already set; the same holds for
     * 0x4005, 0x4007, 0x4009 and 0x4011 below.
     */
    public final static int TID_RspQryConsignOfClient = (TID_Error | 0x00004001);

    public final static int TID_ReqAuctionBidingOrder = 0x00004002;
    /**
     * Evaluates to 0x00004003, the value TID_DepthMarketData also has, so a map keyed by type id
     * holds one entry for both names and a switch cannot list both as cases.
     */
    public final static int TID_RspQryConsignOfParticipant = (TID_Error | 0x00004003);
    public final static int TID_RspQryContractOfClient = 0x00004004;
    public final static int TID_RspQryContractOfParticipant = (TID_Error | 0x00004005);

    public final static int TID_RspQryGroupMerchandise = 0x00004006;
    public final static int TID_RspQrySalesMerchandise = (TID_Error | 0x00004007);
    public final static int TID_RspQryAccountOfParticipant = 0x00004008;
    public final static int TID_RspQryAccountOfClient = (TID_Error | 0x00004009);

    /**
     * The auction block counts with hex digits that read like decimal: 0x4009 (16393) is followed
     * by 0x4010 (16400).
     */
    public final static int TID_RspAuctionGroupMerchandise = 0x00004010;
    public final static int TID_RspAuctionBidingOrder = (TID_Error | 0x00004011);
    public final static int TID_ReqQrySalesMerchandise = 0x00004012;
    public final static int TID_ReqQryGroupMerchandise = 0x00004013;
    public final static int TID_ReqQryContractOfParticipant = 0x00004014;
    public final static int TID_ReqQryContractOfClient = 0x00004015;
    public final static int TID_ReqQryConsignOfParticipant = 0x00004016;

    /**
     * These three are type ids in the 0x4017 to 0x4019 run despite their Field suffix, and differ
     * from the FID_AuctionQry*Field ids 28689 to 28691.
     */
    public final static int TID_AuctionQryConsignOfClientField = 0x00004017;
    public final static int TID_AuctionQryAccountOfParticipantField = 0x00004018;
    public final static int TID_AuctionQryAccountOfClientField = 0x00004019;

    /**
     * Invitation type ids start at 0x4020; this one is a type id, while the field of the same name
     * is FID_InvitationOpstionOfParticipantField, 28708.
     */
    public final static int TID_InvitationOpstionOfParticipantField = 0x00004020;
    public final static int TID_RspQryOpstionOfClient = 0x00004021;
    public final static int TID_RspQryInvitationInstrument = 0x00004022;
    /**
     * The _I suffix keeps these invitation account responses (0x4023, 0x4024) apart from the
     * auction ones, TID_RspQryAccountOfParticipant (0x4008) and TID_RspQryAccountOfClient
     * (0x4009).
     */
    public final static int TID_RspQryAccountOfParticipant_I = 0x00004023;
    public final static int TID_RspQryAccountOfClient_I = 0x00004024;
    public final static int TID_RspInvitationOrder = 0x00004025;

    /**
     * Unlike the 0x3000 block, requests and responses here have no fixed offset:
     * TID_ReqQryOpstionOfClient is 0x4027 while TID_RspQryOpstionOfClient is 0x4021.
     */
    public final static int TID_ReqQryOpstionOfParticipant = 0x00004026;
    public final static int TID_ReqQryOpstionOfClient = 0x00004027;
    public final static int TID_ReqQryInvitatioinInstrument = 0x00004028;
    public final static int TID_ReqQryAccountOfParticipant = 0x00004029;
    public final static int TID_ReqQryAccountOfClient = 0x00004030;
    public final static int TID_ReqInvitationOrder = 0x00004031;

    public final static int TID_AuctionContract = 0x00004032;
    public final static int TID_AuctionDynamicQuote = 0x00004033;
    public final static int TID_AuctionGroupQuoteSummarize = 0x00004034;
    public final static int TID_AuctionQuote = 0x00004035;
    public final static int TID_InvitationMatchData = 0x00004036;
    public final static int TID_InvitationMatchDataChg = 0x00004037;
    public final static int TID_InvitationMatchDataObject = 0x00004038;
    public final static int TID_AuctionBidingReturning = 0x00004039;
    public final static int TID_InvitationTradeReturning = 0x00004040;
    public final static int TID_RspInvitationWithdraw = 0x00004041;

    public final static int TID_ReqQryInvitationOpstionDetail = 0x00004042;
    public final static int TID_InvitationMatchTrade = 0x00004043;
    public final static int TID_InvitationQryAccountOfClient = 0x00004044;
    public final static int TID_InvitationQryAccountOfParticipant = 0x00004045;
    /**
     * This request and response pair takes neighbouring values, 0x4046 and 0x4047.
     */
    public final static int TID_ReqQryInvitationOrder = 0x00004046;
    public final static int TID_RspQryInvitationOrder = 0x00004047;
    public final static int TID_InvitationTradeState = 0x00004048;
    /**
     * Adjacent by name, but the hex step from 0x4049 to 0x4050 is 16457 to 16464, so arithmetic on
     * these ids must not assume a step of one.
     */
    public final static int TID_ReqQryAuthentication = 0x00004049;
    public final static int TID_RspQryAuthentication = 0x00004050;
    public final static int TID_AuctionSubscriptQuote = 0x00004051;
    public final static int TID_ReqQryTradeOfParticipant = 0x00004052;
    public final static int TID_RspQryInvitationOpstionDetail = 0x00004053;
    public final static int TID_RspQryTradeOfParticipant = 0x00004054;
    public final static int TID_ReqQryMiddleMarketPrice = 0x00004055;
    public final static int TID_RspQryMiddleMarketPrice = 0x00004056;
    public final static int TID_ReqAuctionQryAccountOfClient = 0x00004058;
    public final static int TID_ReqQryAuctionBidingReturnings = 0x00004059;
    public final static int TID_RsqQryAuctionBidingReturnings = 0x00004060;
    public final static int TID_RspQryAuctionAccountOfParticipant = 0x00004061;

    /**
     * Both head lengths are ints, while the per-field lengths below are shorts; every length here
     * is under the short maximum 32767, the largest being FID_AuctionGroupConsignFieldLength at
     * 909.
     */
    public final static int FTD_FTDCHeadLen = 28;
    /**
     * FTDTypeNone and FTDTypeCompressed both equal 2, so a test against either one matches the
     * same value; only FTDTypeFTDC (1) stands apart.
     */
    public static final int FTDTypeNone = 2;
    public static final int FTDTypeFTDC = 1;
    public static final int FTDTypeCompressed = 2;
    public final static int FTD_FieldHeadLength = 8;
    public final static short FTD_ErrorFieldLength = 64;
    public final static short FTD_ErrorTargetOrderFieldLength = 24;
    /**
     * Carries no FID_ prefix and holds 6, while FID_ErrorTargetSequenceFieldLength further down
     * holds 8, so the two cannot stand in for each other.
     */
    public final static short ErrorTargetSequenceFieldLength = 6;
    public final static short FID_BulletinFieldLength = 834;
    public final static short FID_OrderActionFieldLength = 91;
    public final static short FID_OrderInsertFieldLength = 203;
    public final static short FID_MarketOrderDataFieldLength = 58;
    public final static short FID_OrderStatusFieldLength = 326;
    public final static short FID_ParticipantFieldLength = 100;
    /**
     * Uses an FTD_ prefix rather than FID_, so searches for FID_*Length miss this position length
     * of 185.
     */
    public final static short FTD_PositionFieldLength = 185;
    public final static short FID_ReqUserLoginFieldLength = 301;
    public final static short FID_RspUserLoginFieldLength = 134;
    public final static short FID_PPositionFieldLength = 175;
    public final static short FID_MarketMatchDataChgFieldLength = 95;
    public final static short FID_MarketMatchDataFieldLength = 227;
    /**
     * Query bodies are small: FID_ReqQryDepositFieldLength and FID_ReqQryMarketFieldLength are 10
     * bytes each, while the order and trade queries take 124 each.
     */
    public final static short FID_ReqQryClientFieldLength = 18;
    public final static short FID_ReqQryDepositFieldLength = 10;
    public final static short FID_ReqQryInstrumentFieldLength = 40;
    public final static short FID_ReqQryInstrumentStatusFieldLength = 40;
    public final static short FID_ReqQryMarketFieldLength = 10;
    public final static short FID_ReqQryMarketStatusFieldLength = 10;
    public final static short FID_ReqQryOrderFieldLength = 124;
    public final static short FID_ReqQryUserFieldLength = 25;
    public final static short FID_ReqQryUserLoginFieldLength = 25;
    public final static short FID_ReqUserLogoutFieldLength = 26;
    public final static short FID_ReqUserPasswordUpdateFieldLength = 105;
    public final static short FID_MarketFieldLength = 93;
    public final static short FID_RspUserLogoutFieldLength = 46;
    public final static short FID_RspUserPasswordUpdateFieldLength = 65;
    public final static short FID_TradeInsertSingleFieldLength = 205;
    public final static short FID_UserFieldLength = 48;
    public final static short FID_UserLoginFieldLength = 188;
    public final static short FID_ClientFieldLength = 100;
    public final static short FID_DepositFieldLength = 211;
    public final static short FID_ForceExitFieldLength = 101;
    public final static short FID_InstrumentFieldLength = 221;
    public final static short FID_InstrumentStatusFieldLength = 31;
    public final static short FID_MarketStatusFieldLength = 15;
    public final static short FID_MarketMatchIncDataFieldLength = 45;
    public final static short FID_ReqQryMarketOrderDataFieldLength = 40;
    public final static short FID_ReqQryParticipantFieldLength = 10;
    public final static short FID_ReqQryPositionFieldLength = 48;
    public final static short FID_ReqQryPPositionFieldLength = 40;
    public final static short FID_ReqQryMarketMatchDataFieldLength = 30;
    public final static short FID_ReqQryTradeFieldLength = 124;
    public final static short FID_DepthMarketDataFieldLength = 310;
    public final static short FID_ErrorTargetSequenceFieldLength = 8;

    /**
     * Lengths for the 0x7000-block fields follow; the name before Length matches the field id's
     * name, for example FID_AuctionBidingOrderField (28673) with FID_AuctionBidingOrderFieldLength
     * (314).
     */
    public final static short FID_ConnRandomFieldLength = 4;
    public final static short FID_InvitationWithdrawalReturningFieldLength = 115;
    public final static short FID_InvitationTradeSingleFieldLength = 226;
    public final static short FID_InvitationQryOpstionOfParticipantFieldLength = 10;
    public final static short FID_AuctionSalesMerchandiseFieldLength = 237;
    public final static short FID_AuctionQrySalesMerchandiseFieldLength = 3;
    public final static short FID_AuctionQryGroupMerchandiseFieldLength = 4;
    public final static short FID_AuctionQryContractOfParticipantFieldLength = 14;
    public final static short FID_AuctionQryContractOfClientFieldLength = 12;
    public final static short FID_AuctionQryConsignOfParticipantFieldLength = 14;
    public final static short FID_AuctionQryConsignOfClientFieldLength = 12;
    public final static short FID_AuctionQryAccountOfParticipantFieldLength = 10;
    public final static short FID_AuctionQryAccountOfClientFieldLength = 8;
    public final static short FID_AuctionGroupQuoteSummarizeFiledLength = 31;
    public final static short FID_AuctionGroupMerchandiseFiledLength = 34;
    public final static short FID_AuctionDynamicQuoteFieldLength = 46;
    public final static short FID_AuctionContractFieldLength = 214;
    public final static short FID_AuctionConsignFieldLength = 906;
    public final static short FID_AuctionBidingReturningFieldLength = 251;
    public final static short FID_AuctionBidingOrderFieldLength = 314;
    public final static short FID_AuctionAuthenticationFieldLength = 14;
    public final static short FID_InvitationQryOpstionOfClientFieldLength = 10;
    public final static short FID_InvitationQryOpstionDetailFieldLength = 63;
    public final static short FID_InvitationQryInstrumentFieldLength = 30;
    public final static short FID_InvitationOrderFieldLength = 404;
    public final static short FID_InvitationOpstionOfParticipantFieldLength = 138;
    public final static short FID_InvitationOpstionOfClientFieldLength = 159;
    public final static short FID_InvitationOpstioinDetailFieldLength = 222;
    public final static short FID_InvitationMatchDataObjectFieldLength = 156;
    public final static short FID_InvitationMatchDataFieldLength = 302;
    public final static short FID_InvitationMatchDataChgFieldLength = 98;
    public final static short FID_InvitationInstrumentFieldLength = 345;
    public final static short FID_InvitationMatchTradeFieldLength = 70;
    public final static short FID_InvitationQryAccountOfClientFieldLength = 8;
    public final static short FID_InvitationQryAccountOfParticipantFieldLength = 10;
    public final static short FID_InvitationQryOrderFieldLength = 10;
    public final static short FID_InvitationTradeStateFieldLength = 12;
    public final static short FID_InvitationAccountFieldLength = 282;
    public final static short FID_AuctionAccountFieldLength = 284;
    public final static short FID_AuctionOrderResposeFieldLength = 44;
    public final static short FID_AuctionQryAuthernticationFieldLength = 15;
    public final static short FID_AuctionMercParametersFieldLength = 65;
    public final static short FID_InvitationQryTradeFieldLength = 10;
    public final static short FID_InvitationMiddleMarketPriceFieldLength = 11;
    public final static short FID_InvitationQryMiddleMarketPriceFieldLength = 3;
    public final static short FID_AuctionGroupContractFieldLength = 230;
    /**
     * Group forms relate unevenly to their plain forms: consign grows from 906 to 909, contract
     * from 214 to 230, and dynamic quote stays at 46.
     */
    public final static short FID_AuctionGroupConsignFieldLength = 909;
    public final static short FID_AuctionGroupDynamicQuoteFieldLength = 46;

    /**
     * NODE_Server is 0, the int default, so a node role never assigned reads as server.
     */
    public final static int NODE_Client = 1;
    public final static int NODE_Server = 0;

    public final static int BlockingQueueCapacity = 100;
    public final static int PoolSize = 5;

    /**
     * SUCCESS and FALSE are primitive booleans, true and false, so a method returning FALSE
     * returns plain false.
     */
    public final static boolean SUCCESS = true;
    public final static boolean FALSE = false;

    /**
     * Each quote type string equals its own constant name, so equals against that literal gives
     * the same result as against the constant.
     */
    public final static String QUOTE_TYPE_FUTURES = "QUOTE_TYPE_FUTURES";
    public final static String QUOTE_TYPE_AUTION = "QUOTE_TYPE_AUTION";


    /**
     * Order types are bytes 1 to 4 and operator roles bytes 1 to 6; the ranges overlap, so a byte
     * of 3 means Order_Type_Agent or InfoOperator depending on the field it came from.
     */
    public final static byte Order_Type_Direct = 0x01;
    public final static byte Order_Type_MultiPrice = 0x02;
    public final static byte Order_Type_Agent = 0x03;
    public final static byte Order_Type_Retail = 0x04;

    public final static byte BidOperator = 1;
    public final static byte QuoteOperator = 2;
    public final static byte InfoOperator = 3;
    public final static byte AgentOperator = 4;
    public final static byte AdminOperator = 5;
    public final static byte HallOperator = 6;

    /**
     * The unavailable agent state is the string "3", not a number, so compare it with equals
     * against a String state.
     */
    public final static String Agent_Unvaliable_State = "3";
}
