/*
 * Starts an activity from the given FragmentActivity using an intent whose action string is
 * obtained from StringVault.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import app.strings.StringVault

class StartActivityAction(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(StringVault.decryptSafe("117616")))
    }
}
