package mx.com.lanlevo.core41.delivery.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class MarketAdapter<A : DataVM, T : ItemVH<A>>(
    var data: List<A> = mutableListOf(),
    val binding: (parent: ViewGroup, type: Int) -> T,
    val onClick: (A) -> Unit
) : RecyclerView.Adapter<T>() {

    override fun onBindViewHolder(holder: T, position: Int) {
        // onClick is passed on every bind, so holders do not keep their own copy.
        holder.bind(data[position], onClick)
    }

    /**
     * getItemViewType is not overridden, so viewType is always 0 unless a subclass changes that.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T = binding(parent, viewType)

    override fun getItemCount(): Int = data.size
}
