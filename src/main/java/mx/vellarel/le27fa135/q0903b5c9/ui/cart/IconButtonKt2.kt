/*
 * Draws a full-width area holding a horizontally centered, pill-shaped button with an icon
 * followed by a text label, and calls onClick when it is tapped. The first overload builds the
 * layout: the outer column centers the pill, the inner column paints the rounded background, and
 * the rows handle clicks and place the icon and text. The second overload takes the elevation as a
 * Dp and passes its raw value to the first.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.talrolor.ui.typography.SemiBold_14_C
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText

@Composable
fun IconTextButton(
    IconButto: Int, textButton: String,
    onClick: () -> Unit, backgroundButton: Color,
    backgroundtext: Color,
    elevationButton: Float
) {
    // Remembered so the same interaction source survives recomposition; it is paired with
    // indication = null below, so a tap shows no press effect.
    val data = remember { MutableInteractionSource() }
    // The pill is not given a width, so it wraps its content and this full-width column centers
    // it.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before background, so the 16dp side margins stay outside the painted
        // shape. A 25dp corner radius on a 50dp height gives fully rounded ends.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .background(backgroundButton, shape = RoundedCornerShape(25.dp))
                .height(50.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The click target fills the pill's 50dp height. The 1dp border uses the background
            // color, so it blends into the fill.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .clickable(
                        interactionSource = data,
                        indication = null,
                        onClick = { onClick() }
                    )
                    .border(
                        width = 1.dp,
                        color = backgroundButton,
                        shape = RoundedCornerShape(25.dp)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Centers the icon and text vertically within the 50dp height, inset 16dp from
                // each rounded end.
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The content description is fetched from StringVault. The icon is tinted with
                    // the same color as the label.
                    Icon(
                        painterResource(IconButto), StringVault.decryptSafe("124686"),
                        modifier = Modifier.size(20.dp),
                        tint = backgroundtext,
                    )
                    // Copies SemiBold_14_C and changes only its color, so the label matches the
                    // icon tint.
                    titleText(
                        modifier = Modifier
                            .padding(start = 8.dp),
                        text = textButton,
                        style = SemiBold_14_C
                            .copy(color = backgroundtext)
                    )
                }
            }
        }
    }
}

/** IconTextButton with the elevation given in dp, as the address search screen passes it. */
@Composable
fun IconTextButton(
    IconButto: Int, textButton: String,
    onClick: () -> Unit, backgroundButton: Color,
    backgroundtext: Color,
    elevationButton: androidx.compose.ui.unit.Dp
) = IconTextButton(IconButto, textButton, onClick, backgroundButton, backgroundtext, elevationButton.value)
