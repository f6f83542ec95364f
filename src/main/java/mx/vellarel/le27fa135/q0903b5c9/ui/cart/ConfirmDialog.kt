/*
 * Shows a modal confirmation message made of an optional status icon, a title, a body text and an
 * optional accept button. showConfirmDialog hosts renderDialogContent inside a Compose Dialog, so
 * a back press or an outside tap goes to onDismissed, while a button tap goes to onAccept. Neither
 * callback hides the dialog here; it stays up for as long as the caller keeps composing
 * showConfirmDialog. The content stacks its parts top to bottom in a padded, rounded surface and
 * picks the icon from the AlertType.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.strings.StringVault
import mx.talrolor.ui.typography.Bold_20_L
import mx.talrolor.store.mobile.ui.typography.DarkPrimary
import mx.talrolor.store.mobile.ui.typography.HighLight01
import mx.talrolor.store.mobile.ui.typography.HighLight04
import mx.talrolor.ui.typography.Medium_16_L
import mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn
import mx.talrolor.ui.typography.SemiBold_14_C
import mx.talrolor.store.mobile.ui.typography.statusChecked
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.synorio.display.AlertType
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.roundedSurface16
import com.TotalPlay.totalplay.R.drawable as DrawableIds

@SuppressLint("UnrememberedMutableState", "SuspiciousIndentation")
@Composable
fun showConfirmDialog(
    textHeader: String,
    onAccept: () -> Unit,
    textBody: String,
    icon: AlertType,
    textBtn:String = StringVault.lookup("125069"),
    hasButton: Boolean = true,
    onDismissed: () -> Unit
) {
    val openDialog = mutableStateOf(false)

    // Back press and outside taps both route to onDismissed, but pressing the button does not. A
    // caller that also wants the dialog to close on accept must stop composing it from inside
    // onAccept.
    Dialog(
        onDismissRequest = onDismissed,
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
    ) {
        // The trailing lambda only forwards to onAccept, so the button tap reaches the caller
        // unchanged and nothing else happens on accept.
        renderDialogContent(
            icon = icon,
            textHeader = textHeader,
            textBody = textBody,
            textBtn = textBtn,
            hasButton = hasButton){
            onAccept()
        }
    }
}

@Composable
fun renderDialogContent(
    icon: AlertType,
    textHeader: String,
    textBody: String,
    textBtn: String,
    hasButton: Boolean = true,
    onAccept: () -> Unit
) {
    // The 16 dp start and end padding keeps the full-width surface off the left and right edges of
    // the dialog window.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        roundedSurface16(
            modifier = Modifier.fillMaxWidth(),
            bkgColor = restrictedModalReturnBtn
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only warning and success get an icon, each drawn at 24 dp with its own tint. Any
                // other AlertType draws nothing, yet the 16 dp spacer below is still laid out,
                // which leaves a gap above the title.
                when(icon){
                    AlertType.warning->{
                        Icon(
                            painter = painterResource(DrawableIds.ic_alert),
                            contentDescription = StringVault.lookup("125028"),
                            modifier = Modifier.size(24.dp),
                            tint = HighLight04
                        )
                    }
                    AlertType.success -> {
                        Icon(
                            painter = painterResource(DrawableIds.ic_success),
                            contentDescription = StringVault.lookup("125027"),
                            modifier = Modifier.size(24.dp),
                            tint = statusChecked
                        )
                    }
                    else -> {}
                }

                Spacer(modifier = Modifier.height(16.dp))

                // The header gets at most two lines and the body below it at most four. The 16 dp
                // end padding keeps both texts clear of the surface's right edge.
                titleText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 16.dp),
                    style = Bold_20_L,
                    maxLines = 2,
                    minLines = 1,
                    text = textHeader
                )

                Spacer(modifier = Modifier.height(8.dp))

                titleText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 16.dp),
                    style = Medium_16_L,
                    maxLines = 4,
                    minLines = 1,
                    text = textBody
                )

                Spacer(modifier = Modifier.height(16.dp))

                // This inner column aligns its children to End, which places the 132 dp button
                // against the right edge of the card.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    // With hasButton false this column stays empty, so the only way to leave the
                    // dialog is through onDismissed.
                    if (hasButton) {
                        // The button keeps a fixed 132 dp width whatever the label length, with a
                        // 32 dp corner radius and a HighLight01 background.
                        Button(
                            onClick = { onAccept() },
                            modifier = Modifier.width(132.dp),
                            enabled = true,
                            shape = RoundedCornerShape(32.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = HighLight01,
                                disabledBackgroundColor = HighLight01.copy(alpha = 0.5f)
                            )
                        ) {
                            // The label is limited to one line and uses the SemiBold_14_C style
                            // recolored with DarkPrimary, so it contrasts with the HighLight01
                            // button background.
                            titleText(
                                modifier = Modifier.padding(4.dp),
                                style = SemiBold_14_C.copy(DarkPrimary),
                                maxLines = 1,
                                minLines = 1,
                                text = textBtn
                            )
                        }
                    }
                }
            }
        }
    }
}
