/*
 * Holds settings from one properties file in a java.util.Properties object. Reads and changes
 * happen in memory, and the file is rewritten only when saveConfigFile runs.
 */
package com.ixrenex.TradingCore.Configuration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class Config {

	private Properties conf;
	private String configFileName;

	/**
	 * If the file is missing or cannot be read, the stack trace is printed and the property set
	 * stays empty, so every lookup returns null.
	 */
	public Config(String cFileName) {
		conf = new Properties();
		configFileName = new String();
		configFileName = cFileName;
		File cf = new File(configFileName);
		try {
	        try (FileInputStream in = new FileInputStream(cf)) { conf.load(in); }
        }
        catch (IOException ioe) {
	        ioe.printStackTrace();
        }
		
	}
	
	public Config(){
		
	}

	public String getConfParameter(String parameter){
		return conf.getProperty(parameter, null);
	}
	
	public void modifayConfParameter(String parameter , String value){
		conf.setProperty(parameter, value);
	}
	public void saveConfigFile(){
		File cf = new File(configFileName);
		try {
	        // Writes every key and replaces the whole file's contents.
	        try (FileOutputStream out = new FileOutputStream(cf)) { conf.store(out, ""); }
        }
        catch (Exception e) {
	        e.printStackTrace();
        }
	}
	
	public void loadConfig(){
		File cf = new File(configFileName);
		try {
	        // Adds to the keys already held without clearing them, so a key removed from the file
	        // stays in memory.
	        try (FileInputStream in = new FileInputStream(cf)) { conf.load(in); }
        }
        catch (IOException ioe) {
	        ioe.printStackTrace();
        }
	}
	
}
