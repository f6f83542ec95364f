/*
 * Builds two modal dialogs that sit at the bottom of their window: a confirmation with two actions
 * and a notice with a single acknowledgement. Each public dialog function opens a Compose Dialog,
 * fills it with a full-size Column that pushes its content down, and hands the card to a body
 * function: confirmationDialog uses dialogBody and singleButtonDialog uses singleButtonBody. Each
 * body stacks an optional icon chosen by AlertType, a header, a body text and the action controls
 * inside a rounded surface. No visibility state is kept here, so the caller shows a dialog by
 * composing it and hides it by no longer composing it, because no callback closes it.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.strings.StringVault
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.synorio.display.AlertType
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.roundedSurface16
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles

/**
 * Design-time preview only. It is private, so app code cannot reach it, and every callback is a
 * no-op, so taps in the preview do nothing.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun dialogPreview() {
    // Uses AlertType.warning so the preview takes the icon branch, and all four texts are
    // StringVault lookups by key.
    confirmationDialog(
        textHeader = StringVault.decryptSafe("124989"),
        onAccept = {},
        textBody = StringVault.decryptSafe("124990"),
        icon = AlertType.warning,
        onDismissed = {},
        oneButtonTxt = StringVault.decryptSafe("124991"),
        twoButtonTxt = StringVault.decryptSafe("124992"),
        onCancel = {}
    )
}

/**
 * A dismissible dialog with two actions. onAccept is bound to the filled button labelled
 * oneButtonTxt, and onCancel to the clickable text labelled twoButtonTxt. A back press or a tap
 * outside calls onDismissed, not onCancel, so a caller that wants the same handling for both must
 * pass the same lambda twice.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun confirmationDialog(
    textHeader: String,
    onAccept: () -> Unit,
    textBody: String,
    icon: AlertType,
    onDismissed: () -> Unit,
    oneButtonTxt: String,
    twoButtonTxt: String,
    onCancel: () -> Unit
) {
    mutableStateOf(false)
    // Back press and outside taps both dismiss here, while singleButtonDialog turns both off.
    Dialog(
        onDismissRequest = onDismissed,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        // fillMaxSize with Arrangement.Bottom drops the card to the bottom of the dialog window,
        // and the bottom padding keeps it 16dp above the lower edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            // onAccept is wrapped in a new lambda and onCancel is passed through unchanged. In
            // both cases the caller's function runs once per click.
            dialogBody(
                icon = icon,
                textHeader = textHeader,
                textBody = textBody,
                onAccept = { onAccept() },
                oneButtonTxt = oneButtonTxt,
                twoButtonTxt = twoButtonTxt,
                onCancel = onCancel
            )
        }
    }
}

/**
 * Draws the confirmation card. From top to bottom it shows the icon, a 16dp gap, the header, an
 * 8dp gap, the body, a 16dp gap, and then a centred column with the accept button above the cancel
 * text.
 */
@Composable
fun dialogBody(
    icon: AlertType,
    textHeader: String,
    textBody: String,
    onAccept: () -> Unit,
    oneButtonTxt: String,
    twoButtonTxt: String,
    onCancel: () -> Unit,
) {
    // The 8dp side padding here adds to the 16dp inner Column padding, so content starts 24dp in
    // from each side of this Box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, end = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        //box for background
        roundedSurface16(
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = AppColors.restrictedModalReturnBtn
        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // Only warning and success draw an icon, each 24dp with its own drawable and tint.
                // Any other AlertType draws nothing, but the 16dp Spacer below still applies, so
                // the header starts 16dp below the card's top padding with no icon above it.
                when (icon) {
                    AlertType.warning -> {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_alert),
                            contentDescription = StringVault.decryptSafe("124929"),
                            tint = AppColors.highLight04,
                            modifier = Modifier.size(24.dp)
                        )
                    }

                    AlertType.success -> {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_success),
                            contentDescription = StringVault.decryptSafe("124928"),
                            tint = AppColors.statusChecked,
                            modifier = Modifier.size(24.dp)
                        )
                    }

                    else -> {

                    }
                }

                Spacer(modifier = Modifier.height(16.dp))
                // The header is capped at 2 lines and the body at 4, and both pass
                // TextOverflow.Clip. The 16dp end padding keeps the text clear of the card's right
                // edge by 32dp in total, counting the Column padding.
                titleText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 16.dp),
                    appFont = AppTextStyles.bold_20_L,
                    text = textHeader,
                    maxLines = 2,
                    overflow = TextOverflow.Clip
                )
                Spacer(modifier = Modifier.height(8.dp))
                titleText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 16.dp),
                    appFont = AppTextStyles.medium_16_L,
                    text = textBody,
                    maxLines = 4,
                    overflow = TextOverflow.Clip
                )
                Spacer(modifier = Modifier.height(16.dp))

                // CenterHorizontally centres both actions. singleButtonBody uses Alignment.End
                // instead.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Only the background colours are overridden. The label sets its own colour
                    // through the darkPrimary copy of the text style.
                    Button(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp),
                        shape = RoundedCornerShape(32.dp),
                        enabled = true,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = AppColors.highLight01,
                            disabledBackgroundColor = AppColors.highLight01.copy(
                                alpha = 0.5f
                            )
                        ),
                        onClick = { onAccept() }
                    ) {
                        titleText(
                            modifier = Modifier.padding(4.dp),
                            appFont = AppTextStyles.semiBold_14_C.copy(color = AppColors.darkPrimary),
                            text = oneButtonTxt,
                            maxLines = 1,
                            overflow = TextOverflow.Clip
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // The cancel action is plain clickable text, not a Button, so it has no
                    // background. padding comes before clickable in the chain, so the 4dp ring
                    // sits outside the touch area.
                    titleText(
                        modifier = Modifier
                            .padding(4.dp)
                            .clickable { onCancel() },
                        appFont = AppTextStyles.semiBold_14_C.copy(color = AppColors.btnBannerBuy),
                        text = twoButtonTxt,
                        maxLines = 1,
                        overflow = TextOverflow.Clip
                    )
                    // This trailing 16dp adds to the Column's 16dp bottom padding, leaving 32dp
                    // under the cancel text.
                    Spacer(modifier = Modifier.height(16.dp))
                }

            }
        }
    }
}

