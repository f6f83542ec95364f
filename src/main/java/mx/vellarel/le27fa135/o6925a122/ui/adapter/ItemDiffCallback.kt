/*
 * Lets the list differ match rows by alias, and rebinds a matched row only when the new element is
 * no longer equal (==) to the old one.
 */
package mx.vellarel.le27fa135.o6925a122.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import mx.lantafen.ui.model.content.ContentElement

class ItemDiffCallback : DiffUtil.ItemCallback<ContentElement>() {

    override fun areItemsTheSame(oldItem: ContentElement, newItem: ContentElement): Boolean {
        return oldItem.alias == newItem.alias
    }

    override fun areContentsTheSame(oldItem: ContentElement, newItem: ContentElement): Boolean {
        return oldItem == newItem
    }
}
