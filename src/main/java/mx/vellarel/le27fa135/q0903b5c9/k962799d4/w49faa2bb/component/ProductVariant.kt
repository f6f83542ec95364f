/*
 * Describes one product variant that Gson deserializes through the SerializedName keys, with a
 * text form that lists every field in declaration order.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and a field whose
 * key is missing from the JSON keeps its default, such as false for selected.
 */
data class ProductVariant(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("displayValue")
    var displayValue: String? = null,

    @SerializedName("value")
    var value: String? = null,

    @SerializedName("selected")
    var selected: Boolean? = false,

    @SerializedName("selectable")
    var selectable: Boolean? = false,

    @SerializedName("variantId")
    var variantId: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("colorCode")
    var colorCode: String? = null,

    @SerializedName("images")
    var imagesVariant: ImageSwatch? = ImageSwatch()

) {
    override fun toString(): String {
        // The images key lands in imagesVariant, whose own toString supplies its part of the text;
        // each null field prints as null.
        return StringVault.getString("121651") + id +
                StringVault.getString("121652") + description +
                StringVault.getString("121653") + displayValue +
                StringVault.getString("121654") + value +
                StringVault.getString("121655") + selected +
                StringVault.getString("121656") + selectable +
                StringVault.getString("121657") + variantId +
                StringVault.getString("121658") + url +
                StringVault.getString("121659") + colorCode +
                StringVault.getString("121660") + imagesVariant +
                ")"
    }
}
