/*
 * Shows a product's rating summary and its list of reviews, and opens the screen for writing a new
 * review. The product ID comes from the fragment arguments in onCreate, and the activity-scoped
 * MarketCommerceMV is obtained in onCreateView. onViewCreated then reads the product resource
 * once, sorts each review's rating into five star bands, and fills the average text, the rating
 * bar, five progress bars and the comment list. Nothing re-runs when that resource changes later.
 * The button handler stores a LOADING review resource in the view model and navigates with the
 * same product ID.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.adapters.DeliveryCommentsCategoryAdapter
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentCommentsAndReviewsBinding
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductDetailResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductReviewResponse
import mx.com.lanlevo.core41.delivery.webservices.rating.proxy.Customer
import mx.com.lanlevo.core41.delivery.webservices.rating.proxy.Vendor
import mx.com.lanlevo.core41.delivery.webservices.rating.proxy.VendorReviewsItem
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class MarketFragmentCommentsandReviews : DeliveryBaseFragment() {

    private lateinit var binding: MarketFragmentCommentsAndReviewsBinding
    lateinit var commerceMV: MarketCommerceMV

    lateinit var adapter: DeliveryCommentsCategoryAdapter
    /**
     * Set in onCreate, before any view callback reads it; it is an empty string when the argument
     * is missing.
     */
    private lateinit var productId: String

    /**
     * Mean of every counted rating, shown as text and on the rating bar.
     */
    var  scoreAll = 0.0

    /**
     * Number of reviews that fell into each star band.
     */
    var scoreFive = 0
    var scoreFour = 0
    var scorethree = 0
    var scoreTwo = 0
    var scoreOne = 0

    /**
     * Sum of the raw ratings in each band; together these give the numerator of the average.
     */
    var scoreFiveScore = 0.0
    var scoreFourScore = 0.0
    var scoreThreeScore = 0.0
    var scoreTwoScore = 0.0
    var scoreOneScore = 0.0

    /**
     * Total counted reviews, used as the max of every band's progress bar.
     */
    var totalScores = 0

    /**
     * Always attaches a new empty adapter and keeps a reference in adapter so onViewCreated can
     * fill it later.
     */
    fun adapters(){
        binding.rvCommentary.adapter = DeliveryCommentsCategoryAdapter(arrayListOf())
        val rvCommentary = binding.rvCommentary
        // Reuse the attached adapter, or attach a fresh one if it is missing
        adapter = rvCommentary.adapter as? DeliveryCommentsCategoryAdapter ?: run {
            val adapter = DeliveryCommentsCategoryAdapter::class.java.newInstance()
            rvCommentary.adapter = adapter
            adapter
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the getString default and the elvis yield an empty string, covering a missing key
        // as well as null arguments.
        productId = arguments?.getString("ID_PRODUCT", "") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MarketFragmentCommentsAndReviewsBinding.inflate(inflater, container, false)
        // Scoped to the activity, so other fragments of the same activity receive this same
        // instance and its productReview state.
        commerceMV = ViewModelProvider(
            requireActivity(),
            DeliveryViewModelFactory(requireActivity().application)
        ).get(MarketCommerceMV::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the current value a single time.
        val productResource = commerceMV.getProductById(productId).value
        val productData: ProductDetailResponse? = productResource?.data
        val reviews = productData?.productDetailData?.data?.reviewsResponse?.data

        binding.header.setTitle("Calificacion y reseñas")

        adapters()
        clicks()

        // All counters are reset first, so a view recreated on the same fragment instance does not
        // add to the earlier totals. With no reviews, only the score text is set and the list
        // stays empty.
        if (!reviews?.reviews.isNullOrEmpty()){
            scoreAll = 0.0
            scoreFive = 0
            scoreFiveScore = 0.0
            scoreFour = 0
            scoreFourScore = 0.0
            scorethree = 0
            scoreThreeScore = 0.0
            scoreTwo = 0
            scoreTwoScore = 0.0
            scoreOne = 0
            scoreOneScore = 0.0
            totalScores = 0
            reviews?.reviews?.forEach {
                // The bands are: below 2 is one star, [2,3) two, [3,4) three, [4,5) four and [5,6)
                // five. For example, 4.5 counts as four and 5.0 as five. Ratings of 6 or more
                // match no branch and are not counted, and a null review or rating throws at the
                // !!.
                when {
                    it?.rating!! < 2.0 -> {
                        scoreOne++
                        scoreOneScore += it.rating
                    }
                    it?.rating!! <3.0 -> {
                        scoreTwo++
                        scoreTwoScore += it.rating
                    }
                    it?.rating!! <4.0 -> {
                        scorethree++
                        scoreThreeScore += it.rating
                    }
                    it?.rating!! <5.0 -> {
                        scoreFour++
                        scoreFourScore += it.rating
                    }
                    it?.rating!! < 6.0 -> {
                        scoreFive++
                        scoreFiveScore += it.rating
                    }
                }
            }
            // Example: ratings 5.0, 4.0 and 3.5 give 12.5 / 3 ≈ 4.1667, and the raw double is
            // shown. If no rating was counted, this is 0.0 / 0, which is NaN.
            scoreAll = (scoreFiveScore + scoreFourScore + scoreThreeScore + scoreTwoScore + scoreOneScore )/(scoreFive + scoreFour + scorethree + scoreTwo + scoreOne)
            binding.cardviewStatistics.txtScore.text = "$scoreAll de 5 estrellas"
            binding.cardviewStatistics.ratingStatistics.rating = scoreAll.toFloat()
            binding.cardviewStatistics.numberStatistics.text = "(${scoreFive + scoreFour + scorethree + scoreTwo + scoreOne})"
            totalScores = scoreFive + scoreFour + scorethree + scoreTwo + scoreOne


                // post runs the block later on the UI thread, after the bar is attached. Max is
                // set before progress because ProgressBar clamps progress to the current max. With
                // 3 reviews and one five-star review, this bar shows one third.
                binding.cardviewStatistics.qualificationFive.progressBar.post {
                    binding.cardviewStatistics.qualificationFive.progressBar.progress = 0
                    binding.cardviewStatistics.qualificationFive.progressBar.max = 0
                    binding.cardviewStatistics.qualificationFive.progressBar.max = totalScores
                    binding.cardviewStatistics.qualificationFive.progressBar.progress = scoreFive
                }

                binding.cardviewStatistics.qualificationFour.progressBar.post {
                    binding.cardviewStatistics.qualificationFour.progressBar.max = totalScores
                    binding.cardviewStatistics.qualificationFour.progressBar.progress = scoreFour
                }


                binding.cardviewStatistics.qualificationThree.progressBar.post {
                    binding.cardviewStatistics.qualificationThree.progressBar.max = totalScores
                    binding.cardviewStatistics.qualificationThree.progressBar.progress = scorethree
                }


                binding.cardviewStatistics.qualificationTwo.progressBar.post {
                    binding.cardviewStatistics.qualificationTwo.progressBar.max = totalScores
                    binding.cardviewStatistics.qualificationTwo.progressBar.progress = scoreTwo
                }


                binding.cardviewStatistics.qualificationOne.progressBar.post {
                    binding.cardviewStatistics.qualificationOne.progressBar.max = totalScores
                    binding.cardviewStatistics.qualificationOne.progressBar.progress = scoreOne
            }

            // Maps each review into the adapter's item type: the reviewer name goes into both name
            // fields, the headline into the vendor name, and the rating into satisfaction.
            val listReviews : MutableList<VendorReviewsItem?> = mutableListOf()
            reviews?.reviews?.forEach {
                listReviews.add(
                    VendorReviewsItem(
                        customer = Customer(firstName = it?.principal?.name, name = it?.principal?.name), satisfaction = it?.rating, vendor = Vendor(name = it?.headline),
                        comment = it?.comment
                    )
                )
            }
            // Replaces the adapter's whole list and then redraws every row.
            adapter.setCommentList(ArrayList(listReviews.filterNotNull()))
            adapter.notifyDataSetChanged()

        }else binding.cardviewStatistics.txtScore.text = "0 de 5 estrellas"

    }

    /**
     * Before navigating, stores a LOADING resource with an empty response in productReview for the
     * next screen. It passes productId under the same "ID_PRODUCT" key that onCreate reads.
     */
    fun clicks(){
        binding.cardviewStatistics.btnAddScore.setOnClickListener {
            commerceMV.productReview.put(Resource(Status.LOADING, null, ProductReviewResponse()), true)
            navigateTo(R.id.nav_market_make_comment_review, bundleOf("ID_PRODUCT" to productId))
        }
    }



}
