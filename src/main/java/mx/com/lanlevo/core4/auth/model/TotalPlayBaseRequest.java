/*
 * Base request body holding the account and session fields shared by the alias, group and bundle
 * requests, plus a token; only token lacks @Expose.
 */
package mx.com.lanlevo.core4.auth.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
