/*
 * Callback that starts a new activity from an Intent whose action comes from StringVault, then
 * finishes the current activity.
 */
package mx.dalteto.home

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.strings.StringVault

class RestartActivityAction(
    val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(StringVault.getString("123449")))
        activity.finish()
    }
}
