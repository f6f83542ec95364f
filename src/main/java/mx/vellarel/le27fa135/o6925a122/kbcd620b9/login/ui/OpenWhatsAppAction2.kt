/*
 * Builds an intent whose action is read from StringVault and whose data is uriWhatsApp parsed as a
 * Uri, then starts it from the given activity when invoked.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.strings.StringVault

/**
 * Acción para abrir WhatsApp
 */
class OpenWhatsAppAction2(
    private val uriWhatsApp: String,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(StringVault.getString("117760"))
        intent.setData(Uri.parse(uriWhatsApp))
        activity.startActivity(intent)
    }
}
