/*
 * Security catalog entry holding a security code, its numeric id and the description that
 * SecurityCatalogItem.toString shows.
 */
package mx.evsarix.app.client.app.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityDescriptor
{
    @Expose
    @SerializedName("security")
    public String security;
    @Expose
    @SerializedName("IdSecurity")
    public long idSecurity;
    @Expose
    @SerializedName("description")
    public String description;
}
