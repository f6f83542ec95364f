/*
 * Passes five string parameters from a map to the account view model's acceptInvitation, then logs
 * the map. Each value is looked up under a key read from StringVault. A missing key falls back to
 * one shared default string, so all five arguments are non-null.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import app.strings.StringVault
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.vellarel.le27fa135.util.AppLogger

/** Handler for accepting invitations from provided parameters. */
private class AcceptInvitationCallback(
    private val viewModelLogin: AccountViewModel
) : (Map<String, String>) -> Unit {
    override fun invoke(paramData: Map<String, String>) {
        val empty = StringVault.getString("118712")
        val firstField = paramData[StringVault.getString("118711")] ?: empty
        val secondField = paramData[StringVault.getString("118713")] ?: empty
        val thirdField = paramData[StringVault.getString("118714")] ?: empty
        val fourthField = paramData[StringVault.getString("118715")] ?: empty
        val fifthField = paramData[StringVault.getString("118716")] ?: empty
        // The arguments are positional, so they must stay in the order of acceptInvitation's
        // parameters.
        viewModelLogin.acceptInvitation(
            firstField,
            secondField,
            thirdField,
            fourthField,
            fifthField
        )
        // The log message holds every entry of the map as a list of pairs, not just the five
        // fields read above.
        val message = StringVault.getString("118717") + paramData.toList().toString()
        AppLogger.d(StringVault.getString("118718"), message)
    }
}
