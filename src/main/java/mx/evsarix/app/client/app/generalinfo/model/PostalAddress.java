/*
 * Holds one postal address as public string fields that Gson fills from the JSON keys named in
 * each @SerializedName. It also renders the address as one line of text for display or logging.
 */
package mx.evsarix.app.client.app.generalinfo.model;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class PostalAddress
{

    @SerializedName("zip")
    public String zip;
    @SerializedName("country")
    public String country;
    @SerializedName("numInterior")
    public String numInterior;
    @SerializedName("city")
    public String city;
    @SerializedName("delegacion")
    public String delegacion;
    @SerializedName("street")
    public String street;
    @SerializedName("numExterior")
    public String numExterior;
    @SerializedName("id")
    public String id;
    @SerializedName("state")
    public String state;
    @SerializedName("colonia")
    public String colonia;

    @Override
    public String toString()
    {
        // Interleaves ten StringVault labels, fetched by key, with the field values in declaration
        // order. Any null field becomes "null" through string concatenation, and a closing brace
        // ends the text.
        return  StringVault.getString("129414") + zip + StringVault.getString("129415") + country +
                StringVault.getString("129416") + numInterior + StringVault.getString("129417") + city +
                StringVault.getString("129418") + delegacion + StringVault.getString("129419") + street +
                StringVault.getString("129420") + numExterior + StringVault.getString("129421") + id +
                StringVault.getString("129422") + state + StringVault.getString("129423") + colonia +
                '}';
    }
}
