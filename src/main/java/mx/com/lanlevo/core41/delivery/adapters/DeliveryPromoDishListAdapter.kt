/*
 * Lists promo dishes using two row layouts and can give the first row a logo-only layout.
 * getItemViewType picks the type, onCreateViewHolder turns it into the matching holder, and each
 * bound row passes its item to onSelected when tapped.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPromoDishBinding
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPromoDishOnlyLogoBinding

class DeliveryPromoDishListAdapter(
    val promoDishes: MutableList<PromoDishItemVM> = mutableListOf(),
    val isFirstItemLogo: Boolean = false,
    val onSelected: (PromoDishItemVM) -> Unit
) : RecyclerView.Adapter<PromoDishBaseVHolder>() {

    override fun getItemCount(): Int {
        return promoDishes.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PromoDishBaseVHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Type 0 is the full dish row. Any other value builds the logo-only holder, and
        // getItemViewType only ever returns 1 as that other value.
        return when (viewType) {
            0 -> PromoDishVHolder(DeliveryItemPromoDishBinding.inflate(inflater, parent, false))
            else -> PromoDishOnlyLogoVHolder(DeliveryItemPromoDishOnlyLogoBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: PromoDishBaseVHolder, position: Int) {
        val vm = promoDishes[position]
        holder.view.setOnClickListener {
            onSelected(vm)
        }
        holder.bind(vm)
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with isFirstItemLogo true, positions 0, 1 and 2 give types 1, 0 and 0. With
        // it false, every position gives 0.
        return if (position == 0 && isFirstItemLogo) {
            1
        } else {
            0
        }
    }

}
