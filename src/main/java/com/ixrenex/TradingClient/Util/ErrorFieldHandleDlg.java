/*
 * Turns an error code from an ErrorField into a pop-up message for the user. A single static
 * method switches on the code. Each recognised code builds a new MessageDlg with a short title and
 * a longer explanation, then calls show() on it. Unrecognised codes fall to the empty default
 * branch, so nothing is shown for them. No state is kept between calls.
 */
package com.ixrenex.TradingClient.Util;

import com.ixrenex.Trading.FTD.Fields.ErrorField;

import javax.swing.JOptionPane;

/**
 * Holds no fields and is never instantiated by the shown code; the only entry point is the static
 * method below.
 */
public class ErrorFieldHandleDlg {
    /**
     * Precondition: errorField must be non-null, because getErrorCode() is called on it right away
     * and a null would throw NullPointerException. Each call shows at most one dialog. It returns
     * nothing, so the caller cannot tell whether the code was recognised.
     */
    public static void handleErrorField(ErrorField errorField) {
        // The case labels are not in numeric order, and default sits between 3089 and 45. Java
        // matches labels by value, not by where they appear, so the cases after default are still
        // reached. Every case ends in break; without one, control would fall through and show a
        // second, unrelated dialog.
        switch (errorField.getErrorCode()) {
            // Codes 2 to 9 cover entities that cannot be found (instrument, member, client) and
            // field values that fall outside their enumeration in orders, quotes and their
            // operations.
            case 2:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "合约找不到", "插入报单、报价、OTC报单或者执行宣告时，找不到合约")).show();
                break;
            case 3:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "会员找不到", "在各项操作中发现会员找不到")).show();
                break;
            case 4:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "客户找不到", "在各项操作中发现客户找不到")).show();
                break;
            case 6:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "报单字段错误", "插入报单时，发现报单中有字段值不合法（枚举值越界）")).show();
                break;
            case 7:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "报价字段错误", "插入报价时，发现报价中有字段值不合法（枚举值越界）")).show();
                break;
            case 8:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "报单操作字段错误", "报单操作时，发现报单操作中有字段值不合法（枚举值越界）")).show();
                break;
            case 9:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "报价操作字段错误", "报价操作时，发现报价操作中有字段值不合法（枚举值越界）")).show();
                break;
            // Codes 12 and 13 report a local order number or local quote number that has already
            // been used.
            case 12:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "重复的报单", "插入报单或者非标准组合报单时，本地报单号重复")).show();
                break;
            case 13:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "重复的报价", "插入报价时，本地报价号重复")).show();
                break;
            case 15:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "客户没有在该会员开户", "在各项操作时，发现指定的客户并没有在指定的会员中开户")).show();
                break;
            case 16:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "IOC需在连续交易阶段", "在非连续交易阶段企图插入IOC单")).show();
                break;
            // Codes 16 to 21 enforce rules on time conditions. IOC is allowed only during
            // continuous trading and GFA only during the call auction. Market orders and orders
            // with a quantity constraint must be IOC. A GTD date must not already have passed. The
            // minimum quantity must not exceed the order quantity.
            case 17:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "GFA需在集合竞价阶段", "在非集合竞价阶段企图插入GFA的报单")).show();
                break;
            case 18:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "市价单不能排队", "在插入市价单时，发现时间条件不是IOC")).show();
                break;
            case 19:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "数量约束应在IOC单上", "在插入数量约束不是任意数量的报单时，发现时间条件不是IOC")).show();
                break;
            case 20:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "GTD报单过期了", "在插入GTD报单时，发现GTD日期已经过期了")).show();
                break;
            case 21:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "最小数量大于报单数量", "在插入有最小数量条件的报单时，发现最小数量大于报单数量")).show();
                break;
            case 22:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "交易所数据没有同步", "进行各类业务操作时，发现交易所的数据还没有同步")).show();
                break;
            // Codes 22 and 23 mean the exchange or settlement-group data has not finished
            // synchronising, so any business operation is refused.
            case 23:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "结算组数据没有同步", "进行各类业务操作时，发现结算组的数据还没有同步")).show();
                break;
            case 24:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "报单找不到", "进行报单操作时，发现要操作的报单找不到")).show();
                break;
            case 25:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "报价找不到", "进行报价操作时，发现要操作的报价找不到")).show();
                break;
            // Code 26 packs several state rules into one string, each depending on the operation
            // type and whether the user is an administrator, so the text runs on without
            // separators.
            case 26:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "当前状态禁止此项操作", "在插入报单时，发现合约交易状态不是连续交易、集合竞价报单或者集合竞价平衡 在报单操作时， 对于激活操作，发现合约交易状态不是连续交易、集合竞价报单或者集合竞价平衡对于其他操作对于非管理用户，发现合约交易状态不是连续交易或者集合竞价报单 对于管理用户对于撤单或者挂起操作，发现合约交易状态是已收盘对于其他操作，发现合约交易状态不是连续交易或者集合竞价报单")).show();
                break;
            case 27:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "不合法的合约状态迁移", "在切换合约交易状态时，发现此迁移不符合交易状态迁移规定")).show();
                break;
            case 28:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "报单已经全部成交", "在报单操作时，发现报单已经全部成交了")).show();
                break;
            case 29:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "报单已经撤销", "在报单操作时，发现报单已经撤销了")).show();
                break;
            case 31:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "平仓时客户持仓不足", "在各类可能造成平仓的操作时，发现客户的持仓不足")).show();
                break;
            // Codes 31 to 37 cover position, position-limit, account, fund and quantity checks.
            // Code 37 fires when a quantity is not a positive multiple of the minimum order size
            // or exceeds the maximum.
            case 32:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "超出客户限仓", "在各类可能开仓操作时，发现超过了客户的投机限仓")).show();
                break;
            case 34:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "超出会员限仓", "在各类可能开仓操作时，发现超过了会员限仓")).show();
                break;
            case 35:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "找不到帐号", "在各类操作时，发现找不到该操作应当使用的帐号")).show();
                break;
            case 36:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "资金不足", "在各类操作时，发现帐号中没有足够的资金")).show();
                break;
            case 37:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "不合法的数量", "在插入报单、报单操作、插入OTC报单和报单操作时，数量不是最小报单数量要求的正整数倍，或者超过最大报单数量")).show();
                break;
            // Codes 48 to 50 check price: it must be a multiple of the tick size and lie between
            // the limit-down and limit-up prices.
            case 48:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "价格非最小单位的倍数", "在各类操作时，价格不是合约的最小变动单位的整数倍")).show();
                break;
            case 49:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "价格超出涨停板", "在各类操作时，价格高于合约的涨停板")).show();
                break;
            case 50:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "价格跌破跌停板", "在各类操作时，价格低于合约的跌停板")).show();
                break;
            // Codes 51 to 57 are permission failures: no trading right, close-only rights, a
            // missing trading role, or acting for another member.
            case 51:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "没有交易权限", "在进行各类操作时，发现会员对指定合约、或者客户对指定的合约、或者交易员没有的交易权限")).show();
                break;
            case 52:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "只能平仓", "在进行各类可能造成开仓的操作时，发现会员对指定合约、或者客户对指定的合约、或者交易员只有平仓的权限")).show();
                break;
            case 53:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "没有此项交易角色", "在插入报单、插入OTC报单或插入组合报单时，该会员在指定合约上不具有该客户对应的交易角色")).show();
                break;
            case 57:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "不能为其他会员操作", "在各项操作中，发现用户给非其所属的会员进行操作")).show();
                break;
                // The 300 to 313 range, together with 3089, concerns offer and response
                // instructions. It is indented differently but sits at the same switch level as
                // the other cases.
                case 300:
                    (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "用户不存在", "用户代码输入错误")).show();
                    break;
            case 301:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "被应约指令不存在", "被应约指令编号有误")).show();
                break;
            // The message states the rule directly: the instruction quantity exceeds the
            // opposite-side inventory minus the frozen opposite-side position.
            case 302:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "数量与存货不一致", "指令数量 > （反向存货数量 -反向持仓冻结数量）")).show();
                break;
            // Code 303 shows the same title and text as code 32, so the user cannot tell these two
            // codes apart from the dialog.
            case 303:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "超出客户限仓", "在各类可能开仓操作时，发现超过了客户的投机限仓")).show();
                break;
            case 304:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "邀约资金账户没找到", "在需要进行资金处理的时候无法找到资金账户")).show();
                break;
            case 305:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "邀约持仓没找到", "在需要进行平仓处理的时候无法找到平仓记录")).show();
                break;
            // For 306 the title and body are identical, as they also are for 311, 312 and 313.
            case 306:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "系统错误", "系统错误")).show();
                break;
            case 307:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "资金解冻错误", "撤单时释放冻结保证金，手续费出错")).show();
                break;
            // Code 308 covers a wrong cancel quantity or an instruction that has already traded.
            case 308:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "撤单数量有误", "撤单数量有误，或已成交")).show();
                break;
            case 310:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "交易 权限错误", "无权限完成该操作")).show();
                break;
            case 311:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "不允许自买自卖", "不允许自买自卖")).show();
                break;
            case 312:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "解冻持仓错误", "解冻持仓错误")).show();
                break;
            case 313:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "指令拆分错误", "指令拆分错误")).show();
                break;
            // 3089 is the only four-digit code. It reports a response whose target instruction has
            // already traded, partly traded or been cancelled.
            case 3089:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "应约数量错误", "应约指令指定的被应约指令已经交或部分成交，或撤单，应约数量错误")).show();
                break;

            // Codes with no label return silently with no dialog, for example 1, 5, 10 or 309. A
            // new code therefore needs its own case here, or the user sees nothing.
            default:
                break;
            // Codes 45 and 58 to 68 relate to login, logout and session checks. Here the login is
            // refused because no settlement group has completed a synchronisation yet.
            case 45:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "结算组初始化状态不对", "在用户登录时，发现没有任何一个结算组数据已经完成过同步")).show();
                break;
            case 97:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "重复的操作", "报单操作、报价操作或者执行宣告操作时，本地操作号重复")).show();
                break;
            case 99:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "不能为其他用户操作", "在报单操作时，发现非授权用户企图操作同会员的其他用户插入的报单")).show();
                break;
            case 100:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "错误的用户类型", "在交易员登录时，发现用户类型是行情用户")).show();
                break;
            case 64:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "用户不属于此会员", "在用户登录时，发现用户不属于指定的会员")).show();
                break;
            case 65:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "错误的登录IP地址", "在用户登录时，发现用户的IP地址不合法")).show();
                break;
            case 67:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "并没有以此用户登录", "在用户登出时，发现用户并不是以此用户登录的")).show();
                break;
            case 68:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "并没有以此会员登录", "在用户登出、强制用户登出或者修改口令时，发现用户并不是以此会员登录的")).show();
                break;
            case 70:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "报价已经被取消", "在报价操作时，发现报价已经被取消了")).show();
                break;
            case 77:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "报单已经被激活", "在报单激活时，发现报单已经被激活了")).show();
                break;
            // Code 58 means the user named in the operation is not the user who owns the session.
            case 58:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "用户不匹配", "在各项操作时，发现操作的用户和会话的用户不匹配")).show();
                break;
            case 59:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "用户重复登录", "在用户登录时，发现此用户已经登录过了")).show();
                break;
            case 60:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "用户名或口令错误", "在用户登录或者修改口令时，发现用户名找不到或者口令错误")).show();
                break;
            case 62:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "用户不活跃", "在用户登录时，发现该用户不活跃")).show();
                break;
            case 66:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "用户尚未登录", "在各项操作中，发现用户尚未登录")).show();
                break;
            case 80:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "用户无此权限", "使用普通用户，进行各项需要管理用户才能进行的操作")).show();
                break;
            // Codes 83, 84 and 95 constrain stop orders: continuous trading only, IOC or GFD only,
            // and a stop price must be supplied.
            case 83:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "止损单仅用于连续交易", "在非连续交易阶段企图插入止损单")).show();
                break;
            case 84:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "止损单需是IOC或GFD", "在插入止损单时，发现时间条件既不是IOC，也不是GFD")).show();
                break;
            case 95:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "止损报单需说明止损价", "在插入止损单时，发现没有指定止损价")).show();
                break;
            // Code 96 means the client's hedging quota is too small for an operation that could
            // open a position.
            case 96:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "保值额度不足", "在各类可能开仓操作时，发现客户的套期保值额度不足")).show();
                break;
            case 103:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "当日套保仓位不能平仓", "企图对套保仓位进行插入平今仓报单")).show();
                break;
            case 104:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "不明管理指令", "在收到管理指令时，无法认出指令类型")).show();
                break;
            // Codes 89 to 94 concern exercise declarations: invalid fields, duplicate local
            // numbers, use on a non-option instrument, and declarations that are cancelled or
            // cannot be found.
            case 89:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "执行宣告字段错误", "插入执行宣告时，发现执行宣告中有字段值不合法（枚举值越界）")).show();
                break;
            case 90:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "执行宣告操作字段错误", "执行宣告操作时，发现执行宣告操作中有字段值不合法（枚举值越界）")).show();
                break;
            case 91:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "重复的执行宣告", "插入执行宣告时，本地执行宣告编号重复")).show();
                break;
            case 94:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "执行宣告只能用于期权", "插入执行宣告时，发现合约是非期权合约")).show();
                break;
            case 92:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "执行宣告已经取消", "在执行宣告操作时，发现执行宣告已经取消了")).show();
                break;
            case 93:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "执行宣告找不到", "进行执行宣告操作时，发现要操作的执行宣告找不到")).show();
                break;
            // Codes 76 and 77 reject suspending an order that is already suspended and activating
            // one that is already active.
            case 76:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "报单已经被挂起", "在报单挂起时，发现报单已经被挂起了")).show();
                break;
            // Code 114 is the best-price counterpart of code 18: such an order cannot queue unless
            // it is IOC.
            case 114:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "最优价单不能排队", "在插入最优价单时，发现时间条件不是IOC")).show();
                break;
            case 79:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "不被支持的报单类型", "在插入各类报单时，发现目前本交易所还不支持此种报单类型")).show();
                break;
            // Code 78 means a GTD order was sent with no date at all. Code 20 is the case where a
            // date was given but has already passed.
            case 78:
                (new MessageDlg(JOptionPane.INFORMATION_MESSAGE, "GTD报单没有设定日期", "在插入GTD报单时，没有指定GTD日期")).show();
                break;
        }

    }
}
