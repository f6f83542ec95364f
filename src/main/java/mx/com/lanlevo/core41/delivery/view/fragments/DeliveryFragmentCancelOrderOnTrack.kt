/*
 * Runs the order-cancellation screen shown while tracking a delivery. A tap fires the analytics
 * event, shows the stage loader and asks the activity-scoped TrackDeliveryMV to cancel. The
 * observer of cancellationIntent turns the result into a success or error dialog. It then clears
 * the intent, so a later observer does not show that dialog again.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCancelOrderOnTrackBinding
import mx.com.lanlevo.core41.delivery.models.TrackDeliveryMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class DeliveryFragmentCancelOrderOnTrack : DeliveryBaseFragment() {

    lateinit var binding: DeliveryFragmentCancelOrderOnTrackBinding
    private lateinit var trackMV: TrackDeliveryMV

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeliveryFragmentCancelOrderOnTrackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Taken from the activity's provider, so the result can come back through the same
        // instance that holds the tracked order.
        trackMV = ViewModelProvider(requireActivity()).get(TrackDeliveryMV::class.java)

        trackMV.cancellationIntent.observe(viewLifecycleOwner) { resource ->
            if (resource == null) return@observe
            // The loader is hidden on both success and error, matching the show made on the button
            // tap.
            when (resource.status) {
                Status.LOADING -> {
                    showStageLoading()
                }
                Status.SUCCESS -> {
                    hideStageLoading()
                    // Missing data or a null statusCancel counts as not cancelled, so such a reply
                    // shows the error dialog with the server message or the default text.
                    val wasCancelled = resource.data?.statusCancel ?: false
                    if (wasCancelled) {
                        showTPDialog(
                            header = "¡Listo!",
                            msg = "Estámos validando la cancelación.\nEn breve te notificaremos el proceso de devolución.",
                            type = "success",
                        ){
                            // Only the confirmed cancellation leaves the screen; the error
                            // dialogs' empty callbacks keep the user here to retry.
                            navigateBack()
                        }
                    } else {
                        showTPDialog(
                            header = "Lo sentimos...",
                            msg = resource.data?.message ?: "No fue posible cancelar el pedido",
                            type = "error",
                        ){}
                    }
                }
                Status.ERROR -> {
                    hideStageLoading()
                    showTPDialog(
                        header = "Lo sentimos...",
                        msg = resource.data?.message ?: "No fue posible cancelar el pedido",
                        type = "error",
                    ){}
                }
            }
            // Runs after every non-null result, including errors, because LiveData hands its last
            // value to each new observer and the dialog would repeat when the view is recreated.
            trackMV.clearCancellationIntent()//Limpiar mensaje de respuesta de cancelación
        }

        binding.btnCancel.btnActionBordered.setOnClickListener {
            DeliveryAnalyticsFirebase.ORDER_CANCEL.fire()
            // The loader appears immediately on tap rather than waiting for the LOADING status to
            // arrive.
            showStageLoading()
            trackMV.cancelOrder()
        }
    }
}
