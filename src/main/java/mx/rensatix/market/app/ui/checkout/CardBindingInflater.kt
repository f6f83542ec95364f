/*
 * Wraps NewMarketLayoutCvvBinding.inflate in a singleton function object, so code that expects a
 * (LayoutInflater, ViewGroup?, Boolean) inflater can take it directly.
 */
package mx.rensatix.market.app.ui.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.rensatix.market.app.binding.NewMarketLayoutCvvBinding

internal object CardBindingInflater : (
    LayoutInflater,
    ViewGroup?,
    Boolean
) -> NewMarketLayoutCvvBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): NewMarketLayoutCvvBinding {
        return NewMarketLayoutCvvBinding.inflate(
            inflater,
            parent,
            attachToParent
        )
    }
}
