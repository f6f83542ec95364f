package mx.com.lanlevo.core4.onboarding.model;

import json.Expose;
import json.JsonField;

/**
 * Response wrapper: "data" holds the license text, and "meta" holds the ok flag and code.
 */
public class ZoomSDKServiceResponse {

    @Expose
    @JsonField("data")
    public Data data;

    @Expose
    @JsonField("meta")
    public Meta meta;

    public ZoomSDKServiceResponse() {
    }

}
