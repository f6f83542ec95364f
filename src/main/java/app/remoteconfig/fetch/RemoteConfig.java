package app.remoteconfig.fetch;

import android.content.Context;
import android.os.Handler;

import app.strings.StringVault;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import app.device.CommonUtils;
import app.device.CollectorConfig;
import app.device.io.FileUtils;
import app.device.log.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads config from the files directory, checks its minimum version and expiry, and derives a
 * feature bitmask. Refreshing is done by ConfigRefreshTask.
 */
public class RemoteConfig {
		
	public Handler handler;
	public Context context;
	public JSONObject config;
	public BitSet featureMask;
	public JSONArray featureList;
	public boolean disableRemote = false;
	public boolean refreshed = false;

	public void setCacheUpdated(boolean refreshed) {
		this.refreshed = refreshed;
	}

	public boolean isRefreshed() {
		return refreshed;
	}	

	public RemoteConfig(CollectorConfig provider, Handler handler)
	{
		this.context 		= provider.getContext();		
		this.handler 		= handler;
		this.disableRemote 	= provider.isDisableRemoteConfig();
		// Must come before applyFeatures, which reads this.config.
		this.config 		= this.loadConfig();
		
		this.applyFeatures();
	
		try 
		{
			Logger.log(this.getClass(), 0, config.toString(2));
		} 
		catch (JSONException je) 
		{
			// do nothing
		}				
	}
	
	public String getUrl()
	{
		return this.config.optString(StringVault.decryptSafe("68315"));
	}
	
	public final JSONObject loadConfig()
	{
		try 
		{
			JSONObject json = this.readConfigFile();
			
			if(json == null) 
			{
				Logger.log (this.getClass(), 0, StringVault.decryptSafe("68329"));
				// With no cached file, a refresh is scheduled and control falls through to the
				// defaults below.
				new ConfigRefreshTask(this.context, this.handler, this).submit();
			}			
			else
			{				
				String remoteMinVersion = json.optString(StringVault.decryptSafe("68322"), StringVault.decryptSafe("68323"));										
				String currentVersion 	= StringVault.decryptSafe("68324");
				
				// a cached config that requires a newer version is dropped
				if(!this.isVersionNewer(remoteMinVersion,currentVersion))
				{
					// After clearing, this falls through to the defaults and no refresh is
					// scheduled here.
					this.clearCache();
				}
				else {
					boolean isExpired = isExpired(json);
					
					// disableRemote only suppresses the refresh; an expired config is still
					// returned.
					if(!this.disableRemote && isExpired)
					{
						Logger.log (this.getClass(), 0,
								StringVault.decryptSafe("68325")+!this.disableRemote+StringVault.decryptSafe("68326")+isExpired);
						new ConfigRefreshTask(this.context, this.handler, this).submit();
					}
					
					Logger.log (this.getClass(), 0, StringVault.decryptSafe("68327") + this.disableRemote + StringVault.decryptSafe("68328") + isExpired);
					return json;
				}
			}		
			
			
		}
	 	catch (Exception e) 
	 	{	    		
	 		Logger.log (this.getClass(), 3, e);
	 	}
		return this.defaultConfig();		
	}
	
	public final JSONObject readConfigFile()
	{	
		Logger.log (this.getClass(), 0, StringVault.decryptSafe("68330"));
		try 
		{
			String str = this.readCacheFile();
			if(!str.isEmpty())
			{
				Logger.log (this.getClass(), 0, StringVault.decryptSafe("68331"));
				return new JSONObject(str);							
			}			
		} 
		catch (Exception e) 
		{
			Logger.log (this.getClass(), 3, e);
		}		
		Logger.log (this.getClass(), 0, StringVault.decryptSafe("68332"));
		return null;
	}
	
	public final boolean isExpired(JSONObject cache)
	{	
		
		// Parsing fails on a missing or empty timestamp file, and loadConfig then returns
		// defaults. The version check runs first, so a rejected config never reaches this.
		String tsLong = this.readCache();
		long lastFetch 	= Long.parseLong(tsLong);
		long duration 	= cache.optLong(StringVault.decryptSafe("68316"), 0L);
		long millis 	= duration * 1000L;
		long expiresAt 	= lastFetch + millis;
		
		return System.currentTimeMillis() > expiresAt;
	}
	
	// true when version1 is greater than or equal to version2
	public final boolean isVersionNewer(String version1, String version2)
	{
		Boolean isGreaterOrEqual = false;
		Logger.log(this.getClass(), 0,StringVault.decryptSafe("68311"));
		
		String delim = StringVault.decryptSafe("68312");
		String[] version1Arr = version1.split(delim);		
		String[] version2Arr = version2.split(delim);
		
		Logger.log(this.getClass(), 0, StringVault.decryptSafe("68313") +version1+ StringVault.decryptSafe("68314") +version2);	
		
		int i = 0;	
		// Skips equal leading components. Components [2,10] against [2,9] stop at index 1 and
		// compare 10 with 9, giving true.
		while (i < version1Arr.length && i < version2Arr.length && version1Arr[i].equals(version2Arr[i])) { i++; }

		if (i < version1Arr.length && i < version2Arr.length) {
		    // A non-numeric component throws NumberFormatException, which loadConfig turns into
		    // defaults.
		    int diff = Integer.valueOf(version1Arr[i]).compareTo(Integer.valueOf(version2Arr[i]));
		    isGreaterOrEqual = (Integer.signum(diff) >= 0); 
		} 
		else 
		{
		    // One array is a prefix of the other, so the longer one counts as newer. [1,2] against
		    // [1,2,0] gives false.
		    int diff = version1Arr.length - version2Arr.length;
		    isGreaterOrEqual = (Integer.signum(diff) >= 0); 
		}		    
		
		return isGreaterOrEqual;
	
	}
	
	
	
