/*
 * Shows a face-authentication screen for a caller that wants a result. The companion's
 * startActivity puts one string extra on the intent and launches this activity under request code
 * 1239. onCreate then passes a flag, a string and an AuthPayload from the intent to
 * FaceAuthFragment.showFragment. Each lifecycle callback reports to ActivityTracker before calling
 * super.
 */
package mx.vellarel.le27fa135.o6925a122.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.strings.StringVault
import app.provider.ActivityTracker

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.q84494614.auth.AuthPayload
import mx.minelix.ui.FaceAuthFragment

class AuthenticatorActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun startActivity(activity: Activity, message: String) {
            val intent = Intent(activity, AuthenticatorActivity::class.java)
            intent.putExtra(StringVault.getString("114455"), message)
            // 1239 is the request code the caller receives the result under
            activity.startActivityForResult(intent, 1239)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the tracker is told before any restored fragment is
        // attached.
        ActivityTracker.notifyCreate(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.core5__activity_authenticator)
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and showing it again would add a second copy.
        if (savedInstanceState == null) {
            // A missing extra arrives as false for the flag and as null for the string and the
            // payload.
            FaceAuthFragment.showFragment(supportFragmentManager,
                    intent.getBooleanExtra(
                            StringVault.getString("114493"),
                            false
                    ),
                    intent.getStringExtra(
                            StringVault.getString("114494")
                    ),
                    intent.getParcelableExtra<AuthPayload>(
                            StringVault.getString("114495")
                    )
            )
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
