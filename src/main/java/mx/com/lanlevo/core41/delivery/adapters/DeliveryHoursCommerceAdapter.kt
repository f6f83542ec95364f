/*
 * Lists a commerce's opening hours with one row per entry; setHours replaces the list, and the
 * caller must notify the adapter afterward.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentDaysBinding
import mx.com.lanlevo.core41.delivery.webservices.pojo.OpeningHours

class DeliveryHoursCommerceAdapter(
    var hours: List<OpeningHours> = listOf()
) : RecyclerView.Adapter<DeliveryHoursCommerceAdapter.HoursItemsVH>() {

    /**
     * Setter-style call for hours; the caller notifies the adapter when the rows change.
     */
    @JvmName("updateHours")
    fun setHours(hours: List<OpeningHours>) {
        // The hours property already generates a JVM setter setHours(List), so this function is
        // named updateHours on the JVM to avoid a clashing signature.
        this.hours = hours
    }


    override fun onBindViewHolder(holder: HoursItemsVH, position: Int) {

        hours.get(position).openingTime
        holder.bind(hours.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HoursItemsVH {
        val view =
            DeliveryComponentDaysBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HoursItemsVH(view)

    }

    override fun getItemCount(): Int {
        return hours.size
    }

    class HoursItemsVH(val item: DeliveryComponentDaysBinding) : RecyclerView.ViewHolder(item.root) {

        fun bind(data: OpeningHours) {

            // Shows "Cerrado." only when the entry is closed and both times are empty. A closed
            // day that has times, or an open day, shows the range instead, for example "09:00 -
            // 18:00 hrs".
            if (data.closed && data.openingTime.isEmpty() && data.closingTime.isEmpty()) {
                item.tvDaysHours.text = "Cerrado."
            } else {
                item.tvDaysHours.text = data.openingTime + " - " + data.closingTime + " hrs"
            }
            item.tvDays.text = data.weekDay
        }
    }

}
