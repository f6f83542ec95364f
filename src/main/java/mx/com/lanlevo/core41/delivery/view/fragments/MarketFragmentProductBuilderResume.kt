/*
 * Shows the detail page of one product: images, price and discount, shipping cost, monthly plan,
 * specifications, review summary, stock state and related products. onCreate reads the product id
 * and an optional minimum height from the arguments. onCreateView inflates the binding and gets
 * the activity-scoped MarketCommerceMV and MarketShoppingCartMV, and onViewCreated then registers
 * the observer, click listeners and adapters. The observer of getProductById fills every section
 * only when both the outer result and the nested product detail report SUCCESS; otherwise it makes
 * the container invisible. The add button passes the product code stored by the observer to the
 * cart view model.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketAdapter
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.invisible
import mx.com.lanlevo.core41.delivery.toMoney
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.adapters.MarketRecentProductsAdapter
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentProductBuilderResumeBinding
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.Content
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.FeatureResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ItemsItem
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.MonthlyCalculationsItem
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductDetailResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.Promotion
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ReviewsResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ShopImagesItemCarousel
import mx.com.lanlevo.core41.delivery.webservices.pojo.BaseProduct
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

/**
 * These adapters are top-level properties, so all instances of this fragment share them; adapter()
 * reassigns them on every view creation, and the observer writes into whichever was assigned last.
 */
private lateinit var adapter: MarketAdapter<ImgObj, ItemVH<ImgObj>>
private lateinit var adapterDetails: MarketAdapter<DetailsObj, ItemVH<DetailsObj>>

// Adapters for the product image list and the specification list


class MarketFragmentProductBuilderResume : DeliveryBaseFragment() {

    // These are argument keys; MIN_HEIGHT carries the height floor read in onCreate.
    companion object {
        const val MIN_HEIGHT = "MIN_HEIGHT"
        const val LOAD_FROM_CART = "LOAD_FROM_CART"
    }

    lateinit var binding: MarketFragmentProductBuilderResumeBinding
    lateinit var commerceMV: MarketCommerceMV
    lateinit var shoppingCarMV: MarketShoppingCartMV
    lateinit var productId: String

    private var minHeight = 0

    // These are review tallies: a count and a sum of ratings for each star bucket. Each time
    // reviews arrive they are reset and refilled, then combined into scoreAll.
    var scoreAll: Double = 0.0
    var scoreFive: Int = 0
    var scoreFour: Int = 0
    var scorethree: Int = 0
    var scoreTwo: Int = 0
    var scoreOne: Int = 0
    var scoreFiveScore:Double = 0.0
    var scoreFourScore:Double = 0.0
    var scoreThreeScore:Double = 0.0
    var scoreTwoScore:Double = 0.0
    var scoreOneScore:Double = 0.0
    // Holds the id from the latest successful product detail and stays "" until one arrives;
    // buyProduct sends it to the cart.
    var codeProduct: String = ""


    private fun buyProduct() {
        // The cart line carries only the code, with quantity 1, an empty complements list and
        // blank strings for the other arguments.
        val productToAdd = BaseProduct()
        productToAdd.code = codeProduct
        shoppingCarMV.addProductWithComplements("", productToAdd, 1, emptyList(), "")


    }
    private fun clicks() {
        binding.btnAddProduct.setOnClickListener{ buyProduct() }
        // The gallery and the reviews screen both receive the same productId under the key
        // "ID_PRODUCT".
        binding.btnMoreImage.setOnClickListener {
            navigateTo(
                R.id.nav_image_galler, bundleOf(
                    "ID_PRODUCT" to productId
                )
            )
        }
        binding.inScore.btnMoreRating.setOnClickListener {
            navigateTo(
                R.id.nav_market_comments_reviews, bundleOf(
                    "ID_PRODUCT" to productId
                )
            )
        }

    }

