package app.remoteconfig.fetch;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.strings.StringVault;

import app.device.log.Logger;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Downloads, stores and applies config, reporting 10 started, 12 succeeded, 11 failed through the
 * handler.
 */
public final class ConfigRefreshTask extends ExecutableTask {
	
	public Context context;
	public Handler handler;
	public RemoteConfig remoteConfig;

	public ConfigRefreshTask(Context context, Handler handler, RemoteConfig remoteConfig) 
	{
		this.context 		= context;
		this.handler 		= handler;		
		this.remoteConfig 	= remoteConfig;
	}

	@Override
	public void run() 
	{		
		Logger.log (ConfigRefreshTask.class, 0, StringVault.decryptSafe("68368"));
		
		if(this.handler == null)
			return;
	
		try 
		{						
			// 10: refresh started
			this.handler.sendMessage(Message.obtain(this.handler, 10, StringVault.decryptSafe("68369")));

			String content = this.remoteConfig.downloadConfig();
			
			// An empty body is treated as failure, so the cache is never overwritten with nothing.
			if(content.isEmpty())
				throw new IOException(StringVault.decryptSafe("68371"));
			
			// Parsed before writing, so invalid JSON reaches neither the cache file nor the live
			// config.
			JSONObject json = new JSONObject(content);			

			this.remoteConfig.writeCache(content);							
			this.remoteConfig.updateConfig(json);
			// The refreshed flag is only ever set here, never cleared.
			if(json.optJSONArray(StringVault.decryptSafe("68370")) != null) {
				this.remoteConfig.setCacheUpdated(true);
			}
			
			// 12: refresh succeeded
			this.handler.sendMessage(Message.obtain(this.handler, 12, content));
		} 
		catch (Exception e) 
		{			
			Logger.log (ConfigRefreshTask.class, 3, e);
			// 11: refresh failed
			this.handler.sendMessage(Message.obtain(this.handler, 11, e));
		}		
		
		Logger.log (ConfigRefreshTask.class, 0, StringVault.decryptSafe("68372"));
	}

}
