/*
 * Defines trading-error constants. Each error is a triple: an int code, a short message and a
 * longer reason text. They cover orders, quotes, execution declarations, login, positions, capital
 * and invitation handling. No method ties the three together, so a caller picks the triple by
 * field name and reports the int with the two strings. Every field is a static final literal, so
 * it is a compile-time constant that the Java compiler copies into each class reading it. A
 * changed value therefore reaches those classes only after they are recompiled. Codes are neither
 * contiguous nor listed in numeric order.
 */
package com.ixrenex.Trading.FTD;

/**
 * Holds only static constants and has no state or methods. The three fields of one error share the
 * suffix after ErrorCode_, ErrorMsg_ and ErrorReason_, so a new error should add all three with
 * one suffix. Some message texts repeat under different codes, so the int, not the text, tells
 * errors apart.
 */
public class ErrorCode {

	/// 合约没找到    
    public static final int ErrorCode_ContractNoFind = 2;
    public static final String ErrorMsg_ContractNoFind = "合约找不到";
    /**
     * The same code is reused across four insert paths: orders, quotes, OTC orders and execution
     * declarations. The reason alone does not say which request raised it.
     */
    public static final String ErrorReason_ContractNoFind = "插入报单、报价、OTC报单或者执行宣告时，找不到合约";

	/// 会员没找到
    public static final int ErrorCode_MemberNoFind = 3;
    public static final String ErrorMsg_MemberNoFind = "会员找不到";
    /**
     * A reason beginning with "in all operations" marks a code that any business path may return,
     * not one request type. Codes 4, 15, 22, 23 and 35 are worded the same way.
     */
    public static final String ErrorReason_MemberNoFind = "在各项操作中发现会员找不到";

	/// 客户没找到
    public static final int ErrorCode_CustomerNoFind = 4;
    public static final String ErrorMsg_CustomerNoFind = "客户找不到";
    public static final String ErrorReason_CustomerNoFind = "在各项操作中发现客户找不到";

	/// 报单字段错误
    public static final int ErrorCode_OrderFieldError = 6;
    public static final String ErrorMsg_OrderFieldError = "报单字段错误";
    /**
     * Codes 6 to 9, plus 89 and 90, report a field value outside its enum range. There is one code
     * per request kind: order, quote, order action, quote action, execution declaration and
     * declaration action.
     */
    public static final String ErrorReason_OrderFieldError = "插入报单时，发现报单中有字段值不合法（枚举值越界）";

	/// 报价字段错误
    public static final int ErrorCode_ReportPriceFieldError = 7;
    public static final String ErrorMsg_ReportPriceFieldError = "报价字段错误";
    public static final String ErrorReason_ReportPriceFieldError = "插入报价时，发现报价中有字段值不合法（枚举值越界）";

	/// 报单操作字段错误
    public static final int ErrorCode_OrderOperationFieldError = 8;
    public static final String ErrorMsg_OrderOperationFieldError = "报单操作字段错误";
    public static final String ErrorReason_OrderOperationFieldError = "报单操作时，发现报单操作中有字段值不合法（枚举值越界）";

	/// 报价操作字段错误
    public static final int ErrorCode_ReportPriceOperationFieldError = 9;
    public static final String ErrorMsg_ReportPriceOperationFieldError = "报价操作字段错误";
    public static final String ErrorReason_ReportPriceOperationFieldError = "报价操作时，发现报价操作中有字段值不合法（枚举值越界）";

	/// 重复的报单
    public static final int ErrorCode_RepeatOrderError = 12;
    public static final String ErrorMsg_RepeatOrderError = "重复的报单";
    /**
     * Duplicates are judged by the client-side local number. That is a local order number for
     * orders and non-standard combination orders, a local quote number (13), a local declaration
     * number (91) and a local action number for any action (97).
     */
    public static final String ErrorReason_RepeatOrderError = "插入报单或者非标准组合报单时，本地报单号重复";

	/// 重复的报价
    public static final int ErrorCode_RepeatReportPriceError = 13;
    public static final String ErrorMsg_RepeatReportPriceError = "重复的报价";
    public static final String ErrorReason_RepeatReportPriceError = "插入报价时，本地报价号重复";

