package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.fragment.app.FragmentActivity
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.AddressViewModel

internal class CheckAddressListBackAction(
    private val addressViewModel: AddressViewModel,
    private val activity: FragmentActivity
) : Function0<Unit> {

    override fun invoke() {
        // CRUDAddressResponse must already be loaded, or !! throws before either branch runs.
        val addressList = addressViewModel.CRUDAddressResponse.value!!.listadirecciones
        // Closes the activity only when the loaded list is empty; a missing list goes back instead
        if (addressList?.isEmpty() == true) {
            activity.finish()
        } else {
            // Otherwise only the fragment back stack is popped and the activity stays open.
            activity.supportFragmentManager.popBackStack()
        }
    }
}
