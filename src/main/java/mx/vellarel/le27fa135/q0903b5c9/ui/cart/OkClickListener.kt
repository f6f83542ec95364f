/*
 * Adapts NetworkUtils.OkCallback by routing clickBtnOk to ProductActionLambda's companion handler.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import mx.vellarel.le27fa135.util.NetworkUtils

class OkClickListener : NetworkUtils.OkCallback {
    override fun clickBtnOk() {
        ProductActionLambda.onOkClicked()
    }
}
