/*
 * Launches URI_WHATSAPP through the fragment with its own StringDecoder action; OrderScreen in
 * ReviewStep receives it.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import android.content.Intent
import android.net.Uri

import app.strings.StringDecoder

internal class WhatsAppSupportLauncher(
    private val fragment: TrackingFragment
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(StringDecoder.decode("123167"))
        intent.data = Uri.parse(TrackingFragment.URI_WHATSAPP)
        fragment.startActivity(intent)
    }
}
