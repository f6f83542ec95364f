package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * INVALID has no annotation, and ElementsItem.gravity defaults to null, not INVALID.
 */
enum class Gravity {

    @c_2("center")
    CENTER,

    @c_2("start")
    START,

    @c_2("end")
    END,

    INVALID

}
