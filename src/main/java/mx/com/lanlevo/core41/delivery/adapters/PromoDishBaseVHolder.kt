/*
 * Base holder for promo dish ads. Each subclass binds a PromoDishItemVM to its own layout.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class PromoDishBaseVHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val view = itemView

    abstract fun bind(data: PromoDishItemVM)
}
