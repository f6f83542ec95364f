package mx.com.lanlevo.core4.home.model;

import json.JsonField;

/**
 * Values map from single-letter JSON codes, for example "S" to SECTION.
 */
public enum LinkType {
    @JsonField("E")
    EXTERNAL,
    @JsonField("I")
    INTERNAL,
    @JsonField("S")
    SECTION,
    @JsonField("M")
    MAGAZINE,
}
