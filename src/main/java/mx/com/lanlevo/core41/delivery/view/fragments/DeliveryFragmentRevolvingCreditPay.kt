/*
 * A delivery stage screen that waits for the revolving-credit payment result, then reloads the
 * order before going home. It shares two activity-scoped view models. When the payment succeeds,
 * the order code goes to OrdersMV. A second observer on OrdersMV's order LiveData then closes the
 * loading dialog and either navigates home or shows an error dialog and goes back.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.strings.StringVault
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.widget.LoadingDialog
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.models.OrdersMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment

class DeliveryFragmentRevolvingCreditPay : DeliveryStageFragment() {

    /**
     * Nullable because the loading dialog exists only between onResume and a result or onStop, so
     * every dismissal uses a safe call.
     */
    private var dialog: LoadingDialog? = null
    private lateinit var ordersMV: OrdersMV

    private lateinit var zalviFenViewModel: ZalviFenViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity so this payment state is shared with other fragments of the same
        // activity.
        zalviFenViewModel = ViewModelProvider(requireActivity()).get(ZalviFenViewModel::class.java)
        ordersMV = ViewModelProvider(requireActivity()).get(OrdersMV::class.java)
    }

    override fun onCreateMainView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.delivery__fragment_second, container, true)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        zalviFenViewModel.deliveryPaymentState.observe(viewLifecycleOwner){
            if (it?.status == ResourceStatus.ERROR){
                dialog?.dismiss()
                // Falls back to a default text when the error carries no message.
                val message = it?.errorMessage?.message ?: StringVault.getString("106324")
                // The error text may carry a title after the separator; without one a default title is used
                if (message.split(StringVault.getString("106325")).size > 1){
                    // Only the first two parts are used, the second as title and the first as
                    // body; text after a second separator is dropped.
                    val title = message.split(StringVault.getString("106325"))[1]
                    val messageToShow = message.split(StringVault.getString("106325"))[0]
                    showTPDialog(title, messageToShow) {
                        navigateBack()
                    }
                }else{
                    val messageToShow = message.split(StringVault.getString("106325"))[0]
                    showTPDialog(StringVault.getString("106326"), messageToShow) {
                        navigateBack()
                    }
                }
            }else if(it?.status == ResourceStatus.SUCCESS) {
                // Success does not navigate yet; it requests the order by its code, and the
                // observer below finishes the flow. A missing code falls back to a default value.
                ordersMV.getOrdersByIdWithConsignmentsSync(it?.data?.codeOrder ?: StringVault.getString("106328"))
            }
        }

        // The result of this call is what the observer watches; only its SUCCESS or ERROR closes
        // the loading dialog and leaves the screen.
        val response = ordersMV.getOrdersByIdWithConsignmentsSync()
        response.observe(viewLifecycleOwner) {
            when(it.status) {
                ResourceStatus.SUCCESS -> {
                    dialog?.dismiss()
                    navigateTo(R.id.action_track_back_to_home)
                }
                ResourceStatus.ERROR -> {
                    dialog?.dismiss()
                    val message = VolleyUtils.getErrorMessage(it.errorMessage)
                    showTPDialog(StringVault.getString("106341"), message) {
                        navigateBack()
                    }
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.dismiss()
        // Any earlier dialog is dismissed first so that repeated resumes do not stack dialogs.
        dialog = LoadingDialog.show(requireActivity(), null, StringVault.getString("106347"), true, false)
    }


    override fun onStop() {
        super.onStop()
        // Dismissed so the dialog does not outlive the visible fragment; onResume shows it again.
        dialog?.dismiss()
    }
}
