package mx.com.lanlevo.core4.wifitotalplay.model;

import json.Expose;
import json.JsonField;

/**
 * Each field maps to the JSON key of the same case, including the session value.
 */
public class IpAddon {

    @Expose
    @JsonField(value = "bunAlias")
    public String bunAlias;
    @Expose
    @JsonField(value = "logId")
    public String logId;
    @Expose
    @JsonField(value = "session")
    public String session;

}
