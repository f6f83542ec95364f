package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * INVALID has no annotation, and ElementsItem.orientation defaults to HORIZONTAL.
 */
enum class Orientation {

    @c_2("horizontal")
    HORIZONTAL,

    @c_2("vertical")
    VERTICAL,

    @c_2("grid")
    GRID,

    INVALID
}
