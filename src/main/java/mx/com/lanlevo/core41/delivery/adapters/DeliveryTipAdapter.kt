/*
 * Shows tip options and tracks the chosen amount. A tap stores that row's quantity, redraws all
 * rows, and then passes the amount to onClickListener.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemTipBinding

class DeliveryTipAdapter(
    var items: MutableList<TipItemVM>,
    val onClickListener: (Float) -> Unit
) : RecyclerView.Adapter<TipItemVH>() {
    /**
     * Chosen tip value, passed to every row's bind alongside its item. It stays 0 until the first
     * tap.
     */
    var currentTipAmount = 0f;
    override fun onBindViewHolder(holder: TipItemVH, position: Int) {
        holder.itemView.setOnClickListener {
            currentTipAmount = items[position].quantity
            // Redrawing every row lets the previously chosen row rebind with the new amount.
            notifyDataSetChanged()
            onClickListener(items[position].quantity)
        }
        holder.bind(items[position], currentTipAmount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipItemVH {
        val binding = DeliveryItemTipBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TipItemVH(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
