/*
 * Feeds a RecyclerView from a list of ZalviFenDetail entries: each row's header, hidden text and
 * icon come from the entry's subtitle, description and icon.
 */
package mx.com.lanlevo.core41.cash.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.strings.StringVault
import mx.com.lanlevo.core41.cash.model.ZalviFenDetail

class OnboardingGenericAdapter (
    private var items: List<ZalviFenDetail>): RecyclerView.Adapter<ViewHolder>(){

    /**
     * Only swaps the list reference that getItemCount and onBindViewHolder read.
     */
    fun setItems(items: List<ZalviFenDetail>) {
        this.items = items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(this, LayoutInflater.from(parent.context), parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        // Decoded on every bind; the same value stands in for a null subtitle, description or
        // icon.
        val fallback = StringVault.decode("100426")
        holder.headerText.text = items[i].subtitle ?: fallback
        holder.hiddenText.text = items[i].description ?: fallback
        holder.imageIcon.setImageURI(items[i]?.icon ?: fallback)
    }
}
