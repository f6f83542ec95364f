package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Callback del bottom sheet [MarketFragmentProductDetail.detailBottomSheet], responsable de habilitar o deshabilitar la colapsación
 * según el estado en que esté la hoja inferior.
 *
 * @property fragment fragmento al que pertenece el bottom sheet.
 */
class MarketFragmentProductDetailBottomSheetCallback(
    private val fragment: MarketFragmentProductDetail
): BottomSheetBehavior.BottomSheetCallback(){
    /**
     * Maneja los cambios de estado del bottom sheet y actualiza el permiso de colapsación.
     *
     * @param bottomSheet vista asociada a la hoja.
     * @param newState estado al que transicionó la hoja.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Collapse is turned off while dragging or expanded and turned on again only once
        // collapsed. Other states keep whatever setting was last applied.
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_EXPANDED -> {
                fragment.detailBottomSheet.setEnableCollapse(false)
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                fragment.detailBottomSheet.setEnableCollapse(true)
            }
            else -> { }
        }
    }

    /**
     * No se requiere lógica adicional al deslizar el bottom sheet.
     *
     * @param bottomSheet vista asociada a la hoja.
     * @param slideOffset desplazamiento calculado.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) { /* No required */ }
}
