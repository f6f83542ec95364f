/*
 * Shows recently searched products from the activity-scoped MarketCommerceMV as a two-column grid
 * of cards. onCreate gets the view model, onCreateView inflates the binding, and onViewCreated
 * sets the grid layout. It then builds and attaches the file-level adapter before observer()
 * starts pushing business updates into it. SuggestedCard picks a view holder by MarketType:
 * DELIVERY cards show only the name, while any other type shows image, prices, discount and
 * payment plan and wires clicks. A click logs an analytics event and opens product detail by
 * content id.
 */
@file:JvmName("MarketFragmentSuggestedCardKt")
@file:JvmMultifileClass

package mx.com.lanlevo.core41.delivery.view.fragments

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import decoration.SpacingItemDecoration
import app.util.RecyclerHelper
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketAdapter
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentSuggestedProductBinding
import mx.com.lanlevo.core41.delivery.databinding.MarketItemSearchCardBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.invisible
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.toMoney
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.visible

// Shared at file level between fragment instances
private lateinit var adapter: MarketAdapter<ItemsItem, ItemVH<ItemsItem>>

class MarketFragmentSuggestedCard : DeliveryBaseFragment() {
    // Assigned in onCreateView, so adapter() and observer() must run only after the view is
    // inflated.
    lateinit var binding: MarketFragmentSuggestedProductBinding
    // Set in onCreate; observer() reads it, so it must not run before onCreate.
    private lateinit var commerceMV: MarketCommerceMV

    // Builds the adapter and attaches it to the list. The click handler logs a product event with
    // two empty strings and the content id, then navigates using the id, or "" when content or id
    // is null.
    fun adapter() {
        adapter = MarketAdapter(
            view = SuggestedCard(viewConfig).view,
            onClick = { p ->
                DeliveryAnalyticsShop.product(
                    "",
                    "",
                    p.content?.id
                )
                goToProdcutDetail(commerceMV, p.content?.id ?: "")

            }
        )
        // The spacing is 16 dp converted to pixels for the current context.
        binding.rcCategoriesList.addItemDecoration(
            SpacingItemDecoration(RecyclerHelper.dpToPx(context, 16), true)
        )
        binding.rcCategoriesList.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to requireActivity() makes every fragment in the same activity get the same
        // MarketCommerceMV instance.
        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MarketFragmentSuggestedProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Two columns, so cards fill the grid row by row.
        binding.rcCategoriesList.layoutManager = GridLayoutManager(requireContext(), 2)

        // adapter() must come first because observer() writes into the adapter on each update.
        adapter()
        observer()
    }

    fun observer() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed, not the
        // fragment.
        commerceMV.business.observe(viewLifecycleOwner) {
            // A missing data, list or items value counts as 0.
            val size = it.data?.recentlySearched?.items?.size ?: 0
            // With 4 or fewer items the button is hidden, so 3 hides it and 5 keeps it. Nothing
            // here shows it again.
            if (size <= 4) binding.btnMoreTransactions.gone()
            // Each item keeps its content but gets an empty id. A null list becomes an empty list.
            adapter.setData(
                it.data?.recentlySearched?.items?.map {item ->
                    ItemsItem(content = item.content, id = "")
                }.orEmpty()
            )
        }
    }

    // The view lambda serves as the adapter's holder factory. It ignores viewType and chooses only
    // by type.
    class SuggestedCard(val type: MarketType) {

        val view: (ViewGroup, Int) -> ItemVH<ItemsItem> = { group, viewType ->
            val layoutInflater = LayoutInflater.from(group.context)
            when (type) {
                // This holder sets no click listener, so onClick never fires for DELIVERY cards.
                MarketType.DELIVERY -> suggestedCardDVH(
                    MarketItemSearchCardBinding.inflate(layoutInflater, group, false)
                )
                else -> {
                    suggestedCardSVH(
                        MarketItemSearchCardBinding.inflate(layoutInflater, group, false)
                    )
                }
            }
        }

        class suggestedCardDVH(val item: MarketItemSearchCardBinding) : ItemVH<ItemsItem>(item) {
            override fun bind(
                data: ItemsItem,
                onClick: (ItemsItem) -> Unit
            ) {
                item.tvNameProducts.text = data.content?.name
            }
        }

        class suggestedCardSVH(val item: MarketItemSearchCardBinding) : ItemVH<ItemsItem>(item) {
            override fun bind(
                data: ItemsItem,
                onClick: (ItemsItem) -> Unit
            ) {

                // The whole card is the click target.
                item.root.setOnClickListener { onClick(data) }

                item.tvNameProducts.text = data.content?.name
                item.ivSearchLogo.loadImage(data.content?.getImage().orEmpty())

                item.tvPriceBefore.text = data.content?.price?.toMoney(2)
                // Assigning paintFlags sets strikethrough as the only paint flag on this view.
                item.tvPriceBefore.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

                item.tvPriceAfter.text = data.content?.promotion?.disccountPrice?.toMoney(2)

                // Only the exact string "0%" hides the promo views. Any other value, such as
                // "15%", shows them and the discount text "-15%".
                if (data.content?.promotion?.discount == "0%") {
                    item.tvPromoTag.gone()
                    item.tvDiscount.gone()
                    // invisible keeps the old-price space in the layout, unlike gone.
                    item.tvPriceBefore.invisible()

                } else {
                    item.tvPromoTag.visible()
                    item.tvDiscount.visible()
                    item.tvPriceBefore.visible()
                    item.tvDiscount.text = "-${data.content?.promotion?.discount}"
                }
                // An empty list of monthly calculations, or a missing one without a month value,
                // clears both payment fields and ends binding here.
                if (
                    data.content?.monthlyCalculations?.size == 0 ||
                    data.content?.monthlyCalculations == null && data.content?.totalplay?.month == null
                ) {
                    item.tvNumberPay.text = ""
                    item.tvTotalPay.text = ""
                    return
                }

                    // Uses totalplay.month when present, otherwise the last entry's
                    // monthlyPayments. For example, with month null and a last entry of 12 this
                    // gives "12 pagos de".
                    item.tvNumberPay.text =
                        "${data.content?.totalplay?.month ?: data
                            .content?.monthlyCalculations?.let {
                                it[it.lastIndex]?.monthlyPayments
                            }.toString()} pagos de"


                // Uses totalplay.min when present, otherwise formats the last entry's
                // monthlyCalculation as a Float with toMoney's default arguments.
                item.tvTotalPay.text =
                    data.content?.totalplay?.min ?: data
                        .content?.monthlyCalculations?.let {
                            it[it.lastIndex]?.monthlyCalculation?.toFloat()?.toMoney()
                        }
            }
        }

    }
}
