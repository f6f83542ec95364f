package mx.elrara.ui

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Outlines a layout's bounds in [color], to see while laying out where a block sits. */
internal fun Modifier.debugBorder(color: Color, width: Dp): Modifier = border(width, color)
