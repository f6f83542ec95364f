/*
 * Binds one menu product to a row: name, description, price formatted with two decimals, an
 * optional category label, the product image and at most one promotion chip. The promotion type's
 * prefix is checked twice, first to decide whether a chip appears at all and then to pick its
 * text. The chip group is emptied at the start of each bind, so a recycled row never keeps a chip
 * from the product it showed before.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemMenuBinding
import mx.com.lanlevo.core41.delivery.invisible
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.toMoney
import mx.com.lanlevo.core41.delivery.view.fragments.DeliveryFragmentMenu.PromotionTypeCatalog.DISCOUNT_FIXED
import mx.com.lanlevo.core41.delivery.view.fragments.DeliveryFragmentMenu.PromotionTypeCatalog.DISCOUNT_PERCENTAGE
import mx.com.lanlevo.core41.delivery.view.fragments.DeliveryFragmentMenu.PromotionTypeCatalog.NXN
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewBaseProduct

class MenuItemVH(val binding: DeliveryItemMenuBinding) : RecyclerView.ViewHolder(binding.root) {

    val name: TextView = binding.tvDishName
    val description: TextView = binding.tvDishDescription
    val specialFeature: TextView = binding.chipSpecialFeature
    val price: TextView = binding.tvDishCost
    val image: SimpleDraweeView = binding.ivDish
    val category: TextView = binding.tvDishCategory
    val cvChipsPromotion: ChipGroup = binding.cvChipsPromotion

    fun bind(item: NewBaseProduct){

        name.text = item.name
        description.text = item.description
        price.text = item.amount?.toMoney(2)

        // A null or empty category hides the label with GONE, so it also takes up no space in the
        // row.
        if (!item.category.isNullOrEmpty()) {
            category.visibility = View.VISIBLE
            category.text = item.category
        } else
            category.visibility = View.GONE

        image.loadImage(item.productImages.product)

        // Without this, each rebind of a recycled holder would add one more chip.
        cvChipsPromotion.removeAllViews()
        // Only the text before " -" is matched against the catalog types, so "X - label" counts as
        // type X. NXN also needs a product list with at least two entries.
        if (item.promotionProduct?.type?.substringBefore(" -") == DISCOUNT_PERCENTAGE.type ||
            (item.promotionProduct?.type?.substringBefore(" -") == NXN.type && (item.promotionProduct?.productPromotion?.size ?: 0) >= 2) ||
            item.promotionProduct?.type?.substringBefore(" -") == DISCOUNT_FIXED.type
        ) {
            cvChipsPromotion.visible()
            // The chip is inflated without a parent and attached only by addView at the end of the
            // branch.
            val chip = ViewGroup.inflate(cvChipsPromotion.context,
                R.layout.delivery_item_chip, null) as Chip

            // Example: quantities "1" and "1" give "2 x 1", the sum of both quantities followed by
            // the second one. A null or non-numeric quantity makes parseInt throw
            // NumberFormatException.
            if (item.promotionProduct?.type?.substringBefore(" -") == NXN.type){
                chip.text = "${Integer.parseInt(item.promotionProduct?.productPromotion?.get(0)?.quantity) +
                        Integer.parseInt(item.promotionProduct?.productPromotion?.get(1)?.quantity)} x " +
                    "${item.promotionProduct?.productPromotion?.get(1)?.quantity }"
            }else if (item.promotionProduct?.type?.contains(DISCOUNT_FIXED.type,false)==true) {
                chip.text =
                    "Ahorras ${item.promotionProduct?.fixedValue!!.toFloat().toMoney(2)}"
            }else if (item.promotionProduct?.type?.substringBefore(" -") == DISCOUNT_PERCENTAGE.type){
                // Example: a percentValue of 15 shows "-15%".
                chip.text = "-${item.promotionProduct?.percentValue}%"
            }

            cvChipsPromotion.addView(chip)
        }
        else
            cvChipsPromotion.invisible()
    }
}
