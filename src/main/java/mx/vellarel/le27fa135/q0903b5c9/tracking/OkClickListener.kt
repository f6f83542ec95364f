/*
 * Routes a MessageDialog OK click to AddressScreenContentActions.onOk, passing the stored activity
 * and AddressViewModel given at construction.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.fragment.app.FragmentActivity

import mx.talbetia.client.display.MessageDialog
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.AddressViewModel

class OkClickListener(
    private val activity: FragmentActivity,
    private val addressViewModel: AddressViewModel
) : MessageDialog.OkCallback {
    override fun clickBtnOk() {
        activity.apply {
            AddressScreenContentActions.onOk(this, addressViewModel)
        }

    }

}
