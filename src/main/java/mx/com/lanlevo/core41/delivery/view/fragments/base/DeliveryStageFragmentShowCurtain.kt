package mx.com.lanlevo.core41.delivery.view.fragments.base

import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Run after a transaction has put a fragment into the stage's bottom card (runOnCommit): sizes the
 * card and opens the curtain. curtainHeight is a peek height in pixels, or one of the
 * CurtainLayoutParams sentinels; fullScreen makes the card as tall as the stage; type is the
 * BottomSheetBehavior state to go to; block keeps the sheet from being dragged. anim is taken for
 * the callers that pass it: the sheet's own settling animation is used either way.
 */
open class DeliveryStageFragmentShowCurtain(
    val curtainHeight: Int = DeliveryStageFragment.CurtainLayoutParams.WRAP_CONTENT,
    val fragment: DeliveryStageFragment?,
    val fullScreen: Boolean = false,
    val anim: Boolean = true,
    val type: Int = BottomSheetBehavior.STATE_EXPANDED,
    val block: Boolean = false
) : Runnable {

    /**
     * The form that names the bottom view flags: the card opens as a plain curtain, expanded. The
     * flags are taken for the callers; the stage's bottom views are left as they are.
     */
    constructor(
        curtainHeight: Int,
        fragment: DeliveryStageFragment?,
        forceHide_BottomView: Boolean,
        forceShowBottom_Button: Boolean
    ) : this(curtainHeight, fragment)

    override fun run() {
        val stage = fragment ?: return
        val toFullScreen = fullScreen || curtainHeight == DeliveryStageFragment.CurtainLayoutParams.FULL_SCREEN
        stage.stagebinding.cardArea.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            if (toFullScreen) stage.stagebinding.root.height else FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Only a real pixel value changes the peek height; the sentinels are negative.
        if (curtainHeight >= 0) {
            stage.getBottomSheet()?.peekHeight = curtainHeight
        }
        stage.getBottomSheet()?.isDraggable = !block
        stage.getBottomSheet()?.state = type
    }
}

/**
 * The curtain runnable as DeliveryBaseFragment's showStageCurtain calls it.
 */
class ShowCurtainCallback(parentSliderOffset: Int, screen: DeliveryStageFragment, type: Int, block: Boolean) :
    DeliveryStageFragmentShowCurtain(parentSliderOffset, screen, false, true, type, block)
