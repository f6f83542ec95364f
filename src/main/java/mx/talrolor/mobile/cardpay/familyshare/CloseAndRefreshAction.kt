/*
 * Runs onClose first, then GuestListScreen.openAppSettingsFor for the given screen.
 */
package mx.talrolor.mobile.cardpay.familyshare

class CloseAndRefreshAction(
    private val onClose: () -> Unit,
    private val screen: GuestListScreen
) : () -> Unit {
    override fun invoke() {
        onClose()
        GuestListScreen.openAppSettingsFor(screen)
    }
}
