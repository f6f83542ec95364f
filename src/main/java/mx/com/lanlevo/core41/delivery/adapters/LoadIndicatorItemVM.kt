/*
 * Footer row that shows either a progress view or a message, depending on whether more orders are
 * still being loaded.
 */
package mx.com.lanlevo.core41.delivery.adapters

import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemOrderTypeLoadIndicatorBinding
import mx.com.lanlevo.core41.delivery.invisible
import mx.com.lanlevo.core41.delivery.visible

/**
 * Both fields are var, so one instance can be switched between waiting and finished and then bound
 * again.
 */
data class LoadIndicatorItemVM(var isWaiting: Boolean, var message: String = "") :
    OrderItemVM() {

    class IndicatorLoadItemVH(val binding: DeliveryItemOrderTypeLoadIndicatorBinding) :
        OrderItemVH(binding.root) {
        override fun bind(item: OrderItemVM) {
            binding.apply {

                (item as LoadIndicatorItemVM).let {
                    // The message is set in both states, so an empty default costs nothing while
                    // the progress view is showing.
                    labelNoMore.text = it.message
                    // The label is hidden while waiting and shown otherwise. The progress view is
                    // shown only while waiting.
                    if (it.isWaiting) {
                        progress.visible()
                        // invisible is used here, not gone, which keeps the row's height the same
                        // between the two states.
                        labelNoMore.invisible()

                    } else {
                        progress.invisible()
                        labelNoMore.visible()

                    }

                }


            }
        }
    }
}
