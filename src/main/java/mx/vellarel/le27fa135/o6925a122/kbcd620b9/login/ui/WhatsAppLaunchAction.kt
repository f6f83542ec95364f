/*
 * Callback that opens the WhatsApp URL from string resources by starting an activity with an
 * intent built from that URI.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.util.SC

internal class WhatsAppLaunchAction(
    val activity: FragmentActivity,
) : () -> Unit {

    override fun invoke() {
        val uri = Uri.parse(SC.getString(R.string.whatsapp_url))
        // The intent action comes from a StringVault lookup. If no activity can handle the intent,
        // startActivity throws.
        val intent = Intent(StringVault.getString("117932"), uri)
        activity.startActivity(intent)
    }
}
