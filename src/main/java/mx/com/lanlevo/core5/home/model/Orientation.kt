/*
 * Layout directions read from JSON as horizontal, vertical or grid; INVALID matches only its own
 * name.
 */
package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName

enum class Orientation {

    @SerializedName("horizontal")
    HORIZONTAL,

    @SerializedName("vertical")
    VERTICAL,

    @SerializedName("grid")
    GRID,

    INVALID
}
