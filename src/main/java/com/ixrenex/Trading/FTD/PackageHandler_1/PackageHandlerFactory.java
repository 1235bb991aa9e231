/*
 * Maps package class names to handlers for one protocol version, so a caller registers a handler
 * per package type and later fetches it by that same name.
 */
package com.ixrenex.Trading.FTD.PackageHandler_1;

import java.util.concurrent.ConcurrentHashMap;

public class PackageHandlerFactory {

	String protocolVersion=null;
	ConcurrentHashMap<String,PackageHandlerIfc> packageHandlers; 
	public PackageHandlerFactory(String protocalVersion) {
		this.protocolVersion = protocalVersion;
		this.packageHandlers = new ConcurrentHashMap<String,PackageHandlerIfc>();
	}	     

	public void registPackageHandler(String pacakgeClassName, PackageHandlerIfc packageHandlerIfc ) { 
	  	// A second registration under the same name replaces the first; a null name or handler
	  	// makes ConcurrentHashMap throw NullPointerException.
	  	this.packageHandlers.put(pacakgeClassName,packageHandlerIfc);
	}

	public PackageHandlerIfc getPackageHandlerIfc( String pacakgeClassName) {
		// Returns null when nothing was registered under that name.
		return this.packageHandlers.get(pacakgeClassName);
	}

}
