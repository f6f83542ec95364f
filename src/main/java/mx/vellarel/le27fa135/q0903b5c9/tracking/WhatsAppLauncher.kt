/*
 * Same launch with a different StringDecoder action key; ConfirmStep's TrackingScreen receives it
 * as its WhatsApp callback.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import android.content.Intent
import android.net.Uri

import app.strings.StringDecoder

internal class WhatsAppLauncher(
    private val fragment: TrackingFragment
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(StringDecoder.decode("123131"))
        intent.data = Uri.parse(TrackingFragment.URI_WHATSAPP)
        fragment.startActivity(intent)
    }
}
