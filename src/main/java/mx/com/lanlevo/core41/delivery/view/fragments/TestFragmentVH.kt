/*
 * Holds one gallery row whose button shows a TestFragmentVM title; bind sets that label and runs
 * the item's own onClick callback on each tap.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.recyclerview.widget.RecyclerView

import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemTestGalleryBinding

data class TestFragmentVH(val binding: DeliveryItemTestGalleryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data:TestFragmentVM){
        binding.btnShowFragment.setText(data.fragmentTilte)
        binding.btnShowFragment.setOnClickListener {
            data.onClick.invoke()
        }
    }

}
