package app.remoteconfig.fetch;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import app.strings.StringVault;

import app.network.transport.RequestTransport;
import app.device.CollectorConfig;

/**
 * Fetches config on a worker and reports through the handler: 50 started, 52 succeeded, 51 failed.
 */
public final class ConfigFetchTask extends ExecutableTask {
	
	public Handler handler;
	public ConfigCache configCache;
	public CollectorConfig provider;
	public HttpClientFactory clientFactory;

	public ConfigFetchTask(ConfigCache configCache, CollectorConfig provider, Handler handler) 
	{
		this.handler 		= handler;
		this.configCache 	= configCache;
		this.provider 		= provider;
		
		// The provider's factory wins when set; otherwise a default factory is used.
		if (this.provider.getMagnesNetworkingFactoryImpl() == null)
			this.clientFactory = new HttpClientFactory();
		else
			this.clientFactory = this.provider.getMagnesNetworkingFactoryImpl();
	}

	public void fetch()
	{
		
		try 
		{
			RequestTransport transport = this.clientFactory.createHttpClient(StringVault.decryptSafe("67987"));			
			transport.setUri(Uri.parse(this.configCache.getCacheName()));
			
			// 50: fetch started
			if (this.handler != null) 			
				this.handler.sendMessage(Message.obtain(this.handler, 50, configCache));

			int statusCode = transport.execute(null);			
			// The body is read before the status check so failure messages can carry it.
			String response = new String(transport.getResponseContent(), StringVault.decryptSafe("67988"));

			if(statusCode == 200) 
			{
				// Only a 200 response is persisted. Any other status leaves the existing cache
				// file untouched.
				this.configCache.writeCache(provider.getContext(), response, StringVault.decryptSafe("67989"));
				
				if(this.handler == null)
					return;
				
				// 52: fetch succeeded
				this.handler.sendMessage(Message.obtain(this.handler, 52, response));
			} 
			else
			{				
				if(this.handler == null)
					return;
				
				// 51: fetch failed
				this.handler.sendMessage(Message.obtain(this.handler, 51, statusCode + StringVault.decryptSafe("67990") + response));
			}
		} 
		catch (Exception e) 
		{			
			if(this.handler != null)
				this.handler.sendMessage(Message.obtain(this.handler, 51, e));
		}
	}

	@Override
	public void run() 
	{
		// Without a handler the fetch is skipped entirely, so the null checks in fetch only matter
		// when fetch is called directly.
		if(this.handler == null)
			return;

		this.fetch();
	}

}
