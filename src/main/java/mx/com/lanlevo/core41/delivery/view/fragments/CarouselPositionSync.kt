/*
 * After a 600 ms pause, reads the carousel's first visible item, maps it through
 * transformToActualPosition, stores it under carouselPosition via put, logs it, and clears
 * isOnTouch and isUpdating. Without a LinearLayoutManager it returns early and both flags stay
 * set.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import app.strings.StringVault
import kotlinx.coroutines.delay
import mx.com.lanlevo.core41.delivery.logd
import mx.com.lanlevo.core41.delivery.put

internal suspend fun MarketFragmentDiscoverBusiness.syncCarouselPosition() {
    delay(600)
    (binding.rvDiscoverBusiness.layoutManager as? LinearLayoutManager ?: return)
        .also {
            val firstItemPosition = it.findFirstVisibleItemPosition()
            val middle =
                binding.rvDiscoverBusiness.transformToActualPosition(firstItemPosition)
            put(discoverBusinessMV.carouselPosition, middle.toDouble(), true)
            logd(requireActivity(), "${StringVault.getString("108297")}$middle")
            isOnTouch = false
            isUpdating = false
        }
}   // Stores the carousel position after a short delay
