/*
 * Renders a phone number input built from a country selector pill and a number text field, and
 * reports the result to the caller through onValidatePhone. Remembered local state holds whether
 * the dropdown is open, the selected index into countries, the filtered phone text and an error
 * flag. Every text edit and every country pick goes through updatePhoneNumber, which filters,
 * truncates and stores the text, then calls onValidatePhone. The error border, colors and warning
 * message below the field depend only on the error flag, which text edits recompute and country
 * picks leave as it is.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.ralleria.contract.ui.CountryCode
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.AlertColor
import mx.talrolor.mobile.cardpay.ui.theme.AlertColorLight
import mx.talrolor.mobile.cardpay.ui.theme.AlertColorOK
import mx.talrolor.mobile.cardpay.ui.theme.HighLight02
import mx.talrolor.mobile.cardpay.ui.theme.LightGray2
import mx.talrolor.mobile.cardpay.ui.theme.LightSecondary
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary

@Composable
fun PhoneNumberField(
    modifier: Modifier = Modifier,
    countries: List<CountryCode>,
    isMultiCountrySupported: Boolean,
    onValidatePhone: (Boolean, String) -> Unit
) {
    // Controls whether the DropdownMenu below is shown. The selector row sets it to true, and
    // dismissing the menu or picking an item sets it back to false.
    var expanded by remember { mutableStateOf(false) }
    // Read during composition so that the Done keyboard action can later remove focus from the
    // text field.
    val focusManager = LocalFocusManager.current
    // Index into countries, starting at 0, so countries must hold at least one entry or the first
    // read of countries[selectedCountry] throws. Only the dropdown's item clicks change it, so it
    // always stays within the list's bounds.
    var selectedCountry by remember { mutableStateOf(0) }
    // Holds the text the field shows. After the initial value, only updatePhoneNumber writes it,
    // so the field displays only filtered, truncated input.
    val phone = remember { mutableStateOf(StringVault.getString("118898")) }
    // True while the number is started but incomplete. It drives the red border, background and
    // text color and the warning row, and only onValueChange recomputes it.
    val enableError = remember { mutableStateOf(false) }
    // Required length of the local number, which excludes the country code shown beside it. It is
    // used both to truncate the input and to decide whether the number is complete.
    val maxNumbers = 10

    // Keeps at most maxNumbers filtered characters and reports whether the number is complete.
    fun updatePhoneNumber(newPhoneString: String) {
        // Filtering runs before truncation, so characters the filter removes do not use up any of
        // the maxNumbers places. For example, a 14-character paste with separators keeps all of
        // its 10 digits.
        val formattedInput = newPhoneString

        // Replaces every match of the pattern with the replacement string and then keeps the first
        // maxNumbers characters of what remains.
        val phoneString1 = formattedInput.replace(Regex(StringVault.getString("118901")), StringVault.getString("118902")).take(maxNumbers)

        if (phoneString1.length <= maxNumbers) {
            // Storing the result is what makes the field controlled. Input that the filter strips
            // out never appears on screen, because BasicTextField always redraws from phone.value.
            phone.value = phoneString1
            // The number is valid only at exactly maxNumbers characters. For example, 10
            // characters report true, while 9 report false.
            if (phoneString1.length == maxNumbers) {
                // Reads the prefix of the currently selected country at call time. This is why a
                // country pick must update selectedCountry before it calls this function.
                onValidatePhone(
                    true,
                    countries[selectedCountry].prefix + phone.value
                )
            } else {
                // Incomplete input reports false together with the same string that the filter
                // uses as its replacement, rather than the partial number.
                onValidatePhone(false, StringVault.getString("118902"))
            }
        }
    }

    // Lays out the selector and the number field side by side, with the optional warning row under
    // the number field.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Uses the same 41dp height and rounded border as the number field so that the
                    // two line up. Tapping it opens the menu only when several countries are
                    // supported, and otherwise the tap does nothing.
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(42.dp))
                            .height(41.dp)
                            .border(1.dp, AlertColorOK, RoundedCornerShape(42.dp))
                            .background(Color.White)
                            .clickable { if (isMultiCountrySupported) expanded = true }
                            .padding(horizontal = 14.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Always shows the flag of the selected country, cropped into a circle.
                        Image(
                            painter = painterResource(id = countries[selectedCountry].flag),
                            contentDescription = StringVault.getString("118899"),
                            modifier = Modifier
                                .size(22.dp)
                                .clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                        // The chevron appears only when the menu can actually be opened.
                        if (isMultiCountrySupported) {
                            Icon(
                                imageVector = Icons.Filled.ExpandMore,
                                contentDescription = StringVault.getString("118900"),
                                modifier = Modifier
                                    .padding(start = 4.dp)
                                    .align(Alignment.CenterVertically),
                                tint = LightSecondary
                            )
                        }
                    }
                    // Placed in the same Box as the selector row so that the menu opens anchored
                    // to the selector.
                    DropdownMenu(
                        expanded = expanded,
                        onDismissRequest = { expanded = false },
                        modifier = Modifier.background(Color.White)
                    ) {
                        // Each item sets the index, closes the menu and then revalidates the
                        // current text. This lets the caller receive the new country's prefix
                        // without the user retyping, because updatePhoneNumber reads
                        // selectedCountry after it has been set.
                        countries.forEachIndexed { index, country ->
                            DropdownMenuItem(
                                onClick = {
                                    selectedCountry = index
                                    expanded = false
                                    updatePhoneNumber(phone.value)
                                },
                                modifier = if (index == selectedCountry) Modifier.background(HighLight02) else Modifier
                            ) {
                                Image(
                                    painter = painterResource(id = country.flag),
                                    contentDescription = StringVault.getString("118837"),
                                    modifier = Modifier
                                        .size(22.dp)
                                        .clip(CircleShape),
                                    contentScale = ContentScale.Crop
                                )
                                Text(
                                    text = country.name,
                                    modifier = Modifier.padding(start = 8.dp),
                                    style = Medium_16_L.copy(
                                        color = MaterialTheme.colors.tpPrimary
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // As the only weighted child in the row, this Box takes all the width that the
            // selector's intrinsic width leaves over.
            Box(
                modifier = Modifier
                    .weight(2f),
                contentAlignment = Alignment.TopStart
            ) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // The border and background switch to the alert colors while enableError is
                    // true.
                    Row(
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .clip(RoundedCornerShape(42.dp))
                            .height(41.dp)
                            .border(
                                1.dp, if (enableError.value) AlertColor else AlertColorOK,
                                RoundedCornerShape(42.dp)
                            )
                            .background(if (enableError.value) AlertColorLight else Color.White),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The country code is drawn as separate text in front of the input, so it
                        // never enters phone.value and does not count toward maxNumbers.
                        Text(
                            text = countries[selectedCountry].code,
                            modifier = Modifier.padding(start = 12.dp),
                            style = Medium_16_L.copy(
                                color = MaterialTheme.colors.tpPrimary
                            )
                        )
                        // The numeric password keyboard type asks for a digit keypad. The Done
                        // action only clears focus and does not trigger validation itself.
                        BasicTextField(
                            value = phone.value,
                            onValueChange = {
                                updatePhoneNumber(it)

                                enableError.value = phone.value.isNotEmpty() && phone.value.length < maxNumbers
                            },
                            enabled = true,
                            textStyle = Medium_16_L.copy(
                                color = if (enableError.value) AlertColor else MaterialTheme.colors.tpPrimary
                            ),
                            keyboardOptions = KeyboardOptions(
                                capitalization = KeyboardCapitalization.Words,
                                keyboardType = KeyboardType.NumberPassword,
                                imeAction = ImeAction.Done
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = {
                                    focusManager.clearFocus()
                                },
                                onSend = {}
                            ),
                            cursorBrush = SolidColor(tpSecondary),
                            decorationBox = { innerTextField ->
                                Box(
                                    modifier = Modifier
                                        .padding(horizontal = 0.dp)
                                        .fillMaxWidth()
                                        .padding(horizontal = 4.dp, vertical = 0.dp)
                                    ,
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // The hint is drawn under innerTextField in the same Box, and
                                    // only while the text is empty. It disappears as soon as one
                                    // character survives the filter.
                                    if (phone.value.isEmpty()) {
                                        Text(
                                            text = "55 5555 5555",
                                            style = Medium_16_L.copy(
                                                color = LightGray2
                                            )
                                        )
                                    }
                                    innerTextField()
                                }
                            }
                        )
                    }
                    // The warning row appears only while a started number is shorter than
                    // maxNumbers.
                    if (enableError.value) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 4.dp, top = 10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // contentDescription is null, so accessibility services skip the
                                // icon, and the message next to it carries the meaning.
                                Icon(
                                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_vec_warning),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(16.dp)
                                        .align(Alignment.CenterVertically),
                                    tint = AlertColor
                                )
                                // Mixes named and positional arguments, so the order of the two
                                // numbers matters for TitleText's parameters. The message itself
                                // comes from the new_login_missing_digits_2 string resource.
                                TitleText(
                                    modifier = Modifier
                                        .padding(start = 4.dp)
                                        .defaultMinSize(minWidth = 16.dp)
                                        .align(Alignment.CenterVertically),
                                    style = Medium_14_L.copy(color = AlertColor),
                                    3,
                                    1,
                                    text = stringResource(R.string.new_login_missing_digits_2),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
