package mx.elrara.ui

import androidx.compose.ui.graphics.Color
import mx.synorio.display.toColor as parseColorCode

/** The store's corporate colour from its colour code, in the call form the store screens use. */
internal fun toColor(colorCode: String): Color = colorCode.parseColorCode()
