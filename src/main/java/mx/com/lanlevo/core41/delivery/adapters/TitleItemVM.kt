/*
 * Section title row in the order list. Its id is the title text, so two titles with the same text
 * share an id.
 */
package mx.com.lanlevo.core41.delivery.adapters

import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemOrderTypeTitleBinding
import mx.com.lanlevo.core41.delivery.setStyle

data class TitleItemVM(
    val title: String
) : OrderItemVM(id = title) {
    class TitleItemVH(val binding: DeliveryItemOrderTypeTitleBinding) :
        OrderItemVM.OrderItemVH(binding.root) {
        override fun bind(item: OrderItemVM) {
            // The cast throws ClassCastException if any other OrderItemVM is passed here.
            val vm = item as TitleItemVM
            with(binding) {
                labelTitle.text = vm.title
                // Only SHOP applies the alternate style; in any other case the label keeps its
                // current style.
                if (viewConfig == MarketType.SHOP) {
                    labelTitle.setStyle(R.style.txt_18_semi_3b4559)
                }
            }
        }
    }
}
