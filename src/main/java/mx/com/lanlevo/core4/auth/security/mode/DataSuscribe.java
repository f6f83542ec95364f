/*
 * Gson model holding a subscriber's name, email and phone plus a session string, read from or
 * written to the keys "Name", "Email", "Phone" and "session".
 */
package mx.com.lanlevo.core4.auth.security.mode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataSuscribe {

    @Expose
    @SerializedName("Name")
    public String name;

    @Expose
    @SerializedName("Email")
    public String email;

    @Expose
    @SerializedName("Phone")
    public String phone;

    @Expose
    @SerializedName("session")
    public String session;

    public String type;


}
