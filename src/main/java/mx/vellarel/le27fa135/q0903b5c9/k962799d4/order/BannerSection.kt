/*
 * Describes a banner section with an optional height, headline, total, banner type, title and list
 * of product items, and builds a labelled text form of those values.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import mx.synorio.display.BannerType

data class BannerSection (
    val orderHigth: Int? = null,
    val textHeadline: String? = null,
    val total: Int? = null,
    val position: String? = StringVault.getString("122251"),
    val typeBanner: BannerType? = null,
    val title: String? = null,
    val items: List<ProductItem2>? = null
){

    override fun toString(): String
    {
        // items is appended through the list's own toString, so each element prints in its own
        // text form.
        return  StringVault.getString("122252") +   orderHigth +
                StringVault.getString("122253") +   textHeadline +
                StringVault.getString("122254") +   total +
                StringVault.getString("122255") +   position +
                StringVault.getString("122256") +   typeBanner +
                StringVault.getString("122257") +   title +
                StringVault.getString("122258") +   items +  ")"

    }

}
