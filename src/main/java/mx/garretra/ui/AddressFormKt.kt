/*
 * Draws a full-screen Compose form that shows a fixed address, lets the user fill in the interior
 * number and the two cross streets, tick a billing-address checkbox and confirm. All values are
 * hoisted: the caller passes State and MutableState holders plus callbacks, and the form reads
 * them on every recomposition. The interior-number and street fields write cleaned text straight
 * into their MutableState holders. The checkbox, back icon and confirm button only report through
 * callbacks, so the caller must update isChecked itself and act on onChangeAddress. The confirm
 * button stays disabled until both street holders are non-empty, and a loading dialog driven by
 * showLoadingDialog draws over everything.
 */
package mx.garretra.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import app.strings.StringDecoder

import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_20_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.quanenix.app.common.ui.listitem.smallRoundedSurface
import mx.vellarel.le27fa135.o6925a122.ui.listitem.LoadingDialog

import com.TotalPlay.totalplay.R

/**
 * The only thing remembered here is the scroll position, so every value shown comes from the
 * parameters and lasts only as long as the caller keeps those holders. Reading .value in the body
 * subscribes this composable to each holder, so a write from a field or from the caller triggers
 * recomposition.
 */
@Composable
fun AddressForm(
    showLoadingDialog: MutableState<Boolean>,
    onBackClick: () -> Unit,
    onPickContactClickUnit: () -> Unit,
    onRemoveContact: () -> Unit,
    onChangeAddress: () -> Unit,
    addressState: State<String>,
    billingAddress: State<String>,
    exteriorNumber: State<String>,
    interiorNumber: MutableState<String>,
    street1: MutableState<String>,
    street2: MutableState<String>,
    contactName: State<String>,
    contactNumber: State<String>,
    isChecked: State<Boolean>,
    onCheckedChanged: (Boolean) -> Unit,
    onTextChanged: (String) -> Unit,
    billingAddressExteriorNumber: MutableState<String>,
    billingAddressInteriorNumber: MutableState<String>,
) {
    // The outer Box stacks three layers in order: the form, the bottom-aligned confirm bar, then
    // the loading dialog. Later children draw on top, so the button floats over the form and the
    // dialog over both.
    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.bg2)) {
        // The back row sits outside the scrolling Column, so it stays fixed while the fields below
        // scroll.
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // padding comes before clickable in the chain, so the click area is the icon
                // inside the 16dp margin, not the margin itself.
                Icon(
                    painter = painterResource(R.drawable.icn_back),
                    contentDescription = "",
                    modifier = Modifier.padding(16.dp).clickable {
                        // Navigation is left entirely to the caller; none of the holders is
                        // cleared here.
                        onBackClick()
                    },
                    tint = MaterialTheme.colors.tpPrimary
                )
            }
            // rememberScrollState keeps the offset across recompositions, so each keystroke that
            // rewrites a holder does not jump the list back to the top.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
            ) {
                TitleText(
                    Modifier
                        .padding(
                            start = 24.dp,
                            end = 24.dp,
                            bottom = 12.dp
                        )
                        .fillMaxWidth(),
                    style = Bold_20_C.copy(color = MaterialTheme.colors.tpPrimary),
                    maxLines = 3,
                    minLines = 1,
                    text = stringResource(R.string.address__complete_info)
                )
                // Together with the divider after the row, this frames the tinted address summary
                // above and below.
                Divider(color = Color(0xFF9EDA95), thickness = 1.dp)
                // Color takes ARGB, so the 0x1A alpha gives 26/255, about a 10% green tint behind
                // the address.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .background(Color(0x1A78E343))
                        .padding(start = 24.dp, top = 18.dp, end = 24.dp, bottom = 18.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) gives the text column all width the check image does not use, so
                    // a long address wraps up to three lines instead of pushing the image off
                    // screen.
                    Column(modifier = Modifier.weight(1f)) {
                        TitleText(
                            Modifier.padding(bottom = 5.dp).fillMaxWidth(),
                            style = Medium_14_L.copy(color = MaterialTheme.colors.tpSecondary),
                            maxLines = 1,
                            minLines = 1,
                            text = stringResource(R.string.address__address)
                        )
                        // addressState is only read, so the main address cannot be edited on this
                        // screen.
                        TitleText(
                            Modifier.fillMaxWidth(),
                            style = Medium_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                            maxLines = 3,
                            minLines = 1,
                            title = addressState.value
                        )
                    }
                    // align(CenterVertically) overrides the Row's Top alignment for this image
                    // alone. Because size(24.dp) comes before padding(start = 8.dp), the 8dp is
                    // taken from inside the 24dp box, leaving a 16dp-wide drawing area.
                    Image(
                        painter = painterResource(R.drawable.ic_onboarding_ready_check),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .size(24.dp)
                            .padding(start = 8.dp)
                    )
                }
                Divider(color = Color(0xFF9EDA95), thickness = 1.dp)
                Row(modifier = Modifier.fillMaxWidth()) {
                    // The field is display-only: enabled = false and an empty onValueChange mean
                    // its text changes only when the caller updates exteriorNumber.
                    TextField(
                        value = exteriorNumber.value,
                        modifier = Modifier
                            .padding(start = 24.dp, top = 18.dp, end = 12.dp, bottom = 18.dp)
                            .weight(1f),
                        label = { Text("Númro Exterior") },
                        onValueChange = {},
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                        textStyle = Medium_16_L,
                        enabled = false,
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.Transparent,
                            cursorColor = MaterialTheme.colors.tpSecondary,
                            focusedIndicatorColor = MaterialTheme.colors.tpSecondary,
                        ),
                    )
                    // Both fields use weight(1f) and split the row equally. Their inner 12dp
                    // paddings add up to a 24dp gap matching the outer margins.
                    TextField(
                        value = interiorNumber.value,
                        modifier = Modifier
                            .padding(start = 12.dp, top = 18.dp, end = 24.dp, bottom = 18.dp)
                            .weight(1f),
                        label = { Text("Númro Interior") },
                        onValueChange = {
                            if (interiorNumber.value.length < 8 || it.length < 8) {
                                // The guard above checks the raw input, not the cleaned result,
                                // and passes when either the old or the new text is under 8 chars.
                                // From 7 chars any edit passes, even a 20-char paste. From 8 chars
                                // a ninth typed char is dropped, while deleting down to 7 is
                                // accepted. Accepted text goes through a Regex replace whose
                                // pattern and replacement come from StringDecoder, and only that
                                // result is stored.
                                interiorNumber.value = Regex(StringDecoder.decode("119278"))
                                    .replace(it, StringDecoder.decode("119279"))
                            }
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                        textStyle = Medium_16_L,
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.Transparent,
                            cursorColor = MaterialTheme.colors.tpSecondary,
                            focusedIndicatorColor = MaterialTheme.colors.tpSecondary,
                        ),
                    )
                }

                // Heading for the pair of cross-street fields that follows.
                TitleText(
                    Modifier
                        .padding(start = 24.dp, top = 18.dp, end = 24.dp)
                        .fillMaxWidth(),
                    style = Medium_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                    maxLines = 1,
                    minLines = 1,
                    text = stringResource(R.string.address__between_streets)
                )

                Row(modifier = Modifier.fillMaxWidth()) {
                    // Same hoisted pattern as the interior number, but the guard limit is 15. With
                    // 14 chars stored, a 30-char paste passes. With 15 stored, a 16th typed char
                    // is dropped, and a deletion to 14 is kept.
                    TextField(
                        value = street1.value,
                        modifier = Modifier
                            .padding(start = 24.dp, top = 18.dp, end = 12.dp, bottom = 18.dp)
                            .weight(1f),
                        label = { Text("Entre la calle") },
                        onValueChange = {
                            if (street1.value.length < 15 || it.length < 15) {
                                // The replaced text, not the raw input, lands in street1. If the
                                // replacement strips every char, the holder becomes empty and the
                                // confirm button stays disabled.
                                street1.value = Regex(StringDecoder.decode("119289"))
                                    .replace(it, StringDecoder.decode("119290"))
                            }
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                        textStyle = Medium_16_L,
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.Transparent,
                            cursorColor = MaterialTheme.colors.tpSecondary,
                            focusedIndicatorColor = MaterialTheme.colors.tpSecondary,
                        ),
                    )
                    // Mirrors the street1 field and uses the same 15-char guard on street2.
                    TextField(
                        value = street2.value,
                        modifier = Modifier
                            .padding(start = 12.dp, top = 18.dp, end = 24.dp, bottom = 18.dp)
                            .weight(1f),
                        label = { Text("y la calle") },
                        onValueChange = {
                            if (street2.value.length < 15 || it.length < 15) {
                                // The pattern and replacement are fetched by their own
                                // StringDecoder ids, so this cleanup is configured separately from
                                // the street1 one.
                                street2.value = Regex(StringDecoder.decode("119315"))
                                    .replace(it, StringDecoder.decode("119316"))
                            }
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                        textStyle = Medium_16_L,
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.Transparent,
                            cursorColor = MaterialTheme.colors.tpSecondary,
                            focusedIndicatorColor = MaterialTheme.colors.tpSecondary,
                        ),
                    )
                }

                // Heading for the billing-address choice below.
                TitleText(
                    Modifier
                        .padding(start = 24.dp, top = 18.dp, end = 24.dp)
                        .fillMaxWidth(),
                    style = Bold_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                    maxLines = 1,
                    minLines = 1,
                    text = stringResource(R.string.address__billing_address)
                )

                // Bordered container with a bg2 fill and a 1dp bg3 border holding the checkbox
                // row.
                smallRoundedSurface(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                    backgroundColor = MaterialTheme.colors.bg2,
                    border = BorderStroke(1.dp, color = MaterialTheme.colors.bg3)
                ) {
                    Column {
                        Row(
                            modifier = Modifier.padding(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The checkbox is controlled: checked comes from isChecked and a tap
                            // only calls onCheckedChanged. It does not flip unless the caller
                            // writes a new value into the holder behind isChecked.
                            Checkbox(
                                checked = isChecked.value,
                                onCheckedChange = onCheckedChanged,
                                colors = CheckboxDefaults.colors(checkedColor = HighLight01)
                            )
                            // fillMaxWidth here takes whatever width the Checkbox leaves in the
                            // Row, and the label may wrap to two lines.
                            TitleText(
                                Modifier
                                    .padding(
                                        start = 12.dp, end = 18.dp
                                    )
                                    .fillMaxWidth(),
                                style = Medium_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                                maxLines = 2,
                                minLines = 1,
                                text = stringResource(R.string.address__same_address)
                            )
                        }
                    }
                }
                if (isChecked.value) {
                }
            }
        }
        // Aligned to the bottom of the outer Box over the form. The gradient runs from fully
        // transparent to 0x99 alpha (about 60%) grey, so scrolled content fades out beneath the
        // button.
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(Color(0x00E0E0E0), Color(0x99E0E0E0))
                    )
                )
        ) {
            // enabled depends only on street1 and street2 being non-empty; the interior number and
            // checkbox are not checked. With street1 "Juárez" and street2 "" the button stays
            // disabled. onChangeAddress takes no arguments, so the caller must read the holders
            // itself.
            Button(
                onClick = {
                    onChangeAddress()
                },
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                shape = RoundedCornerShape(32.dp),
                enabled = street1.value.length > 0 && street2.value.length > 0,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = HighLight01,
                    disabledBackgroundColor = HighLight01.copy(alpha = 0.5f),
                ),
                content = {
                    Text(
                        text = stringResource(R.string.confirm_new_address),
                        style = Bold_16_L
                    )
                }
            )
        }
        // LoadingDialog gets the current Boolean on each recomposition. Reading
        // showLoadingDialog.value here means the caller shows or hides it just by writing true or
        // false.
        LoadingDialog(showLoadingDialog.value)
    }
}
