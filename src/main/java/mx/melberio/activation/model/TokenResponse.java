/*
 * Reply that holds one token string, read from the token key.
 */
package mx.melberio.activation.model;

import com.google.gson.annotations.SerializedName;

public class TokenResponse {

	@SerializedName("token")
	public String token;
	
}