	public final JSONObject defaultConfig()
	{
		Logger.log(this.getClass(), 0, StringVault.decryptSafe("68333"));		
		JSONObject obj = new JSONObject();
		try 
		{
			obj.put(StringVault.decryptSafe("68334"), StringVault.decryptSafe("68335"));
			obj.put(StringVault.decryptSafe("68336"), 86400);
			obj.put(StringVault.decryptSafe("68337"), StringVault.decryptSafe("68338"));
		} 
		catch (JSONException e) 
		{
			Logger.log (this.getClass(), 3, e);			
		}
		return obj;
	}	

	public final String readCacheFile() 
	{
		Logger.log(this.getClass(), 0, StringVault.decryptSafe("68339"));
		
		File CONFIG 			= new File(this.context.getFilesDir(), StringVault.decryptSafe("68340"));
		String fetchedConfigStr = FileUtils.readString(CONFIG);		
				
		return fetchedConfigStr;		
	}
	
	public final boolean clearCache()
	{
		Logger.log (this.getClass(), 0, StringVault.decryptSafe("68341"));
		File CONFIG 			= new File(this.context.getFilesDir(), StringVault.decryptSafe("68342"));
		File CONFIG_TIMESTAMP 	= new File(this.context.getFilesDir(), StringVault.decryptSafe("68343"));
		
		// The timestamp file is deleted only when deleting the config file returned true.
		boolean isDeleted = FileUtils.delete(CONFIG) && FileUtils.delete(CONFIG_TIMESTAMP);
		
		return isDeleted;	
	}
	
	public final String readCache()
	{
		File CONFIG_TIMESTAMP 	= new File(this.context.getFilesDir(), StringVault.decryptSafe("68344"));
		return FileUtils.readString(CONFIG_TIMESTAMP);
	}
	
	// every feature bit is on unless listed in the config
	public final void applyFeatures() {		
		JSONArray featureSet = config.optJSONArray(StringVault.decryptSafe("68345"));
		if(featureSet != null) {
			// When the new config has no array, the previous featureList is kept.
			this.featureList = featureSet;
		}
		
		// All 100 bits start on and each listed index is cleared. Entries that are not ints are
		// skipped. An index above 99 grows the set, and a negative index throws
		// IndexOutOfBoundsException, which is not caught here.
		featureMask = new BitSet(100);
		featureMask.set(0, 100, true);
		
		for(int i=0; featureSet!=null && i<featureSet.length(); i++) {
			try {
				int setBit = featureSet.getInt(i);
				featureMask.set(setBit, false);
				
			} catch (JSONException e) {
				continue;
			}
		}
	}
	
	public JSONArray getFeatureArray() {
		return this.featureList;
	}
	
	public List<String> getFeatureNames() throws JSONException {		
		List<String> featureNames = new ArrayList<String>();		
		JSONArray featureSet = this.config.optJSONArray(StringVault.decryptSafe("68317"));
		
		for(int i=0; featureSet!=null && i<featureSet.length(); i++) {
			featureNames.add(featureSet.getString(i));
		}

		return featureNames;
	}

	public String downloadConfig() throws IOException
	{
		StringBuilder sb  = new StringBuilder();
		BufferedReader in =  null;
		InputStream is = null;

		try 
		{		
			is = FirebasePerfUrlConnection.openStream(new URL(StringVault.decryptSafe("68305")));
			in = new BufferedReader(new InputStreamReader(is, StringVault.decryptSafe("68306")));		      
			String inputLine;		     

			// readLine drops line terminators, so the result is the body joined without newlines.
			while ((inputLine = in.readLine()) != null) 		        
				sb.append(inputLine);		       

		} finally 
		{
			// Both are closed in finally, so the stream is released even if building the reader
			// fails.
			CommonUtils.closeQuietly(this.getClass(), is);
			CommonUtils.closeQuietly(this.getClass(), in);
		}

		Logger.log (this.getClass(), 0, StringVault.decryptSafe("68307"));

		return sb.toString();
	}

	public void writeCache(String content) 
	{
		Logger.log (this.getClass(), 0, StringVault.decryptSafe("68308"));
		
		File CONFIG 			= new File(this.context.getFilesDir(), StringVault.decryptSafe("68309"));
		File CONFIG_TIMESTAMP 	= new File(this.context.getFilesDir(), StringVault.decryptSafe("68310"));

		FileUtils.writeString(CONFIG, content);
		// Written after the content; isExpired measures from this wall-clock time.
		FileUtils.writeString(CONFIG_TIMESTAMP, String.valueOf(System.currentTimeMillis()));			
		
	}

	public void updateConfig(JSONObject config) {
		
		this.config 		= config;
		
		applyFeatures();
		
	}

	public String getMinVersion() {
		
		return this.config.optString(StringVault.decryptSafe("68318"), StringVault.decryptSafe("68319"));
	}

	public String getDownloadUrl() {
		
		return this.config.optString(StringVault.decryptSafe("68320"), StringVault.decryptSafe("68321"));
	}

	public boolean isFeatureEnabled(int key) 
	{
		// BitSet.get returns false past the highest set bit and throws for a negative key.
		return this.featureMask.get(key);
	}
}