	/// 客户没有在该会员开户
    public static final int ErrorCode_CustomerOpenAccountNoOnMember = 15;
    public static final String ErrorMsg_CustomerOpenAccountNoOnMember = "客户没有在该会员开户";
    public static final String ErrorReason_CustomerOpenAccountNoOnMember = "在各项操作时，发现指定的客户并没有在指定的会员中开户";

	/// IOC需在连续交易阶段
    public static final int ErrorCode_IOCNeedToContinuousTradingPeriod = 16;
    public static final String ErrorMsg_IOCNeedToContinuousTradingPeriod = "IOC需在连续交易阶段";
    /**
     * Codes 16 to 19 and 114 tie an order's time condition to the phase. IOC is allowed only in
     * continuous trading and GFA only in the call auction. Market, best-price and non-any-quantity
     * orders must be IOC, so they never rest in the queue.
     */
    public static final String ErrorReason_IOCNeedToContinuousTradingPeriod = "在非连续交易阶段企图插入IOC单";

	/// GFA需在集合竞价阶段
    public static final int ErrorCode_GFANeedToPhaseOfTheAuction = 17;
    public static final String ErrorMsg_GFANeedToPhaseOfTheAuction = "GFA需在集合竞价阶段";
    public static final String ErrorReason_GFANeedToPhaseOfTheAuction = "在非集合竞价阶段企图插入GFA的报单";

	/// 市价单不能排队
    public static final int ErrorCode_MarketPriceOrderNoQueue = 18;
    public static final String ErrorMsg_MarketPriceOrderNoQueue = "市价单不能排队";
    public static final String ErrorReason_MarketPriceOrderNoQueue = "在插入市价单时，发现时间条件不是IOC";

	/// 数量约束应在IOC单上
    public static final int ErrorCode_NumberConstraintInIOCList = 19;
    public static final String ErrorMsg_NumberConstraintInIOCList = "数量约束应在IOC单上";
    public static final String ErrorReason_NumberConstraintInIOCList = "在插入数量约束不是任意数量的报单时，发现时间条件不是IOC";

	/// GTD报单过期了
    public static final int ErrorCode_GTDOrderOverdue = 20;
    public static final String ErrorMsg_GTDOrderOverdue = "GTD报单过期了";
    public static final String ErrorReason_GTDOrderOverdue = "在插入GTD报单时，发现GTD日期已经过期了";

	/// 最小数量大于报单数量
    public static final int ErrorCode_MinNumberMoreThanOrderNumber = 21;
    public static final String ErrorMsg_MinNumberMoreThanOrderNumber = "最小数量大于报单数量";
    /**
     * Only a strictly greater minimum is rejected. An order of 10 with minimum 12 returns 21,
     * while minimum 10 passes.
     */
    public static final String ErrorReason_MinNumberMoreThanOrderNumber = "在插入有最小数量条件的报单时，发现最小数量大于报单数量";

	/// 交易所数据没有同步
    public static final int ErrorCode_ExchangeDataNoSynchronization = 22;
    public static final String ErrorMsg_ExchangeDataNoSynchronization = "交易所数据没有同步";
    public static final String ErrorReason_ExchangeDataNoSynchronization = "进行各类业务操作时，发现交易所的数据还没有同步";

	/// 结算组数据没有同步
    public static final int ErrorCode_SettlementGroupDataNoSynchronization = 23;
    public static final String ErrorMsg_SettlementGroupDataNoSynchronization = "结算组数据没有同步";
    /**
     * Raised for a settlement group not yet synced during business operations. Code 45 is the
     * login-time check that no group at all has finished a sync.
     */
    public static final String ErrorReason_SettlementGroupDataNoSynchronization = "进行各类业务操作时，发现结算组的数据还没有同步";

	/// 报单找不到
    public static final int ErrorCode_OrderNoFind = 24;
    public static final String ErrorMsg_OrderNoFind = "报单找不到";
    public static final String ErrorReason_OrderNoFind = "进行报单操作时，发现要操作的报单找不到";

