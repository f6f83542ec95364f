/*
 * Pairs the JSON alias with its menu, a list of MenuItem entries kept in the order received.
 */
package mx.com.lanlevo.core4.home.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MenusectionItem {
    @SerializedName("alias")
    public String alias;
    @SerializedName("menu")
    public List<MenuItem> menu;
}
