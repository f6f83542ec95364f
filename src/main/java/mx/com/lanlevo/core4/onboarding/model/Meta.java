package mx.com.lanlevo.core4.onboarding.model;

import json.Expose;
import json.JsonField;

/**
 * Response status block: an ok flag plus a numeric code held as a long.
 */
public class Meta {

    @Expose
    @JsonField("ok")
    public boolean ok;

    @Expose
    @JsonField("code")
    public long code;

    public Meta(){ //no-args
    }

}
