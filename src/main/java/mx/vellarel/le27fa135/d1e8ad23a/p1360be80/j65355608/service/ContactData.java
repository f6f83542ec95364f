/*
 * Gson model for a contact's email, name and phone, mapped to capitalized JSON keys; each field
 * stays null when its key is absent.
 */
package mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mx.melberio.activation.features.wifi.model.BaseModel;

public class ContactData extends BaseModel {
    @SerializedName("Email")
    @Expose
    public String Email;
    @SerializedName("Name")
    @Expose
    public String Name;
    @SerializedName("Phone")
    @Expose
    public String Phone;
}
