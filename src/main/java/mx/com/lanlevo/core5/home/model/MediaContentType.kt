/*
 * Marks media content as a video or an image; ElementsItem.contentType defaults to IMAGE.
 */
package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName

enum class MediaContentType {

    @SerializedName("video")
    VIDEO,

    @SerializedName("image")
    IMAGE
}