	/// 报价找不到
    public static final int ErrorCode_ReportPriceNoFind = 25;
    public static final String ErrorMsg_ReportPriceNoFind = "报价找不到";
    public static final String ErrorReason_ReportPriceNoFind = "进行报价操作时，发现要操作的报价找不到";

	/// 当前状态禁止此项操作
    public static final int ErrorCode_CurrentStateBanThisOperation = 26;
    public static final String ErrorMsg_CurrentStateBanThisOperation = "当前状态禁止此项操作";
    /**
     * One code covers several phase rules. Inserting or activating needs continuous trading,
     * call-auction ordering or call-auction balancing. Other actions by ordinary users need
     * continuous trading or call-auction ordering. Admin users cannot cancel or suspend once the
     * contract is closed. Every failing branch returns this same code, so the code alone does not
     * show which rule failed.
     */
    public static final String ErrorReason_CurrentStateBanThisOperation = "在插入报单时，发现合约交易状态不是连续交易、集合竞价报单或者集合竞价平衡 在报单操作时， 对于激活操作，发现合约交易状态不是连续交易、集合竞价报单或者集合竞价平衡对于其他操作对于非管理用户，发现合约交易状态不是连续交易或者集合竞价报单 对于管理用户对于撤单或者挂起操作，发现合约交易状态是已收盘对于其他操作，发现合约交易状态不是连续交易或者集合竞价报单";

	/// 不合法的合约状态迁移
    public static final int ErrorCode_LllegalContractStateMigration = 27;
    public static final String ErrorMsg_LllegalContractStateMigration = "不合法的合约状态迁移";
    public static final String ErrorReason_LllegalContractStateMigration = "在切换合约交易状态时，发现此迁移不符合交易状态迁移规定";

	/// 报单已经全部成交
    public static final int ErrorCode_OrderAlreadyAllDeal = 28;
    public static final String ErrorMsg_OrderAlreadyAllDeal = "报单已经全部成交";
    public static final String ErrorReason_OrderAlreadyAllDeal = "在报单操作时，发现报单已经全部成交了";

	/// 报单已经撤销
    public static final int ErrorCode_OrderAlreadyRevoke = 29;
    public static final String ErrorMsg_OrderAlreadyRevoke = "报单已经撤销";
    /**
     * Codes 28 and 29 reject actions on an order already fully filled or already cancelled. Codes
     * 76 and 77 reject suspending a suspended order and activating an active one.
     */
    public static final String ErrorReason_OrderAlreadyRevoke = "在报单操作时，发现报单已经撤销了";

	/// 平仓时客户持仓不足
    public static final int ErrorCode_PositionsOfClientsInsufficientWhenUnwinding = 31;
    public static final String ErrorMsg_PositionsOfClientsInsufficientWhenUnwinding = "平仓时客户持仓不足";
    public static final String ErrorReason_PositionsOfClientsInsufficientWhenUnwinding = "在各类可能造成平仓的操作时，发现客户的持仓不足";

	/// 超出客户限仓
    public static final int ErrorCode_GoBeyondCustomerPositionLimit = 32;
    public static final String ErrorMsg_GoBeyondCustomerPositionLimit = "超出客户限仓";
    /**
     * These are open-position checks. Code 32 is the client's speculative limit, 34 the member's
     * limit and 96 the client's hedging quota. Code 52 applies when the member, client or trader
     * holds closing rights only.
     */
    public static final String ErrorReason_GoBeyondCustomerPositionLimit = "在各类可能开仓操作时，发现超过了客户的投机限仓";

	/// 超出会员限仓
    public static final int ErrorCode_GoBeyondMemberPositionLimit = 34;
    public static final String ErrorMsg_GoBeyondMemberPositionLimit = "超出会员限仓";
    public static final String ErrorReason_GoBeyondMemberPositionLimit = "在各类可能开仓操作时，发现超过了会员限仓";

	/// 找不到帐号
    public static final int ErrorCode_AccountNumberNoFind = 35;
    public static final String ErrorMsg_AccountNumberNoFind = "找不到帐号";
    public static final String ErrorReason_AccountNumberNoFind = "在各类操作时，发现找不到该操作应当使用的帐号";

