package mx.com.lanlevo.core4.wifitotalplay.model;

import json.Expose;
import json.JsonField;

/**
 * The type field has no mapping annotations, unlike the Name, Email, Phone and session keys.
 */
public class DataSuscribe {

    public String type;

    @Expose
    @JsonField(value = "Name")
    public String name;

    @Expose
    @JsonField(value = "Email")
    public String email;

    @Expose
    @JsonField(value = "Phone")
    public String phone;

    @Expose
    @JsonField(value = "session")
    public String session;

}
