package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.layout.HomeElements
import app.ui.ElementCard
import app.ui.MenuElement
import app.ui.badge
import app.ui.styledText
import container.viewmodel.ContainerViewModel
import mx.com.lanlevo.core4.home.model.MainMenuItem
import mx.com.lanlevo.core5.home.model.ElementsItem

/*
 * The page renderer's building blocks. Cards, menu items, badges and texts are the app.ui
 * composables of the same role; the shapes, buttons, grid and boxes are drawn here.
 */

@Composable
fun BgShapeRx0(modifier: Modifier = Modifier, color: Color, elevation: Dp = 0.dp, content: @Composable () -> Unit) =
    app.ui.BgShapeRx0(modifier, color, elevation) { content() }

@Composable
fun BgShapeRx8(modifier: Modifier = Modifier, color: Color, elevation: Dp = 0.dp, content: @Composable () -> Unit) =
    app.ui.BgShapeRx8(modifier, color, elevation) { content() }

@Composable
fun BgShapeRx16(modifier: Modifier = Modifier, color: Color, elevation: Dp = 0.dp, content: @Composable () -> Unit) =
    app.ui.BgShapeRx16(modifier, color, elevation) { content() }

@Composable
fun BgShapeRx24(modifier: Modifier = Modifier, color: Color, elevation: Dp = 0.dp, content: @Composable () -> Unit) =
    app.ui.BgShapeRx24(modifier, color, elevation) { content() }

/** The publisher's name as a badge. */
@Composable
fun PublisherBadge(modifier: Modifier, element: ElementsItem, parentClickable: Boolean) =
    badge(modifier = modifier, highlighted = parentClickable) { Text(element.title?.text ?: "") }

/** A media box: the element's card with its background colour, raised by the elevation. */
@Composable
fun MediaBox(
    modifier: Modifier,
    sizeModifier: Modifier,
    backgroundColor: Color?,
    elevation: Dp,
    element: ElementsItem,
    viewModel: ContainerViewModel,
    onClick: (MainMenuItem) -> Unit
) = ElementCard(
    modifier = modifier.shadow(elevation, RoundedCornerShape(4.dp)),
    contentModifier = sizeModifier,
    color = backgroundColor,
    element = element,
    viewModel = viewModel,
    onClick = onClick
)

/** A product: the element as a menu item. */
@Composable
fun ItemLayout(modifier: Modifier, sizeModifier: Modifier, element: ElementsItem, onClick: (MainMenuItem) -> Unit) =
    MenuElement(modifier = modifier, contentModifier = sizeModifier, element = element, onClick = onClick)

/** A media content: the element's media card. */
@Composable
fun MediaContent(modifier: Modifier, sizeModifier: Modifier, element: ElementsItem, onClick: (MainMenuItem) -> Unit) =
    ElementCard(modifier = modifier, cardModifier = sizeModifier, element = element, onClick = onClick)

@Composable
fun LinkText(modifier: Modifier, style: TextStyle, maxLines: Int, minLines: Int, text: String) =
    styledText(modifier, style, maxLines, minLines, text)

/** A shortcut: its label in an outlined rounded box. */
@Composable
fun ShortcutBox(modifier: Modifier, content: @Composable () -> Unit) =
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, MaterialTheme.colors.onSurface.copy(alpha = 0.12f))
    ) {
        Box(Modifier.padding(12.dp)) { content() }
    }

/** The space of a wrapped image. */
@Composable
fun ImageWrap(modifier: Modifier) = Box(modifier)

/** A category: its placeholder image (wide) with the title below. */
@Composable
fun CategoryCard(modifier: Modifier, title: @Composable () -> Unit, placeholder: Int) =
    Surface(modifier = modifier, shape = RoundedCornerShape(8.dp), elevation = 2.dp) {
        Column {
            Image(
                painterResource(placeholder),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().aspectRatio(HomeElements.wideAspectRatio()),
                contentScale = ContentScale.Crop
            )
            Box(Modifier.padding(8.dp)) { title() }
        }
    }

/** A button tinted with the colour (filled, or outlined), its label in the text style. */
@Composable
fun StyledButton(
    color: Color,
    outlined: Boolean,
    secondary: Boolean = false,
    textStyle: TextStyle,
    content: @Composable () -> Unit
) {
    val shape = RoundedCornerShape(if (secondary) 8.dp else 24.dp)
    if (outlined) {
        OutlinedButton(onClick = {}, enabled = false, shape = shape, border = BorderStroke(1.dp, color)) {
            ProvideTextStyle(textStyle) { content() }
        }
    } else {
        Button(onClick = {}, enabled = false, shape = shape,
            colors = ButtonDefaults.buttonColors(backgroundColor = color, disabledBackgroundColor = color)) {
            ProvideTextStyle(textStyle) { content() }
        }
    }
}

/** The children in rows of the given number of equal columns. */
@Composable
fun GridLayout(modifier: Modifier, columns: Int, content: @Composable () -> Unit) =
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val cols = columns.coerceAtLeast(1)
        val cellWidth = constraints.maxWidth / cols
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = cellWidth, maxWidth = cellWidth, minHeight = 0)) }
        val rows = placeables.chunked(cols)
        val height = rows.sumOf { row -> row.maxOf { it.height } }
        layout(constraints.maxWidth, height.coerceIn(constraints.minHeight, constraints.maxHeight)) {
            var y = 0
            rows.forEach { row ->
                row.forEachIndexed { i, p -> p.placeRelative(i * cellWidth, y) }
                y += row.maxOf { it.height }
            }
        }
    }

@Composable
fun LoadingPlaceholder() = app.ui.LoadingScreen()
