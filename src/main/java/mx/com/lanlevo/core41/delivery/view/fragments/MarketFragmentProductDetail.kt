/*
 * Shows one product's detail screen inside the stage layout: an image slider with dot indicators
 * over a bottom sheet whose content is a child fragment. onViewCreated wires the sheets and
 * listeners, then observer() subscribes to the loading tracker, the cart and the product request.
 * The product id read in onCreate drives the product request and is passed on to the resume
 * fragment shown in the sheet. The sheet's peek height is only known after the first layout pass,
 * so the resume fragment is added from a one-time global layout listener.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.get
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetBehavior

import mx.vellarel.le27fa135.util.NetworkUtils.createBottomSheet

import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.adapters.DeliverySliderAdapter
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentProductDetailBinding
import mx.com.lanlevo.core41.delivery.models.LoadingScreenVM
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.view.customviews.MultiBottomSheetBehavior
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.webservices.pojo.IntroSlide
import mx.com.lanlevo.core41.delivery.webservices.routers.FoodRouter
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class MarketFragmentProductDetail : DeliveryStageFragment() {

    private lateinit var productId: String
    /**
     * Scoped to the activity, so the loading tracker is shared with other fragments of the same
     * activity; the spinner stays up while any tag is still registered in it.
     */
    val loadingScreenVM: LoadingScreenVM by activityViewModels()
    lateinit var binding: MarketFragmentProductDetailBinding
    lateinit var shoppingCarMV: MarketShoppingCartMV
    lateinit var commerceMV: MarketCommerceMV
    internal lateinit var detailBottomSheet: MultiBottomSheetBehavior<View>

    companion object {
        const val LOAD_FROM_CART = "LOAD_FROM_CART"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or missing key both yield an empty id, which is still sent to
        // getProductById.
        productId = arguments?.getString("ID_PRODUCT", "") ?: ""
        DeliveryAnalyticsFirebase.BUSINESS_DETAIL_PRODUCT.fire()
    }
    override fun onCreateMainView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        shoppingCarMV = ViewModelProvider(requireActivity()).get(MarketShoppingCartMV::class.java)
        commerceMV = ViewModelProvider(requireActivity(),DeliveryViewModelFactory(requireActivity().application)).get(MarketCommerceMV::class.java)
        // Inflated into the stage's main content and attached there, so the returned root is
        // already in the hierarchy.
        binding = MarketFragmentProductDetailBinding.inflate(LayoutInflater.from(requireContext()), stagebinding.mainContent, true)
        // Data binding follows the activity's lifecycle rather than this fragment's view
        // lifecycle.
        binding.lifecycleOwner = requireActivity()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast succeeds only if the layout declares MultiBottomSheetBehavior on
        // detailBottomSheetMenu; otherwise it throws here.
        detailBottomSheet = BottomSheetBehavior.from(binding.detailBottomSheetMenu) as MultiBottomSheetBehavior<View>
        // While the inherited bottomSheet is dragged or expanded, the detail sheet may not
        // collapse, and collapsing the outer sheet allows it again. Other states leave the flag
        // unchanged.
        bottomSheet?.let {
            it.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_EXPANDED -> {
                            detailBottomSheet.setEnableCollapse(false)
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            detailBottomSheet.setEnableCollapse(true)
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }

        // Initialized before observer() so the first list emission sees a prepared tracker.
        loadingScreenVM.initialize()
        observer()

        // Peek height is the coordinator height minus the square image area height, e.g. 1800 -
        // 1080 = 720 px, so the collapsed sheet starts just below the image. The listener removes
        // itself, so this runs once.
        binding.ivFoodImage.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val layoutHeight = binding.contentCoordinator.height
                val layoutWidth = binding.constraintsquare.height
                addOrderResumeOnCurtain(layoutHeight - layoutWidth)
                binding.ivFoodImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        binding.ivFoodImage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setCurrentIndicators(position)
            }
        })

        binding.navToShare.setOnClickListener {
            binding.navToShare.sharelink(
                url = FoodRouter.DEEP_LINK.plainRoute(
                    "commerceId=${commerceMV.currentCommerce.value?.id}&dishId=${commerceMV.currentProduct.value?.product?.id}"
                )
            )
        }
    }

    /**
     * The cart and product observers register under the tags "shoppingCarMV" and "commerceMV"
     * while loading and remove them otherwise. The list observer shows loading whenever any tag
     * remains.
     */
    fun observer(){
        loadingScreenVM.list.observe(viewLifecycleOwner) {
            loadingScreenVM.list.value?.let {
                if (it.size > 0) showLoading() else hideLoading()
            }
        }

        shoppingCarMV.cart.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.LOADING) loadingScreenVM.addElement("shoppingCarMV")
            else loadingScreenVM.removeElement("shoppingCarMV")
            // The flag is reset before the dialog opens, so later SUCCESS emissions of the cart do
            // not show the dialog again.
            if (resource.status == Status.SUCCESS && shoppingCarMV.addingProduct.value == true){
                shoppingCarMV.addingProduct.put(false,true)
                showShoppingDialog {
                    DeliveryAnalyticsFirebase.BUSINESS_REVIEW_SHOPPING_CART.fire()
                    showCurtain<DeliveryFragmentShoppingCarConfirm>(BottomSheetBehavior.STATE_EXPANDED, null, true)
                }
            }
        }

        // The product is shown only when the outer resource, productDetailData and productDetail
        // all report SUCCESS. An ERROR on productDetail leaves the screen; other combinations wait
        // for the next emission.
        commerceMV.getProductById(productId).observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.LOADING) loadingScreenVM.addElement("commerceMV")
            else loadingScreenVM.removeElement("commerceMV")
            resource.data?.productDetailData?.let {
                if (resource.status == Status.SUCCESS && it.status == Status.SUCCESS){
                    if (it.data?.productDetail?.status == Status.SUCCESS) {
                        hideLoading()
                        val image = it.data?.productDetail?.data?.images
                        // Images that are null or have an empty mediumImage are also skipped.
                        val introSlides = arrayListOf<IntroSlide>().apply {
                            // Only the square images are shown in the slider
                            image?.forEach { item ->
                                if (item != null && item.format == "515Wx515H" && item.mediumImage.isNotEmpty()) add(IntroSlide(icon = item.mediumImage))
                            }
                        }
                        binding.ivFoodImage.adapter =  DeliverySliderAdapter(introSlides)
                        // Dots are created for the slides actually kept, then the first is marked
                        // active to match page 0.
                        setupIndicators(introSlides.size)
                        setCurrentIndicators(0)
                    } else if (it.data?.productDetail?.status == Status.ERROR) navigateBack()
                }
            }
        }
    }

    /**
     * The sheet may grow up to the coordinator height minus 400 px. The resume fragment receives
     * the same minHeight and product id, and starts collapsed and not hideable.
     */
    private fun addOrderResumeOnCurtain(minHeight : Int) {
        detailBottomSheet.setPeekHeight(minHeight)
        detailBottomSheet.setMaxHeight(binding.contentCoordinator.height - 400)
        val bundle = Bundle().apply {
            putInt("MIN_HEIGHT", minHeight)
            putString("ID_PRODUCT", productId)
        }
        detailShowCurtain<MarketFragmentProductBuilderResume>(BottomSheetBehavior.STATE_COLLAPSED, bundle, isHiddable = false)
    }

    /**
     * Shows fragment T in the detail sheet's container, reusing an existing child tagged with T's
     * class string or creating one by reflection. initBundle is applied only to a newly created
     * instance. The sheet's size and behavior are changed after the transaction commits, so they
     * apply once the fragment is in place.
     */
    private inline fun <reified T : DeliveryBaseFragment> detailShowCurtain(@BottomSheetBehavior.State state : Int = BottomSheetBehavior.STATE_EXPANDED,
                           initBundle : Bundle? = null,
                           changeClick : Boolean = false,
                           blockedToDragg : Boolean = false,
                           skipClick : Boolean = false,
                           peekHpx : Int = -200,
                           isHiddable : Boolean = true
    ) {
        val fragmentNeeded = (T::class.toString() to T::class.java)?.let {
            childFragmentManager.findFragmentByTag(it.first) ?: it.second.newInstance().apply { if(initBundle!=null) arguments = initBundle }
        }?: return
        var fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(binding.detailContainerFragmentBottomCard.id, fragmentNeeded , T::class.toString())
        fragmentTransaction.runOnCommit {
            // -200 keeps the card wrapping its content, -100 makes it as tall as the stage
            when (peekHpx) {
                -200 -> binding.detailCardArea.layoutParams =
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                -100 -> binding.detailCardArea.layoutParams =
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, stagebinding.root.height)
                else -> {
                    // For any other value, peekHpx is taken as a pixel peek height, e.g. 300 gives
                    // a 300 px collapsed sheet.
                    binding.detailCardArea.layoutParams =
                        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    detailBottomSheet.setPeekHeight(peekHpx)
                }
            }
            // Dragging is disabled when blockedToDragg is true; hideability and the target state
            // come straight from the arguments.
            detailBottomSheet.isDraggable = !blockedToDragg
            detailBottomSheet.isHideable = isHiddable
            detailBottomSheet.state = state
        }
        fragmentTransaction.commit()
        // With changeClick, the curtain data view becomes visible and click() runs unless
        // skipClick is set.
        if (changeClick){
            binding.detailCurtaninData.visible()
            if (!skipClick) click()
        }
    }

    /**
     * Marks the dot at index active and resets every other dot. With 3 dots and index 1, only the
     * middle dot gets the active drawable; an index outside the range leaves all dots inactive.
     */
    fun setCurrentIndicators(index: Int) {
        val childCount = binding.indicatorsContainer.childCount
        for (i in 0 until childCount) {
            val imageView = binding.indicatorsContainer[i] as ImageView
            if (i == index) {
                imageView.setImageDrawable(context?.getDrawable(R.drawable.delivery_indicator_active_white_circle))
            } else {
                imageView.setImageDrawable(context?.getDrawable(R.drawable.delivery_discover_business_circle_indicator))
            }
        }
    }

    /**
     * Appends count inactive dots to indicatorsContainer, each with 8 px left and right margins.
     * All dots share one LayoutParams instance. A count of 0 adds nothing.
     */
    fun setupIndicators(count: Int) {
        val indicators = arrayOfNulls<ImageView>(count)
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        layoutParams.setMargins(8, 0, 8, 0)
        for (i in indicators.indices) {
            indicators[i] = ImageView(context)
            indicators[i]?.setImageDrawable(
                indicators[i]!!.context.getDrawable(R.drawable.delivery_discover_business_circle_indicator)
            )
            indicators[i]?.layoutParams = layoutParams
            binding.indicatorsContainer.addView(indicators[i])
        }
    }

    /**
     * dismissTPDialog runs first and the new dialog is stored in bottomSheetDialog, so a later
     * call can close it. Only the cart button runs goCart; the text button and cancelling just
     * dismiss.
     */
    private fun showShoppingDialog(goCart: ()->Unit) {
        dismissTPDialog()
        val bottomsheet = LayoutInflater.from(requireActivity()).inflate(R.layout.confirmation_dialog_item, null)
        val btn_car = bottomsheet.findViewById<Button>(R.id.btn_shopping_car)
        val btn_txt = bottomsheet.findViewById<TextView>(R.id.txt_shopping)
        val mBottomSheetDialog = createBottomSheet(requireActivity(), R.style.TotalPlayDialog, bottomsheet)
        btn_car.setOnClickListener {
            mBottomSheetDialog?.dismiss()
            goCart()
        }
        btn_txt.setOnClickListener { mBottomSheetDialog?.dismiss() }
        mBottomSheetDialog.setOnCancelListener {
            mBottomSheetDialog?.dismiss()
        }
        mBottomSheetDialog.show()
        bottomSheetDialog = mBottomSheetDialog
    }
}
