/*
 * Response that pairs a UserProfile with the session string issued for it; Gson reads both from
 * the profile and session keys.
 */
package mx.melberio.activation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mx.almenex.app.data.app.model.UserProfile;

public class ProfileSession {

	@SerializedName("profile")
	@Expose
	public UserProfile profile;
	
	@SerializedName("session")
	@Expose
	public String session;
	
	
}
