/*
 * One-letter JSON codes map to constants through SerializedName; unlisted codes deserialize to
 * null.
 */
package mx.com.lanlevo.core4.home.model;

import com.google.gson.annotations.SerializedName;

public enum LinkType {
    @SerializedName("E")
    EXTERNAL,
    @SerializedName("I")
    INTERNAL,
    @SerializedName("S")
    SECTION,
    @SerializedName("M")
    MAGAZINE,
}
