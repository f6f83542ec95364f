/*
 * Placement values read from JSON. INVALID has no SerializedName, so only the literal string
 * INVALID maps to it.
 */
package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName

enum class Gravity {

    @SerializedName("center")
    CENTER,

    @SerializedName("start")
    START,

    @SerializedName("end")
    END,

    INVALID

}
