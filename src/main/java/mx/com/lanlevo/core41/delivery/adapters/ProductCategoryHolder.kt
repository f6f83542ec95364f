/*
 * Shows a category name and sets the label's enabled state from the flag the caller passes in.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemProductCategoryBinding
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewCategory

class ProductCategoryHolder(itemView: DeliveryItemProductCategoryBinding) :
    RecyclerView.ViewHolder(itemView.root) {
        val nameTxt: TextView = itemView.tvCategoryName
    fun bind(data: NewCategory, enabled : Boolean) {
        nameTxt.text = data.name
        nameTxt.isEnabled = enabled
    }
}
