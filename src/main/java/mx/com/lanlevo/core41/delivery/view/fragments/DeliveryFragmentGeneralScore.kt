/*
 * Runs a post-delivery rating flow in which the user rates the business, the dishes and the
 * deliverer, then sends all answers in one request or skips the review. The argument read in
 * onCreate picks the starting step. businessScore, deliveryDisehs and deliveryScore each rebind
 * the shared score views and set the button that moves to the next step. Ratings, chips and
 * comments gather in obj and in the dishes adapter's list. setDeliveryScore, setBussinesScore and
 * setDishesScore then run in that order to build the requests, and an observer on the view model's
 * response navigates away.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.util.StringResources
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.DeliveryDishesScoreAdapter
import mx.com.lanlevo.core41.delivery.asProductSets
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentScoreBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.groupByEqualsSets
import mx.com.lanlevo.core41.delivery.hideKeyboard
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.models.DeliveryFragmentOrderDetailMV
import mx.com.lanlevo.core41.delivery.models.OrdersMV
import mx.com.lanlevo.core41.delivery.models.TrackDeliveryMV
import mx.com.lanlevo.core41.delivery.models.base.BaseViewModel
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.pojo.BaseProduct
import mx.com.lanlevo.core41.delivery.webservices.rating.proxy.Consignment
import mx.com.lanlevo.core41.delivery.webservices.rating.proxy.DelivererRequest
import mx.com.lanlevo.core41.delivery.webservices.rating.proxy.VendorRequest
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs

class DeliveryFragmentGeneralScore : DeliveryBaseFragment() {

    /**
     * Assigned in onCreateView, so every listener and helper below needs the view to exist before
     * it runs.
     */
    lateinit var binding: DeliveryFragmentScoreBinding
    private lateinit var ordersMV: OrdersMV
    private lateinit var orderDetailMV: DeliveryFragmentOrderDetailMV
    /**
     * Assigned in deliveryDisehs. setDishesScore and the dishes branch of comments read it, so
     * those must not run before the dishes step has been set up.
     */
    lateinit var adapter: DeliveryDishesScoreAdapter
    /**
     * Holds "BUSINESS", "DELIVERY" or "DELIVERY_BUSINESS" to choose the step order. It is empty
     * when no argument was passed, and then no rating step is set up.
     */
    lateinit var callType: String
    /**
     * Collects the answers across steps. The ratings start at 5 and the lists and comments start
     * empty, so a step the flow never visits is sent with these defaults.
     */
    val obj = ScoreOjects()

    data class ScoreOjects(
        var commentsBusiness: String = "",
        var commentsDeliverer: String = "",
        var raitingBussines: Float = 5f,
        var raitingDeliverer: Float = 5f,
        var delivererScoreList: List<String> = emptyList(),
        var bussinesScoreList: List<String> = emptyList()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ordersMV = ViewModelProvider(requireActivity()).get(OrdersMV::class.java)
        val trackDeliveryMV = ViewModelProvider(requireActivity()).get(TrackDeliveryMV::class.java)
        // Activity-scoped, so the order, messenger details and the callTrack flag are shared with
        // the screens that opened this one. The factory is given the tracking view model.
        orderDetailMV = ViewModelProvider(requireActivity(), DeliveryViewModelFactory(
            requireActivity().application,
            *arrayOf<BaseViewModel>(trackDeliveryMV)
        )).get(
            DeliveryFragmentOrderDetailMV::class.java)
        callType = arguments?.getString("ID_PLACE") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        binding = DeliveryFragmentScoreBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callType
        // BUSINESS goes business, then dishes, then deliverer. DELIVERY goes deliverer, then
        // business, then dishes. DELIVERY_BUSINESS rates only the deliverer. Both deliverer flows
        // reuse the business component's views.
        if (callType == "BUSINESS") {
            binding.componentBusinessScore.viTime.progress = 1
            businessScore()
        } else if (callType == "DELIVERY" || callType == "DELIVERY_BUSINESS") {
            binding.componentBusinessScore.viTime.progress = 1
            deliveryScore()
        }
        binding.imgClose.setOnClickListener {
            // When callTrack is set, the flag is cleared before going home, so a later close on
            // another screen falls back to a plain back navigation.
            if (!orderDetailMV.callTrack) {
                navigateBack()
            } else {
                orderDetailMV.callTrack = false
                NavHostFragment.findNavController(this).navigate(R.id.action_tracking_back_to_home)
            }
        }
        binding.txtSkip.setOnClickListener {
            // Disabled at once so repeated taps cannot send more than one skip request.
            binding.txtSkip.isEnabled = false
            binding.componentBusinessScore.viTime.progress = 0
            // Uses an empty code when no order is loaded.
            val code = orderDetailMV.order.value?.code ?: ""
            orderDetailMV.setSkipReview(code)
            skipObserver()
        }

    }

    /**
     * Shows the business step on componentBusinessScore. It observes the order for the logo and
     * name, starts the stars at 5 with the matching chips, and swaps the chip set whenever the
     * rating changes.
     */
    private fun businessScore(){
        orderDetailMV.order.observe(viewLifecycleOwner, {
            it ?: return@observe
            // Reads entries[0], so an order with no entries cannot be shown here.
            binding.componentBusinessScore.imgBusinessLogo.loadImage("${StringResources.getString(R.string.default_image_path_on_server)}${it.entries[0].deliveryPointOfService.mapIcon.url}")
            binding.componentBusinessScore.txtNameBusiness.text = "\u00BFC\u00f3mo calificas a ${it.entries[0].deliveryPointOfService.displayName}?"
        })
        binding.componentBusinessScore.raitingContent.ratingBar.rating = 5f
        val chips = arrayListOf<String>().apply {
            add("Excelente calidad")
            add("Bien empacado")
            add("Rapidez")
            add("Vale lo que cuesta")
            add("Cumplieron mis indicaciones")
        }
        binding.componentBusinessScore.raitingContent.cvChipsPromotion.deleteAllElements()
        binding.componentBusinessScore.raitingContent.cvChipsPromotion.addElments(chips)
        binding.componentBusinessScore.raitingContent.txtSkip.text = "\u00BFQu\u00e9 te gust\u00f3?"
        // Chips depend on the exact rating: 5 gives the first set, 4 gives the second set, and any
        // other value, such as 3 or 2.5, gives the same labels as 4 with a different prompt.
        binding.componentBusinessScore.raitingContent.ratingBar.setOnRatingBarChangeListener { ratingBar: RatingBar, rating: Float, fromUser: Boolean ->
            if (ratingBar.rating == 5f) {
                val chipsDishesHight = arrayListOf<String>().apply {
                    add("Excelente calidad")
                    add("Bien empacado")
                    add("Rapidez")
                    add("Vale lo que cuesta")
                    add("Cumplieron mis indicaciones")
                }
                binding.componentBusinessScore.raitingContent.cvChipsPromotion.deleteAllElements()
                binding.componentBusinessScore.raitingContent.cvChipsPromotion.addElments(chipsDishesHight)
                binding.componentBusinessScore.raitingContent.txtSkip.text = "\u00BFQu\u00e9 te gust\u00f3?"
            } else {
                if (ratingBar.rating == 4f) {
                    val chipsDishesMiddle = arrayListOf<String>().apply {
                        add("calidad")
                        add("Velocidad de prepataci\u00f3n")
                        add("Empaquetado")
                        add("Relaci\u00f3n calidad/precio")
                        add("Seguimiento a instrucciones")
                    }
                    binding.componentBusinessScore.raitingContent.cvChipsPromotion.deleteAllElements()
                    binding.componentBusinessScore.raitingContent.cvChipsPromotion.addElments(chipsDishesMiddle)
                    binding.componentBusinessScore.raitingContent.txtSkip.text = "\u00BFQu\u00e9 se puede mejorar?"
                } else {
                    val chipsDishesLow = arrayListOf<String>().apply {
                        add("calidad")
                        add("Velocidad de prepataci\u00f3n")
                        add("Empaquetado")
                        add("Relaci\u00f3n calidad/precio")
                        add("Seguimiento a instrucciones")
                    }
                    binding.componentBusinessScore.raitingContent.cvChipsPromotion.deleteAllElements()
                    binding.componentBusinessScore.raitingContent.cvChipsPromotion.addElments(chipsDishesLow)
                    binding.componentBusinessScore.raitingContent.txtSkip.text = "\u00BFQu\u00e9 sali\u00f3 mal?"
                }
            }
        }
        // Saves the business rating and the selected chips, then moves to the dishes step. The
        // progress value is 3 when the deliverer was rated first and 2 when the business flow
        // started here.
        binding.componentBusinessScore.btnRaiting.btnAction.setOnClickListener {
            obj.raitingBussines = binding.componentBusinessScore.raitingContent.ratingBar.rating
            binding.componentDishesScore.root.visible()
            binding.componentBusinessScore.root.gone()
            obj.bussinesScoreList = binding.componentBusinessScore.raitingContent.cvChipsPromotion.getElementsSelected()
            if (callType == "DELIVERY" || callType == "DELIVERY_BUSINESS") {
                binding.componentDishesScore.viTime.progress = 3
            } else {
                binding.componentDishesScore.viTime.progress = 2
            }
            deliveryDisehs()
        }
        binding.componentBusinessScore.raitingContent.txtSkip.setOnClickListener {
            binding.componentBusinessScore.viTime.progress = 0
            // Opens the comment editor for the business. The empty list and position 0 go unused
            // for this type.
            comments("commerce", arrayListOf(), 0)
        }
    }

    /**
     * Sets up the dishes step: its button either leads on to the deliverer step in the BUSINESS
     * flow or starts the submit chain. It then fills the adapter with one item per group of equal
     * product sets from the order.
     */
    private fun deliveryDisehs(){
        binding.componentDishesScore.btnRaiting.btnAction.setOnClickListener {
            if (callType == "BUSINESS") {
                binding.componentBusinessScore.viTime.progress = 3
                binding.componentDishesScore.root.gone()
                binding.componentBusinessScore.root.visible()
                deliveryScore()
            } else {
               // Reached in the DELIVERY flow, where dishes is the last step.
               setDeliveryScore()
            }

        }
        // Installs a fresh adapter with the click callback, so the cast just below normally finds
        // it. The reflective newInstance fallback runs only when the adapter there has another
        // type.
        adapters()
        val rvDishesScore = binding.componentDishesScore.rvDishesScore
        adapter = rvDishesScore.adapter as? DeliveryDishesScoreAdapter ?: run {
            val adapter = DeliveryDishesScoreAdapter::class.java.newInstance()
            rvDishesScore.adapter = adapter
            adapter
        }
        // Captured by the observer, and items are added to this one list on each emission.
        val list = arrayListOf<BaseProduct>()
        orderDetailMV.order.observe(viewLifecycleOwner, {
            it ?: return@observe
            binding.componentDishesScore.imgBusinessLogo.loadImage("${StringResources.getString(R.string.default_image_path_on_server)}${it.entries[0].deliveryPointOfService.mapIcon.url}")
            binding.componentDishesScore.txtNameBusiness.text = "\u00BFQu\u00e9 tal estuvo la comida de ${it.entries[0].deliveryPointOfService.displayName}?"
            it.entries.asProductSets().groupByEqualsSets().forEach { product ->
                list.add(product.product.product ?: BaseProduct())
            }
            adapter.baseProductsList = list
            adapter.notifyDataSetChanged()
        })
    }

    /**
     * Rebinds componentBusinessScore to rate the deliverer, replacing the business step's rating
     * and button listeners, because both steps share these views.
     */
    private fun deliveryScore(){
        val messengerDetail = orderDetailMV.messengerDetail.value
        // StringBuilder.append(null) writes "null", so when both name parts are missing the result
        // is exactly "null null" and a generic prompt is shown.
        val name = StringBuilder().append(messengerDetail?.messenger?.nombre).append(' ').append(messengerDetail?.messenger?.apellidoPaterno).toString()
        if (name == "null null"){
            binding.componentBusinessScore.txtNameBusiness.text = "\u00BFComo calificas a tu repartidor?"
        } else {
            binding.componentBusinessScore.txtNameBusiness.text = "\u00BFComo calificas a $name ?"
        }
        // Falls back to an empty URL when there is no messenger photo.
        binding.componentBusinessScore.imgBusinessLogo.loadImage(messengerDetail?.messenger?.urlFotoPerfil ?: "")
        binding.componentBusinessScore.raitingContent.ratingBar.rating = 5f
        val chips = arrayListOf<String>().apply {
            add("Muy amable")
            add("Respetuoso")
            add("Buena presentaci\u00f3n")
            add("lleg\u00f3 a tiempo")
        }
        binding.componentBusinessScore.raitingContent.cvChipsPromotion.deleteAllElements()
        binding.componentBusinessScore.raitingContent.cvChipsPromotion.addElments(chips)
        // Only a rating of exactly 5 gives the first chip set. Every lower rating, 4 included,
        // gives the second set.
        binding.componentBusinessScore.raitingContent.ratingBar.setOnRatingBarChangeListener { ratingBar: RatingBar, rating: Float, fromUser: Boolean ->
            if (ratingBar.rating == 5f) {
                val chipsDeliveryHight = arrayListOf<String>().apply {
                    add("Buena presencia")
                    add("Amabilidad")
                    add("Rapidez")
                    add("Cuidado en la entrega")
                }
                binding.componentBusinessScore.raitingContent.cvChipsPromotion.deleteAllElements()
                binding.componentBusinessScore.raitingContent.cvChipsPromotion.addElments(chipsDeliveryHight)
                binding.componentBusinessScore.raitingContent.txtSkip.text = "Deja tus comentarios"
            } else {
                val chipsDeliveryLow = arrayListOf<String>().apply {
                    add("Mejorar presencia")
                    add("Mayor amabilidad ")
                    add("Velocidad en la entrega")
                    add("Cuidado en la entrega ")
                }
                binding.componentBusinessScore.raitingContent.cvChipsPromotion.deleteAllElements()
                binding.componentBusinessScore.raitingContent.cvChipsPromotion.addElments(chipsDeliveryLow)
                binding.componentBusinessScore.raitingContent.txtSkip.text = "Deja tus comentarios"
            }
        }
        binding.componentBusinessScore.btnRaiting.btnAction.setOnClickListener {
            // In DELIVERY the business and dishes steps still follow. In any other type the
            // deliverer answers are stored and the requests are sent at once, so the business
            // fields keep their defaults.
            if (callType == "DELIVERY") {
                binding.componentBusinessScore.viTime.progress = 2
                binding.componentDishesScore.root.gone()
                obj.raitingDeliverer = binding.componentBusinessScore.raitingContent.ratingBar.rating
                obj.delivererScoreList = binding.componentBusinessScore.raitingContent.cvChipsPromotion.getElementsSelected()
                businessScore()
            } else {
                binding.componentBusinessScore.viTime.progress = 2
                obj.raitingDeliverer = binding.componentBusinessScore.raitingContent.ratingBar.rating
                obj.delivererScoreList = binding.componentBusinessScore.raitingContent.cvChipsPromotion.getElementsSelected()
                setDeliveryScore()
            }
        }
        binding.componentBusinessScore.raitingContent.txtSkip.setOnClickListener {
            binding.componentBusinessScore.viTime.progress = 0
            comments("deliverer", arrayListOf(), 0)
        }
    }

    /**
     * Shows a comment overlay for a dish, the business or the deliverer, fills it with any text
     * saved earlier, and writes the text back when sent. The close and skip controls are hidden
     * while it is open.
     */
    private fun comments(type: String, list: ArrayList<BaseProduct>, position: Int){
        var entry = BaseProduct()
        binding.componentComments.root.visible()
        binding.imgClose.gone()
        binding.txtSkip.gone()
        when(type){
            "dishes" -> {
                binding.componentComments.cardImputCommentsHead.visible()
                // For dishes the text is stored on the BaseProduct at the given position, so
                // position must be valid in list.
                if (list[position].commentsDishes == "" && list[position].commentsDishes.isEmpty()) {
                    binding.componentComments.inputCommentsBody.text = Editable.Factory.getInstance().newEditable("")
                } else {
                    binding.componentComments.inputCommentsBody.text = Editable.Factory.getInstance().newEditable(list[position].commentsDishes)
                }

                if (list[position].commentsTitleDishes == ""  && list[position].commentsTitleDishes.isEmpty()) {
                    binding.componentComments.inputCommentsHead.text = Editable.Factory.getInstance().newEditable("")
                } else {
                    binding.componentComments.inputCommentsHead.text = Editable.Factory.getInstance().newEditable(list[position].commentsTitleDishes)
                }
            }
            "commerce" -> {
                // The headline card is shown for the business, but only the body text is filled in
                // and saved for it.
                binding.componentComments.cardImputCommentsHead.visible()
                if (obj.commentsBusiness == "" && obj.commentsBusiness.isEmpty()) {
                    binding.componentComments.inputCommentsBody.text = Editable.Factory.getInstance().newEditable("")
                } else {
                    binding.componentComments.inputCommentsBody.text = Editable.Factory.getInstance().newEditable(obj.commentsBusiness)
                }
            }
            "deliverer" -> {
                binding.componentComments.cardImputCommentsHead.gone()
                if (obj.commentsDeliverer == "" && obj.commentsDeliverer.isEmpty()) {
                    binding.componentComments.inputCommentsBody.text = Editable.Factory.getInstance().newEditable("")
                } else {
                    binding.componentComments.inputCommentsBody.text = Editable.Factory.getInstance().newEditable(obj.commentsDeliverer)
                }
            }
        }

        // Each call replaces this listener, so the latest type, list and position are the ones
        // saved.
        binding.componentComments.btnSendComments.btnAction.setOnClickListener {
            when(type){
                "dishes" -> {
                    it.hideKeyboard()
                    list[position].commentsDishes = binding.componentComments.inputCommentsBody.text.toString()
                    list[position].commentsTitleDishes = binding.componentComments.inputCommentsHead.text.toString()
                    // The edited item is removed and put back at the same index. The list is then
                    // assigned to the adapter again so the change shows and setDishesScore later
                    // reads it.
                    entry = list[position]
                    adapter.removeList()
                    list.removeAt(position)
                    list.add(position,entry)
                    adapter.baseProductsList = list
                    adapter.notifyDataSetChanged()
                }
                "commerce" -> {
                    it.hideKeyboard()
                    obj.commentsBusiness = binding.componentComments.inputCommentsBody.text.toString()
                }
                "deliverer" -> {
                    it.hideKeyboard()
                    obj.commentsDeliverer = binding.componentComments.inputCommentsBody.text.toString()
                }
            }
            binding.imgClose.visible()
            binding.txtSkip.visible()
            binding.componentComments.root.gone()
        }

        // Closes the overlay without saving what was typed.
        binding.componentComments.navToBack.ripple.setOnClickListener {
            it.hideKeyboard()
            binding.imgClose.visible()
            binding.txtSkip.visible()
            binding.componentComments.root.gone()
        }
    }

    /**
     * Builds the business request. Its three scores all come from the one business rating cut to
     * Int, so 4.5 becomes 4 for communication, delivery and satisfaction.
     */
    fun setBussinesScore(delivererRequest: DelivererRequest){
        val vendorRequest = VendorRequest()
        vendorRequest.communication = obj.raitingBussines.toInt()
        vendorRequest.delivery = obj.raitingBussines.toInt()
        vendorRequest.satisfaction = obj.raitingBussines.toInt()
        vendorRequest.headline = "headline"
        if (obj.commentsBusiness == ""){
            // An empty comment is sent as "na".
            vendorRequest.comment = "na"
        } else {
            vendorRequest.comment = obj.commentsBusiness
        }
        // Uses the first consignment's code. A null order or list gives a null code, and an empty
        // list throws.
        vendorRequest.consignment = Consignment(orderDetailMV.order.value?.consignments?.get(0)?.code)
        vendorRequest.tags =  obj.bussinesScoreList
        // Both step buttons are disabled so the rating cannot be sent twice.
        binding.componentBusinessScore.btnRaiting.btnAction.setEnabled(false)
        binding.componentDishesScore.btnRaiting.btnAction.setEnabled(false)
        setDishesScore(delivererRequest,vendorRequest)
    }

    /**
     * Starts the submit chain: it builds the deliverer request, passes it to setBussinesScore, and
     * that passes both requests on to setDishesScore.
     */
    fun setDeliveryScore(){
        val delivererRequest = DelivererRequest()
        val messengerDetail = orderDetailMV.messengerDetail.value
        // driver is chosen by whether the vehicle plate holds that literal text. A missing plate
        // or messenger takes the second value.
        if (messengerDetail?.vehicle?.placa?.contains("UBER") == true) {
            delivererRequest.driver = "UBER"
        } else {
            delivererRequest.driver = "FFM"
        }
        delivererRequest.calificacion = obj.raitingDeliverer.toInt()
        if (obj.commentsDeliverer == ""){
            // An empty comment is sent as "NA", in upper case unlike the vendor comment.
            delivererRequest.comentarios = "NA"
        } else {
            delivererRequest.comentarios =obj.commentsDeliverer
        }
        val messgeDetail = orderDetailMV.messengerDetail.value
        // Without a messenger name, it falls back to the idTecnico value as text. Kotlin's
        // toString on a null receiver gives "null" here.
        delivererRequest.nombreRepartidor =  messgeDetail?.messenger?.nombre ?: orderDetailMV.messengerDetail.value?.messenger?.idTecnico.toString()
        delivererRequest.idCuenta = ProfilePrefs.getPerfilSeleccionado().profileVO.account
        // Same first-consignment lookup as the vendor request, with the same behaviour on a null
        // or empty list.
        delivererRequest.idPedido = orderDetailMV.order.value?.consignments?.get(0)?.code
        delivererRequest.comentariosDefinidos = obj.delivererScoreList
        setBussinesScore(delivererRequest)
    }

    /**
     * Sends both requests together with the account, the first entry's vendor code ("" when
     * missing), the adapter's edited products and the order code. It then waits for the response.
     */
    fun setDishesScore(delivererRequest: DelivererRequest, vendorRequest: VendorRequest){
        val account = ProfilePrefs.getPerfilSeleccionado().profileVO.account
        val codeProduct = orderDetailMV.order.value?.entries?.getOrNull(0)?.product?.vendor?.code ?: ""
        // Holds any per-dish changes made through the adapter callback and the comment editor.
        val listProducts = adapter.baseProductsList
        orderDetailMV.setDelivererRating(delivererRequest, vendorRequest, account,codeProduct,listProducts,orderDetailMV.order.value?.code ?: "")
        raitingObserver()
    }

    fun adapters(){
        // A callback with call false writes the returned product back at index i. A callback with
        // call true opens the comment editor for that dish.
        binding.componentDishesScore.rvDishesScore.adapter = DeliveryDishesScoreAdapter(onClick = { product: BaseProduct, i: Int, list: ArrayList<BaseProduct>, call: Boolean ->
            if (!call) {
                adapter.removeList()
                list.removeAt(i)
                list.add(i,product)
                adapter.baseProductsList = list
                adapter.notifyDataSetChanged()
            } else {
                comments("dishes",list,i)
            }
        })
    }

    /**
     * Navigates on any emission of the rating response, null included, using the same callTrack
     * rule as the close button.
     */
    fun raitingObserver(){
        orderDetailMV.raitingResponse.observe(viewLifecycleOwner, Observer {
            if (!orderDetailMV.callTrack) {
                navigateBack()
            } else {
                orderDetailMV.callTrack = false
                NavHostFragment.findNavController(this).navigate(R.id.action_tracking_back_to_home)
            }
        })
    }

    fun skipObserver(){
        // Unlike raitingObserver, a null skip response is ignored, so only a real result leaves
        // the screen.
        orderDetailMV.skipResponse.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer
            if (!orderDetailMV.callTrack) {
                navigateBack()
            } else {
                orderDetailMV.callTrack = false
                NavHostFragment.findNavController(this).navigate(R.id.action_tracking_back_to_home)
            }
        })
    }
}
