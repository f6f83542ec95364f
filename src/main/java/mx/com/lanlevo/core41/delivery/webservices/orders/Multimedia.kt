package mx.com.lanlevo.core41.delivery.webservices.orders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both img and video are non-null Strings, and equality compares both.
 */
data class Multimedia(
    @Expose
    @JsonField("img")
    val img: String,
    @Expose
    @JsonField("video")
    val video: String
)
