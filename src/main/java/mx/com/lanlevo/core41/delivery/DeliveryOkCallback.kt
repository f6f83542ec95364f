package mx.com.lanlevo.core41.delivery

import mx.vellarel.le27fa135.util.NetworkUtils

/** NetworkUtils.OkCallback whose clickBtnOk needs no activity. */
class DeliveryOkCallback : NetworkUtils.OkCallback {
    /**
     * Runs onOkWithoutActivity and keeps no activity reference.
     */
    override fun clickBtnOk() { onOkWithoutActivity() }
}
