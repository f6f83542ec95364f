package mx.com.lanlevo.token.firebasetoken.model;

import json.Expose;
import json.JsonField;

/**
 * Outer request body: container holds the encoded device JSON, and equalToken holds its companion
 * hash.
 */
public class ServiceRequest {
    @Expose
    @JsonField("container")
    public String container;
    @Expose
    @JsonField("equalToken")
    public String equalToken;
}
