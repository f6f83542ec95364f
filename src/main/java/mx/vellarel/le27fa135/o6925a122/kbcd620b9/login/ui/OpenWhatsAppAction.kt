/*
 * Starts an activity from the given FragmentActivity using an intent. The intent's action string
 * is obtained from StringVault, and its data is the parsed URI string.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import app.strings.StringVault

class OpenWhatsAppAction(
    private val uriWhatsApp: String,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(StringVault.decryptSafe("117653"))
        // The URI string is parsed as given when the action runs.
        intent.data = Uri.parse(uriWhatsApp)
        activity.startActivity(intent)
    }
}
