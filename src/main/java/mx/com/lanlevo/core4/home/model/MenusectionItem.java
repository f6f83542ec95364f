package mx.com.lanlevo.core4.home.model;

import java.util.List;

import json.JsonField;

/**
 * A list of menu items grouped under a single alias.
 */
public class MenusectionItem {
    @JsonField("alias")
    public String alias;
    @JsonField("menu")
    public List<MenuItem> menu;
}
