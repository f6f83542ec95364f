/*
 * Calls navigateBack with the held TrackingFragment2 when the dialog's OK button is clicked.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import app.util.AppUtils
import mx.vellarel.le27fa135.d1e8ad23a.survey.TrackingStateUpdater.Companion.navigateBack
/** OK-dialog callback. */
class OkDialogCallback(private val fragment: TrackingFragment2) : AppUtils.OkCallback {
    override fun clickBtnOk() = navigateBack(fragment)
}
