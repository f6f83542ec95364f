/*
 * Applies a size and bottom-sheet setup to the product detail card when run. peekHpx doubles as a
 * mode: -100 sizes the card to the stage root's height, -200 wraps content, and any other value
 * wraps content and becomes the sheet's peek height in pixels. Draggability, hideability and state
 * are then set in every case.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

internal class DetailCurtainRunnable(
    private val peekHpx: Int,
    private val detail: MarketFragmentProductDetail,
    private val blockedToDragg: Boolean,
    private val isHiddable: Boolean,
    private val state: Int
) : Runnable {
    override fun run() {
        when (peekHpx) {
            -100 -> { // card takes the stage height
                // Uses the stage root's current height, which is zero if the stage has not been
                // laid out yet.
                detail.binding.detailCardArea.layoutParams = FrameLayout.LayoutParams(
                    MATCH_PARENT, detail.stagebinding.root.height
                )
            }
            -200 -> { // card wraps its content
                detail.binding.detailCardArea.layoutParams = FrameLayout.LayoutParams(
                    MATCH_PARENT, WRAP_CONTENT
                )
            }
            else -> { // Px Sett
                detail.binding.detailCardArea.layoutParams = FrameLayout.LayoutParams(
                    MATCH_PARENT, WRAP_CONTENT
                )
                detail.detailBottomSheet.peekHeight = peekHpx   // Set StageCurtain  PEEK
            }
        }
        detail.detailBottomSheet.isDraggable = !blockedToDragg
        detail.detailBottomSheet.isHideable = isHiddable
        // State is set after isHideable, so a hidden state is applied only when hiding is already
        // allowed.
        detail.detailBottomSheet.state = state
    }
} /** StateCurtain runnables */
