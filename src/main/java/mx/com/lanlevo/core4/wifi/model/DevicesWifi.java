package mx.com.lanlevo.core4.wifi.model;

import json.Expose;
import json.JsonField;

/**
 * JSON pair of a provider alias and its token, both kept as strings.
 */
public class DevicesWifi {

    @Expose
    @JsonField("providerAlias")
    public String providerAlias;

    @Expose
    @JsonField("token")
    public String token;
}