	/// 资金不足
    public static final int ErrorCode_CapitalInsufficient = 36;
    public static final String ErrorMsg_CapitalInsufficient = "资金不足";
    public static final String ErrorReason_CapitalInsufficient = "在各类操作时，发现帐号中没有足够的资金";

	/// 不合法的数量
    public static final int ErrorCode_LllegalNumber = 37;
    public static final String ErrorMsg_LllegalNumber = "不合法的数量";
    /**
     * A valid quantity is a positive whole multiple of the minimum order size and at most the
     * maximum. With minimum 5 and maximum 100, 15 passes. Both 12 (not a multiple) and 105 (above
     * the maximum) return 37.
     */
    public static final String ErrorReason_LllegalNumber = "在插入报单、报单操作、插入OTC报单和报单操作时，数量不是最小报单数量要求的正整数倍，或者超过最大报单数量";

	/// 结算组初始化状态不对
    public static final int ErrorCode_SettlementGroupInitializationStateError = 45;
    public static final String ErrorMsg_SettlementGroupInitializationStateError = "结算组初始化状态不对";
    public static final String ErrorReason_SettlementGroupInitializationStateError = "在用户登录时，发现没有任何一个结算组数据已经完成过同步";

	/// 价格非最小单位的倍数
    public static final int ErrorCode_PriceNoneSmallestUnitOfMultiple = 48;
    public static final String ErrorMsg_PriceNoneSmallestUnitOfMultiple = "价格非最小单位的倍数";
    /**
     * With a tick of 0.2, a price of 10.4 is 52 ticks and passes. A price of 10.3 is 51.5 ticks
     * and returns 48.
     */
    public static final String ErrorReason_PriceNoneSmallestUnitOfMultiple = "在各类操作时，价格不是合约的最小变动单位的整数倍";

	/// 价格超出涨停板
    public static final int ErrorCode_PriceGoBeyondTrading = 49;
    public static final String ErrorMsg_PriceGoBeyondTrading = "价格超出涨停板";
    public static final String ErrorReason_PriceGoBeyondTrading = "在各类操作时，价格高于合约的涨停板";

	/// 价格跌破跌停板
    public static final int ErrorCode_PriceBelowLimitPlate = 50;
    public static final String ErrorMsg_PriceBelowLimitPlate = "价格跌破跌停板";
    /**
     * The reasons reject only prices strictly above or below the band. With limit-up 110 and
     * limit-down 90, 111 returns 49, 89 returns 50, and 90 or 110 pass.
     */
    public static final String ErrorReason_PriceBelowLimitPlate = "在各类操作时，价格低于合约的跌停板";

	/// 没有交易权限
    public static final int ErrorCode_NoTradingPrivileges = 51;
    public static final String ErrorMsg_NoTradingPrivileges = "没有交易权限";
    /**
     * One code covers missing rights at three levels: the member on the contract, the client on
     * the contract, or the trader.
     */
    public static final String ErrorReason_NoTradingPrivileges = "在进行各类操作时，发现会员对指定合约、或者客户对指定的合约、或者交易员没有的交易权限";

	/// 只能平仓
    public static final int ErrorCode_OnlyUnwinding = 52;
    public static final String ErrorMsg_OnlyUnwinding = "只能平仓";
    public static final String ErrorReason_OnlyUnwinding = "在进行各类可能造成开仓的操作时，发现会员对指定合约、或者客户对指定的合约、或者交易员只有平仓的权限";

	/// 没有此项交易角色
    public static final int ErrorCode_NoThisTradingRole = 53;
    public static final String ErrorMsg_NoThisTradingRole = "没有此项交易角色";
    public static final String ErrorReason_NoThisTradingRole = "在插入报单、插入OTC报单或插入组合报单时，该会员在指定合约上不具有该客户对应的交易角色";

	/// 不能为其他会员操作
    public static final int ErrorCode_NoForOtherMemberOperation = 57;
    public static final String ErrorMsg_NoForOtherMemberOperation = "不能为其他会员操作";
    /**
     * Codes 57, 58 and 99 guard ownership. They cover a user acting for another member, an
     * operating user who differs from the session user, and an unauthorised user acting on another
     * same-member user's order.
     */
    public static final String ErrorReason_NoForOtherMemberOperation = "在各项操作中，发现用户给非其所属的会员进行操作";

