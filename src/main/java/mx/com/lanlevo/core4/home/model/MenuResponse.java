/*
 * Menu payload mapped by Gson: an expiration value, 0 when absent, and the list of MainMenuItem
 * entries.
 */
package mx.com.lanlevo.core4.home.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MenuResponse {
    @SerializedName("expiration")
    public long expiration;
    @SerializedName("mainMenu")
    public List<MainMenuItem> mainMenu;
}
