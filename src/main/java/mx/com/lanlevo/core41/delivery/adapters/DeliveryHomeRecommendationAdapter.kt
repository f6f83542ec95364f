/*
 * Lists recommended products from a mutable list that set replaces wholesale, with each row bound
 * and made clickable by DeliveryHomeRecommendationVH.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemHomeRecommendationBinding
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewBaseProduct

class DeliveryHomeRecommendationAdapter(
    val items: MutableList<NewBaseProduct> = mutableListOf(),
    val onClick: (NewBaseProduct) -> Unit) :
    RecyclerView.Adapter<DeliveryHomeRecommendationVH>() {

    /**
     * Clears and refills the same list instance rather than assigning a new one, then redraws
     * every row because no per-item change is computed.
     */
    fun set(entries: List<NewBaseProduct>) {
        items.clear()
        items.addAll(entries)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DeliveryHomeRecommendationVH, position: Int) {
        holder.bind(items[position], onClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryHomeRecommendationVH =
        DeliveryHomeRecommendationVH(
            DeliveryItemHomeRecommendationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = items.size

}