	/// 用户不匹配
    public static final int ErrorCode_UserDoesNotMatch = 58;
    public static final String ErrorMsg_UserDoesNotMatch = "用户不匹配";
    public static final String ErrorReason_UserDoesNotMatch = "在各项操作时，发现操作的用户和会话的用户不匹配";

	/// 用户重复登录
    public static final int ErrorCode_UserRepeatLogin = 59;
    public static final String ErrorMsg_UserRepeatLogin = "用户重复登录";
    public static final String ErrorReason_UserRepeatLogin = "在用户登录时，发现此用户已经登录过了";

	/// 用户名或口令错误
    public static final int ErrorCode_UserNameOrPasswordError = 60;
    public static final String ErrorMsg_UserNameOrPasswordError = "用户名或口令错误";
    /**
     * One code covers both an unknown user name and a wrong password, so the reply does not say
     * which part failed. The same code is also returned when changing a password.
     */
    public static final String ErrorReason_UserNameOrPasswordError = "在用户登录或者修改口令时，发现用户名找不到或者口令错误";

	/// 用户不活跃
    public static final int ErrorCode_UserNoActive = 62;
    public static final String ErrorMsg_UserNoActive = "用户不活跃";
    public static final String ErrorReason_UserNoActive = "在用户登录时，发现该用户不活跃";

	/// 用户不属于此会员
    public static final int ErrorCode_UserNoBelongThisMember = 64;
    public static final String ErrorMsg_UserNoBelongThisMember = "用户不属于此会员";
    public static final String ErrorReason_UserNoBelongThisMember = "在用户登录时，发现用户不属于指定的会员";

	/// 错误的登录IP地址
    public static final int ErrorCode_ErrorLoginIPAddress = 65;
    public static final String ErrorMsg_ErrorLoginIPAddress = "错误的登录IP地址";
    public static final String ErrorReason_ErrorLoginIPAddress = "在用户登录时，发现用户的IP地址不合法";

	/// 并没有以此用户登录
    public static final int ErrorCode_DidNotInOrderToUserLogin = 67;
    public static final String ErrorMsg_DidNotInOrderToUserLogin = "并没有以此用户登录";
    /**
     * Codes 66 and 67 are listed out of numeric order here. Listing order has no effect on the
     * values. Code 67 is for logout under a different user, and 68 for logout, forced logout or a
     * password change under a different member.
     */
    public static final String ErrorReason_DidNotInOrderToUserLogin = "在用户登出时，发现用户并不是以此用户登录的";

	/// 用户尚未登录
    public static final int ErrorCode_UserIsNoLogin = 66;
    public static final String ErrorMsg_UserIsNoLogin = "用户尚未登录";
    public static final String ErrorReason_UserIsNoLogin = "在各项操作中，发现用户尚未登录";

	/// 并没有以此会员登录
    public static final int ErrorCode_DidNotInOrderToMemberLogin = 68;
    public static final String ErrorMsg_DidNotInOrderToMemberLogin = "并没有以此会员登录";
    public static final String ErrorReason_DidNotInOrderToMemberLogin = "在用户登出、强制用户登出或者修改口令时，发现用户并不是以此会员登录的";

	/// 报价已经被取消
    public static final int ErrorCode_ReportPriceAlreadyBeCanceled = 70;
    public static final String ErrorMsg_ReportPriceAlreadyBeCanceled = "报价已经被取消";
    public static final String ErrorReason_ReportPriceAlreadyBeCanceled = "在报价操作时，发现报价已经被取消了";

	/// 报单已经被挂起
    public static final int ErrorCode_OrderAlreadyHang = 76;
    public static final String ErrorMsg_OrderAlreadyHang = "报单已经被挂起";
    public static final String ErrorReason_OrderAlreadyHang = "在报单挂起时，发现报单已经被挂起了";

	/// 报单已经被激活
    public static final int ErrorCode_OrderAlreadyActivation = 77;
    public static final String ErrorMsg_OrderAlreadyActivation = "报单已经被激活";
    public static final String ErrorReason_OrderAlreadyActivation = "在报单激活时，发现报单已经被激活了";

