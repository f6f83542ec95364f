package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * There is no fallback entry, and ElementsItem.contentType defaults to IMAGE.
 */
enum class MediaContentType {

    @c_2("video")
    VIDEO,

    @c_2("image")
    IMAGE
}
