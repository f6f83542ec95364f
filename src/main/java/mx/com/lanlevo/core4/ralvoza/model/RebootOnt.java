package mx.com.lanlevo.core4.ralvoza.model;

import json.Expose;
import json.JsonField;

/**
 * Carries only the session string, written under the "session" key.
 */
public class RebootOnt {

    @Expose
    @JsonField("session")
    public String session;
}
