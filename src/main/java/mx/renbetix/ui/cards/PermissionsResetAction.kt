/*
 * Clears both flags on the ContactSharingActivity, then restarts contact selection through
 * selectContactFromOutside.
 */
package mx.renbetix.ui.cards

class PermissionsResetAction(private val contactSharingActivity: ContactSharingActivity) : Function0<Unit> {
    override fun invoke() {
        contactSharingActivity.permitionsSettings.value = false
        contactSharingActivity.sharedFinished.value = false
        contactSharingActivity.selectContactFromOutside()
    }
}
