/*
 * Gives the program one shared Config. loadConfigs must run before getParameter,
 * modifayConfParameter or save, because the field is null until then. Each load replaces the
 * Config and drops any unsaved changes.
 */
package com.ixrenex.TradingCore.Configuration;

public class ConfigsManager {
	
	//Config attributes:
	private Config conf ;
	
	private ConfigsManager(){
		
	}
	
	public void loadConfigs(){
		// A relative name, resolved against the process's working directory.
		conf = new Config("client.conf");
	}
	
	public String getParameter(String para){
			String value = "";
			value = conf.getConfParameter(para);
			return value;
	}
	
	public void modifayConfParameter(String parameter , String value){
		conf.modifayConfParameter(parameter, value);
	}
	
	public void save(){
		conf.saveConfigFile();
	}
	
	
	public  void loadConfigs(String cFileName){
		conf = new Config(cFileName);
	}
	
	
	
	private static ConfigsManager uniqueInstanceOf_ConfigsManager = null;
	/**
	 * Being synchronized means threads racing on the first call still create only one instance.
	 */
	public static synchronized ConfigsManager getUniqueInstanceOf_ConfigsManager(){
		if (uniqueInstanceOf_ConfigsManager == null){
			uniqueInstanceOf_ConfigsManager = new ConfigsManager();
		}
		return uniqueInstanceOf_ConfigsManager;
	}
	
}
