/*
 * Steps a shared expanded state between COLLAPSED, HALF and FULL in response to vertical drag
 * events.
 */
package mx.elrara.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref
import mx.rensatix.market.app.ui.checkout.ExpandedType

// Moves the sheet by one step per drag gesture; isUpdated blocks further steps until the drag ends.
internal class VerticalDragUpdateAction(
    private val isUpdated: Ref.BooleanRef,
    private val expandedType: MutableState<ExpandedType>,
) : Function2<PointerInputChange, Float, Unit> {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        // Consumes the change so other pointer handlers do not also react to this drag.
        change.consume()
        if(!isUpdated.element){
            // A negative dragAmount means upward movement: COLLAPSED goes to HALF, HALF goes to
            // FULL, and FULL stays FULL.
            if(dragAmount < 0 && getExpandedType(expandedType) == (ExpandedType.COLLAPSED)){
                setExpandedType(expandedType, ExpandedType.HALF)
            }else if(dragAmount < 0 && getExpandedType(expandedType) == (ExpandedType.HALF)){
                setExpandedType(expandedType, ExpandedType.FULL)
            }
            else if(dragAmount < 0 && getExpandedType(expandedType) == (ExpandedType.FULL)){
                setExpandedType(expandedType, ExpandedType.FULL)
            }
            else if(dragAmount > 0 && getExpandedType(expandedType) == (ExpandedType.FULL)){
                // A positive amount steps back down, from FULL to HALF and from HALF to COLLAPSED.
                setExpandedType(expandedType, ExpandedType.HALF)
            }
            else if(dragAmount > 0 && getExpandedType(expandedType) == (ExpandedType.HALF)){
                setExpandedType(expandedType, ExpandedType.COLLAPSED)
            }
            else{
                // Reached for a downward drag while COLLAPSED and for a zero dragAmount in any
                // state; both cases end at COLLAPSED.
                setExpandedType(expandedType, ExpandedType.COLLAPSED)
            }
            // This is set after every branch, so later events of the same drag are ignored until
            // ResetIsUpdatedAction clears it.
            isUpdated.element = true
        }
    }
}
