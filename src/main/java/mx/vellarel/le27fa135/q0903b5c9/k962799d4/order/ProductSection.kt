/*
 * Holds a section's title, category id and optional product and brand lists; the layout is
 * horizontal unless one is given, and it may be set to null.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import mx.synorio.display.LayoutType

data class ProductSection (

    val title : String? = null,
    val typeView : LayoutType? = LayoutType.horizontal,
    val idCategory : String? = null,
    val products : List<ProductItem>? = null,
    val brands : List<ProductImages>? = null
){
    /**
     * The lists print through their own toString.
     */
    override fun toString(): String {
        return StringVault.getString("120379") + title + StringVault.getString("120380") + typeView + StringVault.getString("120381") + idCategory + StringVault.getString("120382") + products + StringVault.getString("120383") + brands + ")"
    }
}
