/*
 * Sealed model for search result rows of two kinds, cards and businesses. The viewType property
 * and SearchItemVH.getViewHolder share the codes 0 and 1, so the code an item reports picks the
 * binding that is inflated and the holder that is built for it.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentSearchCardBinding
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemBusinessBinding

sealed class SearchItemVM(
    open val id: String = ""
) {
    /**
     * The when is exhaustive over the sealed subclasses, so a new subclass fails compilation until
     * it gets a code, and that code must also be handled in getViewHolder.
     */
    val viewType: Int
        get() {
            return when (this) {
                is CardResultItemVM -> 0
                is BusinessItemVM -> 1
            }
        }

    abstract class SearchItemVH(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: SearchItemVM)

        companion object {
            fun getViewHolder(parent: ViewGroup, viewType: Int): SearchItemVH {
                val inflater = LayoutInflater.from(parent.context)

                // attachToParent is false because RecyclerView adds the item view to its parent
                // itself; any code other than 0 or 1 throws.
                return when (viewType) {
                    0 -> {
                        val binding = DeliveryComponentSearchCardBinding.inflate(
                            inflater,
                            parent,
                            false
                        )
                        CardResultItemVM.CardResultItemVH(binding)
                    }
                    1 -> {
                        val binding = DeliveryItemBusinessBinding.inflate(
                            inflater,
                            parent,
                            false
                        )

                        BusinessItemVM.BusinessItemVH(binding)
                    }
                    else -> throw Exception("Can't recognize type")
                }
            }
        }
    }
}
