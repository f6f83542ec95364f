/*
 * Binds one order-history card. CardItemVH.bind casts the generic OrderItemVM to CardItemVM and
 * fills the image, business name, dish summary, date and cost. It then picks the status text from
 * the TrackStateMixed value. The inherited viewConfig controls the styling: SHOP restyles the
 * status line and hides the dish summary up front, while DELIVERY lets each state apply its own
 * style.
 */
package mx.com.lanlevo.core41.delivery.adapters

import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemOrderTypeCardBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.setStyle
import mx.com.lanlevo.core41.delivery.textRes
import mx.com.lanlevo.core41.delivery.toMoney
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateMixed

/**
 * The id overrides OrderItemVM's id. urlImage is typed Any and passed unchanged to loadImage, so
 * whatever that extension accepts can be stored here.
 */
data class CardItemVM(
        override val id: String,
        val Name: String,
        val urlImage: Any,
        val dishesOverview: List<String>,
        val date: String,
        val cost: Double,
        val state: TrackStateMixed
) : OrderItemVM() {

    class CardItemVH(val binding: DeliveryItemOrderTypeCardBinding) : OrderItemVM.OrderItemVH(binding.root) {

        override fun bind(item: OrderItemVM) {
            // The cast throws ClassCastException if the adapter pairs this holder with another
            // OrderItemVM subtype. After it, the smart cast makes CardItemVM's fields readable.
            item as CardItemVM
            // The when below restyles tvStateInfo only for DELIVERY, so in SHOP this style stays
            // for every state.
            if (viewConfig == MarketType.SHOP) {
                binding.tvStateInfo.setStyle(R.style.txt_14_med_75787B)
                binding.tvDishesOverview.gone()
            }
            binding.run {
                item.Name
                ivDish.loadImage(item.urlImage)
                item.urlImage.toString()
                tvBussinessName.text = item.Name
                // Joins the dishes with a spaced middle dot, so ["Taco", "Soup"] becomes "Taco ·
                // Soup". An empty list gives empty text.
                tvDishesOverview.text = item.dishesOverview.joinToString(" \u00b7 ")
                tvPurchaseDate.text = item.date
                // The Double cost is narrowed to Float before toMoney formats it with 2 decimals.
                tvCost.text = item.cost.toFloat().toMoney(2)
            }
            // COMPLETED and DELIVERED get the thin style and CANCELLED gets red. Every other
            // listed state uses the blue style.
            when (item.state) {
                TrackStateMixed.TRACKING -> {
                    binding.tvStateInfo.textRes(R.string.delivery_active)
                    if (viewConfig == MarketType.DELIVERY) binding.tvStateInfo.setStyle(R.style.Delivery_Subtitle_3_blue)
                }
                TrackStateMixed.COMPLETED -> {
                    binding.tvStateInfo.textRes(R.string.delivery_complete)
                    if (viewConfig == MarketType.DELIVERY) binding.tvStateInfo.setStyle(R.style.Delivery_Subtitle_4_thin)
                }
                TrackStateMixed.ON_VALIDATION -> {
                    binding.tvStateInfo.textRes(R.string.delivery_on_validation)
                    if (viewConfig == MarketType.DELIVERY) binding.tvStateInfo.setStyle(R.style.Delivery_Subtitle_3_blue)
                }
                TrackStateMixed.CONFIRMED -> {
                    binding.tvStateInfo.textRes(R.string.delivery_confirmed)
                    if (viewConfig == MarketType.DELIVERY) binding.tvStateInfo.setStyle(R.style.Delivery_Subtitle_3_blue)
                }
                TrackStateMixed.SHIPPED -> {
                    binding.tvStateInfo.textRes(R.string.delivery_shipped)
                    if (viewConfig == MarketType.DELIVERY) binding.tvStateInfo.setStyle(R.style.Delivery_Subtitle_3_blue)
                }
                TrackStateMixed.DELIVERED -> {
                    binding.tvStateInfo.textRes(R.string.delivery_delivered)
                    if (viewConfig == MarketType.DELIVERY) binding.tvStateInfo.setStyle(R.style.Delivery_Subtitle_4_thin)
                }
                TrackStateMixed.CANCELLED -> {
                    binding.tvStateInfo.textRes(R.string.delivery_cancelled)
                    if (viewConfig == MarketType.DELIVERY) binding.tvStateInfo.setStyle(R.style.Delivery_Subtitle_3_red)
                }
            }
        }
    }
}
