/*
 * Builds an explicit Intent that starts an activity whose class name, and the keys of its two
 * extras, come from StringVault; it carries a boolean true and the AuthPayload, and only the
 * result code comes back.
 */
package mx.minelix.ui

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import app.strings.StringVault

import mx.vellarel.le27fa135.o6925a122.q84494614.auth.AuthPayload

class NipEntryContract : ActivityResultContract<AuthPayload, Int>() {

    override fun createIntent(
        context: Context,
        payload: AuthPayload
    ): Intent = Intent().apply {
        setClassName(context, StringVault.decryptSafe("114438"))
        putExtra(StringVault.decryptSafe("114439"), true)
        putExtra(StringVault.decryptSafe("114440"), payload)
    }


    /**
     * The returned Intent is ignored, so callers get only the result code, for example
     * Activity.RESULT_OK (-1) or RESULT_CANCELED (0).
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Int = resultCode

    companion object

}
