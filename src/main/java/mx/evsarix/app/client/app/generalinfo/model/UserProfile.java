/*
 * Holds a user profile as Gson-mapped public fields, with a nested PostalAddress for the
 * installation address, so one JSON object fills both.
 */
package mx.evsarix.app.client.app.generalinfo.model;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class UserProfile  {

@SerializedName("session")
    public String session;
@SerializedName("instalAddress")
    public PostalAddress instalAddress;
@SerializedName("phone")
    public String phone;
@SerializedName("name")
    public String name;
@SerializedName("account")
    public String account;
@SerializedName("email")
    public String email;

@Override
    public String toString()
    {
        // Null fields, instalAddress included, just print as
        // "null".
        return  StringVault.getString("129424") + session + '\'' +
                StringVault.getString("129425") + instalAddress +
                StringVault.getString("129426") + phone + StringVault.getString("129427") + name +
                StringVault.getString("129428") + account + StringVault.getString("129429") + email +
                '}';
    }
}
