/*
 * Starts an activity from the fragment's host using an intent action from StringVault.
 * requireActivity throws if the fragment is detached.
 */
package mx.quavivan.screen

import android.content.Intent
import app.strings.StringVault
import mx.talrolor.core.features.familyshare.GuestListScreen as FamilyShareFragment

class StartIntentAction(
    private val fragment: FamilyShareFragment
) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().startActivity(Intent(StringVault.decryptSafe("115315")))
    }
}
