package mx.com.lanlevo.security.model;

import json.Expose;
import json.JsonField;

/**
 * The valid result arrives as a String, not as a Boolean.
 */
public class TPSafetyNetValidateResponse {
    @Expose
    @JsonField("valid")
    public String valid;
}
