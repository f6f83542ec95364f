/*
 * Launches an activity whose class name, and the key of a boolean extra set to true, are looked up
 * in StringVault, then returns that activity's raw result code.
 */
package mx.com.lanlevo.core41.cash.ui

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf

import app.strings.StringVault

class ActivateRevolvingCreditContract : ActivityResultContract<Unit, Int>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent().apply {
            setClassName(context, StringVault.getString("100928"))
            putExtras(bundleOf(StringVault.getString("100929") to true))
        }
    }

    /**
     * Any result intent is ignored, so callers compare the code themselves, for example against
     * Activity.RESULT_OK, which is -1.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        return resultCode
    }
}
