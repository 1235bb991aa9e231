/*
 * Handles the server's reply to an auction bid order. A negative bid id is an error code, which is
 * mapped to a message and shown in an error dialog. A zero or positive id is the bid's serial
 * number, and it is shown in an information dialog together with the lot id, price and amount.
 * Both dialogs are queued with asyncExec so they open on the SWT display thread, whatever thread
 * delivered the package. The reply's field is kept in an instance field, which the queued
 * runnables read when they run.
 */
package com.ixrenex.Trading.FTD.Trader;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionOrderResposeField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RspAuctionBidingOrder;

import java.text.DecimalFormat;

import org.apache.mina.core.session.IoSession;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RspAuctionBidingOrderHandler implements TraderPackageHandlerInf {
	final Logger logger = LoggerFactory.getLogger(this.getClass());
	private String errorMg;
	private AuctionOrderResposeField field;
	private DecimalFormat df = new DecimalFormat();

	public RspAuctionBidingOrderHandler() {
		// With the default locale's symbols, #,##0.## groups thousands and keeps at most two
		// decimals, so 1234567.891 shows as 1,234,567.89 and 5.0 shows as 5.
		df.applyPattern("#,##0.##");
	}

	@Override
	public void handleTraderPackage(IoSession session, AbstractPackage ap) {
		RspAuctionBidingOrder rsp = (RspAuctionBidingOrder) ap;
		field = rsp.getOrderResposeField();
		int result = field.getBidingID();
		if (result < 0) {// 竞价指令错误
			handleError(result);
		} else {// 竞价指令正确
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					String msg = new String();
					msg = "竞价指令 ：[标的号：" + field.getConsignID() + ", 价格："
							+ df.format(field.getPrice()) + ", 数量："
							+ field.getAmount() + ", " + "竞价流水号："
							+ field.getBidingID() + "]";
					MessageDialog.openInformation(PlatformUI.getWorkbench()
							.getDisplay().getActiveShell(), "竞价成功", msg);
				}
			});
		}
	}

	private void handleError(int result) {
		errorMg = new String();
		// A code with no case, such as -17, leaves errorMg empty, so the dialog shows only the
		// order line.
		switch (result) {
		case -131:
		case -132:
		case -13:
			errorMg = "冻结交易保证金失败。";
			break;
		case -121:
		case -122:
		case -12:
			errorMg = "解冻前一竞价交易保证金失败。";
			break;
		case -11:
			errorMg = "该会员不允许跨区域交易。";
			break;
		case -10:
			errorMg = "该标的不允许跨区域交易。";
			break;
		case -9:
			errorMg = "可拆零标的不允许多价位出价、代理出价委托。";
			break;
		case -8:
			errorMg = "原价有效。（会员重复对同一标的出价，但前一次出价有效，且分配得到）。";
			break;
		case -7:
			errorMg = "会员代码与标的委托会员代码相同，标的委托会员不能参与竞价。";
			break;
		case -16:
			errorMg = "会员在该分组没有竞价权限。";
			break;
		case -15:
			errorMg = "交易服务器异常。";
			break;
		case -14:
			errorMg = "数据库系统异常。";
			break;
		case -6:
			errorMg = "价格不满足最小变动价位";
			break;
		case -5:
			errorMg = "出价超出变动范围。";
			break;
		case -4:
			errorMg = "出价价格有误。";
			break;
		case -3:
			errorMg = "出价数量有误。";
			break;
		case -2:
			errorMg = "标的号错误。";
			break;
		case -1:
			errorMg = "非出价时间。";
			break;
		}
		errorMg += "\r\n";
		// Unlike the success message, this message shows the price unformatted, as the raw number
		// from the field.
		errorMg += "竞价指令 ：[标的号：" + field.getConsignID() + ", 价格："
				+ field.getPrice() + ", 数量：" + field.getAmount() + "]";
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				MessageDialog.openError(PlatformUI.getWorkbench().getDisplay()
						.getActiveShell(), "指令提交错误", errorMg);
			}
		});
	}
}
