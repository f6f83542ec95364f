package mx.com.lanlevo.core5.home.model

import zf.c_2

/**
 * There is no fallback entry, and ElementsItem.contentType defaults to IMAGE.
 */
enum class MediaContentType {

    @c_2("video")
    VIDEO,

    @c_2("image")
    IMAGE
}
