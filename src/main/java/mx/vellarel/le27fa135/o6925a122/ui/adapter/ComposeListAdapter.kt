package mx.vellarel.le27fa135.o6925a122.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * Base for adapters whose holders host a ComposeView, disposing each composition when its holder
 * is recycled.
 */
abstract class ComposeListAdapter<T : Any, VH : ComposeHolder<T>>(
    callback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(callback) {
    override fun onViewRecycled(holder: VH) {
        // Release the holder's composition before the view is reused
        holder.composeView.disposeComposition()
        super.onViewRecycled(holder)
    }
}
