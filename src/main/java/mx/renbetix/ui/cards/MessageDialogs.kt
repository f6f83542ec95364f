/*
 * Two Jetpack Compose card layouts for modal-style messages. Each is stateless: it draws from its
 * arguments and reports a button press only through a callback. showAcceptDialog draws a
 * full-width rounded surface with an optional centered image, bold body text and a fixed-width
 * pill button. showInfoDialog stacks an icon, a header, an optional body and an end-aligned action
 * button on a light background. Neither shows or hides itself, so dismissal is left to the
 * caller's click handler.
 */
package mx.renbetix.ui.cards

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ActionButton
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ButtonStyle
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.talrolor.mobile.cardpay.ui.theme.LightBg1
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.roundedSurface16
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles

/**
 * Pass hasIcon = false when there is no image. The icon id is only resolved by painterResource
 * inside the if, so it is ignored then. When hasIcon is true it must be a valid drawable id, or
 * the resource lookup throws.
 */
@Composable
fun showAcceptDialog(
    hasIcon: Boolean,
    icon: Int,
    bodyText: String,
    buttonText: String,
    onAccept: () -> Unit
) {
    // The 16dp start and end padding keeps the surface off the screen edges, and the surface fills
    // the remaining width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
    ) {
        roundedSurface16(
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = AppColors.restrictedModalReturnBtn
        ) {
            Column(
                modifier = Modifier.padding(all = 16.dp)
            ) {
                // The icon gets its own full-width column with centered alignment, so only the
                // image is centered. With hasIcon false this column is empty, leaving just the
                // 16dp spacer above the text.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Crop scales the drawable to cover the 115dp square and trims whatever
                    // overflows, so non-square images lose their edges.
                    if (hasIcon) Image(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(115.dp),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))
                // The extra 16dp end padding, added to the column's 16dp all-round padding, gives
                // the text a 32dp right inset against 16dp on the left.
                TitleText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 16.dp),
                    style = TextStyles.semiBold_18_C,
                    maxLines = 4,
                    minLines = 1,
                    text = bodyText
                )

                Spacer(modifier = Modifier.height(16.dp))
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The width is fixed at 132dp whatever buttonText says, and the label below is
                    // held to one line, so a long label does not widen the button.
                    Button(
                        onClick = { onAccept() },
                        modifier = Modifier
                            .width(132.dp),
                        enabled = true,
                        shape = RoundedCornerShape(32.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = AppColors.highLight01,
                            disabledBackgroundColor = AppColors.highLight01.copy(alpha = .5f)
                        )
                    ) {
                        TitleText(
                            modifier = Modifier.padding(all = 4.dp),
                            style = AppTextStyles.semiBold_14_C.copy(color = AppColors.darkPrimary),
                            maxLines = 1,
                            minLines = 1,
                            text = buttonText
                        )
                    }
                }
            }
        }
    }
}

/**
 * The defaults for icon, header and buttonText are read from resources during composition. A
 * caller can therefore supply only onClick and get the generic error message.
 */
@Composable
fun showInfoDialog(
    modifier: Modifier = Modifier.padding(24.dp),
    icon: Painter = painterResource(id = R.drawable.ic_alert_error),
    header: String = stringResource(R.string.default_message_error),
    body: String? = null,
    buttonText: String = stringResource(R.string.aceptar),
    @DrawableRes buttonIcon: Int = -1,
    onClick: () -> Unit
) {
    // The caller's modifier is chained after fillMaxWidth and background, so the default 24dp
    // padding falls inside the colored area. Passing any other modifier replaces that padding
    // rather than adding to it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LightBg1)
            .then(modifier)
    ) {
        Image(
            painter = icon,
            contentDescription = StringVault.decryptSafe("115191"),
            modifier = Modifier.width(35.dp)
        )
        TitleText(
            Modifier.fillMaxWidth(),
            style = TextStyles.bold_24_L.copy(
                color = MaterialTheme.colors.tpPrimary
            ),
            maxLines = 2,
            minLines = 1,
            text = header
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The body is passed on even when null, which is its default. The spacers around it are
        // laid out either way.
        TitleText(
            Modifier.fillMaxWidth(),
            style = TextStyles.medium_16_L.copy(
                color = MaterialTheme.colors.tpPrimary
            ),
            maxLines = 3,
            minLines = 1,
            text = body
        )
        Spacer(modifier = Modifier.height(16.dp))
        // align(Alignment.End) comes from the Column scope. widthIn sets a 150dp minimum so a
        // short label still gets a wide button. buttonIcon is forwarded unchanged, including its
        // -1 default.
        ActionButton(
            modifier = Modifier
                .align(Alignment.End)
                .widthIn(min = 150.dp)
                .padding(top = 16.dp),
            text = buttonText,
            icon = buttonIcon,
            style = ButtonStyle.BUTTON,
            onClick = onClick
        )
    }
}
