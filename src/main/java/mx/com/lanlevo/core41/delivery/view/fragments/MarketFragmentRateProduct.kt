/*
 * Lets the user rate a product and submit a review with a title, a description and a star rating.
 * The product id arrives as a fragment argument in onCreate. onViewCreated then asks the shared
 * view model for the product detail, fills the header and wires the character counters, the save
 * button and the observers, in that order. The detail LiveData refreshes the header and the
 * loading indicator. The review LiveData shows a result dialog whose callback leaves the screen.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentRateProductBinding
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductDetailResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class MarketFragmentRateProduct : DeliveryBaseFragment() {
    private lateinit var binding: MarketFragmentRateProductBinding
    /**
     * Assigned in onViewCreated, and reviewData and observer both read it, so both must run after
     * that assignment.
     */
    private lateinit var productDetailResponse: LiveData<Resource<ProductDetailResponse>>
    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its
     * productReview stream.
     */
    lateinit var commerceMV: MarketCommerceMV
    /**
     * Becomes an empty string when the argument is missing, and that empty id is still sent to
     * getProductById and to the review request.
     */
    private lateinit var productId: String

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. A
     * detail ERROR leaves the screen without a dialog.
     */
    fun observer() {
        productDetailResponse.observe(viewLifecycleOwner) {
            when (it.status) {

                Status.SUCCESS -> {
                    gone(binding.loading)
                    reviewData()
                }

                Status.LOADING -> {
                    visible(binding.loading)
                }

                Status.ERROR -> {
                    navigateBack()
                }
            }
        }
        // The loading indicator is hidden on every emission, including a LOADING one, and the else
        // branch ignores LOADING.
        commerceMV.productReview.observe(viewLifecycleOwner) {
            gone(binding.loading)
            when (it.status) {
                Status.SUCCESS -> {
                    showTPDialog(
                        header = "Gracias por tu calificacion",
                        msg = "Tus comentarios serán de gran ayuda para otros usuarios",
                        type = "success"
                    ) { navigateBack() }
                }

                Status.ERROR -> {
                    gone(binding.loading)
                    showTPDialog(
                        header = "Lo sentimos...",
                        msg = "Ha ocurrido un error, por favor intenta más tarde."
                    ) { navigateBack() }
                }

                else -> {}
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default covers a missing key, and the elvis operator covers a null arguments bundle.
        productId = arguments?.getString("ID_PRODUCT", "") ?: ""
        DeliveryAnalyticsFirebase.BUSINESS_DETAIL_PRODUCT.fire()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MarketFragmentRateProductBinding.inflate(inflater, container, false)
        commerceMV = ViewModelProvider(
            requireActivity(),
            DeliveryViewModelFactory(requireActivity().application)
        )[MarketCommerceMV::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // productId is already set because onCreate runs before onViewCreated.
        productDetailResponse = commerceMV.getProductById(productId)
        binding.marketInputTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // The remaining count is taken from the whole field text, not from the change
            // parameters: for example, 12 typed characters show 38.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.marketNumberText.text =
                    (50 - binding.marketInputTitle.text.length).toString()
            }

            override fun afterTextChanged(s: Editable) {
            }

        })

        binding.marketInputDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Same scheme with a limit of 150: for example, 40 characters show 110.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.marketNumberDescripcion.text =
                    (150 - binding.marketInputDescription.text.length).toString()
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
        // Runs before the request completes, so the value may still be null. The null-safe reads
        // then leave the fields empty until the SUCCESS branch calls this again.
        reviewData()
        click()
        observer()
    }

    /**
     * Reads the LiveData's current value directly instead of waiting for an emission, so it is
     * safe to call at any time.
     */
    fun reviewData() {
        val detail =
            productDetailResponse.value?.data?.productDetailData?.data
        binding.marketNameProduct.text = productDetailResponse.value?.data?.title
        // Skipped only when the product is known to have no images
        if (detail?.productDetail?.data?.images?.size != 0) {
            // A null image list also passes the check because null != 0, and loadImage then
            // receives an empty string.
            loadImage(
                binding.marketImgProduct,
                (detail?.productDetail?.data?.images?.get(0)?.mediumImage ?: "")
            )
        }
        // Each call resets both counters to their full limits, regardless of the text already
        // typed.
        binding.marketNumberText.text = "50"
        binding.marketNumberDescripcion.text = "150"
        // The nested detail title replaces the top-level title set above.
        binding.marketNameProduct.text = detail?.productDetail?.data?.title
    }

    /**
     * The loading indicator shown here is hidden by the productReview observer once a result
     * arrives.
     */
    fun click() {
        binding.marketBtnSave.root.setOnClickListener {
            visible(binding.loading)
            // Argument order is id, description, title, and then the rating converted from Float
            // to Double.
            commerceMV.setProductReviewSync(
                productId, binding.marketInputDescription.text.toString(),
                binding.marketInputTitle.text.toString(), binding.marketRatingProduct.rating.toDouble()
            )
            binding.marketRatingProduct.rating
        }
    }

}
