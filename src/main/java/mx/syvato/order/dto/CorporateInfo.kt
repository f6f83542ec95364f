/*
 * Gson fills a corporate record's name, image URL and product count from same-named JSON keys; any
 * absent key leaves its field null.
 */
package mx.syvato.order.dto

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class CorporateInfo(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("corporateImgURL")
    var corporateImgURL: String? = null,

    @SerializedName("productsCount")
    var productsCount: Int? = null

) {
    override fun toString(): String {
        // Each field follows its decoded label, and a null field prints as null.
        return (StringVault.decode("120864") + name + StringVault.decode("120865") + corporateImgURL + StringVault.decode("120866") + productsCount + ")")
    }
}
