/*
 * Shows an alert as a card pinned to the bottom of a modal dialog, with an optional status icon, a
 * header, a body, an optional text-style cancel action and a filled accept button. AlertDialog
 * supplies the dialog window and its dismissal rules, then hands every display value and callback
 * through to AlertContent, which lays out the card. Neither composable holds state: text, icon
 * choice and cancel visibility come only from parameters, and the dialog stays on screen for as
 * long as the caller keeps composing it. DialogPreview renders one sample configuration.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import app.strings.StringVault

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.synorio.display.AlertType
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.roundedSurface16
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.colorLightActive
import mx.talrolor.store.mobile.ui.typography.DarkPrimary
import mx.talrolor.store.mobile.ui.typography.HighLight01
import mx.talrolor.ui.typography.Medium_16_L
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn
import mx.talrolor.ui.typography.SemiBold_14_C
import mx.talrolor.ui.typography.SemiBold_20_L

/**
 * Three separate exits reach the caller: back press or an outside tap calls onDismissed, the
 * cancel text calls onCancel, and the button calls onAccept. None of them hides the dialog by
 * itself, so each handler must change the caller's state so that AlertDialog is no longer
 * composed.
 */
@Composable
fun AlertDialog(
    textHeader: String,
    onAccept: () -> Unit,
    textBody: String,
    icon: AlertType,
    onDismissed: () -> Unit,
    oneButtonTxt: String,
    twoButtonTxt: String,
    onCancel: () -> Unit,
    visibleButtonClose: Boolean
) {

    // Both dismissOnBackPress and dismissOnClickOutside are on, so these two gestures reach
    // onDismissRequest and therefore onDismissed, never onCancel.
    Dialog(
        onDismissRequest = onDismissed,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        // fillMaxSize together with Arrangement.Bottom pushes the card to the bottom edge of the
        // dialog area, leaving a 16dp gap beneath it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 16.dp
                ),
            verticalArrangement = Arrangement.Bottom
        ) {
            AlertContent(
                icon = icon,
                textHeader = textHeader,
                textBody = textBody,
                onAccept = { onAccept() },
                oneButtonTxt = oneButtonTxt,
                twoButtonTxt = twoButtonTxt,
                onCancel = onCancel,
                visibleButtonClose = visibleButtonClose
            )
        }
    }


}

/**
 * Draws only the card and can be placed outside AlertDialog; every interaction goes to the passed
 * callbacks.
 */
@Composable
fun AlertContent(
    icon: AlertType,
    textHeader: String,
    textBody: String,
    onAccept: () -> Unit,
    oneButtonTxt: String,
    twoButtonTxt: String,
    onCancel: () -> Unit,
    visibleButtonClose: Boolean
) {


    // The 8dp side inset keeps the rounded card off the screen edges while it otherwise spans the
    // full width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, end = 8.dp)
    ) {
        roundedSurface16(
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = restrictedModalReturnBtn
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top
            ) {

                // Only warning and success draw a 24dp icon. Any other AlertType draws nothing,
                // but the 16dp spacer below is still added, so the header then begins 16dp below
                // the card's top padding.
                when (icon) {
                    AlertType.warning -> {
                        Icon(
                            painter = painterResource(R.drawable.ic_alert),
                            contentDescription = StringVault.getString("124601"),
                            modifier = Modifier.size(24.dp),
                            tint = NigthNormal
                        )
                    }
                    AlertType.success -> {
                        Icon(
                            painter = painterResource(R.drawable.ic_success),
                            contentDescription = StringVault.getString("124600"),
                            modifier = Modifier.size(24.dp),
                            tint = NigthNormal
                        )
                    }
                    else -> {}
                }

                Spacer(Modifier.height(16.dp))

                // The header is passed a limit of 2 lines and the body below a limit of 4. The
                // 16dp end padding keeps both short of the card's right edge.
                titleText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 16.dp),
                    style = SemiBold_20_L,
                    line = 2,
                    minLines = 1,
                    textLabel = textHeader
                )

                Spacer(Modifier.height(8.dp))



                titleText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 16.dp),
                    style = Medium_16_L.copy(
                        color = colorLightActive
                    ),
                    line = 4,
                    minLines = 1,
                    textLabel = textBody
                )

                Spacer(Modifier.height(16.dp))

                // Row measures its children in order, each against the width still free. The first
                // slot takes 40% of the row and the second fills what remains. For a 300dp row the
                // cancel slot gets 120dp and the button slot 180dp, with the button centred in it.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Row(
                        modifier = Modifier.fillMaxWidth(0.4f),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                    ) {

                        // When visibleButtonClose is false this slot stays empty but keeps its 40%
                        // width, so the accept button does not move toward the centre of the whole
                        // row.
                        if(visibleButtonClose)
                            titleText(
                                modifier = Modifier
                                    .padding(4.dp)
                                    .clickable { onCancel() },
                                style = SemiBold_14_C.copy(
                                    color = btnBannerBuy
                                ),
                                line = 1,
                                minLines = 1,
                                textLabel = twoButtonTxt
                            )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(1f),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // enabled is fixed to true, so every tap calls onAccept. HighLight01 is
                        // passed positionally as the background colour.
                        Button(
                            onClick = {
                                onAccept()
                            },
                            enabled = true,
                            shape = RoundedCornerShape(32.dp),
                            colors = ButtonDefaults.buttonColors(
                                HighLight01,
                                disabledBackgroundColor = HighLight01.copy(alpha = 0.5f)
                            )
                        ) {
                            titleText(
                                modifier = Modifier
                                    .padding(4.dp),
                                style = SemiBold_14_C.copy(
                                    color = DarkPrimary
                                ),
                                line = 1,
                                minLines = 1,
                                textLabel = oneButtonTxt
                            )
                        }
                    }

                }
            }
        }



    }
}

/**
 * Shows the success icon with the cancel text hidden. All callbacks are empty, so taps in the
 * preview have no effect.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun DialogPreview() {
    AlertDialog(
        textHeader = StringVault.getString("124657"),
        onAccept = {},
        textBody = StringVault.getString("124658"),
        icon = AlertType.success,
        onDismissed = {},
        oneButtonTxt = StringVault.getString("124659"),
        twoButtonTxt = StringVault.getString("124660"),
        onCancel = {},
        visibleButtonClose = false
    )
}
