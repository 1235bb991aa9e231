/*
 * Status-bar item showing the user name, trade and market-data connection icons, and a clock. The
 * icons are loaded once in the constructor and reused. fill builds the labels and starts a
 * one-second timer whose task hops onto the UI thread to refresh the time and both connection
 * icons. dispose stops the timer and frees the icons, so the item must not be filled again
 * afterwards.
 */
package com.ixrenex.TradingClient;

import com.ixrenex.Trading.FTD.MDUser.MDUserAPI;
import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.jface.action.StatusLineContributionItem;
import org.eclipse.jface.action.StatusLineLayoutData;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

/**
 * “客户端状态栏” 如：时间，用户名，行情与成交的连接
 */
public class ClientStatusLineContributionItem extends StatusLineContributionItem {
	
	private CLabel label_UserID; //用户名
	private CLabel label_TradeConnect; //成交连接状态
	private CLabel label_MDConnect; //行情连接状态
	private CLabel label_CurTime; //时间
	
	/**
	 * Shared by both connection labels, which only switch between them; disposed once in
	 * dispose().
	 */
	Image imgConnect;
	Image imgDisCon;
	
	private Timer timer;
	
	/**
	 * Read only when fill builds the label, so setUserID must be called before fill for the name
	 * to appear.
	 */
	String userID = new String();

	/**
	 * 构造函数
	 * @param id
	 */
	public ClientStatusLineContributionItem(String id) {
		super(id);
		
		// Display.getCurrent() is bound only on the UI thread, so the item must be constructed
		// there.
		Display dy= Display.getCurrent();
		imgConnect = new Image(dy, "icons/connect.ico");
		imgDisCon = new Image(dy, "icons/discon.ico");
	}
	
	@Override
	public void fill(Composite parent) {
		super.fill(parent);   

		// 布局数据
		StatusLineLayoutData layoutDataLabel = new StatusLineLayoutData();
		layoutDataLabel.widthHint = 20; 
		
		//用户ID
		label_UserID = new CLabel(parent, SWT.NONE);
		label_UserID.setText("用户："+userID);
		
		new Label(parent,SWT.SEPARATOR);
		label_TradeConnect = new CLabel(parent, SWT.NONE);
		label_TradeConnect.setText("交易");
		if (UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().isConnected()){
			label_TradeConnect.setImage(imgConnect);
		}else{
			label_TradeConnect.setImage(imgDisCon);
		}
		
		label_MDConnect = new CLabel(parent, SWT.NONE);
		label_MDConnect.setText("行情");
		if (MDUserAPI.getUniqueInstanceOf_MDUserAPI().isConnected()){
			label_MDConnect.setImage(imgConnect);
		}else{
			label_MDConnect.setImage(imgDisCon);
		}
		
		new Label(parent,SWT.SEPARATOR);
		//时间
		label_CurTime = new CLabel(parent, SWT.NONE);
		SimpleDateFormat dfDateFormat = new SimpleDateFormat("HH:mm:ss");
		label_CurTime.setText(dfDateFormat.format(new Date()));
		
		label_UserID.setEnabled(true);
		label_UserID.setVisible(true);

		// fill can run more than once when the status line is rebuilt; cancelling the old timer
		// keeps a single refresh loop running.
		if (timer != null) {
			timer.cancel();
		}
		// Timer tasks run on a background thread, so the task only queues work with asyncExec; SWT
		// widgets may be touched only on the UI thread.
		timer = new Timer();  
		timer.scheduleAtFixedRate(new TimerTask() {  
		    @Override  
		    public void run() {  
		        Display.getDefault().asyncExec(new Runnable() {  
		            @Override  
		            public void run() {
		            	
		            	// The queued run can arrive after the status line is disposed; this check
		            	// stops it from touching dead widgets.
		            	if (label_CurTime.isDisposed()){           			            
		            		return;
		            	}   
		            	SimpleDateFormat dfDateFormat = new SimpleDateFormat("HH:mm:ss");
		            	try{
			            	// The offset from NTPClient is added in milliseconds, so an offset of
			            	// 1500 shows the local clock plus 1.5 seconds.
			            	long now =System.currentTimeMillis()+NTPClient.getInstance().getClockOffset();
							Date nowDate=new Date(now);
							label_CurTime.setText(dfDateFormat.format(nowDate));     
							
							if (UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().isConnected()){
								label_TradeConnect.setImage(imgConnect);
							}else{
								label_TradeConnect.setImage(imgDisCon);
							}
							if (MDUserAPI.getUniqueInstanceOf_MDUserAPI().isConnected()){
								label_MDConnect.setImage(imgConnect);
							}else{
								label_MDConnect.setImage(imgDisCon);
							}
		            	} catch(Exception e){
		            	}
		            }  
		        });  
		    }  
		},  
		1000,  
		1000);  
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}
	
	/**
	 * Stopping the timer before the images are freed keeps later ticks from setting disposed
	 * images; the isDisposed check guards only the time label.
	 */
	@Override
	public void dispose() {
		super.dispose();
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		imgConnect.dispose();
		imgDisCon.dispose();
	}
	
}
