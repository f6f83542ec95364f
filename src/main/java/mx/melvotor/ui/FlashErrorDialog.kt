/*
 * Shows the content of an error dialog for a Flash failure: a rounded surface holding a column
 * with a title, a body message and a full-width button. The composable keeps no state of its own.
 * Its only input is onLaterClick, which is called when the button is tapped, so closing the dialog
 * is up to the caller.
 */
package mx.melvotor.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.TotalPlay.totalplay.R

import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.talrolor.store.mobile.ui.typography.lightActive
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_12_L
import mx.talrolor.mobile.cardpay.ui.theme.NightActive
import mx.talrolor.mobile.cardpay.ui.theme.NightNormal
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_16_L
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.quanenix.app.common.ui.listitem.largeRoundedSurface

/**
 * Modal shown when there was a Flash error.
 * Displays a large rounded surface with title, body and a primary button.
 */
@Composable
fun showFlashErrorDialog(onLaterClick: () -> Unit) {

    // The column's own 16dp padding is added on top of whatever inset this 8dp contentPadding
    // gives inside the surface.
    largeRoundedSurface(
        contentPadding = 8.dp
    ) {
        // Top and Start placement stacks the title, body and button from the top-left in the order
        // they are called.
        Column(
            Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The title can wrap to two lines at most; minLines = 1 lets it shrink to a single
            // line for short translations.
            TitleText(
                textStyle = SemiBold_16_L.copy(
                    color = NightNormal
                ),
                maxLines = 2,
                minLines = 1,
                text = stringResource(id = R.string.seguimiento__flash_error_dialog_title)
            )

            // The 12dp vertical padding here adds to the button's own 12dp top padding. That puts
            // 24dp between the body text and the button, and 12dp between the title and the body.
            TitleText(
                textStyle = Medium_12_L.copy(
                    color = lightActive
                ),
                maxLines = 3,
                minLines = 1,
                modifier = Modifier.padding(vertical = 12.dp),
                text = stringResource(id = R.string.seguimiento__flash_error_dialog_body)
            )

            // Primary button
            Button(
                onClick = onLaterClick,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 12.dp),
                enabled = true,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = HighLight01,
                    disabledBackgroundColor = MaterialTheme.colors.bg3
                ),
                shape = RoundedCornerShape(32.dp),
                content = {
                    TitleText(
                        text = "Continuar",
                        modifier = Modifier.padding(8.dp),
                        textStyle = Medium_12_L.copy(
                            color = NightActive
                        )
                    )
                }
            )
        }
    }
}
