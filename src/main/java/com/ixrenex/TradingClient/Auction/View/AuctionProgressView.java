/*
 * A workbench view that lists auction groups, one row per group name, with the trading segment,
 * the state text and a progress bar for the remaining bidding time. addRow gets the group's model
 * from GroupConsignsModelManager and adds a row once per name. summarizeFiledMap maps each shown
 * name to its group ID, and editorMap maps the name to the TableEditor that holds the row's bar. A
 * java.util.Timer fires every second on its own thread and posts a refresh to the UI thread that
 * rereads each row's model. Clicking a row opens a per-group consign view, and the context menu
 * deletes a row together with both map entries.
 */
package com.ixrenex.TradingClient.Auction.View;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupQuoteSummarizeFiled;
import com.ixrenex.TradingClient.Auction.View.Model.GroupConsignsModel;
import com.ixrenex.TradingClient.Auction.View.Model.GroupConsignsModelManager;
import com.ixrenex.TradingClient.NTPClient;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.wb.swt.ResourceManager;

public class AuctionProgressView extends ViewPart
{

	public static final  String ID = "com.ixrenex.TradingClient.Auction.View.AuctionProgressView"; //$NON-NLS-1$

	private Table table;

	/**
	 * Keyed by the group name shown in column 0, with the group ID used to look up the model as
	 * the value. The timer refresh relies on every table row having an entry here.
	 */
	private HashMap<String,String> summarizeFiledMap = new HashMap<String,String>();
	
	/**
	 * Keyed by group name, with the TableEditor whose editor control is that row's ProgressBar.
	 * Delete and refresh cast and use the entry directly, so every row needs one.
	 */
	private HashMap<String,TableEditor> editorMap = new HashMap<String,TableEditor>();

	private TableViewer tableViewer;
	
	private ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

	/**
	 * Created in startMonitor and cancelled in dispose.
	 */
	private Timer timer;

	public AuctionProgressView()
	{
	}

	/**
	 * Create contents of the view.
	 */
	@Override
	public void createPartControl(Composite parent)
	{
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout(1, false));

		tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true,
				1, 1));

		TableViewerColumn tableViewerColumn = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tableColumn = tableViewerColumn.getColumn();
		tableColumn.setWidth(100);
		tableColumn.setText("分组");

		TableViewerColumn tableViewerColumn_1 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tableColumn_1 = tableViewerColumn_1.getColumn();
		tableColumn_1.setWidth(48);
		tableColumn_1.setText("交易节");

		TableViewerColumn tableViewerColumn_2 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tableColumn_2 = tableViewerColumn_2.getColumn();
		tableColumn_2.setWidth(53);
		tableColumn_2.setText("状态");

		TableViewerColumn tableViewerColumn_3 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tableColumn_3 = tableViewerColumn_3.getColumn();
		tableColumn_3.setWidth(300);
		tableColumn_3.setText("进程");
		
		
		Menu menu = new Menu(table);
		table.setMenu(menu);
		MenuItem menuItem = new MenuItem(menu, SWT.NONE);
		menuItem.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				lock.writeLock().lock();
				try
				{
					// The listener belongs to the single menu item created below, so this text
					// test matches that item's own label.
					if(((MenuItem)e.widget).getText().equals("删除"))
					{
						//删除进程
						int idx = table.getSelectionIndex();
						// A right-click with no row selected gives index -1 and deletes nothing.
						// The finally block still releases the lock.
						if(idx == -1)
							return;
						TableItem item = table.getItem(idx);
						String gourpName = item.getText(0);
						// The bar and its editor are disposed before the row is removed, so no
						// editor is left tracking a removed item. The map entries go at the same
						// time, so the next timer tick does not look up the deleted name.
						ProgressBar bar  = (ProgressBar)editorMap.get(gourpName).getEditor();
						bar.dispose();
						editorMap.get(gourpName).dispose();
						editorMap.remove(gourpName);
						summarizeFiledMap.remove(gourpName);
						table.remove(idx);
						//重绘
						table.redraw();
					}
				}finally
				{
					lock.writeLock().unlock();
				}

			}
		});
		menuItem.setImage(ResourceManager.getPluginImage("Trading_client", "icons/delete_obj.gif"));
		menuItem.setText("删除");
		
		
		table.addListener(SWT.MouseDown, new Listener() {
			  public void handleEvent(Event event) {
			    Point pt = new Point(event.x, event.y);
			    // getItem(Point) returns null for a click below the last row or outside any item,
			    // and such a click opens nothing.
			    TableItem item = table.getItem(pt);
			    if (item == null)
			      return;
			    String groupID = item.getText(0);
				IWorkbench workbench = PlatformUI.getWorkbench();            
			    IWorkbenchPage iwPage = workbench.getActiveWorkbenchWindow().getActivePage();
				try
				{
					// The group name serves as the secondary view ID, so each name gets its own
					// instance of the consign view. Clicking the same row again reactivates that
					// instance.
					AcutionGroupConsignView view = (AcutionGroupConsignView) iwPage.showView("com.ixrenex.TradingClient.Auction.View.AcutionGroupConsignView", groupID, IWorkbenchPage.VIEW_ACTIVATE);
					// a view closed before comes back new, so it is given its group again
					view.setTableDataInput(summarizeFiledMap.get(groupID));
					view.setPartName(groupID);
				} catch (PartInitException e)
				{
					e.printStackTrace();
				}
			  }
			});

		createActions();
		initializeToolBar();
		initializeMenu();
		// The monitor starts last, so the first tick finds the table and its columns already
		// built.
		startMonitor();
	}
	
	
	/*
	 * 添加数据
	 */
	public void addRow(String groupID,String groupName)
	{
		
		// If the manager has no model for groupID, no row is added and both maps stay unchanged.
		GroupConsignsModel model = GroupConsignsModelManager.getInstance().getGroupConsignsModel(groupID);
		
		if(model==null)
			return;
		AuctionGroupQuoteSummarizeFiled field = model.getSummarize();
		
		//查看是否存在
		int index = -1;
		// The duplicate check runs before the lock is taken and compares the displayed name. An
		// existing name leaves its row and its stored ID as they are, even when a different
		// groupID is passed.
		TableItem[] allItem =table.getItems();
		for(int i=0;i<allItem.length;++i)
		{
			if(allItem[i].getText(0).equals(groupName))
			{
				index = i;
				break;
			}
		}
		
		if(index==-1)//不存在
		{
			lock.writeLock().lock();
			try
			{
				summarizeFiledMap.put(groupName, groupID);
				// Inserting at index allItem.length puts the new row at the end of the table.
				TableItem item =  new TableItem(table, SWT.NONE,allItem.length);
				item.setText(0, groupName);
				item.setText(1, "第"+field.getSegmentNo()+"节");
				item.setText(2, getStateString(field.getTradingState()));
				// The bar runs from 0 to 100 and starts full in the bidding state and empty
				// otherwise. The next timer tick, at most about a second later, sets it from the
				// remaining time.
				ProgressBar bar = new ProgressBar(table, SWT.NONE);
				bar.setMaximum(100);
				bar.setSelection(100);
				// 3 = 竞价
				if(field.getTradingState()!=3)
				{
					bar.setSelection(0);
				}
				// Grabbing both directions makes the bar fill the whole cell in column 3. The
				// TableEditor keeps it over that cell as the table scrolls or resizes.
				TableEditor editor = new TableEditor(table);
				editor.grabVertical = true;
				editor.grabHorizontal = true;
				editor.setEditor(bar, item, 3);
				editorMap.put(groupName, editor);
			}finally
			{
				lock.writeLock().unlock();
			}
		}
		
	}
	
	
	
	private void startMonitor()
	{
		timer = new Timer();
		// The first run is 1000 ms after start and then every 1000 ms on the Timer thread. SWT
		// widgets may only be touched on the UI thread, so each tick posts its work through
		// asyncExec instead of updating the table directly.
		timer.scheduleAtFixedRate(new TimerTask()
		{
			@Override
			public void run()
			{
				Display.getDefault().asyncExec(new Runnable()
				{
					public void run()
					{
						// A tick posted before the view closed may still run, so a disposed table
						// ends the tick.
						if(table.isDisposed())
							return;

						lock.writeLock().lock();
						try
						{
							TableItem[] allItem = table.getItems();
							for(int i=0;i<allItem.length;++i)
							{
								// Each row is resolved from name to ID to model. An exception from
								// any row is caught below, which ends the rest of that tick's
								// updates, while the finally block still releases the lock.
								String tableID = summarizeFiledMap.get(allItem[i].getText(0));
								GroupConsignsModel model = GroupConsignsModelManager.getInstance().getGroupConsignsModel(tableID);
								AuctionGroupQuoteSummarizeFiled field = model.getSummarize();
								
								TableItem item = allItem[i];
								item.setText(1, "第"+field.getSegmentNo()+"节");
								item.setText(2, getStateString(field.getTradingState()));
								ProgressBar bar  = (ProgressBar)editorMap.get(allItem[i].getText(0)).getEditor();

								// 3 = 竞价; remaining time as a share of a 300000 ms bidding interval
								if(field.getTradingState()!=3)
								{
									bar.setSelection(0);
								}else
								{
									// The local clock plus the NTP offset gives the adjusted
									// current time. For example, an end time 150000 ms ahead gives
									// 150000*100/300000 = 50. The product is computed in long
									// before the cast to int.
									long left = field.getEndTime() - (System.currentTimeMillis()+NTPClient.getInstance().getClockOffset());
									if(left> 0)
									{
										bar.setSelection((int) (left*100/300000L));
									}else
									{
										bar.setSelection(0);
									}
								}
							}
						}catch(Exception e)
						{
							e.printStackTrace();
						}finally
						{
							lock.writeLock().unlock();
						}
					}
				});
			}
		}, 1000, 1000);
	}

	
	/**
	 * Create the actions.
	 */
	private void createActions()
	{
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar()
	{
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu()
	{
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	/**
	 * Turns a trading-state code into its display text. Codes 5 and 6 share one label, and any
	 * other code gives an empty string, which leaves the state cell blank.
	 */
	private String getStateString(byte state)
	{
		String reString = new String();
		switch (state)
		{
		case 1:
			reString = "委托";
			break;
		case 2:
			reString = "公示";
			break;
		case 3:
			reString = "竞价";
			break;
		case 4:
			reString = "休市";
			break;
		case 5:
		case 6:
			reString = "收市";
			break;
		default:
			break;
		}
		return reString;
	}


	@Override
	public void setFocus()
	{
	}

	@Override
	public void dispose()
	{
		// The timer is null if createPartControl never ran. cancel stops any further ticks from
		// being scheduled, and a tick already posted is caught by the isDisposed check in the
		// refresh.
		if(timer != null)
			timer.cancel();
		super.dispose();
	}
}
