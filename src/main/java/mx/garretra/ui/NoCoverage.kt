/*
 * Draws the screen shown when an address has no coverage, as one full-screen column: a header with
 * a back icon and the address, a centred image and two messages, then a call button and a link to
 * try another address. The caller owns all state and actions: the screen only reads addressState
 * and hands each tap back through onBackClick, callClick or onValidateOtherClick. Because
 * addressState.value is read during composition, any change to it recomposes the screen and
 * updates the header text and the button's enabled state.
 */
package mx.garretra.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.braretro.mobile.cardpay.beforeComma
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_20_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.Button_16_T
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.vellarel.le27fa135.o6925a122.ui.theme.Link_16_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText

@Composable
fun NoCoverageScreen(
    addressState: MutableState<String>,
    onBackClick: () -> Unit,
    callClick: () -> Unit,
    onValidateOtherClick: () -> Unit
) {
    val colors = MaterialTheme.colors
    // The Box fills the screen and paints the bg2 background behind everything, so the background
    // covers the whole screen even though the column is the only child.
    Box(
        Modifier
            .fillMaxSize()
            .background(colors.bg2),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The back icon's content description comes from StringVault by key, not from
                // string resources. The whole icon is the tap target.
                Icon(
                    painter = painterResource(R.drawable.icn_back),
                    contentDescription = StringVault.decode("119470"),
                    modifier = Modifier
                        .clickable(onClick = {
                            onBackClick()
                        }),
                    tint = colors.tpPrimary
                )

                // The address is passed through beforeComma before display. It is then held to one
                // clipped line between 24dp side paddings, so a long address is cut off rather
                // than wrapped.
                TitleText(
                    Modifier
                        .padding(start = 24.dp, end = 24.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically),
                    style = Medium_14_C.copy(color = colors.tpSecondary),
                    maxLines = 1,
                    overflow = TextOverflow.Clip,
                    text = beforeComma(addressState.value)
                )
            }

            // This spacer and the one before the button share the column's leftover height
            // equally. That keeps the image and messages centred vertically and pushes the button
            // and link to the bottom.
            Spacer(Modifier.weight(1f))

            Image(
                painter = painterResource(R.drawable.no_coverage__sin_cobertura),
                contentDescription = StringVault.decode("119471"),
                modifier = Modifier
                    .padding(32.dp)
                    .align(Alignment.CenterHorizontally)
            )

            // Up to three clipped lines are allowed for the headline and five for the message
            // below it. Longer translated strings are cut off.
            TitleText(
                Modifier
                    .padding(start = 24.dp, end = 24.dp)
                    .fillMaxWidth(),
                style = Bold_20_C.copy(color = colors.tpPrimary),
                maxLines = 3,
                overflow = TextOverflow.Clip,
                text = stringResource(R.string.no_coverage__soon)
            )

            TitleText(
                Modifier
                    .padding(start = 24.dp, top = 8.dp, end = 24.dp)
                    .fillMaxWidth(),
                style = Medium_16_C.copy(color = colors.tpSecondary),
                maxLines = 5,
                overflow = TextOverflow.Clip,
                text = stringResource(R.string.no_coverage__no_coverage)
            )


            Spacer(Modifier.weight(1f))

            // The call button is enabled only for addresses longer than ten characters. For
            // example, "Calle 5" has seven characters and leaves it disabled, while "Av. Reforma
            // 222" has fifteen and enables it.
            val enable = addressState.value.length > 10
            // The padding comes after align, so it acts as a 32dp margin outside the button's
            // rounded shape. When disabled, the button keeps HighLight01 at half opacity instead
            // of switching to the theme's default disabled colour.
            Button(
                onClick = {
                    callClick()
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(32.dp),
                enabled = enable,
                shape = RoundedCornerShape(32.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = HighLight01,
                    disabledBackgroundColor = HighLight01.copy(alpha = 0.5f)
                ),
                content = {

                    TitleText(
                        Modifier
                            .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp)
                            .fillMaxWidth(),
                        style = Button_16_T,
                        maxLines = 1,
                        overflow = TextOverflow.Clip,
                        text = stringResource(R.string.no_coverage__call)
                    )

                }
            )


            // The padding modifier sits outside clickable, so the 20dp bottom gap is not tappable.
            // The full width of the text row does respond to taps.
            TitleText(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp)
                    .clickable(onClick = {
                        onValidateOtherClick()
                    }),
                style = Link_16_C,
                maxLines = 1,
                overflow = TextOverflow.Clip,
                text = stringResource(R.string.no_coverage__other_address),
            )
        }

    }
}
