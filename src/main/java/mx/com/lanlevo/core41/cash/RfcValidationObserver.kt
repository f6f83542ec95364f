/*
 * Handles each emission of the view model's isValidRfc LiveData. A loading state swaps in a new
 * progress dialog stored on the fragment. An error or success result detaches this observer and
 * replaces the stored value with an idle resource carrying the same data. Success with a valid,
 * non-empty RFC goes to the fragment's activateCredit; any other result shows an error dialog.
 */
package mx.com.lanlevo.core41.cash

import androidx.lifecycle.Observer
import app.strings.StringDecoder
import mx.vellarel.le27fa135.widget.LoadingDialog
import mx.vellarel.le27fa135.util.NetworkUtils
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.cash.model.ZalviFenRfc

/**
 * Observes the RFC validation result; on success with a valid RFC the credit is activated,
 * otherwise a dialog is shown and the activity is closed once no attempts remain.
 */
class RfcValidationObserver(private val fragment: ZalviFenRevolvingCreditWelcomeFragment)
    : Observer<Resource<ZalviFenRfc.Response>?> {

    override fun onChanged(resource: Resource<ZalviFenRfc.Response>?) {
        // Null emissions return before anything happens, so an open progress dialog stays up.
        val requiredResource = resource ?: return
        // Each non-null state first closes the previous dialog, so loading emissions never stack
        // dialogs.
        fragment.sProgressDialog?.cancel()
        if (requiredResource.status == ResourceStatus.LOADING) {
            fragment.sProgressDialog = LoadingDialog.show(
                fragment.requireActivity(),
                null,
                StringDecoder.decode("100435"),
                true,
                false
            )
        } else if (requiredResource.status == ResourceStatus.ERROR) {
            // The observer is removed before the idle value is posted, so it never receives that
            // value.
            fragment.mZalviFenViewModel.isValidRfc.removeObserver(this)
            fragment.mZalviFenViewModel.isValidRfc.postValue(Resource.idle(requiredResource.data))
            val activity = fragment.requireActivity()
            // The message falls back to a decoded text when errorMessage or its message is null;
            // OK does nothing.
            NetworkUtils.showErrorDialog(
                activity,
                requiredResource.errorMessage?.message ?: StringDecoder.decode("100435"),
                StringDecoder.decode("100438"),
                StringDecoder.decode("100436"),
                NetworkUtils.OkCallback { }
            )
        } else if (requiredResource.status == ResourceStatus.SUCCESS) {
            fragment.mZalviFenViewModel.isValidRfc.removeObserver(this)
            fragment.mZalviFenViewModel.isValidRfc.postValue(Resource.idle(requiredResource.data))
            val activity = fragment.requireActivity()
            val r: ZalviFenRfc.Response? = requiredResource.data
            // A missing response or count is treated as zero attempts left.
            val intentosRestantes: Int = r?.intentosRestantes ?: 0
            val rfc: String = r?.rfc ?: StringDecoder.decode("100435")
            // All three checks must hold; the fallback RFC only matters when the response exists.
            if (r != null && r.isValid && rfc.isNotEmpty()) {
                fragment.activateCredit(rfc)
            } else {
                // With two attempts left, the second text pair shows and OK just closes the
                // dialog. With zero or fewer, the first pair shows and OK finishes the activity.
                NetworkUtils.showErrorDialog(
                    activity,
                    if (intentosRestantes < 1) StringDecoder.decode("100440") else
                            StringDecoder.decode("100441"),
                    if (intentosRestantes < 1) StringDecoder.decode("100442") else
                            StringDecoder.decode("100443"),
                    StringDecoder.decode("100436"),
                    NetworkUtils.OkCallback { if (intentosRestantes < 1) activity.finish() }
                )
            }
        }
    }
}
