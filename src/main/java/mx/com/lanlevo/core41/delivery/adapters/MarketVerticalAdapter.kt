/*
 * Shows a list of rows in a RecyclerView: holders come from the supplied binding factory, and each
 * row is bound together with the click callback. The list is swapped through setData.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

open class MarketVerticalAdapter<A : DataVM, T : ItemVH<A>>(
        var data: List<A> = mutableListOf(),
        val binding: (parent: ViewGroup, viewType: Int) -> T,
        val onClick: (dataItem: A) -> Unit //goDetail
                                                              )
    : RecyclerView.Adapter<T>() {

    /**
     * Setter-style call for data; the caller notifies the adapter when the rows change.
     */
    @JvmName("updateData")
    fun setData(data: List<A>) {
        this.data = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T {
        return binding(parent, viewType)
    }

    override fun onBindViewHolder(holder: T, position: Int) {
        // Position stays below data.size, the count getItemCount reports, as long as the list and
        // its notifications stay in step.
        holder.bind(data[position], onClick)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
