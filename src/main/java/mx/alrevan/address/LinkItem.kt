/*
 * Gson fills these nullable fields from the JSON keys "_type" and "link".
 */
package mx.alrevan.address

import com.google.gson.annotations.SerializedName

data class LinkItem(

        @field:SerializedName("_type")
        var type: String? = null,

        @field:SerializedName("link")
        var link: String? = null)
