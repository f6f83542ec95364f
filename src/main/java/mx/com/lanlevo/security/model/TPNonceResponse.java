package mx.com.lanlevo.security.model;

import json.Expose;
import json.JsonField;

/**
 * Holds the single value read from the JSON key "nonce".
 */
public class TPNonceResponse {
    @Expose
    @JsonField("nonce")
    public String nonce;
}
