/*
 * Decides what a product button does from flags fixed at construction. With variants it runs
 * callToAction; otherwise an open store adds to cart, and a closed one shows a NetworkUtils dialog
 * built from StringVault texts, wired to OkClickListener.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import android.app.Activity
import app.strings.StringVault
import mx.vellarel.le27fa135.util.NetworkUtils

internal class ProductActionLambda(
    private val hasVariants: Boolean,
    private val callToAction: () -> Unit,
    private val isOpen: Boolean,
    private val addToCart: () -> Unit,
    private val activity: Activity
) : () -> Unit {

    override fun invoke() {
        // Variants take precedence, so isOpen is never checked when hasVariants is true.
        if (hasVariants) {
            callToAction()
        } else {
            if (isOpen) {
                addToCart()
            } else {
                NetworkUtils.showNewMarketDialog(
                    activity,
                    StringVault.getString("124721"),
                    StringVault.getString("124722"),
                    StringVault.getString("124723"),
                    OkClickListener(),
                    0
                )
            }
        }
    }

    companion object {
        // The dialog's OK button needs no further action.
        fun onOkClicked() {
        }
    }
}
