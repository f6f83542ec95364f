/*
 * Starts the onboarding screen for a result, optionally carrying a QR id, and renders the Compose
 * onboarding content inside the app theme.
 */
package mx.com.lanlevo.core4.onboarding.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import onboarding.ui.OnBoardingContent
import app.theme.AppTheme.AppTheme

class OnBoardingActivity : ComponentActivity() {
    companion object {
        private const val EXTRA_QR_ID = "extra_qr_id"

        @JvmStatic
        fun startActivity(activity: Activity, qrId: String?) {
            val intent = Intent(activity, OnBoardingActivity::class.java)
            // Null or empty ids are not stored, so onCreate then falls back to an empty string.
            if (!qrId.isNullOrEmpty()) intent.putExtra(EXTRA_QR_ID, qrId)
            // Request code 1234 identifies this launch in the caller's onActivityResult.
            activity.startActivityForResult(intent, 1234)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                OnBoardingContent(
                    this@OnBoardingActivity,
                    intent.getStringExtra(EXTRA_QR_ID) ?: ""
                )
            }
        }
    }
}
