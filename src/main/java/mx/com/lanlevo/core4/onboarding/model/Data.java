package mx.com.lanlevo.core4.onboarding.model;

import json.Expose;
import json.JsonField;

/**
 * Holds the text under the JSON key "licenseText".
 */
public class Data {

    @Expose
    @JsonField("licenseText")
    public String licenseText;

    public Data() { //no-args
    }

}
