/*
 * Renders one tip choice. The label shows the percentage, or "Sin Propina" when there is none, and
 * the amount appears only when it is positive. The row gets the mask and bold text when its
 * quantity equals the selectedQuantity passed in by the caller.
 */
package mx.com.lanlevo.core41.delivery.adapters

import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemTipBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.invisible
import mx.com.lanlevo.core41.delivery.setStyle
import mx.com.lanlevo.core41.delivery.toMoney
import mx.com.lanlevo.core41.delivery.visible

class TipItemVH(val binding: DeliveryItemTipBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(tipVM: TipItemVM, selectedQuantity: Float) {
        with(binding) {
            // A percentage of 0 or below shows the no-tip text.
            tvPercentage.text = if (tipVM.percentage > 0) {
                "${tipVM.percentage}%"
            } else {
                "Sin Propina"
            }

            if (tipVM.quantity > 0) {
                tvQuantity.text = tipVM.quantity.toMoney(2)
                tvQuantity.visible()
            } else {
                tvQuantity.gone()
            }
            // Selection compares amounts, not percentages: with a selectedQuantity of 0f, the
            // no-tip row (quantity 0f) is highlighted, and two options with the same amount would
            // both be highlighted.
            if (tipVM.quantity == selectedQuantity) {
                onSelectedMask.visible()
                tvQuantity.setStyle(R.style.Delivery_Subtitle_4_bold)
                tvPercentage.setStyle(R.style.Delivery_Subtitle_4_bold)
            } else {
                // Each branch sets the mask and both text styles, since a recycled holder keeps
                // the last styling.
                onSelectedMask.invisible()
                tvQuantity.setStyle(R.style.Delivery_Subtitle_4)
                tvPercentage.setStyle(R.style.Delivery_Subtitle_4)
            }
        }
    }
}
