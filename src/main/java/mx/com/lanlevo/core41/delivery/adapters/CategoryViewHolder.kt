/*
 * Draws one category row from a CategoryItemVM by setting its name, fitting its icon image and
 * colouring both by the selection flag. The holder sets no click listener itself. Callers change
 * isSelected and then rebind to update the colours.
 */
package mx.com.lanlevo.core41.delivery.adapters

import androidx.recyclerview.widget.RecyclerView

import mx.com.lanlevo.core41.delivery.fitImage
import mx.com.lanlevo.core41.delivery.getColor
import mx.com.lanlevo.core41.delivery.setRoundColor
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemCategoryBinding

class CategoryViewHolder(val binding: DeliveryItemCategoryBinding): RecyclerView.ViewHolder(binding.root) {


    fun bind(data: CategoryItemVM) {
        binding.tvCategoryName.text = data.name
        binding.ivCategoryIcon.fitImage(data.urlImage)
        // Selected rows get a blue ring of width 2 and blue text. Unselected rows get a white ring
        // and subtitle-coloured text, so every bind overwrites the previous state.
        if (data.isSelected){
            binding.ivCategoryIcon.setRoundColor(getColor(R.color.delivery_blue_action), 2)
            binding.tvCategoryName.setTextColor(getColor(R.color.delivery_blue_action))
        } else {
            binding.ivCategoryIcon.setRoundColor(getColor(R.color.white), 2)
            binding.tvCategoryName.setTextColor(getColor(R.color.delivery_black_subtitle_2))
        }

    }

}
