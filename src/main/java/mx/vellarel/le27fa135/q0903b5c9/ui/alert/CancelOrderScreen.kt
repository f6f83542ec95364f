/*
 * Builds a Compose order-cancellation screen: a list with a back row, five selectable cancellation
 * reasons and a specification row, plus dialogs layered on top. Choice, free text and dialog
 * visibility live in remembered local states that the rows receive and change. Requesting
 * cancellation runs through a confirmation dialog. The caller's loading and success flags then
 * decide whether a waiting dialog or a final dialog is shown.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.synorio.display.AlertType
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.ui.typography.Medium_16_L
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.AlertDialog
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.EmailField
import mx.rensatix.market.app.R
import mx.rensatix.market.app.ui.alert.CancelOptionItemContent

/**
 * Passes no-op callbacks and false flags, so the preview shows only the list and no dialogs.
 */
@Preview(
    showBackground = true,
    showSystemUi = true,
)
@Composable
private fun previewContent() {
    cancelOrderContent(
        {},
        {},
        mutableStateOf(false),
        mutableStateOf(false),
        {},
    )
}

/**
 * Takes the loading and success flags as MutableState owned by the caller, so this screen only
 * reads them and never resets them.
 */
@Composable
fun cancelOrderContent(
    onBackClick: () -> Unit,
    onClickCancel: () -> Unit,
    isCancelledLoading: MutableState<Boolean>,
    isCancelledSuccess: MutableState<Boolean>,
    onRefreshOrder: () -> Unit,
) {
    // Reasons the user can pick from
    val listOption =
        listOf(
            OptionValue(StringVault.getString("126577")),
            OptionValue(StringVault.getString("126578")),
            OptionValue(StringVault.getString("126579")),
            OptionValue(StringVault.getString("126580")),
            OptionValue(StringVault.getString("126581")),
        )

    Box(modifier = Modifier.fillMaxSize().background(colorBackground))
    // Starts at -1, outside the 0..4 range of the five reason indices, so no reason counts as
    // chosen until a row sets it.
    val selectionOption = remember { mutableStateOf(-1) }

    // Holds the free-text reason and is passed to the specification row; it starts with the text
    // from key 126582 rather than an empty string.
    val specification = remember { mutableStateOf(StringVault.getString("126582")) }
    val selected = remember { mutableStateOf(false) }

    val interactionSource =
        remember {
            MutableInteractionSource()
        }

    // Set to true elsewhere (not in this function) to open the confirmation dialog; the dialog's
    // two buttons set it back to false.
    val messageShow = remember { mutableStateOf(false) }

    LazyColumn {
        items(1) {
            BackItemContent(onBackClick)
        }
        // Emits one item per reason; the CancelOptionItemContent result is invoked with the item
        // scope and the index, so each row gets its position 0..4.
        items(listOption.size) { index ->
            CancelOptionItemContent(listOption, selectionOption, selected)(this, index)
        }
        // Items(1) yields a single item, so the index here is always 0.
        items(1) { index ->
            with(SpecificationItemContent(selected, specification, interactionSource, onBackClick, selectionOption, messageShow)) { invoke(index) }
        }
    }

    // Asks the user to confirm the cancellation
    if (messageShow.value) {
        // Accepting calls onClickCancel before hiding the dialog. onDismissed does nothing, so
        // only the two buttons close it.
        AlertDialog(
            textHeader = StringVault.getString("126583"),
            onAccept = {
                onClickCancel()
                messageShow.value = false
            },
            textBody = "Esta acción no se puede deshacer.",
            icon = AlertType.warning,
            onDismissed = { },
            oneButtonTxt = "Sí, cancelar",
            twoButtonTxt = "Regresar",
            onCancel = {
                messageShow.value = false
            },
            visibleButtonClose = true,
        )
    }

    // Stays visible for as long as the caller keeps the loading flag true.
    if (isCancelledLoading.value) {
        emptyDialogPreview()
    }

    if (isCancelledSuccess.value) {
        // Keyed on onRefreshOrder, so both handlers keep the same lambda across recompositions
        // until the callback changes. Neither handler clears isCancelledSuccess, so the caller
        // must do that to hide the dialog.
        val onAccept = remember(onRefreshOrder) { { onRefreshOrder() } }
        val onCancel = remember(onRefreshOrder) { { onRefreshOrder() } }

        AlertDialog(
            textHeader = StringVault.getString("126584"),
            onAccept = onAccept,
            textBody = "Tu producto fue cancelado, no se hizo ningún cobro a tu tarjeta.",
            icon = AlertType.success,
            onDismissed = { },
            oneButtonTxt = "Entendido",
            twoButtonTxt = "",
            onCancel = onCancel,
            visibleButtonClose = false,
        )
    }
}

/**
 * Shows a titled text field bound to the given state. The field receives that state directly, so
 * its text is shared with whoever owns the state.
 */
@Composable
fun reasonForCancellation(especification: MutableState<String>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        titleText(
            modifier = Modifier.padding(start = 16.dp),
            textStyle = Medium_16_L.copy(color = NigthNormal),
            text = stringResource(id = R.string.reason_for_cancellation),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            EmailField(especification, StringVault.getString("126588"), true)
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Draws one reason row whose whole area is the tap target. The tap reports the reason text and
 * index.value to onClick, and the radio is drawn selected only when selectedIndex equals index.
 */
@Composable
fun cancelOptionItem(
    cancelationOption: OptionValue,
    index: MutableState<Int>,
    onClick: (String, Int) -> Unit,
    selectedIndex: MutableState<Int>,
) {
    val source = remember { MutableInteractionSource() }

    Column(
        modifier =
            Modifier
                .padding(start = 16.dp, end = 16.dp)
                .clickable(
                    interactionSource = source,
                    indication = null,
                    onClick = { onClick(cancelationOption.option, index.value) },
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A Row gives each child the width still left. On a 360dp row the title takes 324dp
            // (0.9), and the next Row's fillMaxWidth(1f) fills the remaining 36dp.
            Row(modifier = Modifier.fillMaxWidth(0.9f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                titleText(
                    textStyle = Medium_16_L.copy(color = NigthNormal),
                    text = cancelationOption.option,
                )
            }
            Row(modifier = Modifier.fillMaxWidth(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // onClick is null, so the radio takes no taps of its own, and presses reach the
                // Column's clickable.
                RadioButton(
                    selected = selectedIndex.value == index.value,
                    onClick = null,
                    modifier = Modifier.size(24.dp),
                    colors = RadioButtonDefaults.colors(btnBannerBuy, btnBannerBuy),
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))
        Divider(color = Color.LightGray, thickness = 1.dp)
    }
}
