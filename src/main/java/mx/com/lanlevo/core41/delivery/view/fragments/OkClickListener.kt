package mx.com.lanlevo.core41.delivery.view.fragments

import mx.vellarel.le27fa135.util.NetworkUtils

/**
 * Forwards the dialog's OK button click to the fragment.
 */
class OkClickListener(private val fragment: DeliveryFragmentCheckBuy) :
    NetworkUtils.OkCallback {
    /**
     * There are no arguments, so the fragment must hold any state it needs.
     */
    override fun clickBtnOk() {
        fragment.onOkClicked()
    }
}
