/*
 * Routes a chosen appointment. One use-case name launches the payment home activity through the
 * result launcher. Any other name stores the appointment and raises the dialog flag. Both fields
 * are Compose states, so these writes reach every composable that reads them.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import app.strings.StringVault
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.AppointmentCode
import mx.zalvifen.payment.home.PayHomeActivity

/**
 * Determines if the relocation flow should start or the service
 * dialog should be shown.
 */
class RelocationDialogHandler(
    private val relocationLauncher: ActivityResultLauncher<Intent>,
    private val activity: FragmentActivity,
    private val dialogState: MutableState<Boolean>,
    private val serviceState: MutableState<AppointmentCode?>
) : (AppointmentCode) -> Unit {

    override fun invoke(service: AppointmentCode) {
        // The match ignores case, so any capitalisation of the vault string starts relocation
        // instead of the dialog.
        if (service.nombreCasoUso.equals(StringVault.decryptSafe("97549"), ignoreCase = true)) {
            relocationLauncher.launch(
                Intent(activity, PayHomeActivity::class.java)
            )
        } else {
            // Only this branch writes the two states; on the relocation branch they keep their
            // previous values.
            serviceState.value = service
            dialogState.value = true
        }
    }
}
