/*
 * Gson model for a user's contact details: name, phone and email, their masked email and phone
 * forms, a phone prefix and the session string.
 */
package mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserContact {
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("Phone")
    @Expose
    public String phone;
    @SerializedName("Email")
    @Expose
    public String email;
    @SerializedName("MaskEmail")
    @Expose
    public String MaskEmail;
    @SerializedName("Prefix")
    @Expose
    public String prefix;
    @SerializedName("MaskPhone")
    @Expose
    public String MaskPhone;
    @SerializedName("session")
    @Expose
    public String session;

    public String type;
}
