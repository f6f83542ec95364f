/*
 * Gson holder for the JSON keys auth, description, enc and id; id is an int, so a missing key
 * leaves 0.
 */
package mx.vellarel.le27fa135.d1e8ad23a.v5f147c35.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthInfo
{

	@Expose
	@SerializedName("auth")
	public String auth;

	@Expose
	@SerializedName("description")
	public String description;

	@Expose
	@SerializedName("enc")
	public String enc;

	@Expose
	@SerializedName("id")
	public int id;
}
