package mx.garrobex.core.cardpay.ui.listitem

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import mx.quanenix.app.common.ui.listitem.extraLargeRoundedSurface
import mx.quanenix.app.common.ui.listitem.largeRoundedSurface
import mx.quanenix.app.common.ui.listitem.smallRoundedSurface
import mx.quanenix.app.common.ui.listitem.surfaceSquare

/*
 * The container surfaces of the page elements by corner radius (none, 8, 16 or 24 dp), filled with
 * the element's colour or, when it has none, the theme's surface colour; the page renderer's
 * empty placeholder; and its call-to-action button.
 */

@Composable
fun PlainSurface(modifier: Modifier, color: Color?, elevation: Dp, content: @Composable () -> Unit) =
    surfaceSquare(modifier, color ?: MaterialTheme.colors.surface, elevation = elevation, content = content)

@Composable
fun SurfaceRx8(modifier: Modifier, color: Color?, elevation: Dp, content: @Composable () -> Unit) =
    smallRoundedSurface(modifier, color ?: MaterialTheme.colors.surface, elevation = elevation, content = content)

@Composable
fun SurfaceRx16(modifier: Modifier, color: Color?, elevation: Dp, content: @Composable () -> Unit) =
    largeRoundedSurface(modifier, color ?: MaterialTheme.colors.surface, elevation = elevation, content = content)

@Composable
fun SurfaceRx24(modifier: Modifier, color: Color?, elevation: Dp, content: @Composable () -> Unit) =
    extraLargeRoundedSurface(modifier, color ?: MaterialTheme.colors.surface, elevation = elevation, content = content)

/** Shown while an async container has no content yet: it takes no space. */
@Composable
fun EmptyView() = Box(Modifier)

/**
 * A pill button in the given colour, filled or outlined, its label in btnStyle. It takes no click
 * itself: the element around it is the clickable one.
 */
@Composable
fun ButtonText(
    borderColor: Color,
    outlined: Boolean,
    fillMaxWidh: Boolean = false,
    btnStyle: TextStyle,
    content: @Composable () -> Unit
) {
    val modifier = if (fillMaxWidh) Modifier.fillMaxWidth() else Modifier
    val shape = RoundedCornerShape(24.dp)
    if (outlined) {
        OutlinedButton(onClick = {}, modifier = modifier, enabled = false, shape = shape,
            border = BorderStroke(1.dp, borderColor)) {
            ProvideTextStyle(btnStyle) { content() }
        }
    } else {
        Button(onClick = {}, modifier = modifier, enabled = false, shape = shape,
            colors = ButtonDefaults.buttonColors(backgroundColor = borderColor, disabledBackgroundColor = borderColor)) {
            ProvideTextStyle(btnStyle) { content() }
        }
    }
}
