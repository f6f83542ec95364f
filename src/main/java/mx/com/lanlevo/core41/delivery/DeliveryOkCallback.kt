package mx.com.lanlevo.core41.delivery

import mx.vellarel.le27fa135.util.NetworkUtils as AppUtils

/** AppUtils.OkCallback whose clickBtnOk needs no activity. */
class DeliveryOkCallback : AppUtils.OkCallback {
    /**
     * Runs onOkWithoutActivity and keeps no activity reference.
     */
    override fun clickBtnOk() { onOkWithoutActivity() }
}
