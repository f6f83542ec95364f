/*
 * Draws a full-screen Compose form for completing an address. It shows a back icon, a read-only
 * summary of the current address, a disabled exterior-number field, editable interior-number and
 * between-streets fields, a billing-address checkbox and a confirm button pinned to the bottom.
 * Values arrive as State objects from the caller. The three editable fields write filtered text
 * straight into their MutableState. The checkbox, back icon and button only report through
 * callbacks. The button is enabled only while both street fields hold text. A loading dialog,
 * driven by showLoadingDialog, is drawn over everything.
 */
package app.address

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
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
import app.theme.AppColors
import app.theme.AppTheme2
import app.ui.SmallestRoundedSurface
import app.ui.ShowDialog
import app.ui.styledText
import com.TotalPlay.totalplay.R

/**
 * Each State is read through .value during composition, so changing any of them recomposes the
 * parts that read it; the caller owns these objects and therefore decides where the field edits
 * end up and when they are reset.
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
    billingAddressInteriorNumber: MutableState<String>
) {
    // The scrolling column and the bottom button box are siblings in this Box, so the button
    // overlays the end of the form instead of taking space below it, and ShowDialog, added last,
    // sits on top of both.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.primaryColor(MaterialTheme.colors))
    ){
        // Keeping the back row outside the scrollable column leaves the back icon fixed at the top
        // while the rest of the form scrolls.
        Column(Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Because padding comes before clickable in the modifier chain, only the icon
                // itself responds to taps; the 16dp margin around it does not.
                Icon(
                    painter = painterResource(id = R.drawable.icn_back),
                    contentDescription = "",
                    tint = AppColors.errorColor(MaterialTheme.colors),
                    modifier = Modifier
                        .padding(16.dp)
                        .clickable { onBackClick() }
                )
            }
            // rememberScrollState keeps the scroll offset across recompositions, so typing in a
            // field does not jump the form back to the top.
            Column(modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
            ) {

                // Here maxLines is named and the next two arguments are positional, which Kotlin
                // accepts only because they sit in their declared positions; the other styledText
                // calls pass the same slots positionally.
                styledText(
                    modifier = Modifier
                        .padding(start = 24.dp, end = 24.dp, bottom = 12.dp)
                        .fillMaxWidth(),
                    style = AppTheme2.bold20Center.copy(color = AppColors.errorColor(MaterialTheme.colors)),
                    maxLines = 3,
                    1,
                    stringResource(id = R.string.address__complete_info)
                )

                // This divider and the one after the summary row frame the tinted address summary.
                Divider(color = Color(0xFF9EDA95), thickness = 1.dp)
                // The background is applied before the padding, so the tint also covers the 18dp
                // and 24dp padded margins of the row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0x1A78E343))
                        .padding(start = 24.dp, top = 18.dp, end = 24.dp, bottom = 18.dp)
                ) {
                    // weight(1f) gives the text column all the width left over after the check
                    // image, so a long address wraps within three lines instead of pushing the
                    // image out of the row.
                    Column( modifier = Modifier.weight(1f)) {
                        styledText(
                            modifier = Modifier
                                .padding(bottom = 5.dp)
                                .fillMaxWidth(),
                            style = AppTheme2.medium14Left.copy(color = AppColors.backgroundColor(MaterialTheme.colors)),
                            1,
                            1,
                            stringResource(id = R.string.address__address)
                        )

                        styledText(
                            modifier = Modifier.fillMaxWidth(),
                            style = AppTheme2.medium16Left.copy(color = AppColors.errorColor(MaterialTheme.colors)),
                            3,
                            1,
                            addressState.value
                        )
                    }
                    // The size is set before the padding, so the 8dp start padding is taken from
                    // inside the 24dp box, and the drawing gets 24 − 8 = 16dp of width.
                    Image(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .size(24.dp)
                            .padding(start = 8.dp),
                        painter = painterResource(id = R.drawable.ic_onboarding_ready_check),
                        contentDescription = ""
                    )
                }
                Divider(color = Color(0xFF9EDA95), thickness = 1.dp)
                Row(modifier = Modifier.fillMaxWidth()) {
                    // The field is disabled and its change listener discards input, so it only
                    // mirrors exteriorNumber, which the caller supplies as a read-only State.
                    TextField(
                        modifier = Modifier
                            .padding(start = 24.dp, top = 18.dp, end = 12.dp, bottom = 18.dp)
                            .weight(1f),
                        value = exteriorNumber.value,
                        onValueChange = NoOpTextListener,
                        textStyle = AppTheme2.medium16Left,
                        label = {
                            Text(
                                text = stringResource(R.string.address__exterior_number)
                            )
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email
                        ),
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.Transparent,
                            cursorColor = AppColors.backgroundColor(MaterialTheme.colors),
                            focusedIndicatorColor = AppColors.backgroundColor(MaterialTheme.colors)
                        ),
                        enabled = false,
                    )
                    TextField(
                        modifier = Modifier
                            .padding(start = 12.dp, top = 18.dp, end = 24.dp, bottom = 18.dp)
                            .weight(1f),
                        value = interiorNumber.value,
                        onValueChange = {
                            if (interiorNumber.value.length < 8 || it.length < 8) {
                                // Characters outside letters, digits, space, the accented vowels
                                // and ñ/Ñ are dropped, and then the text is cut to 8 characters.
                                // For example, pasting "Apt-#45 bis" into "12" passes the guard,
                                // loses "-" and "#" to become "Apt45 bis" (9 characters), and is
                                // stored as "Apt45 bi".
                                interiorNumber.value = it.replace(Regex("[^A-Za-z0-9 ÁÉÍÓÚáéíóúñÑ]"), "").take(8)
                            }
                        },
                        textStyle = AppTheme2.medium16Left,
                        label = {
                            Text(
                                text = stringResource(R.string.address__interior_number)
                            )
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email
                        ),
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.Transparent,
                            cursorColor = AppColors.backgroundColor(MaterialTheme.colors),
                            focusedIndicatorColor = AppColors.backgroundColor(MaterialTheme.colors)
                        ),
                    )
                }
                // This heading introduces the pair of street fields below, whose contents control
                // whether the confirm button is enabled.
                styledText(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 18.dp, end = 24.dp)
                        .fillMaxWidth(),
                    style = AppTheme2.medium16Left.copy(color = AppColors.errorColor(MaterialTheme.colors)),
                    1,
                    1,
                    stringResource(id = R.string.address__between_streets)
                )

                // Both street fields use the same pattern as the interior number, but with a
                // 15-character limit.
                Row(modifier = Modifier.fillMaxWidth()) {
                    TextField(
                        modifier = Modifier
                            .padding(start = 24.dp, top = 18.dp, end = 12.dp, bottom = 18.dp)
                            .weight(1f),
                        value = street1.value,
                        onValueChange = {
                            if (street1.value.length < 15 || it.length < 15) {
                                // Pasting "North St. #12-B corner" into an empty field passes the
                                // guard, loses ".", "#" and "-" to become "North St 12B corner"
                                // (19 characters), and is stored as "North St 12B co". After that,
                                // a 16th typed character is rejected.
                                street1.value = it.replace(Regex("[^A-Za-z0-9 ÁÉÍÓÚáéíóúñÑ]"), "").take(15)
                            }
                        },
                        textStyle = AppTheme2.medium16Left,
                        label = {
                            Text(
                                text = stringResource(R.string.address__street)
                            )
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email
                        ),
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.Transparent,
                            cursorColor = AppColors.backgroundColor(MaterialTheme.colors),
                            focusedIndicatorColor = AppColors.backgroundColor(MaterialTheme.colors)
                        ),
                    )
                    TextField(
                        modifier = Modifier
                            .padding(start = 12.dp, top = 18.dp, end = 24.dp, bottom = 18.dp)
                            .weight(1f),
                        value = street2.value,
                        onValueChange = {
                            if (street2.value.length < 15 || it.length < 15) {
                                // If the input contains only stripped characters (for example
                                // "---"), the filter stores an empty string, and the confirm
                                // button becomes disabled.
                                street2.value = it.replace(Regex("[^A-Za-z0-9 ÁÉÍÓÚáéíóúñÑ]"), "").take(15)
                            }
                        },
                        textStyle = AppTheme2.medium16Left,
                        label = {
                            Text(
                                text = stringResource(R.string.address__street)
                            )
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email
                        ),
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.Transparent,
                            cursorColor = AppColors.backgroundColor(MaterialTheme.colors),
                            focusedIndicatorColor = AppColors.backgroundColor(MaterialTheme.colors)
                        ),
                    )
                }

                styledText(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 18.dp, end = 24.dp)
                        .fillMaxWidth(),
                    style = AppTheme2.bold16Left.copy(color = AppColors.errorColor(MaterialTheme.colors)),
                    1,
                    1,
                    stringResource(id = R.string.address__billing_address)
                )

                // This bordered surface groups the billing-address choice beneath its heading.
                SmallestRoundedSurface(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                    color = AppColors.primaryColor(MaterialTheme.colors),
                    border = BorderStroke(
                        width = 1.dp,
                        color = AppColors.surfaceColor(MaterialTheme.colors)
                    )
                ) {
                    Column(
                    ) {
                        Row(
                            modifier = Modifier.padding(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The checkbox reads isChecked but never writes it; it only forwards
                            // the new value to onCheckedChanged. Its tick therefore changes only
                            // when the caller updates the State behind isChecked.
                            Checkbox(
                                checked = isChecked.value,
                                onCheckedChange = {
                                    onCheckedChanged(it)
                                },
                                enabled = true,
                                colors = CheckboxDefaults.colors(
                                    checkedColor = AppColors.mutedColor,
                                )
                            )
                            styledText(
                                modifier = Modifier
                                    .padding(start = 12.dp, end = 18.dp)
                                    .fillMaxWidth(),
                                style = AppTheme2.medium16Left.copy(color = AppColors.errorColor(MaterialTheme.colors)),
                                2,
                                1,
                                stringResource(id = R.string.address__same_address)
                            )
                        }

                    }
                }
                if (isChecked.value) {
                }

            }
        }
        // The gradient runs from transparent at the top to a translucent grey at the bottom, so
        // content that scrolls under the button fades out instead of being cut off sharply.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(
                    brush = Brush.verticalGradient(listOf(
                        Color(0x00E0E0E0),
                        Color(0x99E0E0E0)
                    ))
                )
        ) {
            // The enabled test reads street1 and street2 on every recomposition, so it follows
            // each accepted keystroke. The button's label comes from the shared lambda held by
            // AddressComposables.instance rather than being built here.
            Button(
                onClick = { onChangeAddress() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                enabled = street1.value.isNotEmpty() && street2.value.isNotEmpty(),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.mutedColor,
                    disabledBackgroundColor = AppColors.mutedColor.copy(alpha = 0.5f)
                ),
                content = AddressComposables.instance.changeAddressButtonLambda,
                shape = RoundedCornerShape(32.dp)
            )
        }
        // Only the Boolean value is passed in, so toggling showLoadingDialog recomposes this call;
        // because it is the Box's last child, the dialog draws above the form and the button.
        ShowDialog(showLoadingDialog.value)
    }
}
