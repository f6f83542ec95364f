/*
 * Sends one analytics event with a two-entry bundle; its event name and every bundle key and value
 * are read from StringVault.decryptSafe.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Context
import androidx.core.os.bundleOf
import app.strings.StringVault
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.vellarel.le27fa135.util.AnalyticsTracker

// Registra en analítica un evento con un valor que depende del flujo de login actual.
suspend fun logLoginEventSuspend(context: Context, viewModelLogin: AccountViewModel) {
    val analytics = AnalyticsTracker.getInstance(context)
    // Only GnuIdFlow.AA selects the first stored string; every other flow gets the second.
    val flowId =
        if (viewModelLogin.gnuIdFlow == GnuIdFlow.AA) StringVault.decryptSafe("117979") else StringVault.decryptSafe("117980")
    // The second bundle entry is fixed, so only flowId varies between calls.
    analytics.logEvent(
        StringVault.decryptSafe("117984"),
        bundleOf(StringVault.decryptSafe("117981") to flowId,
            StringVault.decryptSafe("117982") to StringVault.decryptSafe("117983")
        )
    )
}
