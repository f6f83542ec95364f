package mx.com.lanlevo.core41.delivery

import android.app.Activity
import mx.vellarel.le27fa135.util.NetworkUtils

/** NetworkUtils.OkCallback that runs the OK action for the given activity. */
class DeliveryOkCallbackWithActivity(private val activity: Activity) : NetworkUtils.OkCallback {
    /**
     * Delegates to onOkWithActivity on the activity given at construction.
     */
    override fun clickBtnOk() {
        activity.onOkWithActivity()
    }
}
