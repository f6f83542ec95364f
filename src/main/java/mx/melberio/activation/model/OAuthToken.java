/*
 * Gson form of an OAuth token reply. Unlike AccessTokenResponse, expires_in is parsed as a long,
 * so a non-numeric value makes parsing fail.
 */
package mx.melberio.activation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OAuthToken {

	@SerializedName("access_token")
	@Expose
	public String accessToken;
	
	@SerializedName("token_type")
	@Expose
	public String tokenType;
	
	@SerializedName("expires_in")
	@Expose
	public long expiresIn;
	
	@SerializedName("scope")
	@Expose
	public String scope;

	
}
