/*
 * Given a store id and a product id, it records both as the selected PDP ids. It then finds that
 * product in the cart response and loads either the variant PDP or the plain PDP.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.VariantSelection
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartRoute
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

internal class SelectProductVariants(private val cartViewModel: CheckoutViewModel) : (String, String) -> Unit {
    override fun invoke(storeId: String, productId: String) {
        // Both ids are set before the lookup, so they stay set even when the lookup throws.
        cartViewModel.pdpSellerIDSelect.value = storeId
        cartViewModel.pdpProductIDSelect.value = productId
        try {
            // Matches the product's own id or its master id, and the first matching item wins.
            val productItem = cartViewModel.getCarIdResponse.value.productItems.find {
                it.productId == productId || it.masterProductId == productId
            }
            // A missing product or null cVariants throws here; the catch below falls back to
            // getPDP.
            val cVariants = productItem!!.cVariants!!
            if (cVariants.isNotEmpty()) {
                // variantList is only appended to here, never cleared, and each entry gets its
                // index as both its first and its last argument.
                cVariants.forEachIndexed { index, cVariant ->
                    cartViewModel.variantList.add(
                        VariantSelection(
                            index,
                            cVariant.attributeId,
                            cVariant.displayValue,
                            index
                        )
                    )
                }
                cartViewModel.PDPWithVariants()
            } else {
                cartViewModel.getPDP()
            }
        } catch (e: java.lang.Exception) {
            cartViewModel.getPDP()
        }
        CartRoute.Clear
    }
}
