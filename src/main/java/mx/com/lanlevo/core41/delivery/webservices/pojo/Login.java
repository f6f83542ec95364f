/*
 * Package-private body whose ip, password and user are final and set inline, so every instance
 * serializes the same three strings.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class Login {

    @Expose
    @SerializedName("ip")
    public final String ip = "1.1.1.1";

    @Expose
    @SerializedName("password")
    public final String password = "PASSWORD_PLACEHOLDER";

    @Expose
    @SerializedName("user")
    public final String user = "USER_PLACEHOLDER";

}
