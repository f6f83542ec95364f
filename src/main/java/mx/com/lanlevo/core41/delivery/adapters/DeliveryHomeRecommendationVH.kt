/*
 * Fills one recommendation row with the image, name, price and description, and forwards taps on
 * the whole row.
 */
package mx.com.lanlevo.core41.delivery.adapters

import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemHomeRecommendationBinding
import mx.com.lanlevo.core41.delivery.toMoney
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewBaseProduct

class DeliveryHomeRecommendationVH(val binding: DeliveryItemHomeRecommendationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: NewBaseProduct, onClick: (NewBaseProduct) -> Unit) {
        binding.ivProductImage.setImageURI(item.productImages.product)
        binding.tvTitle.text = item.name
        // amount is nullable; when it is absent the price text is set to null and the field shows
        // empty, otherwise it is formatted to two decimals.
        binding.tvPrice.text = item.amount?.toMoney(2)
        binding.tvDescription.text = item.description
        // The listener is replaced on every bind, so a recycled row reports its current product.
        binding.root.setOnClickListener {
            onClick(item)
        }
    }

}
