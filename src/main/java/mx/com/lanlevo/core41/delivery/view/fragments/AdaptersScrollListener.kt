/*
 * Keeps the discover-business carousel snapped and its indicator in step while the list scrolls:
 * each callback maps the first visible item through transformToActualPosition and, when that
 * differs from discoverBusinessMV.lastPosition, stores it, smooth-scrolls there and moves
 * rvIndicator.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AdaptersScrollListener(
    private val detail: MarketFragmentDiscoverBusiness,
    ) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        detail.binding.rvDiscoverBusiness.let { rv ->
            rv.layoutManager?.let {
                // The cast assumes rvDiscoverBusiness uses a LinearLayoutManager; any other
                // manager throws ClassCastException here.
                val firstItemPosition = (it as LinearLayoutManager).findFirstVisibleItemPosition()
                val middle = rv.transformToActualPosition(firstItemPosition)
                if (middle != -1) {
                    // Acting only on a changed position keeps the scrolls fired by
                    // smoothScrollToPosition from restarting it for the same item.
                    if (detail.discoverBusinessMV.lastPosition < 0 || detail.discoverBusinessMV.lastPosition != middle) {
                        detail.discoverBusinessMV.lastPosition = middle
                        rv.smoothScrollToPosition(middle)
                        detail.binding.rvIndicator.showIndicationAt(middle.toDouble())
                        middle.toString()
                    }
                }
            }
        }
    }
} /** rv scroll listener */
