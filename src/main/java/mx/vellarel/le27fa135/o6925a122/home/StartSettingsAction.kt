/*
 * Launches an Intent built from a decoded action string through the fragment's activity, and does
 * nothing when the fragment is detached.
 */
package mx.vellarel.le27fa135.o6925a122.home

import android.content.Intent

import app.strings.StringDecoder

class StartSettingsAction(
    private val fragment: AccountsFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.activity?.startActivity(Intent(StringDecoder.getString("115325")))
    }
}
