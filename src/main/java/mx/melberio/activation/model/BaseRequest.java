/*
 * Shared request fields: account, session and token. Subclasses add their own keys, and Gson
 * serializes these inherited fields alongside them.
 */
package mx.melberio.activation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseRequest {
	
	@SerializedName("account")
	@Expose
	public String account;
	
	@SerializedName("session")
	@Expose
	public String session;
	
	@SerializedName("token")
	public String token;
	
}
