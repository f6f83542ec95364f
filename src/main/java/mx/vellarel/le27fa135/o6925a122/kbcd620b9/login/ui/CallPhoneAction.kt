/*
 * Zero-argument callback that places a call from the given activity to a number kept in
 * StringVault.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.fragment.app.FragmentActivity
import app.strings.StringVault
import mx.vellarel.le27fa135.util.NetworkUtils

class CallPhoneAction(private val activity: FragmentActivity) : () -> Unit {
	override fun invoke() {
		NetworkUtils.call(activity, StringVault.decryptSafe("117604"))
	}
}
