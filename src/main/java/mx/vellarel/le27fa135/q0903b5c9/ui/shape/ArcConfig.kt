package mx.vellarel.le27fa135.q0903b5c9.ui.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path

/**
 * What ProgressArc draws with: the colours of the active and inactive parts, the border of the
 * inactive part, the stroke width and the style. Each setter returns the config, so calls chain.
 */
class ArcConfig {
    var activeColor: Color = Color(0xFFFFD740)
        private set
    var inactiveColor: Color = Color.LightGray
        private set
    var inactiveBorderColor: Color = Color.LightGray
        private set
    var strokeWidth: Float = 1f
        private set
    var style: StarStyle = StarStyle.FilledStar
        private set

    fun activeColor(value: Color): ArcConfig = apply { activeColor = value }
    fun inactiveColor(value: Color): ArcConfig = apply { inactiveColor = value }
    fun inactiveBorderColor(value: Color): ArcConfig = apply { inactiveBorderColor = value }
    fun strokeWidth(value: Float): ArcConfig = apply { strokeWidth = value }
    fun style(value: StarStyle): ArcConfig = apply { style = value }
}

/** The star outline of the arc, fitted to size, added to this path. */
fun Path.buildPath(size: Size): Path = starPath(this, size)
