/*
 * Gson-mapped group pairing an alias with its list of menu entries parsed from JSON.
 */
package mx.talbetia.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class MenuCategory {

    @SerializedName("alias")
    public String alias;
    @SerializedName("menu")
    public List<MenuEntry> menu;
}
