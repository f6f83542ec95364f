package mx.com.lanlevo.core4.portabilidad.model;

import java.util.List;

import json.JsonField;

/**
 * The status field is a primitive int, so it holds 0 until the parser assigns it.
 */
public class Response690 {

    @JsonField("status")
    public int status;

    @JsonField("message")
    public String message;

    @JsonField("portability")
    public List<PortabilityItem> portability;
}
