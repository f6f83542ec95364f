/*
 * Fills the score and help part of an order detail screen. It shows a card for the deliverer and a
 * card for the business, using activity-scoped view-model data, and turns taps into navigation or
 * an external URL. onCreate must fetch the view models before onViewCreated registers observers
 * and listeners, and the binding from onCreateView must exist by then. Deliverer details and
 * deliverer rating arrive on separate LiveData streams. Each value is cached in a field so that
 * either update can redraw the deliverer card with whatever the other stream last supplied.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.util.StringResources
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentScoreHelpBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.models.DeliveryFragmentOrderDetailMV
import mx.com.lanlevo.core41.delivery.models.OrdersMV
import mx.com.lanlevo.core41.delivery.models.TrackDeliveryMV
import mx.com.lanlevo.core41.delivery.models.base.BaseViewModel
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.messenger.MessengerDetailResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.PointOfService
import mx.com.lanlevo.core41.delivery.webservices.rating.proxy.DelivererScore
import mx.com.lanlevo.core41.delivery.webservices.rating.proxy.FoodRatingStatus

class DeliveryFragmentScoreAndHelp : DeliveryBaseFragment() {

    /**
     * Assigned in onCreateView and read by every observer and click handler, so none of them may
     * run before the view is created.
     */
    lateinit var binding: DeliveryComponentScoreHelpBinding
    private lateinit var orderDetailMV: DeliveryFragmentOrderDetailMV
    private lateinit var ordersMV: OrdersMV

    /**
     * Both fields start as null, and refreshDelivererCard reads them together. Until a stream has
     * emitted, the card shows its nameless or unrated variant.
     */
    var messenger: MessengerDetailResponse? = null
    var delivererScore: DelivererScore? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeliveryComponentScoreHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop when this view is destroyed and
        // are registered again when the view is recreated.
        observers()
        clicks()
    }

    fun observers() {
        // Each of the two deliverer observers stores its value and then redraws the whole card, so
        // updates may arrive in either order.
        orderDetailMV.messengerDetail.observe(viewLifecycleOwner) {
            messenger = it
            refreshDelivererCard()
        }
        orderDetailMV.delivererRating.observe(viewLifecycleOwner) {
            delivererScore = it
            refreshDelivererCard()
        }
        // A null order is ignored, which leaves both cards as they were.
        orderDetailMV.order.observe(viewLifecycleOwner) { order ->
            order ?: return@observe
            binding.apply {
                // When ordersMV.hideScore is false, both score cards are hidden. They are shown
                // and filled only when it is true.
                if (!ordersMV.hideScore) {
                    cardScoreDeliverer.gone()
                    cardScoreBusiness.gone()
                } else {
                    cardScoreDeliverer.visible()
                    cardScoreBusiness.visible()

                    // Only the first order entry's point of service supplies the business logo and
                    // display name.
                    val pointOfService = order.entries[0]?.deliveryPointOfService

                    businessScore.ivDelivererSelfie.loadImage(pointOfService?.getBusinessLogo(PointOfService.BusinessLogoFormat.FORMAT_MAPICON))
                    // The first value of scoreBussines is the rating status and the second is the
                    // score. PENDING shows a prompt. COMPLETED with a second value of 4 shows 4.0
                    // stars, while a score of 0 hides the business card. Any other status leaves
                    // the texts unchanged.
                    when (orderDetailMV.scoreBussines.first) {
                        FoodRatingStatus.PENDING -> {
                            labelRatingOrder.text = "Califica tu pedido"
                            businessScore.tvDelivererName.text =
                                "¿Cómo calificas a " + order.entries[0].deliveryPointOfService.displayName + "?"
                        }
                        FoodRatingStatus.COMPLETED -> {
                            val businessRate = orderDetailMV.scoreBussines.second.toFloat()
                            businessScore.tvDelivererName.text =
                                order.entries[0].deliveryPointOfService.displayName
                            if (businessRate > 0) {
                                cardScoreBusiness.visible()
                                labelRatingOrder.text = "Calificaste tu pedido"
                                businessScore.ratingBar.apply {
                                    visible()
                                    rating = businessRate
                                }
                            } else {
                                cardScoreBusiness.gone()
                            }
                        }
                        else -> { /* Do nothing */ }
                    }
                }
            }
        }
    }

    fun clicks() {
        // Both score cards navigate only while the business rating is PENDING. They forward this
        // fragment's ORDER_ID argument and use ID_PLACE to name the party being rated.
        binding.cardScoreDeliverer.setOnClickListener {
            if (orderDetailMV.scoreBussines.first == FoodRatingStatus.PENDING) {
                navigateTo(
                    R.id.nav_general_score,
                    bundleOf(
                        "ORDER_ID" to arguments?.getString("ORDER_ID"),
                        "ID_PLACE" to "DELIVERY"
                    )
                )
            }
        }
        binding.cardScoreBusiness.setOnClickListener {
            if (orderDetailMV.scoreBussines.first == FoodRatingStatus.PENDING) {
                navigateTo(
                    R.id.nav_general_score,
                    bundleOf(
                        "ORDER_ID" to arguments?.getString("ORDER_ID"),
                        "ID_PLACE" to "BUSINESS"
                    )
                )
            }
        }
        // Both help entries fire the same ACTION_VIEW intent on a URL taken from a string
        // resource.
        binding.inHelpContainer.orderNotReceiveContainer.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(StringResources.getString(R.string.delivery__whatsapp_url))
            startActivity(intent)
        }
        binding.inHelpContainer.problemOrder.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(StringResources.getString(R.string.delivery__whatsapp_url))
            startActivity(intent)
        }
    }

    fun refreshDelivererCard() {
        binding.delivererScore.ivDelivererSelfie.setImageURI(messenger?.messenger?.urlFotoPerfil ?: "")
        // String templates print a null part as the text "null", so a single missing part still
        // produces a name that includes that word.
        val nameMessenger = "${messenger?.messenger?.nombre} ${messenger?.messenger?.apellidoPaterno}"
        // A non-null delivererScore counts as already rated. Otherwise the card shows a rating
        // prompt with the stars reset to 0.
        delivererScore?.also {
            binding.labelMessenger.text = "Calificaste a tu repartidor"
            // The stars come from the first evaluation's calificacion. For example, 5 becomes 5.0,
            // and a missing list, entry or value gives 0.
            binding.delivererScore.ratingBar.rating = it.evaluaciones?.getOrNull(0)?.calificacion?.toFloat() ?: 0F
            // "null null" means neither name part is known
            if (nameMessenger == "null null") {
                binding.delivererScore.tvDelivererName.text = "Calificaste a tu repartidor"
            } else {
                binding.delivererScore.tvDelivererName.text = "Calificaste a $nameMessenger ?"
            }
        } ?: run {
            binding.labelMessenger.text = "Califica a tu repartidor"
            binding.delivererScore.ratingBar.rating = 0F
            if (nameMessenger == "null null") {
                binding.delivererScore.tvDelivererName.text = "¿Como calificas a tu repartidor ?"
            } else {
                binding.delivererScore.tvDelivererName.text = "¿Como calificas a $nameMessenger ?"
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view models are scoped to the activity, so fragments that ask with the same activity
        // share these instances. The factory, which receives the activity's TrackDeliveryMV, is
        // used only when no DeliveryFragmentOrderDetailMV exists yet.
        orderDetailMV = ViewModelProvider(
            requireActivity(),
            DeliveryViewModelFactory(
                application = requireActivity().application,
                *arrayOf<BaseViewModel>(
                    ViewModelProvider(requireActivity())[TrackDeliveryMV::class.java]
                )
            )
        )[DeliveryFragmentOrderDetailMV::class.java]
        ordersMV = ViewModelProvider(requireActivity())[OrdersMV::class.java]
    }
}
