/*
 * Shows the auction market as a tree of trading groups built from a fresh NavigationModel, with
 * toolbar actions to refresh, expand and collapse it. init builds the actions before
 * createPartControl creates the viewer they use, so they only work once the part control exists.
 * Selecting a TradingGroup sends a merchandise query through UserTraderAPI. It then opens or
 * activates an AcutionGroupConsignView instance keyed by the group's table name and loads it by
 * group code. It also adds a row to AuctionProgressView if that view is open, and writes the group
 * name into the "TestStatus" status line item.
 */
package com.ixrenex.TradingClient.Auction.View;

import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.TradingClient.Activator;
import com.ixrenex.TradingClient.Auction.View.Model.NavigationModel;
import com.ixrenex.TradingClient.Auction.View.Model.TradingGroup;
import com.ixrenex.TradingClient.Auction.View.Provider.NavigationContentProvider;
import com.ixrenex.TradingClient.Auction.View.Provider.NavigationLableProvider;

import java.util.Iterator;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.StatusLineContributionItem;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.WorkbenchWindow;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.wb.swt.ResourceManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 市场导航树
 * 
 */
public class NavigationView extends ViewPart 
{

	public static final String ID = "com.ixrenex.TradingClient.Auction.View.NevigationView"; //$NON-NLS-1$
	
	
	private TreeViewer viewer;					//树展示展示
	private Action collapseAllAction ;			//折叠动作
	private Action expandAllAction;				//展开动作
	private Action action_refresh;				//刷新键动作

	final  Logger logger=LoggerFactory.getLogger(this.getClass());
	
	//构造方法
	public NavigationView() 
	{
	}
	
	@Override
	public void init(IViewSite site, IMemento memento) throws PartInitException {
		// The superclass must store the site first, because the toolbar code below reads its
		// action bars.
		super.init(site,memento);
		ImageRegistry imageRegistry=Activator.getDefault().getImageRegistry();
		// The action bodies read the viewer field lazily, so they are safe to build here even
		// though the viewer is only assigned in createPartControl.
		collapseAllAction=new Action("Collapse All",imageRegistry.getDescriptor("COLLAPSEALL_ICON")){
			public void run()
			{
				viewer.collapseAll();
			}
		};
		expandAllAction=new Action("Expand All",imageRegistry.getDescriptor("EXPANDALL_ICON")){
			public void run(){
				viewer.expandAll();
			}
		};
		
		// Refreshing swaps in a new NavigationModel as input, so the old tree and its expansion
		// state are discarded. expandAll restores the fully open layout used at startup.
		action_refresh = new Action("refresh MarketNavigation") {
			public void run()
			{
						logger.info("刷新市场导航...");
					    NavigationModel marketModel = new NavigationModel();
					    viewer.setInput(marketModel);
					    viewer.expandAll();
			}
		};
		
		action_refresh.setDescription("刷新市场数据");
		action_refresh.setId("NavigationView.ActionRefresh");
		action_refresh.setToolTipText("刷新");
		action_refresh.setImageDescriptor(ResourceManager.getPluginImageDescriptor("Trading_client", "icons/refresh_remote(1).gif"));
		// Items appear in the order added: refresh, expand, collapse.
		IToolBarManager toolBarManager = site.getActionBars().getToolBarManager();
		toolBarManager.add(action_refresh);
		toolBarManager.add(expandAllAction);
		toolBarManager.add(collapseAllAction);
		
		site.getActionBars().updateActionBars();
		
	}
	
	

	@Override
	public void createPartControl(Composite parent) 
	{
		
		// SWT.MULTI lets several groups be selected at once, and the selection listener then
		// handles each one in turn.
		viewer = new TreeViewer(parent,SWT.MULTI|SWT.H_SCROLL|SWT.V_SCROLL);
		viewer.setContentProvider(new NavigationContentProvider());			//设置树形内容提供者provider
		viewer.setLabelProvider(new NavigationLableProvider());				//设置树形标签提供者provider
		NavigationModel marketModel = new NavigationModel();
	    viewer.setInput(marketModel);
	    viewer.expandAll();
	    
	    parent.getShell();
	    
	    //为树节点设置选择监听事件
	    viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			public void selectionChanged(SelectionChangedEvent event ) {
				
				// A cleared selection returns early, so no server request is sent for it.
				if(event.getSelection().isEmpty()) 
				{	
					return;
				} 
				
				
				
				//发送请求
				UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().ReqQrySalesMerchandise();
				
				// The merchandise request above goes out once per selection change, before this
				// type check, even when no TradingGroup is selected.
				if(event.getSelection() instanceof IStructuredSelection)
				{
					IStructuredSelection selection = (IStructuredSelection)event.getSelection();
					for(Iterator iterator = selection.iterator(); iterator.hasNext();) 
					{
						Object obj = iterator .next();//选择对象
											
						//设定对象入盘列表
						if(obj instanceof TradingGroup) 
						{	
							// The group code selects the data to load, while the table name serves
							// as both the secondary view id and the view title. Two groups with
							// the same table name therefore share one view.
							String groupID = ((TradingGroup)obj).getGroupCode();
							String groupName = ((TradingGroup)obj).getTableName();
							
							//产生“待入盘列表”（标志为：小组编号）
							IWorkbench  workbench= PlatformUI.getWorkbench();
							IWorkbenchPage iwPage = workbench.getActiveWorkbenchWindow().getActivePage();
							
							
													
							try {
								
								// The secondary id gives each group its own view instance.
								// VIEW_ACTIVATE brings an existing instance to the front instead
								// of creating a second one, and the lookup below then finds that
								// same instance.
								iwPage.showView("com.ixrenex.TradingClient.Auction.View.AcutionGroupConsignView",groupName,IWorkbenchPage.VIEW_ACTIVATE);
								IViewReference vr = iwPage.findViewReference("com.ixrenex.TradingClient.Auction.View.AcutionGroupConsignView", groupName);
								AcutionGroupConsignView qbv = (AcutionGroupConsignView)vr.getView(true);
								qbv.setTableDataInput(groupID);
								qbv.setPartName(groupName);
						
								//设置进度监视器
								IViewReference vr1 = iwPage.findViewReference("com.ixrenex.TradingClient.Auction.View.AuctionProgressView",null);
								// The progress view is optional here: if it is not open, no row is
								// added.
								if (vr1 != null) {
								AuctionProgressView apView = (AuctionProgressView)vr1.getView(true);
								
								apView.addRow(groupID,groupName);
								}
								
								//同时刷新状态栏显示
								WorkbenchWindow workbenchWindow=(WorkbenchWindow) PlatformUI.getWorkbench().getActiveWorkbenchWindow();
								final IStatusLineManager lineManager = workbenchWindow.getStatusLineManager();
								// Every item whose id is "TestStatus" gets the text, and
								// update(true) forces the status line to redraw.
								IContributionItem items[] = lineManager.getItems();
								for(int i=0;i<items.length;i++)
								{
									if("TestStatus".equals(items[i].getId())){
										((StatusLineContributionItem)items[i]).setText("选择"+groupName);
										lineManager.update(true);
									}
								}
								
							} 
							catch (PartInitException e) {
								// A view that fails to open is only printed, so the loop continues
								// with the next selected object.
								e.printStackTrace();
							}
							
						}	
					}
					
					return;
					
				}	
			}
		});
	    
	}
	
	
	

	@Override
	public void setFocus() {
		viewer.getControl().setFocus();

	}

}