	/// GTD报单没有设定日期
    public static final int ErrorCode_GTDOrderNoSetDate = 78;
    public static final String ErrorMsg_GTDOrderNoSetDate = "GTD报单没有设定日期";
    public static final String ErrorReason_GTDOrderNoSetDate = "在插入GTD报单时，没有指定GTD日期";

	/// 不被支持的报单类型
    public static final int ErrorCode_NotToBeSupportOrderType = 79;
    public static final String ErrorMsg_NotToBeSupportOrderType = "不被支持的报单类型";
    public static final String ErrorReason_NotToBeSupportOrderType = "在插入各类报单时，发现目前本交易所还不支持此种报单类型";

	/// 用户无此权限
    public static final int ErrorCode_UserNoThisPrivilege = 80;
    public static final String ErrorMsg_UserNoThisPrivilege = "用户无此权限";
    public static final String ErrorReason_UserNoThisPrivilege = "使用普通用户，进行各项需要管理用户才能进行的操作";

	/// 止损单仅用于连续交易
    public static final int ErrorCode_StopLossOrdersOnlyForContinuousTrading = 83;
    public static final String ErrorMsg_StopLossOrdersOnlyForContinuousTrading = "止损单仅用于连续交易";
    public static final String ErrorReason_StopLossOrdersOnlyForContinuousTrading = "在非连续交易阶段企图插入止损单";

	/// 止损单需是IOC或GFD
    public static final int ErrorCode_StopLossOrdersMustIOCOrGFD = 84;
    public static final String ErrorMsg_StopLossOrdersMustIOCOrGFD = "止损单需是IOC或GFD";
    public static final String ErrorReason_StopLossOrdersMustIOCOrGFD = "在插入止损单时，发现时间条件既不是IOC，也不是GFD";

	/// 执行宣告字段错误
    public static final int ErrorCode_ExecutionDeclarationFieldError = 89;
    public static final String ErrorMsg_ExecutionDeclarationFieldError = "执行宣告字段错误";
    public static final String ErrorReason_ExecutionDeclarationFieldError = "插入执行宣告时，发现执行宣告中有字段值不合法（枚举值越界）";

	/// 执行宣告操作字段错误
    public static final int ErrorCode_ExecutionDeclarationOperationError = 90;
    public static final String ErrorMsg_ExecutionDeclarationOperationError = "执行宣告操作字段错误";
    public static final String ErrorReason_ExecutionDeclarationOperationError = "执行宣告操作时，发现执行宣告操作中有字段值不合法（枚举值越界）";

	/// 重复的执行宣告
    public static final int ErrorCode_RepeatExecutionDeclaration = 91;
    public static final String ErrorMsg_RepeatExecutionDeclaration = "重复的执行宣告";
    public static final String ErrorReason_RepeatExecutionDeclaration = "插入执行宣告时，本地执行宣告编号重复";

	/// 执行宣告已经取消
    public static final int ErrorCode_ExecutionDeclarationAlreadyCancel = 92;
    public static final String ErrorMsg_ExecutionDeclarationAlreadyCancel = "执行宣告已经取消";
    public static final String ErrorReason_ExecutionDeclarationAlreadyCancel = "在执行宣告操作时，发现执行宣告已经取消了";

	/// 执行宣告找不到
    public static final int ErrorCode_ExecutionDeclarationNoFind = 93;
    public static final String ErrorMsg_ExecutionDeclarationNoFind = "执行宣告找不到";
    public static final String ErrorReason_ExecutionDeclarationNoFind = "进行执行宣告操作时，发现要操作的执行宣告找不到";

	/// 执行宣告只能用于期权
    public static final int ErrorCode_ExecutionDeclarationOnlyForOptions = 94;
    public static final String ErrorMsg_ExecutionDeclarationOnlyForOptions = "执行宣告只能用于期权";
    /**
     * Execution declarations apply only to option contracts. A declaration on any other contract
     * returns 94.
     */
    public static final String ErrorReason_ExecutionDeclarationOnlyForOptions = "插入执行宣告时，发现合约是非期权合约";

