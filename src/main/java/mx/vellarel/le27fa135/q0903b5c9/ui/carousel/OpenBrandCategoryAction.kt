/*
 * Calls the navigation callback with the same looked-up string in the first and third places.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.carousel

import app.strings.StringVault

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductSection

class OpenBrandCategoryAction(
    private val goToCategory: (String, String, String) -> Unit,
    private val cat: ProductSection?,
    private val index: Int
) {
    operator fun invoke() {
        // Any null along the section, brand list, first brand, image list, chosen entry or name,
        // or an out-of-range index, throws.
        goToCategory(
            StringVault.getString("125119"),
            cat?.brands!![0]?.img!![index]?.name!!,
            StringVault.getString("125119")
        )
    }
}
