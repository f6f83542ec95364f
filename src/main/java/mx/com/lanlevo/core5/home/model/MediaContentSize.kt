package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * DEFAULT has no annotation, and ElementsItem.size defaults to null, not DEFAULT.
 */
enum class MediaContentSize {

    @c_2("l")
    LARGE,

    @c_2("m")
    MEDIUM,

    @c_2("s")
    SMALL,

    @c_2("t")
    TINY,

    DEFAULT
}