	/// 止损报单需说明止损价
    public static final int ErrorCode_StopLossOrderNeedToExplainExitPrice = 95;
    public static final String ErrorMsg_StopLossOrderNeedToExplainExitPrice = "止损报单需说明止损价";
    /**
     * A stop-loss order needs three things: a stop price (95), the continuous-trading phase (83)
     * and an IOC or GFD time condition (84).
     */
    public static final String ErrorReason_StopLossOrderNeedToExplainExitPrice = "在插入止损单时，发现没有指定止损价";

	/// 保值额度不足
    public static final int ErrorCode_ValueLineInsufficient = 96;
    public static final String ErrorMsg_ValueLineInsufficient = "保值额度不足";
    public static final String ErrorReason_ValueLineInsufficient = "在各类可能开仓操作时，发现客户的套期保值额度不足";

	/// 重复的操作
    public static final int ErrorCode_RepeatOperation = 97;
    public static final String ErrorMsg_RepeatOperation = "重复的操作";
    public static final String ErrorReason_RepeatOperation = "报单操作、报价操作或者执行宣告操作时，本地操作号重复";

	/// 不能为其他用户操作
    public static final int ErrorCode_NotForOtherUserOperation = 99;
    public static final String ErrorMsg_NotForOtherUserOperation = "不能为其他用户操作";
    public static final String ErrorReason_NotForOtherUserOperation = "在报单操作时，发现非授权用户企图操作同会员的其他用户插入的报单";

	/// 错误的用户类型
    public static final int ErrorCode_ErrorUserType = 100;
    public static final String ErrorMsg_ErrorUserType = "错误的用户类型";
    /**
     * Returned when a market-data user tries to log in as a trader.
     */
    public static final String ErrorReason_ErrorUserType = "在交易员登录时，发现用户类型是行情用户";

	/// 当日套保仓位不能平仓
    public static final int ErrorCode_TheDayInsuranceCoverPositionCanNotUnwinding = 103;
    public static final String ErrorMsg_TheDayInsuranceCoverPositionCanNotUnwinding = "当日套保仓位不能平仓";
    /**
     * Rejects a close-today order placed against a hedging position.
     */
    public static final String ErrorReason_TheDayInsuranceCoverPositionCanNotUnwinding = "企图对套保仓位进行插入平今仓报单";

	/// 不明管理指令
    public static final int ErrorCode_UnknownDirective = 104;
    public static final String ErrorMsg_UnknownDirective = "不明管理指令";
    /**
     * Raised when the type of a received admin directive is not recognised.
     */
    public static final String ErrorReason_UnknownDirective = "在收到管理指令时，无法认出指令类型";

	/// 最优价单不能排队
    public static final int ErrorCode_TheBestPricelistCanNotQueue = 114;
    public static final String ErrorMsg_TheBestPricelistCanNotQueue = "最优价单不能排队";
    public static final String ErrorReason_TheBestPricelistCanNotQueue = "在插入最优价单时，发现时间条件不是IOC";

	/// 用户不存在
    public static final int ErrorCode_UserNotFound = 300;
    public static final String ErrorMsg_UserNotFound = "用户不存在";
    /**
     * Codes from 300 on form a second group. They cover the invitation and response flow, plus
     * account, freeze, split and expiry handling.
     */
    public static final String ErrorReason_UserNotFound = "用户代码输入错误";

	/// 被应约指令不存在
    public static final int ErrorCode_InvitatedOrderNotFound = 301;
    public static final String ErrorMsg_InvitatedOrderNotFound = "被应约指令不存在";
    public static final String ErrorReason_InvitatedOrderNotFound = "被应约指令编号有误";

	/// 数量与存货不一致
    public static final int ErrorCode_CloseVolumeError = 302;
    public static final String ErrorMsg_CloseVolumeError = "数量与存货不一致";
    /**
     * With 10 units of opposite-side stock of which 4 are frozen, 6 are free. An order of 7
     * returns 302, and an order of 6 passes.
     */
    public static final String ErrorReason_CloseVolumeError = "指令数量 > （反向存货数量 -反向持仓冻结数量）";

