package mx.com.lanlevo.core4.auth.security.mode;

import mx.com.lanlevo.core4.auth.model.TotalPlayBaseRequest;

import serialization.Expose;
import serialization.JsonField;

/**
 * Mixes lowercase keys with "Codigo" and "Tipo". Each key must match the server's name exactly.
 */
public class ConfirmationToken extends TotalPlayBaseRequest {

    @Expose
    @JsonField("value")
    public String value;

    @Expose
    @JsonField("type")
    public int type;

    @Expose
    @JsonField("name")
    public String name;

    @Expose
    @JsonField("Codigo")
    public String code;

    @Expose
    @JsonField("Tipo")
    public String tipo;
}
