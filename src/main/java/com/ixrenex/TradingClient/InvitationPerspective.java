/*
 * Builds the invitation-trading page with the editor area hidden. The space is split three times:
 * a tabbed folder of query views on the right, a quote folder on the left, and an order-entry
 * folder across the top. Each split divides what remains of the editor area, so reordering the
 * createFolder calls changes the sizes. The core views are then made non-closeable so users cannot
 * remove them.
 */
package com.ixrenex.TradingClient;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * 此类建立邀约交易的页面框架，主要有：
 * 1.邀约交易单值域
 * 2.报价
 * 3.保证金配置
 * 4.下单
 * 5.邀约交易查询
 */
public class InvitationPerspective implements IPerspectiveFactory {

	/**
	 * The IDs passed to addView must match views declared elsewhere in the plugin; an ID with no
	 * declared view shows up as an error view instead.
	 */
	public void createInitialLayout(IPageLayout layout) {

		layout.setEditorAreaVisible(false);// 通过这个函数把窗口原来占位的部分隐藏起来

		String editorArea = layout.getEditorArea();// 获取窗口默认占位区域的名字
		
		//邀约查询区
		IFolderLayout folder1 = layout.createFolder("QueryAndMsgView",//新建一个文件夹型viewpart,它可以包含很多viewpart ，就像eclipse中我们所见到的问题列表，断点显示等
				IPageLayout.RIGHT,//文件夹的位置，这里是右侧，其它的是左，顶部，底部
				0.75f,//相对于窗口的位置
				editorArea);//编辑器的名字
		folder1.addView("com.ixrenex.TradingClient.Invitation.View.InvitationOrderFieldViewPart");//邀约交易单查询
		folder1.addView("com.ixrenex.TradingClient.Invitation.View.InvitationTradeSingleField");//自主交易
		folder1.addView("com.ixrenex.TradingClient.Invitation.View.InvitationAccountFieldViewPart");//邀约交易保证金查询
		folder1.addView("com.ixrenex.TradingClient.Invitation.View.InvitationOpstioinDetailFieldViewPart");//邀约交易自有持仓
		folder1.addView("com.ixrenex.TradingClient.Invitation.View.InvitationOpstionOfParticipantFieldViewPart");//会员持仓
		folder1.addView("com.ixrenex.TradingClient.Invitation.View.InvitationInstrumentFieldViewPart");//合约
		folder1.addView("com.ixrenex.TradingClient.Invitation.View.InvitationObjectsView");//邀约对象
		folder1.addView("com.ixrenex.TradingClient.Invitation.View.OrderManagementView");//委托管理
		
		//搜索显示区
		IFolderLayout folder = layout.createFolder("AcutionGroupConsignView", //viewpart的ID 
				IPageLayout.LEFT, // 创建位置
				0.75f, // 占用空间
				editorArea); // 相对空间的名字
		// Created after the right folder, so 0.75 divides the space that folder left, not the
		// whole window.
		folder.addView("com.ixrenex.TradingClient.Invitation.View.InvitationQuoteView");// 邀约交易报价

		//下单区
		IFolderLayout folder2 = layout.createFolder("OrderMakerView",
				IPageLayout.TOP, 
				0.12f, 
				editorArea);
		// Created last, so its 0.12 share is taken from what the two side folders left.
		folder2.addView("com.ixrenex.TradingClient.Invitation.View.InvitationOrderMakerView");// 邀约交易下单&自主下单

		// 邀约交易单设置限制不可关闭
		layout.getViewLayout(
				"com.ixrenex.TradingClient.Invitation.View.InvitationOrderFieldViewPart")
				.setCloseable(false);
		// setCloseable(false) removes the close control from the view's tab; getViewLayout finds
		// only views already added, so these calls must follow the addView calls.
		layout.getViewLayout(
				"com.ixrenex.TradingClient.Invitation.View.InvitationQuoteView")
				.setCloseable(false);
		layout.getViewLayout(
				"com.ixrenex.TradingClient.Invitation.View.InvitationTradeSingleField")
				.setCloseable(false);
		// 邀约交易保证金查询限制不可关闭
		layout.getViewLayout(
				"com.ixrenex.TradingClient.Invitation.View.InvitationAccountFieldViewPart")
				.setCloseable(false);
		layout.getViewLayout(
				"com.ixrenex.TradingClient.Invitation.View.InvitationOpstioinDetailFieldViewPart")
				.setCloseable(false);
		// 报价区限制不可关闭
		layout.getViewLayout(
				"com.ixrenex.TradingClient.Invitation.View.InvitationQuoteView")
				.setCloseable(false);
		// 做市下单限制不可关闭
		layout.getViewLayout(
				"com.ixrenex.TradingClient.Invitation.View.InvitationOrderMakerView")
				.setCloseable(false);

	}

}
