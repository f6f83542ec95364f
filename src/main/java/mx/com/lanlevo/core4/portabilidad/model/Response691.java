package mx.com.lanlevo.core4.portabilidad.model;

import json.JsonField;

/**
 * Carries a single folio string rather than a list of portability items.
 */
public class Response691 {

    @JsonField("status")
    public int status;

    @JsonField("message")
    public String message;

    @JsonField("folio")
    public String folio;
}
