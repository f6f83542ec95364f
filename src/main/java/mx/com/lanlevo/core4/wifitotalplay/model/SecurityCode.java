package mx.com.lanlevo.core4.wifitotalplay.model;

import json.Expose;
import json.JsonField;

/**
 * The "type" key is a String here, while "id" is read as an int.
 */
public class SecurityCode {

    @Expose
    @JsonField(value = "type")
    public String type;

    @Expose
    @JsonField(value = "id")
    public int id;

    @Expose
    @JsonField(value = "account")
    public String account;

}
