package mx.com.lanlevo.core4.wifitotalplay.model;

import json.Expose;
import json.JsonField;

/**
 * JSON keys are case-sensitive: "Tipo" and "type" are separate keys, and "type" is read as an int.
 */
public class ConfirmationToken {

    @Expose
    @JsonField(value = "Tipo")
    public String tipo;
    @Expose
    @JsonField(value = "Codigo")
    public String code;
    @Expose
    @JsonField(value = "type")
    public int type;
    @Expose
    @JsonField(value = "value")
    public String value;
    @Expose
    @JsonField(value = "session")
    public String session;
    @Expose
    @JsonField(value = "name")
    public String name;
}
