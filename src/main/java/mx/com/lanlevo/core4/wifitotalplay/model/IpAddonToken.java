package mx.com.lanlevo.core4.wifitotalplay.model;

import json.Expose;
import json.JsonField;

/**
 * "Result" is a nested object whose ResultId maps to Result.idTicket.
 */
public class IpAddonToken {

    @Expose
    @JsonField(value = "Result")
    public Result result;
    @Expose
    @JsonField(value = "logId")
    public String logId;
    @Expose
    @JsonField(value = "session")
    public String session;


}
