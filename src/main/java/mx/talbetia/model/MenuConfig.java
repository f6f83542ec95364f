/*
 * Gson target holding the mainMenu list of MenuItem2 entries and an expiration value.
 */
package mx.talbetia.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings({"unused"})
public class MenuConfig {
    @SerializedName("mainMenu")     public List<MenuItem2> mainMenu;
    @SerializedName("expiration")   public long expiration;
}
