/*
 * Online-update menu action that searches the update site named by the Trading_client.homebase
 * system property, installs newer versions of locally installed features and restarts the
 * workbench. run resets shared state, then searches and installs inside a progress dialog on a
 * worker thread. The search collector fills updateOperation, installUpdate reads it and sets
 * updateTag, and run reads updateTag after the dialog returns to choose between restarting, a
 * no-new-version notice or a failure message.
 */
package com.ixrenex.TradingClient.actions;

import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ui.PlatformUI;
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

/* 在线升级 */
public class Update extends Action {
	private List<IInstallFeatureOperation> updateOperation = new ArrayList<IInstallFeatureOperation>();
	/**
	 * -1 means failed or not finished, 0 means nothing newer, and 1 means at least one feature was
	 * installed. A caught exception leaves it at -1, which shows the failure message.
	 */
	private int updateTag = -1;
	static final Logger logger = LoggerFactory.getLogger(Update.class);
	final String homeBase = System.getProperty("Trading_client.homebase");

	public Update() {
		setId("com.ixrenex.TradingClient.actions.Update");
		setText("在线升级");
	}

	public void run() {
		// Resetting keeps a second click from reusing the previous search results or outcome.
		updateTag = -1;
		updateOperation.clear();
		ProgressMonitorDialog pmd = new ProgressMonitorDialog(null);
		IRunnableWithProgress rwp = new IRunnableWithProgress() {
			public void run(IProgressMonitor monitor)
					throws InvocationTargetException, InterruptedException {
				// -1 is IProgressMonitor.UNKNOWN, giving an indeterminate progress bar.
				monitor.beginTask("正在进行软件升级。。。", -1);
				try {
					monitor.subTask("搜索服务器站点" + homeBase + "。。。");
					searchUpdateInfo(homeBase, monitor);
					updateTag = installUpdate(updateOperation, monitor);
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
		try {
			// fork=true runs the search on a separate thread while this call waits; false makes
			// the dialog non-cancelable.
			pmd.run(true, false, rwp);
		} catch (Exception e) {
			logger.error(e.getMessage());
			e.printStackTrace();
		}
		if (updateTag == 1)// 更新成功
			PlatformUI.getWorkbench().restart();// 重启应用
		else if (updateTag == 0)
			MessageDialog.openInformation(null, "提示", "服务器站点没有可供升级的新版本！");
		else
			MessageDialog.openError(null, "提示", "升级失败！");

	}

	private void searchUpdateInfo(String homeBase, IProgressMonitor monitor)
			throws MalformedURLException, OperationCanceledException,
			CoreException {// 搜索站点上的更新

		IUpdateSearchCategory category = UpdateSearchRequest
				.createDefaultSiteSearchCategory();
		// 搜索范围
		UpdateSearchScope searchScope = new UpdateSearchScope();
		URL url = new URL(homeBase);
		searchScope.addSearchSite(homeBase, url, null);
		// 搜索请求
		UpdateSearchRequest searchRequest = new UpdateSearchRequest(category,
				searchScope);
		searchRequest.addFilter(new BackLevelFilter());// 过滤低版本
		searchRequest.addFilter(new EnvironmentFilter());// 根据运行环境来过滤更新

		// 搜索结果
		IUpdateSearchResultCollector collector = new SearchResultCollector();

		// The search calls the collector's accept once per matching feature, which is how
		// updateOperation is filled before installUpdate reads it.
		searchRequest.performSearch(collector, monitor);

	}

	/**
	 * Matches each found feature to local features by identifier and installs it when its version
	 * is greater. For example, local 1.0.0 and remote 1.1.0 installs and returns 1, while remote
	 * 1.0.0 returns 0 even though the list was not empty.
	 */
	private int installUpdate(List<IInstallFeatureOperation> update,
			IProgressMonitor monitor) throws CoreException {
		if (update.size() > 0) {// 有更新，升级
			monitor.subTask("获取本地软件信息。。。");
			// 获取当前安装的组件
			ILocalSite localSite = SiteManager.getLocalSite();
			// Only the first configured site of the current configuration is compared against and
			// installed into.
			IConfiguredSite localConfigSite = localSite
					.getCurrentConfiguration().getConfiguredSites()[0];
			IFeatureReference[] localFeatures = localConfigSite
					.getConfiguredFeatures();
			// 更新
			int result = 0;
			for (int i = 0; i < update.size(); i++) {
				IInstallFeatureOperation op = update.get(i);
				IFeature feature = op.getFeature();
				// 查找需要升级的本地组件
				for (int j = 0; j < localFeatures.length; j++) {
					String id = localFeatures[j].getVersionedIdentifier()
							.getIdentifier();
					String sid = feature.getVersionedIdentifier()
							.getIdentifier();
					if (sid.equals(id)) {
						if (feature
								.getVersionedIdentifier()
								.getVersion()
								.isGreaterThan(
										localFeatures[j].getVersionedIdentifier()
												.getVersion())) {// 如果服务器的版本更新。
							localConfigSite
									.install(feature, null, monitor);
							result = 1;
						}
					}
				}

			}
			return result;
		} else {
			return 0;// 服务器没有更新可用
		}

	}

	class SearchResultCollector implements IUpdateSearchResultCollector {
		public void accept(IFeature match) {
			logger.error("five=" + homeBase);
			logger.info("fiveO1=" + homeBase);
			// Each match is wrapped as an install operation with no target site; installUpdate
			// uses only its feature.
			IInstallFeatureOperation oper = OperationsManager
					.getOperationFactory().createInstallOperation(null, match,
							null, null, null);

			updateOperation.add(oper);
		}
	}

}
