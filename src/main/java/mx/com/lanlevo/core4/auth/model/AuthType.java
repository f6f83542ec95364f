package mx.com.lanlevo.core4.auth.model;

import com.google.gson.annotations.SerializedName;

/**
 * In JSON these are the quoted digits "0" to "9", so reordering constants leaves the wire format
 * unchanged.
 */
public enum AuthType {
    @SerializedName("0")
    PUBLIC,

    @SerializedName("1")
    MAC,

    @SerializedName("2")
    ACCOUNT,

    @SerializedName("3")
    MAIL,

    @SerializedName("4")
    FACEBOOK,

    @SerializedName("5")
    DOUBLE_PLAY,

    @SerializedName("6")
    MOROSO,

    @SerializedName("7")
    PRE_REGISTRO,

    @SerializedName("8")
    NEW_LOGIN,

    @SerializedName("9")
    KARALUNDI
}
