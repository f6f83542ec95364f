/*
 * Media sizes encoded in JSON as the single letters l, m, s and t. DEFAULT has no SerializedName,
 * so only the literal DEFAULT selects it.
 */
package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName

enum class MediaContentSize {

    @SerializedName("l")
    LARGE,

    @SerializedName("m")
    MEDIUM,

    @SerializedName("s")
    SMALL,

    @SerializedName("t")
    TINY,

    DEFAULT
}
