package mx.com.lanlevo.core4.wifitotalplay.model;

import json.Expose;
import json.JsonField;

/**
 * The field name differs from its key: idTicket holds "ResultId".
 */
public class Result {

    @Expose
    @JsonField(value = "ResultId")
    public String idTicket;
}
