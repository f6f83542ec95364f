/*
 * Draws a top app bar as a Compose column: a 64 dp row holding a back-icon slot, a title slot and
 * a help-icon slot, followed by an optional divider line. The two side slots are fixed 40 dp boxes
 * that are laid out even when their icon is hidden, so the title keeps the same position whatever
 * flags are passed. Taps on either icon go straight to the caller's callbacks, with an unbounded
 * ripple as feedback. The only state kept is the remembered interaction source for each shown
 * icon.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.material.ripple as rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary

/**
 * Every parameter has a default, so a bare AppBar() still takes up a 64 dp row with two empty side
 * boxes and an empty title box, and draws no divider. The callbacks default to no-ops, and each
 * one is only wired to a click target when its matching has flag is true.
 */
@Composable
fun AppBar(
    title: String? = null,
    hasBack: Boolean = false,
    hasHelp: Boolean = false,
    hasDivider: Boolean = false,
    onBackClick: () -> Unit = {},
    onHelpClick: () -> Unit = {}
) {
    // The column stacks the bar row above the optional divider. It has no width modifier, so its
    // width comes from its children, and the row asks for the full width.
    Column(
        modifier = Modifier,
            verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The height is fixed at 64 dp, and the transparent background lets whatever is behind the
        // bar show through. The side boxes are 40 dp wide, and padding inside each one shrinks the
        // space left for its icon: the back box keeps 32 dp after 8 dp of start padding, and the
        // 24 dp arrow is centred in that space.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .background(Color.Transparent),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Flecha "back" clicable
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .padding(start = 8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                //mostrar/habilitar o no el botón
                if (hasBack) {
                    // botón atrás
                    Image(
                        painter = painterResource(id = R.drawable.ic_vec_back_arrow),
                        contentDescription = StringVault.getString("118849"),
                        modifier = Modifier
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = rememberRipple(
                                    bounded = false
                                ),
                                onClick = onBackClick
                            )
                            .size(24.dp)
                            .align(Alignment.Center),
                        contentScale = ContentScale.FillBounds,
                        colorFilter = ColorFilter.tint(Color.Black)
                    )
                }
            }

            // Título en el espacio disponible
            Box(
                modifier = Modifier.weight(1f), // ocupa TODO el ancho disponible
                contentAlignment = Alignment.TopStart
            ) {
                // When the title is null, the weighted box is still laid out empty and takes all
                // the leftover width, which keeps the help slot at the far end. For example, on a
                // 360 dp wide row the title box gets 360 − 40 − 40 = 280 dp.
                if (title != null) {
                    // The text is held to exactly one line. The 8 dp of horizontal padding leaves
                    // 280 − 16 = 264 dp of text width in the 360 dp example.
                    TitleText(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .fillMaxWidth(),
                        style = Medium_16_C.copy(color = tpPrimary),
                        minLines = 1,
                        maxLines = 1,
                        text = title
                    )
                }
            }

            // Botón de ayuda clicable
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .padding(end = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                //mostrar/habilitar o no el botón
                if (hasHelp) {
                    //botón ayuda
                    Image(
                        painter = painterResource(id = R.drawable.ic_vec_help),
                        contentDescription = StringVault.getString("118850"),
                        modifier = Modifier
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = rememberRipple(
                                    bounded = false
                                ),
                                onClick = onHelpClick
                            )
                            .size(32.dp)
                            .align(Alignment.Center),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
        // The divider sits below the row and spans the column's width. It is 1 dp thick and uses a
        // fixed literal colour rather than a theme value.
        if (hasDivider) {
            androidx.compose.material.Divider(
                color = Color(0xFFEAEFFB),
                thickness = 1.dp
            )
        }
    }
}
