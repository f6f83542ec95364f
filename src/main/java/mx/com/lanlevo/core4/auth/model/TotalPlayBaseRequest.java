package mx.com.lanlevo.core4.auth.model;

import gson.Expose;
import gson.SerializedName;

public class TotalPlayBaseRequest {
    @Expose
    @SerializedName("account")
    public String account;

    @Expose
    @SerializedName("session")
    public String session;

    @SerializedName("token")
    public String token;
}
