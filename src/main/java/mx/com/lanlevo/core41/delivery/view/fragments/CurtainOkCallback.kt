/*
 * Adapts the NetworkUtils OK-button callback to the shared onOkClick handler, passing the product
 * detail fragment.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import mx.vellarel.le27fa135.util.NetworkUtils

internal class CurtainOkCallback(
    private val detail: MarketFragmentProductDetail,
) : NetworkUtils.OkCallback {
    override fun clickBtnOk() {
        onOkClick(detail)
    }
}   /** OK button callback */