    fun adapter(){

        // Rows are built by ImagesAdapter and DetailsAdapter with viewConfig, and their click
        // handlers are empty, so tapping an image or a spec does nothing.
        adapter = MarketAdapter(
            view = ImagesAdapter(
                    viewConfig
                ).view,
            onClick = { data: ImgObj ->

            }
        )


        binding.rcImageProdcut.adapter = adapter
        adapterDetails = MarketAdapter(
            view = DetailsAdapter(
                    viewConfig
                ).view,
            onClick = { data: DetailsObj ->

            }
        )
        binding.rvSpecs.adapter = adapterDetails
        // Tapping a related product logs an analytics event carrying only the product id, then
        // opens that product's detail, with a null id passed as "".
        val recentProductsAdapter = MarketRecentProductsAdapter(
            onClick = { product ->
                DeliveryAnalyticsShop.product("", "", product.id)
                goToProdcutDetail(commerceMV, product.id.orEmpty())

            }
        )
        binding.subtitleRestaurants.rvRecentProducts.adapter = recentProductsAdapter
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // minHeight is read from the arguments on every creation, including recreation.
        minHeight = arguments?.getInt(MIN_HEIGHT) ?: 0
        // A missing ID_PRODUCT leaves productId as "".
        productId = arguments?.getString("ID_PRODUCT","").orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MarketFragmentProductBuilderResumeBinding.inflate(inflater, container, false)

        // Both view models are taken from the activity through DeliveryViewModelFactory, so
        // fragments of the same activity share them.
        commerceMV = ViewModelProvider(
            requireActivity(),
            DeliveryViewModelFactory(requireActivity().application)
        ).get(MarketCommerceMV::class.java)

        shoppingCarMV = ViewModelProvider(
            requireActivity(),
            DeliveryViewModelFactory(requireActivity().application),
        ).get(MarketShoppingCartMV::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is registered whenever a height floor was requested.
        if (minHeight != 0) {

            // The listener waits for the first layout pass so that height is measured, and removes
            // itself at once so it runs once per view. For example, with minHeight 1200 a
            // container measured at 900 gets minHeight 1200, while one at 1500 is left alone.
            binding.container.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if ( minHeight != 0 ) {
                        if ( binding.container.height < minHeight ) {
                            binding.container.minHeight = minHeight
                            binding.container.invalidate()

                        }
                    }
                }
            })
        }
        observers()
        clicks()
        adapter()

    }

    fun observers() {

        // The LiveData is keyed on the productId read in onCreate, so a "" id still triggers a
        // lookup.
        commerceMV.getProductById(productId).observe(viewLifecycleOwner,  Observer { product ->

            val productDetail = product.data?.productDetailData
            if ( productDetail != null ) {
                when {
                    // Both the outer status and the nested productDetail status must be SUCCESS.
                    // Any other pair falls to the else branch, which hides the container but keeps
                    // its space.
                    product.status == Status.SUCCESS && productDetail.data?.productDetail?.status == Status.SUCCESS -> {
                        val dataDetail = productDetail.data
                        val dataInfo = dataDetail?.productDetail?.data as ProductDetailResponse?
                        val features = dataDetail?.featureResponse?.data as FeatureResponse?
                        val reviews  = dataDetail?.reviewsResponse?.data as ReviewsResponse?
                        val relateds = dataDetail?.productRelatedResponse
                        // Stored here so the add button adds the product currently shown.
                        codeProduct  = dataInfo?.id ?: ""

                        binding.tvProductName.text = dataInfo?.title
                        binding.tvDishDescription.text = "Vendido por ${dataInfo?.provedor}"
                        binding.marketRating.tvRestaurantRaiting.text = dataInfo?.averageRating.toString()
                        binding.txtDecriptionProduct.text = dataInfo?.summary
                        val itemsImageRegular: MutableList<ImgObj> = mutableListOf()
                        val itemsImageBig: MutableList<ImgObj> = mutableListOf()
                        // Images are split by format. 1200Wx1200H entries with a non-empty
                        // bigImage go to the big list, with bigImage in both fields. 515Wx515H
                        // entries with a non-empty mediumImage go to the regular list as a
                        // bigImage and mediumImage pair. Other formats are ignored.
                        dataInfo?.images?.forEach {
                          if(it?.format == "1200Wx1200H"){
                              if(it.bigImage.length  > 0){
                                  itemsImageBig.add(ImgObj(it.bigImage,it.bigImage))
                              }
                          }else  if(it?.format == "515Wx515H"){
                              if(it.mediumImage.length  > 0){
                                  itemsImageRegular.add(ImgObj(it.bigImage,it.mediumImage))
                              }
                          }

                        }

                        // Big images are preferred, and at most two are shown; for example, 3 big
                        // and 4 regular show the first 2 big. With neither kind, the header, the
                        // list and the more-images button are hidden.
                        if(itemsImageBig.isNotEmpty()){
                            adapter.setData(itemsImageBig.take(2))
                            "".plus(itemsImageBig.get(0).url+" uii")
                        }else  if(itemsImageRegular.isNotEmpty()){
                            adapter.setData(itemsImageRegular.take(2))
                        }else{
                            binding.headerInformation.gone()
                            binding.rcImageProdcut.gone()
                            binding.btnMoreImage.gone()
                        }
                        adapter.notifyDataSetChanged()
                        if(!dataInfo?.paymentMethods.isNullOrEmpty()){
                            // Only the first payment method is read. Its plans are sorted
                            // ascending by nPayments and the lowest is shown; for example, plans
                            // with 6 and 3 payments show the 3-payment plan with its min amount
                            // formatted by toMoney(2).
                            val sortedList =  dataInfo?.paymentMethods?.get(0)?.payments?.sortedWith(compareBy{it?.nPayments})
                            sortedList?.firstOrNull()?.let { plan -> binding.txtMonthPayment.text = "${plan.nPayments} pagos de ${plan.min?.toFloat()?.toMoney(2)}/mes" }
                        }
                        // A null or false envioGratis both show the shipping cost.
                        if(dataInfo?.envioGratis != true){
                            binding.txtFreeShipping.text = "Costo de envio ${dataInfo?.costoEnvio?.toFloat()?.toMoney(2)}"
                        }else{
                            binding.txtFreeShipping.text = "ENVIO SIN COSTO"

                        }
                        var discount = 0.0

                        // A non-empty disccountPrice is parsed as the discount price; an empty or
                        // missing one leaves discount at 0.0.
                        if(dataInfo?.promotion?.disccountPrice?.isNotEmpty() == true){
                            discount = dataInfo?.promotion?.disccountPrice?.toDouble() ?: 0.0
                        }
                        // A positive discount price shows the promo tag and the original amount
                        // with strike-through.
                        if(discount > 0){
                            binding.tvPromoTag.visible()
                            binding.txtDiscount.text = "Precio original"
                            binding.txtDiscountPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                            binding.txtDiscountPrice.text = dataInfo?.price?.amount?.toFloat()?.toMoney(2)
                        }else{
                            // A missing discount, or one that reads as zero, hides the tag.
                            if(dataInfo?.promotion?.discount?.let { d -> d.toDoubleOrNull() != 0.0 } == true){
                                binding.tvPromoTag.visible()
                                binding.txtDiscount.text = "-${dataInfo?.promotion?.discountRounded} Precio original"
                                binding.txtDiscountPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                                binding.txtDiscountPrice.text = dataInfo?.price?.amount?.toFloat()?.toMoney(2)
                            }
                        }
                       // Only classifications with code "1000" add rows. Each feature uses its
                       // name for both first fields, plus its first value and the unit symbol
                       // joined by a space. For example, "15" and "cm" give "15 cm", and with no
                       // unit the result is "15 ".
                       var mlist: MutableList<DetailsObj> = mutableListOf()
                        features?.classifications?.forEach {
                            if(it?.code == "1000"){
                                it?.features?.forEach {
                                    mlist.add( DetailsObj(it?.name ?: "", it?.name ?: "", (it?.featureValues?.firstOrNull()?.value?:"") + " "+ (it?.featureUnit?.symbol ?: "")))
                                }
                            }
                        }
                        adapterDetails.setData(mlist)
                        adapterDetails.notifyDataSetChanged()
                        if(!reviews?.reviews.isNullOrEmpty()){
                            // Resetting first keeps a repeated emission from adding to the
                            // previous counts.
                            scoreAll = 0.0
                            scoreFive= 0
                            scoreFiveScore = 0.0
                            scoreFour = 0
                            scoreFourScore = 0.0
                            scorethree = 0
                            scoreThreeScore = 0.0
                            scoreTwo = 0
                            scoreTwoScore = 0.0
                            scoreOne = 0
                            scoreOneScore = 0.0
                            // Group each review's rating into its star bucket
                            reviews?.reviews?.forEach {
                                 // Buckets are half-open: below 2 goes to one star, [2,3) to two,
                                 // [3,4) to three, [4,5) to four and [5,6) to five. For example,
                                 // 4.5 counts as four; a rating of 6 or more lands in no bucket.
                                 when {
                                     it?.rating!! < 2.0 -> {
                                         scoreOne++
                                         scoreOneScore +=it?.rating!!
                                     }
                                    it?.rating!! < 3.0 -> {
                                        scoreTwo++
                                        scoreTwoScore +=it?.rating!!
                                    }
                                    it?.rating!! < 4.0 -> {
                                        scorethree++
                                        scoreThreeScore +=it?.rating!!
                                    }
                                    it?.rating!! < 5.0 -> {
                                        scoreFour++
                                        scoreFourScore +=it?.rating!!
                                    }
                                     it?.rating!! < 6.0 -> {
                                         scoreFive++
                                         scoreFiveScore +=it?.rating!!
                                     }
                                }
                            }
                            // Divides the total of the bucket sums by the total count. For
                            // example, ratings 5, 4 and 3 give 12/3 = 4.0, shown as "4.0 de 5
                            // estrellas" with "(3)".
                            scoreAll = (scoreFiveScore + scoreFourScore + scoreThreeScore + scoreTwoScore+ scoreOneScore) / (scoreFive + scoreFour + scorethree + scoreTwo + scoreOne )
                            binding.inScore.ratingNumberBar.text = "${scoreAll} de 5 estrellas"
                            binding.inScore.ratingBar.rating = scoreAll.toFloat()
                            binding.inScore.ratingNumber.text = "(${scoreFive + scoreFour + scorethree + scoreTwo + scoreOne })"
                        }else{
                            // With no reviews, only the text is set; the rating bar and the count
                            // keep their earlier values.
                            binding.inScore.ratingNumberBar.text = "0 de 5 estrellas"

                        }

                        // Stock "no" hides the add button and shows the out-of-stock text, and
                        // "yes" does the opposite; any other value leaves both as they were.
                        if(dataInfo?.stock == "no"){
                            binding.btnAddProduct.gone()
                            binding.txtOutStock.visible()
                        }else if(dataInfo?.stock == "yes"){
                            binding.btnAddProduct.visible()
                            binding.txtOutStock.gone()
                        }

                        // Related products are built only on SUCCESS. ERROR hides the section, and
                        // any other status leaves it as it was.
                        if (relateds?.status== Status.SUCCESS) {

                            val itemsAdapter = binding.subtitleRestaurants.rvRecentProducts.adapter as? MarketRecentProductsAdapter
                                ?: MarketRecentProductsAdapter::class.java.newInstance().also {
                                    binding.subtitleRestaurants.rvRecentProducts.adapter = it
                                }
                            var recentProducts: MutableList<ItemsItem> = mutableListOf()

                            if((relateds?.data?.references?.size ?: 0) > 0) {
                                var promotion = Promotion()
                                binding.subtitleRestaurants.root.visible()
                                relateds?.data?.references?.forEach {
                                    // When the related item's discount price is 0 or empty, its
                                    // regular amount is shown as the promotion price. Otherwise the
                                    // discount price is used.
                                    if(it?.target?.promotion?.disccountPrice?.let { p -> p.isEmpty() || p.toDouble() == 0.0 } == true){
                                        promotion = Promotion(null,null,it?.target?.price?.amount?.toFloat(),null,null,null,null,null,null)
                                    }else{
                                        promotion = Promotion(null,null,it?.target?.promotion?.disccountPrice?.toFloat(),null,null,null,null,null,null)
                                    }
                                  // Each reference becomes an ItemsItem whose image is the first
                                  // with format "product", passing that image's format and url.
                                  // Its monthly calculation comes from the totalplay min and
                                  // month.
                                  recentProducts.add(
                                      ItemsItem(null,
                                          Content(id = it?.target?.id,
                                              name = it?.target?.title,
                                              price = it?.target?.price?.amount?.toFloat(),
                                              promotion = promotion,
                                              images= arrayListOf(ShopImagesItemCarousel(
                                                  it?.target?.images?.filter { image -> image?.format == "product" }?.firstOrNull()?.format,
                                                  it?.target?.images?.filter { image -> image?.format == "product" }?.firstOrNull()?.url)),
                                              monthlyCalculations = arrayListOf(MonthlyCalculationsItem(monthlyCalculation = it?.target?.totalplay?.min?.toDouble(), monthlyPayments = it?.target?.totalplay?.month?.toInt())),
                                          ))
                                    )
                                }
                                // The whole built list is handed over in one call, followed by a
                                // full refresh.
                                itemsAdapter.setRecentProduct(recentProducts )
                                itemsAdapter.notifyDataSetChanged()
                            }else {
                                binding.subtitleRestaurants.root.gone()
                            }
                        } else {

                            if (relateds?.status == Status.ERROR) {
                                binding.subtitleRestaurants.root.gone()
                            }
                        }
                        // The container is made visible only after every section has been filled.
                        binding.container.visible()
                    }
                    else -> {
                        binding.container.invisible()
                    }
                }
                // Returning here skips the line below, which therefore runs only when
                // productDetailData is null.
                return@Observer
            }
            // A null productDetailData hides the container whatever the status.
            binding.container.invisible()
        })

    }
}
