package mx.com.lanlevo.core4.auth.model;

import gson.Expose;
import gson.SerializedName;

/**
 * Base request fields plus application and group values sent as given.
 */
public class GroupDataRequest extends TotalPlayBaseRequest {
    @Expose
    @SerializedName("application")
    public String application;

    @Expose
    @SerializedName("group")
    public String group;

}
