/*
 * Callable wrapper that runs the activity's suspending phone-contact load through invoke.
 */
package mx.renbetix.ui.cards

class FetchPhoneListLambda(private val activity: ContactSharingActivity) {
    suspend operator fun invoke() = activity.loadPhoneContacts()
}
