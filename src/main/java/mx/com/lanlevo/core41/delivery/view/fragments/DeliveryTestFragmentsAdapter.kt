/*
 * Fills a RecyclerView with a fixed list of TestFragmentVM items. Each row is inflated from
 * DeliveryItemTestGalleryBinding and filled by TestFragmentVH.bind.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemTestGalleryBinding

class DeliveryTestFragmentsAdapter(
        val items: List<TestFragmentVM>) : RecyclerView.Adapter<TestFragmentVH>() {



    override fun onBindViewHolder(holder: TestFragmentVH, position: Int) {
        // The position indexes the constructor list directly, which stays within range because
        // getItemCount returns its size.
        holder.bind(data = items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestFragmentVH {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return TestFragmentVH(
                binding =  DeliveryItemTestGalleryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false))
    }

    override fun getItemCount() = items.size
}
