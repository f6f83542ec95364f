/*
 * Request body that adds an application name and a group to the account, session and token fields
 * inherited from BaseRequest.
 */
package mx.melberio.activation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApplicationRequest extends BaseRequest {

	@SerializedName("application")
	@Expose
	public String application;

	@SerializedName("group")
	@Expose
	public String group;

	
}
