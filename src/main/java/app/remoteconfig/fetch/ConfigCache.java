package app.remoteconfig.fetch;

import android.content.Context;
import android.os.Handler;

import app.strings.StringVault;

import app.device.CollectorConfig;

import app.device.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the config read from the cache file. Falls back to defaults and submits a background fetch
 * when the cache is missing or expired.
 */
public class ConfigCache extends FileCacheBase {

	public Context context;
	public JSONObject config;
	public Handler handler;
	public CollectorConfig provider;

	public JSONObject getConfig() 
	{	
		return this.config;
	}
	
	public void setConfig(JSONObject config) 
	{	
		this.config = config;
	}
	
	public ConfigCache(CollectorConfig provider, Handler handler)
	{
		this.context 	= provider.getContext();
		this.provider 	= provider;		
		this.handler 	= handler;		
		// loadConfig never returns null, since every path ends in a cached object or
		// defaultConfig, so the toString below cannot throw NullPointerException.
		this.setConfig(this.loadConfig());
	
		try 
		{
			Logger.log(this.getClass(), 0, this.getConfig().toString(2));
		} 
		catch (JSONException je) 
		{
			// do nothing
		}		
	}
	
	public JSONObject loadConfig()
	{
		try 
		{
			JSONObject obj = this.readCache(StringVault.decryptSafe("67966"));
			
			if(obj == null) 
			{
				// The fetch only writes the cache file and does not update this instance, so
				// defaults stay in use until the next load.
				new ConfigFetchTask(this, this.provider, this.handler).submit();
				return this.defaultConfig();
			}			
			
			boolean isExpired = isExpired(obj);
			
			if(isExpired) {				
				Logger.log (this.getClass(), 0, StringVault.decryptSafe("67967"));
				// An expired cache is still returned. The fetch only replaces the file for later
				// loads.
				new ConfigFetchTask(this, this.provider, this.handler).submit();
			}

			return obj;
		}
	 	catch (Exception e) 
	 	{	    		
	 		// Any failure, including an unreadable timestamp in isExpired, falls back to defaults.
	 		Logger.log (this.getClass(), 3, e);	 		
	 	}
		return this.defaultConfig();		
	}
	
	public JSONObject readCache(String cacheName) 
	{
		Logger.log (this.getClass(), 0, StringVault.decryptSafe("67968"));
		JSONObject cache = null;
		try 
		{
			String str = this.readCache(this.context, cacheName);
			// An empty file counts as no cache and makes this return null.
			if(!str.isEmpty())
			{
				Logger.log (this.getClass(), 0, StringVault.decryptSafe("67969"));
				cache = new JSONObject(str);
			}
			else
			{
				Logger.log (this.getClass(), 0, StringVault.decryptSafe("67970"));
			}			
		} 
		catch (Exception e) 
		{
			Logger.log (this.getClass(), 3, e);
		}		
		return cache;
	}
	
	public boolean isExpired(JSONObject cache)
	{	
		// Long.parseLong throws when the timestamp is missing or empty. loadConfig catches that
		// and returns defaults.
		String tsLong = this.readBackupCache(this.context, StringVault.decryptSafe("67971"));
		long lastFetch 	= Long.parseLong(tsLong);
		long duration 	= cache.optLong(StringVault.decryptSafe("67972"), 0L);
		// The duration is in seconds: 3600 gives 3,600,000 ms after the last fetch. A missing
		// duration gives 0, so the cache is expired as soon as the clock passes the last fetch.
		long millis 	= duration * 1000L;
		long expiresAt 	= lastFetch + millis;
		
		return System.currentTimeMillis() > expiresAt;
	}
	
	public JSONObject defaultConfig()
	{
		Logger.log(this.getClass(), 0, (StringVault.decryptSafe("67973")));
		
		JSONObject obj = new JSONObject();
		try 
		{
			obj.put(StringVault.decryptSafe("67974"), 0);
			obj.put(StringVault.decryptSafe("67975"), 7200);
		} 
		catch (JSONException e) 
		{
			Logger.log (this.getClass(), 3, e);			
		}
		return obj;
	}
	
	public String getCacheName()
	{
		return StringVault.decryptSafe("67976");
	}

}
