package mx.com.lanlevo.core4.home.model;

import json.JsonField;

/**
 * Values map from three-letter JSON codes, for example "REC" to RECOMMENDATION.
 */
public enum ContentType {
    @JsonField("REC")
    RECOMMENDATION,
    @JsonField("CHA")
    CHANNEL,
    @JsonField("SME")
    SME,
    @JsonField("PRO")
    PRO,
    @JsonField("BAN")
    BANNER,
    @JsonField("VOD")
    VOD
}
