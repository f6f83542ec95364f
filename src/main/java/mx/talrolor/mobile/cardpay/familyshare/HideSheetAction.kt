/*
 * Wraps hideBottomSheet as a function object that forwards each call.
 */
package mx.talrolor.mobile.cardpay.familyshare

class HideSheetAction(private val hideBottomSheet: () -> Unit) : () -> Unit {
    override fun invoke() {
        hideBottomSheet()
    }

}
