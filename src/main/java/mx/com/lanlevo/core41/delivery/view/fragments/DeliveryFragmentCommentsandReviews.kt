/*
 * Shows a vendor's rating summary and review list in the delivery flow. Activity-scoped view
 * models are fetched in onCreate. Once the view exists, commentsScore observes the current
 * commerce, and each emission makes getVendor observe the vendor rating again. Each rating
 * emission recomputes the star tallies, fills the statistics card and gives the reviews to the
 * adapter, keeping a copy in commentListTemp. The chip bar then switches the adapter between that
 * full copy and the reviews whose satisfaction is 5.0.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.adapters.DeliveryCommentsCategoryAdapter
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCommentsAndReviewsBinding
import mx.com.lanlevo.core41.delivery.models.DeliveryFragmentOrderDetailMV
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.TrackDeliveryMV
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.rating.proxy.VendorReviewsItem
import mx.com.lanlevo.core41.delivery.webservices.rating.proxy.VendorScore

class DeliveryFragmentCommentsandReviews : DeliveryBaseFragment() {

    private lateinit var binding: DeliveryFragmentCommentsAndReviewsBinding
    lateinit var adapter: DeliveryCommentsCategoryAdapter
    private lateinit var orderDetailMV: DeliveryFragmentOrderDetailMV
    /**
     * Holds the last full review list from a rating emission; the chip handler rebuilds the
     * adapter's list from it, so filtering never loses reviews.
     */
    var commentListTemp: ArrayList<VendorReviewsItem> = arrayListOf()

    private lateinit var commerceMV: MarketCommerceMV
    
    private fun commentsScore() {
        // Every currentCommerce emission calls getVendor, which replaces the observer on the
        // vendor rating data.
        commerceMV.currentCommerce.observe(viewLifecycleOwner) {
            getVendor()
        }

        // The click handler in onViewCreated matches the second label by its exact text, so both
        // places must change together.
        val elements = ArrayList<String>()
        elements.add("Todas")
        elements.add("Mejores calificaciones")

        binding.cvChipsPromotion.addElments(elements)
        binding.cvChipsPromotion.checkFirstElement()
    }

    private fun getVendor() {
        // These tallies live outside the observer and are reset at the start of each emission,
        // so every emission starts from zero.
        var score: VendorScore?
        var total: Double = 0.0
        var five: Int = 0
        var four: Int = 0
        var three: Int = 0
        var two: Int = 0
        var one: Int = 0

        // Removing first leaves one vendorRating observer per fragment view, so repeated commerce
        // emissions do not stack duplicate card updates.
        orderDetailMV.vendorRating.removeObservers(viewLifecycleOwner)
        orderDetailMV.vendorRating.observe(viewLifecycleOwner) {
            score = it
            five = 0; four = 0; three = 0; two = 0; one = 0
            // True only when the review list exists and has size zero; that case zeroes the card
            // in the else branch.
            val commentIsEmpty = score?.vendorReviews?.size==0
            if (!commentIsEmpty) {
                commentListTemp = score?.vendorReviews ?: arrayListOf()

                val comments = score!!.vendorReviews?.size

                // Each review adds up to three votes, one per sub-score. Only the exact values 1.0
                // to 5.0 are counted, so null or fractional scores match no branch.
                score?.vendorReviews?.forEach {item->

                    when(item?.communication){
                        5.0 ->{ five += 1}
                        4.0 ->{ four += 1}
                        3.0 ->{ three += 1}
                        2.0 ->{ two += 1}
                        1.0 ->{ one += 1}
                    }
                    when(item?.delivery){
                        5.0 ->{ five += 1}
                        4.0 ->{ four += 1}
                        3.0 ->{ three += 1}
                        2.0 ->{ two += 1}
                        1.0 ->{ one += 1}
                    }
                    when(item?.satisfaction){
                        5.0 ->{ five += 1}
                        4.0 ->{ four += 1}
                        3.0 ->{ three += 1}
                        2.0 ->{ two += 1}
                        1.0 ->{ one += 1}
                    }
                }
                val votes = five+four+three+two+one
                // Computes the weighted mean over all counted votes. For example, one review with
                // communication 5.0, delivery 4.0 and satisfaction 3.0 gives five=1, four=1,
                // three=1, votes=3 and total=(5+4+3)/3=4.0. With no votes the total stays 0.0
                // instead of dividing by zero.
                total = if (votes > 0) (five * 5 + four * 4 + three * 3 + two * 2 + one * 1).toDouble()/votes else 0.0
                binding.cardviewStatistics.txtScore.text = "$total de 5 estrellas"
                binding.cardviewStatistics.ratingStatistics.rating=total.toFloat()
                // Shows the number of reviews, not votes; the vote count can be up to three times
                // larger.
                binding.cardviewStatistics.numberStatistics.text="( ${score?.vendorReviews?.size}+ )"

                // Every bar uses votes as its maximum, so each bar's fill is that star level's
                // share of all counted votes.
                binding.cardviewStatistics.qualificationFive.progressBar.max = votes
                binding.cardviewStatistics.qualificationFive.progressBar.setProgress(five)
                binding.cardviewStatistics.qualificationFour.progressBar.max = votes
                binding.cardviewStatistics.qualificationFour.progressBar.setProgress(four)
                binding.cardviewStatistics.qualificationThree.progressBar.max = votes
                binding.cardviewStatistics.qualificationThree.progressBar.setProgress(three)
                binding.cardviewStatistics.qualificationTwo.progressBar.max = votes
                binding.cardviewStatistics.qualificationTwo.progressBar.setProgress(two)
                binding.cardviewStatistics.qualificationOne.progressBar.max = votes
                binding.cardviewStatistics.qualificationOne.progressBar.setProgress(one)

                adapter.setCommentList( score?.vendorReviews ?: arrayListOf() )
                // A full redraw is requested because no item-level changes are computed.
                adapter.notifyDataSetChanged()
            } else {
                binding.cardviewStatistics.qualificationFive.progressBar.setProgress(0)
                binding.cardviewStatistics.qualificationFour.progressBar.setProgress(0)
                binding.cardviewStatistics.qualificationThree.progressBar.setProgress(0)
                binding.cardviewStatistics.qualificationTwo.progressBar.setProgress(0)
                binding.cardviewStatistics.qualificationOne.progressBar.setProgress(0)
                binding.cardviewStatistics.txtScore.text = "0 de 5 estrellas"
                binding.cardviewStatistics.ratingStatistics.rating=0f
                binding.cardviewStatistics.numberStatistics.text="0"
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope lets other fragments of the same activity share these models. The
        // order-detail model is built through the factory with the activity's TrackDeliveryMV.
        orderDetailMV = ViewModelProvider(requireActivity(),
            DeliveryViewModelFactory(requireActivity().application,
                ViewModelProvider(requireActivity()).get(TrackDeliveryMV::class.java)
            )
        ).get(DeliveryFragmentOrderDetailMV::class.java)

        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)

    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View
    {
        binding = DeliveryFragmentCommentsAndReviewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rating bar only displays the computed average, so touch and focus are turned off.
        binding.cardviewStatistics.ratingStatistics.setClickable(false)
        binding.cardviewStatistics.ratingStatistics.setFocusable(false)

        binding.rvCommentary.adapter= DeliveryCommentsCategoryAdapter(arrayListOf())
        val rvCommentary = binding.rvCommentary
        // Reuse the attached adapter, or create and attach a new one
        adapter = (rvCommentary.adapter as? DeliveryCommentsCategoryAdapter) ?: run {
            val newAdapter = DeliveryCommentsCategoryAdapter::class.java.newInstance()
            rvCommentary.adapter = newAdapter
            newAdapter
        }
        // Called here rather than in onCreate because the observers bind to viewLifecycleOwner,
        // which exists only after the view is created.
        commentsScore()

        binding.cvChipsPromotion.clickedElment { select ->
            when(select) {
                "Mejores calificaciones" -> {
                    adapter.removeList()
                    // Rebuilds the adapter list from commentListTemp, keeping only reviews whose
                    // satisfaction is exactly 5.0; communication and delivery are not checked.
                    for (i: Int in 0 until commentListTemp.size) {
                        when (commentListTemp[i].satisfaction) {
                            5.0 -> {
                                adapter.commentList.addAll(listOf(commentListTemp[i]))
                            }
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
                else -> {
                    // Any other chip, including the first label, restores the full list saved by
                    // the last rating emission.
                    adapter.removeList()
                    adapter.setCommentList(commentListTemp)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
