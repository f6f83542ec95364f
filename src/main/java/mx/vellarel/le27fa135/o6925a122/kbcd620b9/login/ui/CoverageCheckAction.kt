/*
 * Zero-argument callback that, when connected, logs an analytics event and asks the view model to
 * check coverage; otherwise it navigates to the no-connection session state.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Context
import androidx.core.os.bundleOf
import app.strings.StringVault
import mx.vellarel.le27fa135.util.AnalyticsTracker
import mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel.DeliveryAddressViewModel
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.garravel.remote.service.api.session.SessionState

/**
 * isConnected is captured when the object is built, so a callback made while online still checks
 * coverage after the connection drops.
 */
class CoverageCheckAction(private val isConnected: Boolean, private val context: Context, private val relocationVM: DeliveryAddressViewModel, private val navigationController: NavController<SessionState>) : () -> Unit {
	override fun invoke() {
		if (isConnected) {
			AnalyticsTracker.getInstance(context).logEvent(StringVault.decryptSafe("117733"), bundleOf(StringVault.decryptSafe("117731") to StringVault.decryptSafe("117732")))
			relocationVM.checkCoverage()
		} else {
			NavigationHelper.navigate(navigationController, SessionState.NoConnection)
		}
	}
}
