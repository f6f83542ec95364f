package mx.elrara.ui

import androidx.compose.runtime.MutableState
import mx.rensatix.market.app.ui.checkout.ExpandedType

/* Reads and writes of a bottom sheet's open state that the drag handlers share. */

internal fun getExpandedType(expandedType: MutableState<ExpandedType>): ExpandedType = expandedType.value

internal fun setExpandedType(expandedType: MutableState<ExpandedType>, value: ExpandedType) {
    expandedType.value = value
}
