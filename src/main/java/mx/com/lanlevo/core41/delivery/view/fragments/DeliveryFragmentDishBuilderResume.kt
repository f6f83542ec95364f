/*
 * Shows the current product of a commerce with its name, description, a price multiplied by the
 * chosen quantity, a promotion banner, a favourite toggle and the complement questions the user
 * answers. Activity-scoped view models drive the screen. Each currentProduct emission refreshes
 * the texts and price and starts observing the complements, which become questions in a
 * DeliveryDishBuilderAdapter. The adapter's selection callback enables or disables the pay button
 * through btnPayMV, and a true click sends the checked complements, quantity and notes to
 * shoppingCarMV and goes back. onCreateView must assign the view models and binding before
 * onViewCreated and onClicks read them.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.DeliveryDishBuilderAdapter
import mx.com.lanlevo.core41.delivery.adapters.DeliveryDishQuestVM
import mx.com.lanlevo.core41.delivery.adapters.DishIngredient
import mx.com.lanlevo.core41.delivery.adapters.DishQuestion
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.adapters.OptionType
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentDishBuilderResumeBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.setBackGroundTintResource
import mx.com.lanlevo.core41.delivery.toMoney
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.pojo.BasePrice
import mx.com.lanlevo.core41.delivery.webservices.pojo.BaseProduct
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.Complement
import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewBaseProduct
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class DeliveryFragmentDishBuilderResume : DeliveryBaseFragment() {

    /**
     * Zero means no minimum, and onViewCreated then skips the layout listener entirely.
     */
    private var minHeight = 0

    /**
     * Added to the unit price before multiplying by quantity: price 50, amount 10 and quantity 2
     * give 120. Nothing in this class changes it from 0.
     */
    var amount = 0f

    /**
     * Lazy, so it is resolved once from the product current at first access and is not recomputed
     * when currentProduct changes later. The code is preferred over the id, and the empty string
     * is the key when both are null. First access needs commerceMV to be assigned already.
     */
    val menuProduct: NewBaseProduct? by lazy {
        val productCode = commerceMV.currentProduct.value?.product?.code
            ?: commerceMV.currentProduct.value?.product?.id.orEmpty()
        val product = (commerceMV.currentCommerce.value?.findProduct(productCode))
        product
    }

    internal lateinit var binding: DeliveryFragmentDishBuilderResumeBinding
    lateinit var shoppingCarMV: MarketShoppingCartMV
    lateinit var commerceMV: MarketCommerceMV
    /**
     * Shared with the pay fragment: its onClick LiveData carries the click and enabled() sets
     * whether the button can be used.
     */
    lateinit var btnPayMV: DeliveryFragmentDishBuilderPay.FragmentBtnPayViewModel

    companion object {
        /**
         * Argument keys read from this fragment's arguments bundle.
         */
        const val MIN_HEIGHT = "MIN_HEIGHT"
        const val LOAD_FROM_CART = "LOAD_FROM_CART"
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The minimum height is read from arguments on every creation, including recreation.
        minHeight = (arguments?.getInt(MIN_HEIGHT) ?: 0)
        // Fired on each creation, so a recreated fragment fires the event again.
        DeliveryAnalyticsFirebase.BUSINESS_DETAIL_PRODUCT.fire()
    }

    // Collects the cart entries that follow the given one while their first category is "D1_42"
    private fun findProductReferences(baseEntry: Entry): List<BaseProduct> {
        val references = ArrayList<BaseProduct>()
        try {
            val size = shoppingCarMV.cart.value!!.data!!.entries!!.size
            // Treats entryNumber as the entry's position in the list. An index past the end yields
            // a null category, which fails the check and ends the loop.
            for (index in baseEntry.entryNumber + 1..size) {
                val categoryCode = shoppingCarMV.cart.value?.data?.entries?.getOrNull(index)
                    ?.product?.categories?.getOrNull(0)?.code
                if (!TextUtils.equals(categoryCode, "D1_42")) return references
                references.add(shoppingCarMV.cart.value!!.data!!.entries[index].product!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return references
    }

    private fun seekPromos(entry: Entry, quantity: Short) {
        // The type is the text before the first "-", trimmed: "A - B" gives "A". With no promotion
        // or type the method returns and leaves the banner visibility as it was.
        val kindPromo =
            menuProduct?.promotionProduct?.type?.substringBefore("-")?.trim()
                ?: return
        // The banner depends only on the menu product's promotion.
        when {
            kindPromo == DeliveryFragmentMenu.PromotionTypeCatalog.DISCOUNT_PERCENTAGE.type || kindPromo == DeliveryFragmentMenu.PromotionTypeCatalog.DISCOUNT_FIXED.type -> {
                binding.textBodyPromo.text = menuProduct?.promotionProduct?.messageFired
                binding.promoBanner.visible()
            }
            kindPromo == DeliveryFragmentMenu.PromotionTypeCatalog.NXN.type -> {
                // An NxN promotion shows the banner only when its productPromotion list has
                // entries.
                val quantityProduct =
                    menuProduct?.promotionProduct?.productPromotion!!
                if (quantityProduct.isEmpty()) {
                    binding.promoBanner.gone()
                } else {
                    binding.textBodyPromo.text = menuProduct?.promotionProduct?.messageFired
                    binding.promoBanner.visible()
                }
            }
            else -> {
                binding.promoBanner.gone()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = run {
        // Scoping to the activity gives the same instances that other fragments of the activity
        // use, which is how cart, commerce and pay-button state are shared.
        shoppingCarMV = ViewModelProvider(requireActivity()).get(MarketShoppingCartMV::class.java)
        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
        btnPayMV = ViewModelProvider(requireActivity()).get(DeliveryFragmentDishBuilderPay.FragmentBtnPayViewModel::class.java)
        // Not attached here. The fragment manager attaches the returned root.
        DeliveryFragmentDishBuilderResumeBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    fun onClicks() {
        // Storing a copy with the new quantity makes currentProduct emit again, and the observer
        // in onViewCreated then recomputes the price and writes the quantity back to this widget.
        binding.pmDishAmount.onChangeAmonutlistener = { oldAmount, newAmount ->
            commerceMV.currentProduct.value?.also {
                commerceMV.setCurrentProduct(it.copy(quantity = newAmount))
                seekPromos(it, newAmount)
            }
        }

        // Tied to the view lifecycle, so clicks stop arriving once the view is destroyed. A false
        // value, a closed or unknown commerce, and a missing product all end the handler without
        // adding anything.
        btnPayMV.onClick.observe(viewLifecycleOwner) btnPay@{
            if (!it) return@btnPay
            if (commerceMV.currentCommerce.value?.isOpenNow() != true) return@btnPay
            val entry = commerceMV.currentProduct.value ?: return@btnPay navigateBack()

            // When opened from the cart, the button only goes back and adds nothing.
            if (arguments?.getBoolean(LOAD_FROM_CART, false) == true) return@btnPay navigateBack()
            val commerceId = commerceMV.currentCommerce.value?.id.orEmpty()
            // Uses the adapter already on the list. If none is set yet, a new one is created and
            // installed, and its checkedItems may then be empty.
            val adapter = binding.rvDishOptions.adapter as? DeliveryDishBuilderAdapter
                ?: DeliveryDishBuilderAdapter::class.java.newInstance()
                    .also { binding.rvDishOptions.adapter = it }

            val complements = mutableListOf<Complement>()
            // checkedItems maps each question to its checked items, flattened into one list. An
            // item without a code gets its id as code, which changes the item itself.
            adapter.checkedItems?.values?.flatten()?.forEach {
                if (it.code == null){
                    it.code = it.id
                }
                complements.add(Complement().apply {
                    configurationLabel = it.code
                    // Every complement carries the dish quantity: choosing 3 dishes gives each
                    // complement a value of 3.
                    configurationValue = binding.pmDishAmount.amount.toInt()
                })
            }
            // Products from another restaurant already in the cart block the addition
            val cart = (shoppingCarMV.cart.value?.data as? CartResponse)?.entries
            // The cart's commerce is taken from its first entry only. An empty or missing cart
            // gives null and skips the check.
            val currentCartCommerce = cart?.getOrNull(0)?.deliveryPointOfService
            if (currentCartCommerce != null && currentCartCommerce.name != commerceId) {
                Bundle().apply {
                    // Navigation back happens only when the dialog's callback runs. The return
                    // below ends the handler right away, so the product is not added.
                    showTPDialog(
                        header = "Lo sentimos..",
                        msg = "Tu carrito ya contiene productos del restaurante ${currentCartCommerce.nameCommerce}, termina este pedido antes de seleccionar uno nuevo",
                        type = "error"
                    ){
                        navigateBack()
                    }
                    return@btnPay
                }
            }
            DeliveryAnalyticsFirebase.BUSINESS_ADD_PRODUCT.fire()
            // Adds the product with its complements to the cart and then leaves the screen.
            shoppingCarMV.addProductWithComplements(
                code = commerceId,
                product = entry.product!!,
                quantity = binding.pmDishAmount.amount,
                complements =complements,
                holdingNotes = binding.inputSpecialInstructions.text?.toString().orEmpty()
            )
            navigateBack()
        }
        binding.btnFav.setOnClickListener click@{
            // Prefers the id over the code, the reverse of menuProduct. Without a product or store
            // the click does nothing.
            val idProduct =
                commerceMV.currentProduct.value?.product?.id ?: commerceMV.currentProduct.value?.product?.code ?: return@click
            val idStore = commerceMV.currentCommerce.value?.id ?: return@click
            val dataProductsFav = commerceMV.productFavorites.value?.data
            // Toggles: a product already in the favourites list is removed, otherwise it is added
            // with its store.
            if (dataProductsFav?.products?.any { it.id == idProduct } == true)
                commerceMV.removeFavoriteProduct(idProduct)
            else
                commerceMV.addFavoriteProduct(idProduct, idStore)
        }

        binding.promoBanner.setOnClickListener {
            val promoName = menuProduct?.promotionProduct?.name ?: ""
            val promoDescription = menuProduct?.promotionProduct?.messageFired ?: ""
            // Only the first 11 characters of each date are shown.
            val promoVigency = "Del ${menuProduct?.promotionProduct?.startDate?.subSequence(0, 11)} Al ${menuProduct?.promotionProduct?.endDate?.subSequence(0, 11)}"

            showTPDialogDoubleText(promoName, promoDescription, "Vigencia de la promoción", promoVigency) { }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pay button is enabled only when every required question has at least one checked
        // item. With two required questions and one left empty, valid becomes false and the button
        // is disabled.
        val adapter = DeliveryDishBuilderAdapter { quest, vm, checkedItems ->
            var valid = true
            quest.forEach {
                if (it.question.isRequired) {
                    if ((checkedItems[it.question.idQuestion]?.size ?: 0) == 0) valid = false
                }
            }
            btnPayMV.enabled(valid)
        }
        // Re-runs on every product change, including quantity changes from the amount widget.
        commerceMV.currentProduct.observe(viewLifecycleOwner) {
            seekPromos(it, it.quantity)
            binding.tvDishName.text = it.product?.name
            binding.tvDishDescription.text = it.product?.description
            val price = it.product?.price?.amount
                ?: it.product?.price?.value ?: 0f
            // price.amount is preferred over price.value, with 0 as fallback. A price of 45.5,
            // amount 0 and quantity 2 give 91, shown with 2 decimals.
            val cost = (price.plus(this.amount)).times(it.quantity)
            cost.toMoney(2).let { binding.tvDishTxtPrice.text = it }
            binding.pmDishAmount.amount = it.quantity
            val fromCart = arguments?.getBoolean(LOAD_FROM_CART, false) ?: false
            val sourceCode = it.product?.id ?: it.product?.code
            // Each emission replaces the complements observer rather than adding another.
            printComplements(sourceCode, adapter)
        }

        // For DELIVERY the favourite button is hidden and no favourites observer is registered.
        if (viewConfig == MarketType.DELIVERY) binding.btnFav.visibility = View.GONE
        else commerceMV.productFavorites.observe(viewLifecycleOwner) {
            when (it.status) {
                // While loading, the button is disabled and a looping animation plays, so repeated
                // taps cannot send overlapping toggles.
                Status.LOADING -> {
                    binding.btnFavImage.setImageResource(R.drawable.delivery_ic_favorite_blue)
                    binding.btnFavImage.setBackGroundTintResource(R.color.light_bg_0)
                    binding.btnFavImage.setAnimation(R.raw.hmm)
                    binding.btnFavImage.playAnimation()
                    binding.btnFavImage.loop(true)
                    binding.btnFav.isEnabled = false
                }
                Status.SUCCESS -> {
                    // The button is re-enabled only after a product id is found. Without one the
                    // handler returns first.
                    val idProduct =
                        commerceMV.currentProduct.value?.product?.id ?: commerceMV.currentProduct.value?.product?.code ?: return@observe
                    binding.btnFav.isEnabled = true
                    if (it.data?.products?.any { it.id == idProduct } == true)
                        binding.btnFavImage.setImageResource(R.drawable.delivery_ic_favorite_blue_new_on)
                    else {
                        binding.btnFavImage.setAnimation(R.raw.hmm)
                        binding.btnFavImage.cancelAnimation()
                        // Not a favourite: the icon fades out over 500 ms, then switches to the
                        // outline icon and becomes fully visible again.
                        binding.btnFavImage.animate()
                            .alpha(0f)
                            .setDuration(500)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animator: Animator) {
                                    binding.btnFavImage.setImageResource(R.drawable.delivery_ic_favorite_blue)
                                    binding.btnFavImage.alpha = 1f
                                }
                            })

                    }
                }
                else -> Unit
            }
        }

        // Checked once when the view is created. The quantity controls stay enabled when the
        // commerce is unknown or open now.
        with(commerceMV.currentCommerce.value) {
            if (this == null || this.isOpenNow()) {
                binding.pmDishAmount.binding.btnLess.isEnabled = true
                binding.pmDishAmount.binding.btnPlus.isEnabled = true
                binding.pmDishAmount.binding.labelShowShoppingCar.isEnabled = true
            }
            else {
                binding.pmDishAmount.binding.btnLess.isEnabled = false
                binding.pmDishAmount.binding.btnPlus.isEnabled = false
                binding.pmDishAmount.binding.labelShowShoppingCar.isEnabled = false
            }
        }

        onClicks()
        if (minHeight == 0) return
        binding.container.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed before anything else, so it runs once after the first layout pass. The
                // container is raised to minHeight only when it measured shorter.
                binding.container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (minHeight != 0)
                    if (binding.container.height < minHeight) {
                        binding.container.minHeight = minHeight
                        binding.container.invalidate()
                    }
            }
        })
    }



    private fun printComplements(
        sourceCode: String?,
        adapter: DeliveryDishBuilderAdapter
    ) {
        // Clearing earlier observers keeps repeated calls from stacking observers, which would
        // each rebuild the list.
        commerceMV.complements.removeObservers(viewLifecycleOwner)
        commerceMV.complements.observe(viewLifecycleOwner) {
            // The complements map is keyed by product id or code. A missing entry starts a load
            // and shows the list area with the loading stage until a result arrives.
            val resource = it[sourceCode]
            if (resource == null) {
                sourceCode?.let(commerceMV::loadComplements)
                binding.rvDishOptions.visible()
                showStageLoading()
                return@observe
            } else if (resource.status == Status.LOADING) return@observe showStageLoading()
            hideStageLoading()
            // Each ERROR emission requests the complements again.
            if (resource.status == Status.ERROR) return@observe commerceMV.loadComplements(
                sourceCode.orEmpty()
            )
            val data = resource.data
            // When the option count equals the adapter's current question count, the list is left
            // as is, so existing selections survive the re-emission.
            if (data?.size == adapter.quest.size) return@observe
            val model = data?.mapNotNull { option ->
                if (option.space > 0)
                    DeliveryDishQuestVM(
                        DishQuestion(
                            option.id,
                            option.description,
                            option.space,
                            option.space,
                            option.isRequired
                        ),
                        option.options.map { complement ->
                            DishIngredient(
                                BaseProduct().apply {
                                    name = complement.name
                                    price = BasePrice().apply { value = complement.price }
                                    // This code later becomes the complement's configurationLabel
                                    // when the pay button is clicked.
                                    code = complement.id
                                }
                            )
                        },
                        if (option.space == 1) OptionType.RadioButtonOption else OptionType.CheckBoxOption
                    ) else null
            }.orEmpty()
            adapter.setData(model)
            // Reassigning the adapter makes the list redraw with the new questions.
            binding.rvDishOptions.adapter = adapter
        }
    }
}
