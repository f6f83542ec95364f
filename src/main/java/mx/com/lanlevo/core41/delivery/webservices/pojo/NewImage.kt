/*
 * Holds product and thumbnail image strings and expands them into two Image entries, both marked
 * PRIMARY.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

data class NewImage(
        @SerializedName("product")
        val product:String = "",
        @SerializedName("thumbnail")
        val thumbnail:String = ""
){
    fun toImages() : List<Image>{
        return listOf(
                Image(product,"product","PRIMARY"),
                Image(thumbnail,"thumbnail","PRIMARY")
        )
    }
}
