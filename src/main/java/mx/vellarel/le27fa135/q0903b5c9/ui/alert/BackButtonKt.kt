/*
 * Draws a 30 dp tinted back-arrow icon that responds to taps only when click is true. The tappable
 * variant calls the supplied lambda and shows no press feedback, while the other variant only
 * displays the icon. Each variant reads its accessibility description from StringVault under its
 * own key. BackButton routes another set of parameter names to backButton.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.rensatix.market.app.R

@Composable
fun backButton(
    backButton: () -> Unit,
    tint: Color,
    click: Boolean
) {
    // Remembered in both branches so toggling [click] keeps the same source
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // When click is false, no clickable modifier is attached, so backButton is never called from
    // this icon.
    if (click) {
        Icon(
            painter = painterResource(R.drawable.ic_btn_back),
            contentDescription = StringVault
                .getString("126645"),
            modifier = Modifier
                .then(
                    other = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null
                        ) {
                            // Because indication is null above, a tap shows no ripple, although
                            // presses are still reported to the remembered interactionSource.
                            backButton()
                        }
                        .size(30.dp)
                ),
            tint = tint
        )
    } else {
        // Same drawable, size and tint as the tappable branch, so toggling click changes behaviour
        // and description but not layout.
        Icon(
            painter = painterResource(R.drawable.ic_btn_back),
            contentDescription = StringVault
                .getString("126646"),
            modifier = Modifier.then(
                other = Modifier
                    .size(30.dp)
            ),
            tint = tint
        )
    }
}

/** backButton under the parameter names the referral screen passes (isLefthanded: the icon reacts to taps). */
@Composable
fun BackButton(onBackPress: () -> Unit, tintColor: Color, isLefthanded: Boolean) =
    backButton(backButton = onBackPress, tint = tintColor, click = isLefthanded)
