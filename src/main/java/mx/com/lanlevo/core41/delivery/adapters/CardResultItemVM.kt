/*
 * Binds a search-result card that shows either a commerce point or one of its products. bind
 * branches on whether product is null. The commerce branch shows the logo, score, today's hours
 * and a closed overlay driven by isOpenNow(). The product branch shows the price, image and at
 * most one promotion chip. The validate helpers take the item and the binding and set view
 * visibility themselves. The commerce and product branches share tvTimePrice: the commerce branch
 * uses it for opening hours and the product branch uses it for the price.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.ViewGroup

import com.google.android.material.chip.Chip

import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentSearchCardBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.toMoney
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.view.fragments.DeliveryFragmentMenu
import mx.com.lanlevo.core41.delivery.webservices.pojo.CommercePromotion
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewBaseProduct
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewPointOfService

/**
 * product defaults to a new NewBaseProduct rather than null, so a commerce-only card must pass
 * product = null explicitly. The id joins the point id and the product id; for point 7 with a null
 * product, it becomes "7-null".
 */
data class CardResultItemVM(
        val newPoint: NewPointOfService,
        val product: NewBaseProduct? = NewBaseProduct(),
        val promotions: List<CommercePromotion> = emptyList()
) : SearchItemVM("${newPoint.id}-${product?.id ?: product}") {

    class CardResultItemVH(val binding: DeliveryComponentSearchCardBinding) : SearchItemVM.SearchItemVH(binding.root) {
        override fun bind(data: SearchItemVM) {
            data as CardResultItemVM
            // A null product selects the commerce layout, and the else branch handles product
            // cards.
            if (data.product == null) {
                binding.ivSearchLogo.loadImage(data.newPoint.getBusinessLogo() ?: "")
                binding.tvRestaurantName.text = data.newPoint.nameCommerce
                binding.tvCategoryPrice.text = data.newPoint.description
                validateScore(data, binding)
                validateCommerceTime(data, binding)
                binding.curtain.visible()
                binding.cvChipsGroup.gone()
                binding.maskBusinessClosedMessage.visible()
                // isOpenNow() has the final say over the curtain and the closed message, whatever
                // visibility was set just above.
                if (data.newPoint.isOpenNow()) {
                    binding.curtain.gone()
                    binding.maskBusinessClosedMessage.gone()
                } else {
                    binding.curtain.visible()
                    binding.maskBusinessClosedMessage.visible()
                }
            } else {
                // Holders are recycled, so chips from an earlier bind are cleared before the
                // promotion chip is rebuilt.
                binding.cvChipsGroup.removeAllViews()
                binding.curtain.gone()
                binding.maskBusinessClosedMessage.gone()
                validatePromotion(data, binding)
                // When amount is null the price line is hidden. Otherwise it shows the amount
                // formatted with 2 decimals.
                data.product.amount?.let {
                    binding.tvTimePrice.text = it.toMoney(2)
                    binding.tvTimePrice.visible()
                } ?: binding.tvTimePrice.gone()
                binding.ivSearchLogo.loadImage(data.product.toBaseProduct().image)
                binding.tvRestaurantName.text = data.product.name
                binding.tvCategoryPrice.text = "${data.product.description}"
                // Product cards never show the rating or promo tag, which hides anything a
                // recycled commerce card left visible.
                binding.restaurantRating.restaurantRating.gone()
                binding.tvPromoTag.gone()
            }
        }

        fun validateCommerceTime(data: CardResultItemVM, item: DeliveryComponentSearchCardBinding) {
            // An empty openingHourToday hides the hours line. Otherwise the hours are shown only
            // while the commerce is closed, as the opening and closing hours for today.
            if (data.newPoint.openingHourToday != "") {
                if (data.newPoint.isOpenNow()) {
                    item.tvTimePrice.gone()
                } else {
                    item.tvTimePrice.visible()
                    item.tvTimePrice.text = "Abre de ${data.newPoint.openingHourToday} a ${data.newPoint.closingHourToday} hrs"
                }
            } else {
                item.tvTimePrice.gone()
            }
        }

        fun validatePromotion(data: CardResultItemVM, item: DeliveryComponentSearchCardBinding) {
            // Clears first because this method adds a chip on each call.
            item.cvChipsGroup.removeAllViews()
            val promotionProduct = data.product?.promotionProduct
            // Only the text before " -" is compared, so a type of "X - detail" matches the catalog
            // type "X". substringBefore returns the whole string when " -" is absent. A null
            // promotionProduct or type compares as null.
            if (promotionProduct?.type?.substringBefore(" -") == DeliveryFragmentMenu.PromotionTypeCatalog.DISCOUNT_FIXED.type
                    || promotionProduct?.type?.substringBefore(" -") == DeliveryFragmentMenu.PromotionTypeCatalog.DISCOUNT_PERCENTAGE.type
                    || promotionProduct?.type?.substringBefore(" -") == DeliveryFragmentMenu.PromotionTypeCatalog.NXN.type) {
                item.cvChipsGroup.visible()
                // The chip is inflated with no parent and then added to the group, with
                // messageFired as its text.
                val chip = ViewGroup.inflate(item.cvChipsGroup.context, R.layout.delivery_item_chip, null) as Chip
                chip.text = promotionProduct!!.messageFired
                item.cvChipsGroup.addView(chip)
            } else
                item.cvChipsGroup.gone()
        }

        fun validateScore(data: CardResultItemVM, item: DeliveryComponentSearchCardBinding) {
            // A score of zero or below hides the rating. Otherwise the raw float is shown as text,
            // so 4.5f appears as "4.5".
            if (data.newPoint.score <= 0.0f) {
                item.restaurantRating.restaurantRating.gone()
            } else {
                item.restaurantRating.restaurantRating.visible()
                item.restaurantRating.tvRestaurantRaiting.text = "" + data.newPoint.score
            }
        }

    }
}
