/*
 * Tracks an OCR functions request for the welcome fragment through the fragment's shared
 * sProgressDialog. Loading replaces any open dialog with a new one, and success or error cancels
 * it. Success does nothing more. On error it shows an error dialog whose callback finishes the
 * hosting activity.
 */
package mx.com.lanlevo.core41.cash

import app.strings.StringDecoder
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.util.NetworkUtils
import mx.vellarel.le27fa135.widget.LoadingDialog
import mx.com.lanlevo.core41.cash.model.ZalviFenOcrFunctions

internal class ZalviFenRevolvingCreditWelcomeFragmentObserver7(private val fragment: ZalviFenRevolvingCreditWelcomeFragment) :
    (Resource<ZalviFenOcrFunctions.Response>) -> Unit {
    /**
     * The parameter is non-null, unlike in Observer3, so there is no null guard here.
     */
    override fun invoke(resource: Resource<ZalviFenOcrFunctions.Response>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                // Cancelling first keeps a repeated loading emission from leaving an earlier
                // dialog open behind the new one.
                fragment.sProgressDialog?.cancel()
                fragment.sProgressDialog =
                    LoadingDialog.show(
                        fragment.requireActivity(),
                        null,
                        StringDecoder.decode("100391"),
                        true,
                        false
                    )
            }
            ResourceStatus.ERROR -> {
                fragment.sProgressDialog?.cancel()
                // The Volley error carried by the resource is turned into the dialog's message
                // text.
                val message = VolleyUtils.getErrorMessage(resource.errorMessage)
                NetworkUtils.showErrorDialog(
                    fragment.requireActivity(),
                    fragment.getString(R.string.new_login__try_after),
                    message,
                    StringDecoder.decode("100390")
                ) {
                    fragment.requireActivity().finish()
                }
            }
            ResourceStatus.SUCCESS -> {
                fragment.sProgressDialog?.cancel()
            }
            // IDLE leaves any open dialog untouched.
            ResourceStatus.IDLE -> {}
        }
    }
}
