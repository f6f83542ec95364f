package mx.com.lanlevo.core41.delivery.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

open class MarketAdapter<A : DataVM, T : ItemVH<A>>(
    data: List<A>? = mutableListOf(),
    val view: (parent: ViewGroup, type: Int) -> T,
    val onClick: (A) -> Unit
) : RecyclerView.Adapter<T>() {

    /**
     * A null list given to the constructor starts the adapter empty.
     */
    var data: List<A> = data ?: mutableListOf()

    /**
     * Replaces the rows. The caller notifies the adapter afterwards.
     */
    @JvmName("replaceData")
    fun setData(data: List<A>) {
        this.data = data
    }

    override fun onBindViewHolder(holder: T, position: Int) {
        // onClick is passed on every bind, so holders do not keep their own copy.
        holder.bind(data[position], onClick)
    }

    /**
     * getItemViewType is not overridden, so viewType is always 0 unless a subclass changes that.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T = view(parent, viewType)

    override fun getItemCount(): Int = data.size
}
