/*
 * Gson model of a session: a token, creation time and description as strings, with its type as
 * TypeInfo and its owner as a Customer2.
 */
package mx.vellarel.le27fa135.tracking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionInfo {

    @Expose
    @SerializedName("token")
    public String token;

    @Expose
    @SerializedName("createdAt")
    public String createdAt;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("type")
    public TypeInfo type;

    @Expose
    @SerializedName("customer")
    public Customer2 customer;
}
