/*
 * When invoked, finishes the activity found for the ContactSharingActivity, or does nothing if
 * none is found.
 */
package mx.renbetix.ui.cards

import mx.braretro.mobile.cardpay.PayUiUtils

class ActivityFinisher(private val contactSharingActivity: ContactSharingActivity) : Function0<Unit> {
    override fun invoke() {
        PayUiUtils.getActivity(contactSharingActivity)?.finish()
    }
}
