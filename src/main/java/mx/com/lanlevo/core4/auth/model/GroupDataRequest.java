/*
 * Request body that adds an application name and a group name to the inherited account, session
 * and token fields.
 */
package mx.com.lanlevo.core4.auth.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupDataRequest extends TotalPlayBaseRequest {
    @Expose
    @SerializedName("application")
    public String application;

    @Expose
    @SerializedName("group")
    public String group;

}
