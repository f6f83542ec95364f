package mx.com.lanlevo.core4.auth.security.mode;

import serialization.Expose;
import serialization.JsonField;

public class DataSuscribe {

    @Expose
    @JsonField("Name")
    public String name;

    @Expose
    @JsonField("Email")
    public String email;

    @Expose
    @JsonField("Phone")
    public String phone;

    @Expose
    @JsonField("session")
    public String session;

    /**
     * Unlike the fields above, this has no serialization annotations.
     */
    public String type;


}
