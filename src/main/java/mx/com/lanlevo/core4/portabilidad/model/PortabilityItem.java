package mx.com.lanlevo.core4.portabilidad.model;

import json.JsonField;

/**
 * Every field is a string, dates included; parsing dateReq or dateApply is left to callers.
 */
public class PortabilityItem {

    @JsonField("folio")
    public String folio;

    @JsonField("dateReq")
    public String dateReq;

    @JsonField("dateApply")
    public String dateApply;

    @JsonField("comment")
    public String comment;

    @JsonField("telNumber")
    public String telNumber;

    @JsonField("status")
    public String status;
}