	/// 超出客户限仓
    public static final int ErrorCode_GoBeyondInstrumentPositionLimit = 303;
    public static final String ErrorMsg_GoBeyondInstrumentPositionLimit = "超出客户限仓";
    /**
     * Code 303 carries exactly the same message and reason text as code 32. A handler that matches
     * on text cannot tell them apart and must compare the int instead.
     */
    public static final String ErrorReason_GoBeyondInstrumentPositionLimit = "在各类可能开仓操作时，发现超过了客户的投机限仓";

	/// 邀约资金账户没找到
    public static final int ErrorCode_IvtAccountNotFound = 304;
    public static final String ErrorMsg_IvtAccountNotFound = "邀约资金账户没找到";
    public static final String ErrorReason_IvtAccountNotFound = "在需要进行资金处理的时候无法找到资金账户";

	/// 邀约持仓没找到
    public static final int ErrorCode_IvtOpstionNotFound = 305;
    public static final String ErrorMsg_IvtOpstionNotFound = "邀约持仓没找到";
    public static final String ErrorReason_IvtOpstionNotFound = "在需要进行平仓处理的时候无法找到平仓记录";

	/// 系统错误
    public static final int ErrorCode_SystemError = 306;
    public static final String ErrorMsg_SystemError = "系统错误";
    public static final String ErrorReason_SystemError = "系统错误";

	/// 资金解冻错误
    public static final int ErrorCode_UnFrozenBailAndFeeError = 307;
    public static final String ErrorMsg_UnFrozenBailAndFeeError = "资金解冻错误";
    /**
     * Raised when releasing an order's frozen margin and fee fails during cancellation. Code 312
     * covers the unfreezing of held position volume.
     */
    public static final String ErrorReason_UnFrozenBailAndFeeError = "撤单时释放冻结保证金，手续费出错";

	/// 撤单数量有误
    public static final int ErrorCode_WithdrawOrderVolumeError = 308;
    public static final String ErrorMsg_WithdrawOrderVolumeError = "撤单数量有误";
    /**
     * The reason also covers an order that has already traded, which overlaps the situation
     * described for code 28.
     */
    public static final String ErrorReason_WithdrawOrderVolumeError = "撤单数量有误，或已成交";

	/// 应约数量错误
    public static final int ErrorCode_IvtOrderVolumeError = 3089;
    public static final String ErrorMsg_IvtOrderVolumeError = "应约数量错误";
    /**
     * Returned when the invited instruction has already been filled, partly filled or cancelled,
     * so the requested response volume no longer fits.
     */
    public static final String ErrorReason_IvtOrderVolumeError = "应约指令指定的被应约指令已经交或部分成交，或撤单，应约数量错误";

	/// 交易 权限错误
    public static final int ErrorCode_TradingRightsError = 310;
    public static final String ErrorMsg_TradingRightsError = "交易 权限错误";
    public static final String ErrorReason_TradingRightsError = "无权限完成该操作";

	/// 不允许自买自卖
    public static final int ErrorCode_NotAllowTradingWithSelf = 311;
    public static final String ErrorMsg_NotAllowTradingWithSelf = "不允许自买自卖";
    /**
     * Rejects a trade in which the buyer and the seller are the same party.
     */
    public static final String ErrorReason_NotAllowTradingWithSelf = "不允许自买自卖";

	/// 解冻持仓错误
    public static final int ErrorCode_FreeOpstionVolumeError = 312;
    public static final String ErrorMsg_FreeOpstionVolumeError = "解冻持仓错误";
    public static final String ErrorReason_FreeOpstionVolumeError = "解冻持仓错误";

	/// 指令拆分错误
    public static final int ErrorCode_SplitOrderOrStateChgError = 313;
    public static final String ErrorMsg_SplitOrderOrStateChgError = "指令拆分错误";
    /**
     * For this code and for 306, 311, 312 and 314, the reason repeats the message word for word.
     * These entries give no detail beyond the label.
     */
    public static final String ErrorReason_SplitOrderOrStateChgError = "指令拆分错误";

	/// 帐户过期
    public static final int ErrorCode_OverdueError = 314;
    public static final String ErrorMsg_OverdueError = "帐户过期";
    /**
     * Last entry. No code maps an int back to its strings, so callers reference each constant
     * directly by name.
     */
    public static final String ErrorReason_OverdueError = "帐户过期";
}
