/*
 * Hides the soft keyboard of the activity found from the context before running the help callback.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import android.content.Context
import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.vellarel.le27fa135.util.NetworkUtils

internal suspend fun OpenHelpAction(context: Context, onHelpClick: () -> Unit) {
    NetworkUtils.hideActivityKeyboard(PayUiUtils.getActivity(context))
    onHelpClick()
}
