package mx.com.lanlevo.core4.home.model;

import java.util.List;

import json.JsonField;

/**
 * Main menu list together with its expiration value from the JSON.
 */
public class MenuResponse {
    @JsonField("expiration")
    public long expiration;
    @JsonField("mainMenu")
    public List<MainMenuItem> mainMenu;
}
