/*
 * Request body that carries a single token under the token key.
 */
package mx.melberio.activation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenBody {

	@SerializedName("token")
	@Expose
	public String token;
	
}
