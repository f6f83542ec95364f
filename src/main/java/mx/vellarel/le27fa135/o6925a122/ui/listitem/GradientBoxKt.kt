/*
 * Draws a full-width, fixed-height rounded box whose fill comes from a content element.
 * DrawGradient turns the element's optional color values into Colors through PayUiUtils.getColor
 * and passes them, with the gradient type, to GradientBackground. GradientBackground picks either
 * a three-stop linear gradient or a single solid color.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.lantafen.ui.model.content.ContentElement
import mx.lantafen.ui.model.content.GradientType

/**
 * Each color stays null when the element lacks it, so GradientBackground decides the fallback for
 * each one on its own.
 */
@Composable
fun DrawGradient(element: ContentElement, modifier: Modifier = Modifier, height: Dp) {
    // Obtener los valores de gradiente desde el elemento, si están presentes
    val gradientType = element.gradientType

    // Los valores de color individuales
    val color = element.color?.let { PayUiUtils.getColor(it) }
    val startColor = element.startColor?.let { PayUiUtils.getColor(it) }
    val centerColor = element.centerColor?.let { PayUiUtils.getColor(it) }
    val endColor = element.endColor?.let { PayUiUtils.getColor(it) }

    // Usamos el componente GradientBackground para dibujar el fondo
    GradientBackground(modifier, height, gradientType, color, startColor, centerColor, endColor)
}

@Composable
fun GradientBackground(modifier: Modifier = Modifier, height: Dp, gradientType: GradientType?, color: Color? , startColor: Color? , centerColor: Color? , endColor: Color? ) {

            val background =
                when (gradientType) {
                    // Both types go through Brush.linearGradient, so RADIAL renders the same as
                    // LINEAR. Each missing stop is replaced on its own by a color parsed from a
                    // StringVault value. For example, only startColor set gives that color
                    // followed by two fallback stops.
                    GradientType.RADIAL, GradientType.LINEAR -> {
                        // Gradiente lineal entre los 3 colores (también para RADIAL)
                        val gradientColors = listOf(
                            startColor ?: Color(android.graphics.Color.parseColor(StringVault.decrypt("119892"))),
                            centerColor ?: Color(android.graphics.Color.parseColor(StringVault.decrypt("119893"))),
                            endColor ?: Color(android.graphics.Color.parseColor(StringVault.decrypt("119894")))
                        )
                        // With no offsets given, the gradient runs from the top-left corner to the
                        // bottom-right corner of the box.
                        Modifier.background(Brush.linearGradient(colors = gradientColors))
                    }

                    else                  -> {
                        // En el caso de que no haya gradientes, usa el color simple
                        Modifier.background(color ?: AppColors.highLight01)
                    }
                }

            // The caller's modifier comes first, so its settings apply before the 4dp clip. The
            // clip comes before the background, so the fill is cut to the rounded corners.
            Box(
                modifier = modifier
                    .clip(shape = RoundedCornerShape(4.dp))
                    .height(height)
                    .then(background)
                .fillMaxWidth()

            )
}
