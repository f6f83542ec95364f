/*
 * Gson request body extending TotalPlayBaseRequest, carrying a subscriber's name, email and phone
 * under capitalised keys.
 */
package mx.com.lanlevo.core4.auth.security.mode;

import mx.com.lanlevo.core4.auth.model.TotalPlayBaseRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSuscripto  extends TotalPlayBaseRequest {

    @Expose
    @SerializedName("Name")
    public String Name;

    @Expose
    @SerializedName("Email")
    public String Email;

    @Expose
    @SerializedName("Phone")
    public String Phone;

}
