/*
 * Sets up and drives the main workbench window. Before the window opens it queues an online update
 * check and sets window chrome and preference defaults. After the shell exists it maximizes it,
 * sets title and icon, and blocks on a login dialog. After the window opens it loads or creates
 * today's client record for the user and may show a blocking acknowledgement dialog. The update
 * path runs on the UI queue: a progress runnable calls searchUpdateInfo, which fills
 * updateOperation through SearchResultCollector, then installUpdate, whose result in updateTag
 * decides between restart, a log entry or an error dialog.
 */
package com.ixrenex.TradingClient;

import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.TradingClient.Dialog.InvitationSettlementAcknowledgeDialog;
import com.ixrenex.TradingClient.Dialog.LoginDialog;
import com.ixrenex.TradingClient.IMDB.Accessor.TradingClientVariableAccessor;
import com.ixrenex.TradingClient.IMDB.ClientIMDBManager;
import com.ixrenex.TradingClient.IMDB.TradingClientVariable;

import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPreferenceConstants;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;
import org.eclipse.update.configuration.IConfiguredSite;
import org.eclipse.update.configuration.ILocalSite;
import org.eclipse.update.core.IFeature;
import org.eclipse.update.core.IFeatureReference;
import org.eclipse.update.core.SiteManager;
import org.eclipse.update.operations.IInstallFeatureOperation;
import org.eclipse.update.operations.OperationsManager;
import org.eclipse.update.search.BackLevelFilter;
import org.eclipse.update.search.EnvironmentFilter;
import org.eclipse.update.search.IUpdateSearchCategory;
import org.eclipse.update.search.IUpdateSearchResultCollector;
import org.eclipse.update.search.UpdateSearchRequest;
import org.eclipse.update.search.UpdateSearchScope;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ApplicationWorkbenchWindowAdvisor extends WorkbenchWindowAdvisor {
	
	private static final String JUSTUPDATED = "justUpdated";
	/**
	 * Shared between the search and install steps: SearchResultCollector appends one install
	 * operation per matching feature and installUpdate reads them in order.
	 */
	private List<IInstallFeatureOperation> updateOperation = new ArrayList<IInstallFeatureOperation>();
	/**
	 * Update outcome read after the progress run returns: 1 means a newer feature was installed, 0
	 * means nothing newer was found, and the starting -1 remains when the search or install threw,
	 * which leads to the error dialog.
	 */
	private int updateTag = -1;
	static final Logger logger = LoggerFactory
			.getLogger(ApplicationWorkbenchWindowAdvisor.class);
	
	/**
	 * Update site address from a system property; searchUpdateInfo turns it into a URL, so a value
	 * that is not a valid URL ends the update with updateTag still at -1.
	 */
	final String homeBase = System.getProperty("Trading_client.homebase");

	public ApplicationWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
		super(configurer);
	}

	public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer configurer) {
		return new ApplicationActionBarAdvisor(configurer);
	}
	
	/**
	 * update() only queues work on the display, so the window settings below take effect first and
	 * the check runs once the window can host a progress dialog; the 100x600 size is overridden by
	 * the maximize in postWindowCreate.
	 */
	@Override
	public void preWindowOpen(){
		update();
		IWorkbenchWindowConfigurer configurer = getWindowConfigurer();
		configurer.setInitialSize(new Point(100, 600));
		configurer.setShowCoolBar(true);
		configurer.setShowStatusLine(true);
		configurer.setShowPerspectiveBar(true);
	
		// These are defaults only, so a value the user has already stored in the preference store
		// still wins.
		PlatformUI.getPreferenceStore().setDefault(
				IWorkbenchPreferenceConstants.ENABLE_ANIMATIONS, true);
		PlatformUI.getPreferenceStore().setDefault(
				IWorkbenchPreferenceConstants.SHOW_TRADITIONAL_STYLE_TABS,
				false);
		PlatformUI.getPreferenceStore().setDefault(
				IWorkbenchPreferenceConstants.DOCK_PERSPECTIVE_BAR,
				IWorkbenchPreferenceConstants.TOP_RIGHT);
	}
	
	/**
	 * Runs once the shell exists and before the window is shown; the login dialog here blocks, so
	 * postWindowOpen runs only after it closes.
	 */
	@Override
	public void postWindowCreate() {
		super.postWindowCreate();
		
		//设置窗口最大化
		getWindowConfigurer().getWindow().getShell().setMaximized(true);
		
		//替换title
		getWindowConfigurer().setTitle("示范平台终端");
		
		//添加LOGO
		final Image logo = new Image(PlatformUI.getWorkbench().getDisplay(),  "icons/LOGO(16).gif");
		getWindowConfigurer().getWindow().getShell().setImage(logo);
		// The logo Image holds a native resource, so it is released together with the shell rather
		// than left to the garbage collector.
		getWindowConfigurer().getWindow().getShell().addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				logo.dispose();
			}
		});
				
		LoginDialog loginDialog = new LoginDialog(Display.getCurrent().getActiveShell());
		loginDialog.setBlockOnOpen(true);
		loginDialog.open();
	}
	
	@Override
	public void postWindowOpen() {
		super.postWindowOpen();
		
		// Looks up today's record by an eight-digit year-month-day string and the logged-in user's
		// ID, so each user gets one record per calendar day.
		TradingClientVariableAccessor cvAccessor = (TradingClientVariableAccessor) ClientIMDBManager.getUniqueInstanceOf_ClientIMDBManager().getDataAccessor(TradingClientVariableAccessor.class.getSimpleName());
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String td = sdf.format(new Date());
		String userID = UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().getUserID();
		TradingClientVariable tClientVariable = cvAccessor.getEntity(td, userID);
		// Storing the new record under the current environment means later lookups for the same
		// day and user find it instead of creating another.
		if(tClientVariable == null){
			tClientVariable = new TradingClientVariable();
			tClientVariable.setUserID(userID);
			tClientVariable.setTradingDay(td);
			cvAccessor.put(ClientIMDBManager.getUniqueInstanceOf_ClientIMDBManager().getEnv(), tClientVariable);
		}
		
		//邀约交易确认窗口
		if(!tClientVariable.isInvitationSettlementAcknowledgeFlag()){
			// Shown only while the record's acknowledgement flag is false; setBlockOnOpen makes
			// open() wait until the dialog closes.
			InvitationSettlementAcknowledgeDialog dialog = new InvitationSettlementAcknowledgeDialog(Display.getCurrent().getActiveShell());
			dialog.setBlockOnOpen(true);
			dialog.open();
		}
	}
	
	public void update() {
		
		IRunnableWithProgress rwp  = new IRunnableWithProgress(){
			
			public void run(final IProgressMonitor monitor) throws InvocationTargetException,
					InterruptedException {
				// A total of -1 (unknown) gives an indeterminate progress bar, since the amount of
				// work is unknown before the search.
				monitor.beginTask("正在进行软件升级。。。",-1);
				try {
					monitor.subTask("搜索服务器站点"+homeBase+"。。。");
					searchUpdateInfo(homeBase,monitor);
					// Reached only if the search did not throw; a CoreException or
					// MalformedURLException skips the install, so updateTag keeps its previous
					// value.
					updateTag = installUpdate(updateOperation,monitor);
					monitor.done();
				} catch (CoreException e1) {
					e1.printStackTrace();
					logger.error(e1.getMessage());
				} catch (MalformedURLException e) {
					e.printStackTrace();
					logger.error(e.getMessage());
				}
			}
			
		};
		 
		System.out.println("updateTag1="+updateTag);
		// Deferred to the UI queue so the window exists when run() is called; run(true, true, …)
		// forks the search to a worker thread, allows cancelling, and returns only when the
		// runnable ends, so updateTag is final when checked.
		Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					try {
						getWindowConfigurer().getWindow().run(true, true,rwp);
						if (updateTag==1){
							PlatformUI.getWorkbench().restart();
						}
						else if(updateTag==0){
							 logger.error("服务器站点没有可供升级的新版本!");
						}
						else{
							MessageDialog.openError(null, "提示", "服务器站点链接不上或其他未知错误");
							logger.error("服务器站点链接不上或其他未知错误");
						}
					} catch (InvocationTargetException e) {
						e.printStackTrace();
						logger.error(e.getMessage());
					} catch (InterruptedException e) {
						logger.error(e.getMessage());
					}
				}
			});
		
	}
	
	/**
	 * performSearch calls the collector's accept once per feature that passes both filters; an
	 * invalid homeBase fails at new URL before any network access.
	 */
	private void searchUpdateInfo(String homeBase, IProgressMonitor monitor) throws MalformedURLException, OperationCanceledException,CoreException{
		IUpdateSearchCategory category = UpdateSearchRequest.createDefaultSiteSearchCategory();
		UpdateSearchScope searchScope = new UpdateSearchScope();
		URL url = new URL(homeBase);
		searchScope.addSearchSite(homeBase, url,null); //搜索地址
		UpdateSearchRequest searchRequest = new UpdateSearchRequest(category, searchScope);
		searchRequest.addFilter(new BackLevelFilter()); //回级筛选或者保留老版本功能
		searchRequest.addFilter(new EnvironmentFilter()); //环境筛选，平台，系统，区域之类的
		
		IUpdateSearchResultCollector collector = new SearchResultCollector();  
		searchRequest.performSearch(collector, monitor); // 填充results
	}
	
	/**
	 * Uses only the first configured local site; for each found feature it scans the local
	 * features for the same identifier and a lower version. For example, local 1.0.0 and found
	 * 1.1.0 installs, while 1.1.0 against 1.1.0 is skipped.
	 */
	private int installUpdate(List<IInstallFeatureOperation> update, IProgressMonitor monitor) throws CoreException{
		if(update.size()>0){
			monitor.subTask("获取本地软件信息。。。");
			ILocalSite localSite = SiteManager.getLocalSite(); // 获取本地站点
			IConfiguredSite localConfigSite = localSite.getCurrentConfiguration().getConfiguredSites()[0]; // 本地配置的站点
			IFeatureReference[] localFeatures = localConfigSite.getConfiguredFeatures(); // 配置的站点下的功能，如eclipse中的JDT，或者PDE
			for(int i=0;i<update.size();i++){ // 循环更新项
				IInstallFeatureOperation op = update.get(i);
				IFeature feature = op.getFeature(); //在搜索结果中的功能
				for(int j=0;j<localFeatures.length;j++){ // 循环本地功能项
					String id = localFeatures[j].getVersionedIdentifier().getIdentifier(); //本地的功能ID 
					String sid = feature.getVersionedIdentifier().getIdentifier(); // 搜索到的功能ID
					if(sid.equals(id)&&feature.getVersionedIdentifier().getVersion().isGreaterThan(localFeatures[j].getVersionedIdentifier().getVersion())){ // 功能ID相同且版本更新
						localConfigSite.install(feature, null, monitor); // 本地站点安装远程功能
						// Returns right after the first install, so at most one feature is
						// installed per call.
						return 1;
					}
				}
			}
		}
		// Also the result for an empty operation list, so "no update" and "nothing found" look the
		// same to the caller.
		return 0;
	}
	
	/**
	 * Non-static inner class so accept can append directly to the enclosing advisor's
	 * updateOperation.
	 */
	class SearchResultCollector implements IUpdateSearchResultCollector {   
	    public void accept(IFeature match) { // 有满足的结果就会放进到来这集合中 
	        IInstallFeatureOperation oper = OperationsManager.getOperationFactory().createInstallOperation(null, match, null, null, null);
	        updateOperation.add(oper);
	    }
	}
}
