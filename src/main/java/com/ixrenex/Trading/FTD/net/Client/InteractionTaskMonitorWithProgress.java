/*
 * Shows an Eclipse progress bar that counts timeOut seconds, one unit per second, labelled with
 * the first task's message. Cancelling throws InterruptedException, and monitor.done() runs either
 * way.
 */
package com.ixrenex.Trading.FTD.net.Client;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class InteractionTaskMonitorWithProgress implements
		IRunnableWithProgress {

	private boolean isDone = false;
	private int timeOut = 0;
	private ArrayList<Task> taskList;

	public InteractionTaskMonitorWithProgress(int timeOut,
			ArrayList<Task> taskList) {
		this.timeOut = timeOut;
		this.taskList = taskList;
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException,
			InterruptedException {
		int ticks = timeOut;
		// taskList must hold at least one task, or get(0) throws.
		monitor.beginTask(taskList.get(0).getTaskMessage(), ticks);
		try {
			// For example, timeOut 10 gives ten one-second sleeps and reports 10 units of work in
			// total.
			for (int i = 0; i < ticks; i++) {
				Thread.sleep(1000);
				if (monitor.isCanceled()) {
					throw new InterruptedException();
				} else {
					monitor.worked(1);
				}
			}
		} finally {
			monitor.done();
		}
	}

	public boolean isDone() {
		return isDone;
	}

	public void setDone(boolean isDone) {
		this.isDone = isDone;
	}

	public long getTimeOut() {
		return timeOut;
	}

	public void setTimeOut(int timeOut) {
		this.timeOut = timeOut;
	}

	public void setTaskList(ArrayList<Task> taskList) {
		this.taskList = taskList;
	}
}
