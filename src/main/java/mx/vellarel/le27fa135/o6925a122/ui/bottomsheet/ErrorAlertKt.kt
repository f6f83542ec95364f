package mx.vellarel.le27fa135.o6925a122.ui.bottomsheet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ActionButton
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ButtonStyle
import mx.talrolor.mobile.cardpay.ui.theme.LightBg1
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_18_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText

/**
 * A composable function that displays an error alert with optional customizations.
 *
 * This composable creates a styled error alert section with:
 * - A warning icon
 * - Customizable title text
 * - Helper text explaining the error
 * - A confirmation button
 *
 * @param modifier Optional modifier for layout adjustments. Defaults to padding of 16dp horizontally and 24dp vertically
 * @param icon The icon to display at the top of the alert. Defaults to the standard error alert icon
 * @param header Title text. Defaults to the generic error message
 * @param body Required detailed error message to help users understand the issue
 * @param buttonText The text to display on the confirmation button
 * @param buttonIcon Optional drawable shown on the confirmation button; -1 for none
 * @param onClick Callback function triggered when the confirmation button is clicked
 */

@Composable
fun ErrorAlert(
    modifier: Modifier = Modifier
        .padding(horizontal = 16.dp, vertical = 24.dp),
    icon: Painter = painterResource(R.drawable.ic_vec_alert_error),
    header: String = stringResource(R.string.default_message_error),
    body: String,
    buttonText: String = stringResource(R.string.aceptar),
    @DrawableRes buttonIcon: Int = -1,
    onClick: () -> Unit,
) {
    // The caller's modifier is applied after the background, so the default 16dp/24dp padding sits
    // inside the light fill and stays coloured. Full width is always applied, even when the caller
    // passes its own modifier.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LightBg1)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the width is fixed at 35dp, and the height is left to the painter's own size.
        Image(
            painter = icon,
            contentDescription = StringVault.lookup("119888"),
            modifier = Modifier.width(35.dp)
        )
        Spacer(Modifier.height(16.dp))

        // The header is allowed two lines and the body three. Both are drawn in the theme's
        // tpPrimary colour.
        TitleText(
            modifier = Modifier.fillMaxWidth(),
            text = header,
            textStyle = SemiBold_18_L.copy(color = MaterialTheme.colors.tpPrimary),
            maxLines = 2,
            minLines = 1
        )
        Spacer(Modifier.height(16.dp))

        TitleText(
            modifier = Modifier.fillMaxWidth(),
            text = body,
            textStyle = Medium_14_L.copy(color = MaterialTheme.colors.tpPrimary),
            maxLines = 3,
            minLines = 1
        )
        Spacer(Modifier.height(16.dp))
        // The 16dp spacer above plus this 16dp top padding leave a 32dp gap between the body and
        // the button. buttonIcon is passed through unchanged, so the default -1 reaches
        // ActionButton as the "no icon" value.
        ActionButton(
            modifier = Modifier
                .align(Alignment.End)
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = buttonText,
            style = ButtonStyle.BUTTON,
            icon = buttonIcon,
            onClick = onClick
        )
    }
}

/**
 * The alert under the parameter names the family-share dialogs pass.
 */
@Composable
fun ErrorAlert(title: String, message: String, cta1: String, operationOk: () -> Unit) =
    ErrorAlert(header = title, body = message, buttonText = cta1, onClick = operationOk)
