/*
 * Opens the card-scanning activity from the given activity and routes its result through the
 * supplied launcher, so the result arrives wherever that launcher was registered.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import app.strings.StringVault
import io.card.payment.CardIOActivity

internal class ScanCardAction(
    val activity: FragmentActivity,
    val registerActivityResult: ActivityResultLauncher<Intent>,
) : () -> Unit {
    override fun invoke() {
        val scanIntent = Intent(activity, CardIOActivity::class.java)
        // Three extras, with keys read from the string vault, are each set to false before the
        // intent is launched.
        scanIntent.putExtra(StringVault.decryptSafe("123109"), false)
        scanIntent.putExtra(StringVault.decryptSafe("123110"), false)
        scanIntent.putExtra(StringVault.decryptSafe("123111"), false)
        registerActivityResult.launch(
            scanIntent
        )
    }
}
