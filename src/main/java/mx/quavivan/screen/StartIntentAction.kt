package mx.quavivan.screen

import android.content.Intent
import app.strings.StringVault

class StartIntentAction(
    private val fragment: FamilyShareFragment
) : () -> Unit {

    override fun invoke() {
        // requireActivity throws if the fragment is not attached.
        fragment.requireActivity().startActivity(Intent(StringVault.decryptSafe("115315")))
    }
}
