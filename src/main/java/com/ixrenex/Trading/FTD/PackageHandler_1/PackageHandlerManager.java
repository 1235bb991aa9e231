/*
 * Process-wide registry mapping a protocol version string to its PackageHandlerFactory, reached
 * through a lazily created shared instance; clear() ends its use.
 */
package com.ixrenex.Trading.FTD.PackageHandler_1;

import java.util.concurrent.ConcurrentHashMap;

public class PackageHandlerManager {
      private  ConcurrentHashMap<String,PackageHandlerFactory> handlerManager = new ConcurrentHashMap<String,PackageHandlerFactory>();
      private static PackageHandlerManager uniqueInstanceOf_PackageHandlerManager = null;
      

      public static PackageHandlerManager getUniqueInstanceOf_PackageHandlerManager(){
    	    // The first call creates the instance, and later calls return that same one.
    	    if ( uniqueInstanceOf_PackageHandlerManager == null ) {
    	    	uniqueInstanceOf_PackageHandlerManager = new PackageHandlerManager();
    	    }
    	    return uniqueInstanceOf_PackageHandlerManager;
      }

      public void rigistPackageHnadlerFactory(String protocolVersion, PackageHandlerFactory phf) {
    	    handlerManager.put(protocolVersion, phf);
      }

      public PackageHandlerFactory getPackageHandlerFactory(String protocolVersion) {
    	   // Returns null for a version that was never registered.
    	   return handlerManager.get(protocolVersion);  
      }
      
      public void init() {
      }
      
      public void clear() {
    	  this.handlerManager.clear();
    	  // After this, register and get dereference a null map and throw NullPointerException.
    	  this.handlerManager = null;
      }

}
