/*
 * Gson-mapped contact data (name, email, phone) tied to a session, with capitalized JSON keys
 * except session.
 */
package mx.com.lanlevo.core4.wifitotalplay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataSuscribe {

    public String type;

    @Expose
    @SerializedName(value = "Name")
    public String name;

    @Expose
    @SerializedName(value = "Email")
    public String email;

    @Expose
    @SerializedName(value = "Phone")
    public String phone;

    @Expose
    @SerializedName(value = "session")
    public String session;

}
