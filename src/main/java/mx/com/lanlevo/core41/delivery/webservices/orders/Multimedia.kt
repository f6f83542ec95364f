/*
 * Holds an image string and a video string, read from the JSON keys img and video.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Multimedia(
    @Expose
    @SerializedName("img")
    val img: String,
    @Expose
    @SerializedName("video")
    val video: String
)
