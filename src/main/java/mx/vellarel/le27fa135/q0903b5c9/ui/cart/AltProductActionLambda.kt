/*
 * Decides what a product button does from flags fixed at construction. With variants it runs
 * callToAction; otherwise an open store adds to cart, and a closed one shows a NetworkUtils dialog
 * built from StringVault texts, wired to AltOkClickListener.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import android.app.Activity
import app.strings.StringVault
import mx.vellarel.le27fa135.util.NetworkUtils

internal class AltProductActionLambda(
    private val hasVariants: Boolean,
    private val callToAction: () -> Unit,
    private val isOpenStore: Boolean,
    private val addToCart: () -> Unit,
    private val activity: Activity
) : () -> Unit {

    override fun invoke() {
        // Variants take precedence, so isOpenStore is never checked when hasVariants is true.
        if (hasVariants) {
            callToAction()
        } else {
            if (isOpenStore) {
                addToCart()
            } else {
                NetworkUtils.showNewMarketDialog(
                    activity,
                    StringVault.getString("124776"),
                    StringVault.getString("124777"),
                    StringVault.getString("124778"),
                    AltOkClickListener(),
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
