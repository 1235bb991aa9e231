/*
 * A unit of work that has a message to show and a doWork action.
 */
package com.ixrenex.Trading.FTD.net.Client;

public interface Task {

	public String getTaskMessage();
	
	public void doWork();

}
