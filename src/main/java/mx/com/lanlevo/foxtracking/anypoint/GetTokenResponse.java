/*
 * Gson model of a token response: the token string with its description and createdAt, plus a
 * nested Customer and a Type, which is a code-and-description pair.
 */
package mx.com.lanlevo.foxtracking.anypoint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTokenResponse {
    @Expose
    @SerializedName("token")
    public String token;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("customer")
    public Customer customer;
    @Expose
    @SerializedName("type")
    public Type type;
    @Expose
    @SerializedName("createdAt")
    public String createdAt;
}
