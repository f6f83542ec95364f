package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * There is no fallback entry, and ElementsItem.orientationType stays null unless set.
 */
enum class OrientationType {

    @c_2("portrait")
    PORTRAIT,

    @c_2("landscape")
    LANDSCAPE
}
