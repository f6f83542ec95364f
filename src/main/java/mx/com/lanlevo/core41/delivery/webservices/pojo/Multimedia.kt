/*
 * Gson fills the mutable img and video strings, which stay empty when absent.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

data class Multimedia (
    @field:SerializedName("img") var img: String = "",
    @field:SerializedName("video") var video: String = ""
)