/**
 * A notice that only its button can close, because back press and outside taps are both off.
 * onDismissRequest is still set to onAccept, so any dismiss request the window raises goes to the
 * same handler as the button.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun singleButtonDialog(
    textHeader: String,
    onAccept: () -> Unit,
    textBody: String,
    icon: AlertType
) {
    Dialog(
        onDismissRequest = onAccept,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // Same bottom placement as in confirmationDialog: full size, content pushed down, 16dp
        // above the lower edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            singleButtonBody(
                icon = icon,
                textHeader = textHeader,
                textBody = textBody,
                onAccept = onAccept,
            )
        }
    }
}

/**
 * The same card as dialogBody, but with a single accept button aligned to the end and no cancel
 * action.
 */
@Composable
fun singleButtonBody(
    icon: AlertType,
    textHeader: String,
    textBody: String,
    onAccept: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, end = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        //box for background
        roundedSurface16(
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = AppColors.restrictedModalReturnBtn
        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Same icon rule as dialogBody, with its own content-description keys. Other
                // AlertType values show no icon but keep the 16dp gap.
                when (icon) {
                    AlertType.warning -> {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_alert),
                            contentDescription = StringVault.decryptSafe("125118"),
                            tint = AppColors.highLight04,
                            modifier = Modifier.size(24.dp)
                        )
                    }

                    AlertType.success -> {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_success),
                            contentDescription = StringVault.decryptSafe("125117"),
                            tint = AppColors.statusChecked,
                            modifier = Modifier.size(24.dp)
                        )
                    }

                    else -> {

                    }
                }

                Spacer(modifier = Modifier.height(16.dp))
                titleText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 16.dp),
                    appFont = AppTextStyles.bold_20_L,
                    text = textHeader,
                    maxLines = 2,
                    overflow = TextOverflow.Clip
                )
                Spacer(modifier = Modifier.height(8.dp))
                titleText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 16.dp),
                    appFont = AppTextStyles.medium_16_L,
                    text = textBody,
                    maxLines = 4,
                    overflow = TextOverflow.Clip
                )
                Spacer(modifier = Modifier.height(16.dp))

                // Alignment.End pushes the lone button to the right, inset by its own 16dp end
                // padding plus the 16dp Column padding.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    Button(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp),
                        shape = RoundedCornerShape(32.dp),
                        enabled = true,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = AppColors.highLight01,
                            disabledBackgroundColor = AppColors.highLight01.copy(
                                alpha = 0.5f
                            )
                        ),
                        onClick = { onAccept() }
                    ) {
                        // Only appFont and text are passed, so maxLines, overflow and modifier
                        // take whatever titleText uses by default. The style is the _L variant of
                        // semiBold_14, where dialogBody uses _C.
                        titleText(
                            appFont = AppTextStyles.semiBold_14_L.copy(color = AppColors.darkPrimary),
                            text = "Ok"
                        )
                    }
                    // Trailing gap that, with the Column's 16dp bottom padding, leaves 32dp under
                    // the button.
                    Spacer(modifier = Modifier.height(16.dp))
                }

            }
        }
    }
}
