package mx.com.lanlevo.core41.delivery.view.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.DeliveryMenuByTypeAdapter
import mx.com.lanlevo.core41.delivery.adapters.DeliveryProductCategoryAdapter
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentMenuBinding
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.models.SearchMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragmentShowCurtain
import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewBaseProduct
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewBusinessLogoFormat
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewCategory
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewPointOfService
import mx.com.lanlevo.core41.delivery.webservices.routers.FoodRouter
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.invisible
import mx.com.lanlevo.core41.delivery.setBackGroundTintResource
import mx.com.lanlevo.core41.delivery.loadImage

class DeliveryFragmentMenu : DeliveryStageFragment() {

    private lateinit var shoppingCarMV: MarketShoppingCartMV
    private lateinit var commerceMV: MarketCommerceMV
    private lateinit var searchMV: SearchMV

    /**
     * Formats in the device's default locale and time zone.
     */
    private val hourFormat: SimpleDateFormat =
        SimpleDateFormat("h:mm aa", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }

    /**
     * Lazy so the context is read after the fragment is attached. SNAP_TO_ANY scrolls only as far
     * as needed to bring the tab into view.
     */
    val smoothScroller: RecyclerView.SmoothScroller by lazy {
        object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_ANY
            override fun getHorizontalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_ANY
        }
    }

    /**
     * These codes are compared with the text before " -" of a product's promotion type.
     */
    enum class PromotionTypeCatalog(val type: String) {
        DISCOUNT_FIXED("1"),
        DISCOUNT_PERCENTAGE("2"),
        NXN("6"),
        COMBO("4")
    }

    lateinit var binding: DeliveryFragmentMenuBinding

    private var offsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null

    private fun adapters() {

        // One Entry is reused for every tap: its product is overwritten and it is assigned again
        // as currentProduct. Quantity is set to 1 only here.
        val currentProduct = Entry().apply {
            quantity = 1
        }

        val menuAdapter =
            DeliveryMenuByTypeAdapter(ArrayList(), onClick = {

                DeliveryAnalyticsShop.product(
                    commerceMV.currentCommerce.value?.id,
                    it.category,
                    it.id
                )

                currentProduct.product = it.toBaseProduct()
                commerceMV.setCurrentProduct(currentProduct)
                navigateTo(R.id.nav_dish_builder)
            })

        binding.rvMenu.adapter = menuAdapter

        val manager = binding.rvMenu.layoutManager as LinearLayoutManager

        val categoriesAdapter = DeliveryProductCategoryAdapter(onClick = { position ->

            try {
                val adapterCat =
                    binding.rvTypeFood.adapter as? DeliveryProductCategoryAdapter ?: run {
                        val adapter = DeliveryProductCategoryAdapter::class.java.newInstance()
                        binding.rvTypeFood.adapter = adapter
                        adapter
                    }
                val adapterMenu =
                    binding.rvMenu.adapter as? DeliveryMenuByTypeAdapter ?: run {
                        val adapter = DeliveryMenuByTypeAdapter::class.java.newInstance()
                        binding.rvMenu.adapter = adapter
                        adapter
                    }

                // Matching works on the first dish of the category, which is the only dish
                // carrying its name. Any exception while jumping is swallowed, so an unmatched tap
                // does nothing.
                val index = adapterMenu.dishes.indexOfFirst { dish -> adapterCat.categoryItems[position].name == dish.category }

                (binding.rvMenu.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    index,
                    0
                )
            } catch (e: Exception) {
            }
        })

        binding.rvTypeFood.adapter = categoriesAdapter

        val manager2 = binding.rvTypeFood.layoutManager as LinearLayoutManager


        binding.rvMenu.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                val item = menuAdapter.dishes.getOrNull(firstVisibleItemPosition) ?: return

                categoriesAdapter.apply {
                    // Only the first dish of each category keeps its category name, so the lookup
                    // hits only when a category's first dish is the first visible item. Scrolling
                    // within a category leaves the selection unchanged.
                    val i = categoryItems!!.indexOfFirst { it.name == item.category }
                    if (i == -1) return
                    selected = i
                    // The single shared scroller gets a new target before every start.
                    smoothScroller.targetPosition = i
                    manager2.startSmoothScroll(smoothScroller)
                }
            }
        })
    }

    private fun getPromotionsByDishes(category: List<NewCategory>): List<NewCategory> {
        val promotions = category.map {
            it.products.filter { newBaseProduct ->
                val type = newBaseProduct.promotionProduct?.type?.substringBefore(" -")
                // `&&` binds tighter than `||`, so only NXN promotions also need a non-empty
                // productPromotion list. Fixed and percentage discounts qualify on their type code
                // alone, and COMBO is never collected. The code is read as the text before " -",
                // so "2 - x" matches "2".
                type == PromotionTypeCatalog.DISCOUNT_FIXED.type
                        || type == PromotionTypeCatalog.DISCOUNT_PERCENTAGE.type
                        || type == PromotionTypeCatalog.NXN.type
                        && newBaseProduct.promotionProduct?.productPromotion?.isEmpty() == false
            }
        }.flatten()

        // Promoted products stay in their own category as well, so they are listed twice: once
        // under the leading "promo" category and once in place.
        return if (promotions.isNotEmpty()) category.toMutableList().let {
            it.add(
                0,
                NewCategory("promo", "Promociones", promotions)
            )
            it
        } else category
    }

    private fun observers() {

        commerceMV.business.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.SUCCESS) {
                // Null data or a null list of points of service counts as empty and leads to the
                // out-of-zone screen.
                if (resource.data?.pointsOfService?.isEmpty() ?: true) navigateTo(R.id.nav_out_of_zone)
            }
        }

        commerceMV.currentCommerce.observe(viewLifecycleOwner) { dataBusiness ->
            if (dataBusiness == null) {
                toast("No se encontro informacion del restaurante")
                findNavController().popBackStack()
            } else {
                ui(dataBusiness)

                val adapterCat =
                    binding.rvTypeFood.adapter as? DeliveryProductCategoryAdapter ?: run {
                        val adapter = DeliveryProductCategoryAdapter::class.java.newInstance()
                        binding.rvTypeFood.adapter = adapter
                        adapter
                    }

                val items = getPromotionsByDishes(dataBusiness.categories)

                // Captured before assignment so that selection resets to 0 only on the first fill;
                // later refreshes keep the user's selected category.
                val categoriesIsEmpty = adapterCat.categoryItems.isNullOrEmpty()

                adapterCat.categoryItems = items

                if (adapterCat.categoryItems!!.isNotEmpty() && categoriesIsEmpty) {
                    adapterCat.selected = 0
                }

                adapterCat.notifyDataSetChanged()

                val adapterMenu =
                    binding.rvMenu.adapter as? DeliveryMenuByTypeAdapter ?: run {
                        val adapter = DeliveryMenuByTypeAdapter::class.java.newInstance()
                        binding.rvMenu.adapter = adapter
                        adapter
                    }

                adapterMenu.apply {

                    dishes.clear()

                    // Only the first dish of each category carries the category name as a header
                    dishes.addAll(
                        items.map {
                            // Every dish after the first in a category gets an empty category
                            // name.
                            it.products.mapIndexed { index, p: NewBaseProduct ->
                                p.copy(
                                    category = if (index > 0) "" else it.name,
                                    id = p.id
                                )
                            }
                        }.flatten()
                    )

                    notifyDataSetChanged()
                }


                commerceMV.productOnFocus.value?.let {
                    if (it.productId.isNotEmpty()) {

                        // The promo category is placed first, so a product that is also promoted
                        // resolves to its copy in the promo section.
                        val position = adapterMenu.dishes.indexOfFirst { item: NewBaseProduct -> item.id == it.productId }

                        if (position >= 0) {
                            binding.rvMenu.scrollToPosition(position)
                        }

                        if (it.navToProductDetails && position >= 0) {

                            val currentProduct = Entry().apply {
                                quantity = 1
                                product = adapterMenu.dishes[position].toBaseProduct()
                            }

                            commerceMV.setCurrentProduct(currentProduct)
                            navigateTo(R.id.nav_dish_builder)
                        }

                        // Resetting to an empty product id consumes the focus request, so later
                        // emissions of currentCommerce neither scroll nor navigate again.
                        commerceMV.productOnFocus.put(NavActionFocusProduct())
                    }
                }
            }
        }

        // In DELIVERY mode the favorite button is hidden and favorites are never observed.
        if (viewConfig == MarketType.DELIVERY) {
            binding.btnLess.visibility = View.GONE
        } else {

            commerceMV.businessFavorites.observe(viewLifecycleOwner) {

                when (it.status) {
                    Status.LOADING -> {
                        binding.btnLess.isEnabled = false
                        binding.btnLessImageCommers.setImageResource(R.drawable.delivery_ic_favorite_blue)
                        binding.btnLessImageCommers.setBackGroundTintResource(R.color.light_bg_0)
                        binding.btnLessImageCommers.setAnimation(R.raw.hmm)
                        binding.btnLessImageCommers.playAnimation()
                        binding.btnLessImageCommers.loop(true)
                    }
                    Status.SUCCESS -> {
                        commerceMV.currentCommerce.value?.id?.let { id ->
                            binding.btnLess.isEnabled = true
                            // A plain `let` is used here, so a missing favorites list gives null,
                            // and null is treated as not favorite.
                            commerceMV.businessFavorites.value?.data
                                ?.commerceFavorites
                                ?.any { favorite ->
                                    favorite.idCommerce == id
                                }
                                .let { isFavorite ->
                                    if (isFavorite == true) binding.btnLessImageCommers.setImageResource(R.drawable.delivery_ic_favorite_blue_new_on)
                                    else binding.btnLessImageCommers.animate().alpha(0f)
                                        .setDuration(500L).setListener(
                                            object : AnimatorListenerAdapter() {
                                                override fun onAnimationEnd(animator: Animator) {
                                                    binding.btnLessImageCommers.setImageResource(R.drawable.delivery_ic_favorite_blue)
                                                    binding.btnLessImageCommers.alpha = 1f
                                                }
                                            }
                                        )
                                }
                        }
                    }
                    else -> {
                        binding.btnLess.isEnabled = true
                        binding.btnLessImageCommers.cancelAnimation()
                        binding.btnLessImageCommers.setImageResource(R.drawable.delivery_ic_favorite_blue)
                    }
                }
            }
        }
    }

    private fun onClicks() {

        binding.maskBusinessClosed.setOnClickListener {
            DeliveryFragmentBusinessClosedModal().show(childFragmentManager, "business_closed")
        }

        binding.tvBtnMoreInformation.setOnClickListener {
            navigateTo(R.id.action_nav_menu_to_nav_restaurant_detail)
        }

        binding.navToSearch.setOnClickListener {
            navigateTo(R.id.action_nav_menu_to_nav_search_general)
            searchMV.isRestaurantSearch = true
            searchMV.currentCommerce = commerceMV.currentCommerce.value
        }

        binding.btnLess.setOnClickListener {

            // Does nothing until a commerce id is known. The favorite state comes from the last
            // loaded favorites list.
            commerceMV.currentCommerce.value?.id?.let { id ->
                val isFavorite = commerceMV.businessFavorites.value?.data?.commerceFavorites
                    ?.any { favorite ->
                        favorite.idCommerce == id
                    } == true

                if (isFavorite) {
                    commerceMV.removeFavoriteCommers(id)
                } else {
                    commerceMV.addFavoriteCommers(id)
                }
            }
        }

        binding.navToShare.setOnClickListener {
            // The deep link carries the current commerce id as the commerceId query value.
            binding.navToShare.sharelink(FoodRouter.DEEP_LINK.plainRoute("commerceId=" + commerceMV.currentCommerce.value?.id))
        }
    }

    private fun ui(dataBusiness: NewPointOfService) {

        /**Commerce is closed*/
        if (!dataBusiness.isOpenNow()) {

            binding.maskBusinessClosed.visible()

            // Reuses the close-message fragment already registered under this tag so repeated
            // commerce updates don't build a second instance.
            var closeMessageFragment =
                childFragmentManager.findFragmentByTag(DeliveryFragmentCloseMessage::class.toString())

            if (closeMessageFragment == null) {
                closeMessageFragment = DeliveryFragmentCloseMessage::class.java.newInstance()
            }

            childFragmentManager.beginTransaction().apply {
                replace(
                    stagebinding.containerFragmentBottomCard.id,
                    closeMessageFragment,
                    DeliveryFragmentCloseMessage::class.toString()
                )
                // The curtain is shown only after the transaction commits, once the close-message
                // fragment is in its container.
                runOnCommit(
                    DeliveryStageFragmentShowCurtain(
                        -200,
                        this@DeliveryFragmentMenu,
                        fullScreen = false,
                        anim = true,
                        3
                    )
                )
                commit()
            }


        } else {
            binding.maskBusinessClosed.gone()
            hideCurtain()
        }

        stagebinding.hanger.gone()
        binding.tvHeaderRestaurantName.text = dataBusiness.nameCommerce
        binding.tvHeaderRestaurantDescription.text = dataBusiness.categoryFilter.map {
            dataBusiness.categories.firstOrNull() { a -> a.id != null && a.id == it.id }?.name ?: ""
        }.joinToString(" \u00b7 ")
        binding.ivLogoRestaurant.loadImage(dataBusiness.getBusinessLogo())
        binding.ivDeliciousFood.loadImage(dataBusiness.getBusinessLogo(NewBusinessLogoFormat.FORMAT_Store_Images))
        binding.raiting.tvRestaurantRaiting.text = dataBusiness.score.toString()

        if (!dataBusiness.categoryFilter.isNullOrEmpty()) {
            binding.tvHeaderRestaurantDescription.text = "${dataBusiness.categoryFilter[0].name}${dataBusiness.priceLevel}"
        } else {
            binding.tvHeaderRestaurantDescription.text = (dataBusiness.priceLevel)
        }

        // The default locale may render the AM/PM marker with dots and a space. For example, "p.
        // m." loses ". " and then the last "." to become "pm".
        binding.tvHourOpen.text = "Abierto hasta las ${
            dataBusiness.scheduleTodayRange()?.second?.time?.let { hourFormat.format(it) }
                ?.replace(Regex("\\.\\s"), "")?.replace(".", "") ?: ""
        }"

        binding.tvRestaurantName.text = dataBusiness.nameCommerce

        offsetChangedListener?.let { binding.appBar.removeOnOffsetChangedListener(it) }
        offsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->

            val seekPosition = Math.abs(verticalOffset) - appBarLayout.totalScrollRange

            when (seekPosition == 0) {
                true -> {
                    binding.navToShare.gone()
                    binding.tvRestaurantName.visible()
                }
                else -> {
                    binding.navToShare.visible()
                    binding.tvRestaurantName.invisible()
                }
            }
        }.also { binding.appBar.addOnOffsetChangedListener(it) }
    }

    /**
     * The defaults, an empty id and no navigation, mean there is no product to focus.
     */
    data class NavActionFocusProduct(
        val productId: String = "",
        val navToProductDetails: Boolean = false
    ) : Parcelable {
        /**
         * Fields are read in the same order writeToParcel writes them. The id must be non-null,
         * and the flag is stored as an int, with 0 meaning false.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(productId)
            parcel.writeInt(if (navToProductDetails) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NavActionFocusProduct> {
            override fun createFromParcel(parcel: Parcel): NavActionFocusProduct {
                return NavActionFocusProduct(parcel)
            }

            override fun newArray(size: Int): Array<NavActionFocusProduct?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeliveryAnalyticsFirebase.HOME_BUSINESS.fire()
        // These view models are scoped to the activity, so their state is shared with the other
        // screens of the flow.
        shoppingCarMV = ViewModelProvider(requireActivity()).get(MarketShoppingCartMV::class.java)
        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
        searchMV = ViewModelProvider(requireActivity()).get(SearchMV::class.java)
    }

    override fun onCreateMainView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeliveryFragmentMenuBinding.inflate(inflater, container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Child fragments are restored with the parent after recreation, so the cart button is
        // added only when no fragment holds its tag.
        val btnPayTag = DeliveryFragmentButtonNewShoppingCart::class.java.name
        val btnPay = childFragmentManager.findFragmentByTag(btnPayTag)

        if (btnPay == null) {
            childFragmentManager.beginTransaction().add(
                binding.btnPay.id,
                DeliveryFragmentButtonNewShoppingCart::class.java.newInstance(),
                btnPayTag
            ).commit()
        }

        adapters()
        observers()
        onClicks()
    }
}
