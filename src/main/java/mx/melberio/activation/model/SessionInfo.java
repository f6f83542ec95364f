/*
 * Pairs a user id, read from the uId key, with a session string.
 */
package mx.melberio.activation.model;

import com.google.gson.annotations.SerializedName;

public class SessionInfo {
	
	@SerializedName("uId")
	public String uid;
	
	@SerializedName("session")
	public String session;

}
