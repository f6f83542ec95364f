package mx.com.lanlevo.core4.wifi.model;

import json.Expose;
import json.JsonField;

/**
 * One security option in JSON: a numeric id plus description, enc and auth strings.
 */
public class Security {
    @Expose
    @JsonField("id")
    public int id;
    @Expose
    @JsonField("description")
    public String description;
    @Expose
    @JsonField("enc")
    public String enc;
    @Expose
    @JsonField("auth")
    public String auth;
}
