/*
 * Launches and shows a Compose screen for one QR id, passed through an optional intent extra. Each
 * lifecycle hook reports to ActivityTracker before calling the superclass.
 */
package mx.gallemex.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.provider.ActivityTracker
import app.strings.StringVault
import mx.vellarel.le27fa135.o6925a122.ui.theme.ThemeWithDarkMode

class QrDetailActivity : ComponentActivity() {

    companion object {

        @JvmStatic
        val EXTRA_QR_ID = StringVault.reveal("96532")

        @JvmStatic
        fun startActivity(activity: Activity, qrId: String?) {
            val intent = Intent(activity, QrDetailActivity::class.java)

            // A null or empty id adds no extra, so onCreate uses its fallback value.
            if (!qrId.isNullOrEmpty())
                intent.putExtra(EXTRA_QR_ID, qrId)

            // The caller's onActivityResult gets request code 1234.
            activity.startActivityForResult(intent, 1234)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityTracker.notifyCreate(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        setContent {
            ThemeWithDarkMode {
                // A missing extra becomes a second StringVault value, so MainScreen never receives
                // null.
                MainScreen(this, intent.getStringExtra(EXTRA_QR_ID) ?: StringVault.reveal("96530"))
            }
        }
    }

    override fun onPause() {
        ActivityTracker.notifyPause(this)
        super.onPause()
    }

    override fun onResume() {
        ActivityTracker.notifyResume(this)
        super.onResume()
    }

}
