/*
 * Gson maps the three-letter JSON codes to these constants through SerializedName; a code not
 * listed deserializes to null.
 */
package mx.com.lanlevo.core4.home.model;

import com.google.gson.annotations.SerializedName;

public enum ContentType {
    @SerializedName("REC")
    RECOMMENDATION,
    @SerializedName("CHA")
    CHANNEL,
    @SerializedName("SME")
    SME,
    @SerializedName("PRO")
    PRO,
    @SerializedName("BAN")
    BANNER,
    @SerializedName("VOD")
    VOD
}
