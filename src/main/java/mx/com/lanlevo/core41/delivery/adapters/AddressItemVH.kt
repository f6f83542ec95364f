/*
 * Binds one address row, and the item's AddressType decides its icon, text, context-menu icon and
 * visibility. Row taps and edit taps report the item with false, and delete reports it with true,
 * so the caller can tell a removal from a selection. Only Recent_Not_Selected rows get a
 * context-menu listener, which calls toogleDragg. Every bind ends by calling closeDragger.
 */
package mx.com.lanlevo.core41.delivery.adapters

import androidx.core.content.ContextCompat
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemShipAddressBinding
import mx.com.lanlevo.core41.delivery.view.DraggHolder
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.setStyle
import mx.com.lanlevo.core41.delivery.setTintResource

class AddressItemVH(val binding: DeliveryItemShipAddressBinding) : DraggHolder(binding.root) {

    /**
     * Both callback arguments come from this call: the item itself and a flag that is true only on
     * delete.
     */
    fun bind(data: AddressItemVM, onActionClick: (AddressItemVM, Boolean) -> Unit) {
        with(binding) {
            when (data.type) {
                // The current-location row shows a fixed label in a bold style instead of
                // data.address. Its name is set but stays hidden.
                AddressType.Actual -> {
                    setIcon(ContextCompat.getDrawable(binding.icLocation.context, R.drawable.delivery_ic_address_location_black))
                    icLocation.setBackground(ContextCompat.getDrawable(binding.icLocation.context, R.drawable.circle__solid_white))
                    icContextMenu.setImageResource(R.drawable.delivery_ic_navigation_next)
                    icContextMenu.setTintResource(R.color.black)
                    // The listener is cleared here so that one set by an earlier
                    // Recent_Not_Selected bind does not stay on a reused holder.
                    icContextMenu.setOnClickListener(null)
                    rowContent.setOnClickListener { onActionClick(data, false) }
                    tvAddress.text = "Seleccionar ubicación actual"
                    tvAddress.setStyle(R.style.Delivery_Subtitle_3_bold)
                    tvAddress.setSingleLine(true)
                    tvAddressName.text = data.name
                    tvAddressName.gone()
                    selected.gone()
                }
                // The selected row shows a done icon, hides the context menu with image 0 and a
                // transparent tint, and shows the selected marker.
                AddressType.Recent_Selected -> {
                    setIcon(ContextCompat.getDrawable(binding.icLocation.context, R.drawable.icn_done))
                    icLocation.setBackground(null)
                    tvAddress.setSingleLine(true)
                    icContextMenu.setImageResource(0)
                    icContextMenu.setTintResource(android.R.color.transparent)
                    icContextMenu.setOnClickListener(null)
                    rowContent.setOnClickListener { onActionClick(data, false) }
                    tvAddress.text = data.address
                    tvAddressName.text = data.name
                    tvAddressName.visible()
                    selected.visible()
                }
                // This is the only branch whose context menu responds to taps. It calls
                // toogleDragg instead of reporting to onActionClick.
                AddressType.Recent_Not_Selected -> {
                    setIcon(ContextCompat.getDrawable(binding.icLocation.context, R.drawable.delivery_ic_recent_location))
                    icLocation.setBackground(null)
                    tvAddress.setSingleLine(true)
                    icContextMenu.setImageResource(R.drawable.delivery_ic_context_menu)
                    icContextMenu.setTintResource(R.color.black)
                    icContextMenu.setOnClickListener { toogleDragg() }
                    rowContent.setOnClickListener { onActionClick(data, false) }
                    tvAddress.text = data.address
                    tvAddressName.text = data.name
                    tvAddressName.visible()
                    selected.gone()
                }
                // Search results hide the name and do not update its text or the single-line
                // setting. They show whatever those views kept from the previous bind.
                AddressType.Search -> {
                    setIcon(ContextCompat.getDrawable(binding.icLocation.context, R.drawable.delivery_ic_address_location_black))
                    icLocation.setBackground(null)
                    icContextMenu.setImageResource(R.drawable.delivery_ic_navigation_next)
                    icContextMenu.setTintResource(R.color.black)
                    icContextMenu.setOnClickListener(null)
                    rowContent.setOnClickListener { onActionClick(data, false) }
                    tvAddress.text = data.address
                    tvAddressName.gone()
                    selected.gone()
                }
            }
            // Edit passes false, just as a row tap does, so the callback cannot tell these two
            // actions apart.
            actionButtons.icEdit.setOnClickListener { onActionClick(data, false) }
            // closeDragger runs before the callback, and the callback then gets true so it can
            // treat the tap as a delete.
            actionButtons.icDelete.setOnClickListener {
                closeDragger()
                onActionClick(data, true)
            }
            // This runs for every type, after all listeners are set.
            closeDragger()
        }
    }
}
