/*
 * Starts an activity for TrackingFragment.URI_WHATSAPP using an intent action from StringDecoder;
 * SummaryStep's ShipmentTrackingScreen receives it.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import android.content.Intent
import android.net.Uri

import app.strings.StringDecoder

internal class WhatsAppHelpLauncher(
    private val fragment: TrackingFragment
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(StringDecoder.decode("123139"))
        intent.data = Uri.parse(TrackingFragment.URI_WHATSAPP)
        fragment.startActivity(intent)
    }
}
