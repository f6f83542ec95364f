/*
 * Forwards every view click to onDetailClick together with the product detail fragment it was
 * built with.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.View

internal class DetailClickListener(
    private val detail: MarketFragmentProductDetail,
) : View.OnClickListener {
    override fun onClick(view: View) {
        onDetailClick(detail, view)
    }
}
