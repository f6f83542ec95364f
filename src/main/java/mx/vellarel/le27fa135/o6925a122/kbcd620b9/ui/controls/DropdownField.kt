/*
 * Renders a titled, read-only selection field whose value is picked from a dropdown list of
 * strings and passed back to the caller. Four remembered state values drive it: the shown text,
 * the selected index, whether the menu is open, and the measured size of the card. Tapping the
 * card opens the menu, and the card's positioning callback records its size so the menu can be
 * drawn at the same width. Choosing an item closes the menu, stores its index and text, and calls
 * onValueChange. The text field is disabled, so typing never changes the value.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

import app.strings.StringVault

import mx.talrolor.client.cardpay.login.ui.pin.SelectableCircle
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.AlertColorOK
import mx.talrolor.mobile.cardpay.ui.theme.LightSecondary
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary

/**
 * Items are shown in list order. onValueChange runs only when an item is clicked, never on first
 * composition. keyboardOptions goes to a field that is disabled.
 */
@Composable
fun DropdownField(
    modifier: Modifier = Modifier,
    title: String,
    placeholder: String? = null,
    items: List<String>,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next
    ),
    onValueChange:(value: String) -> Unit
) {
    // Read only by the onDone keyboard action, which clears focus.
    val focusManagerData = LocalFocusManager.current

    // The starting text comes from a string lookup, not from items, and stays until an item is
    // clicked. The state survives recomposition but resets when the composable leaves composition.
    var inputValue by remember { mutableStateOf(StringVault.lookup("118957")) }
    // Starts at 0, so the first item is highlighted and marked with a circle before any click.
    // With an empty items list, no row reads this index.
    var selectedItem by remember { mutableIntStateOf(0) }
    var expanded by remember { mutableStateOf(false) }
    // Holds the size in pixels, written by onGloballyPositioned. It is Size.Zero until the first
    // layout pass, so until then the menu width is 0dp.
    var mTextFieldSize by remember { mutableStateOf(Size.Zero) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleText(
            modifier = Modifier.fillMaxWidth(),
            style = Medium_14_L.copy(color = MaterialTheme.colors.tpPrimary),
            1,
            1,
            title = title
        )

        // Modifier order matters here. onGloballyPositioned comes first, so it measures the whole
        // card including the 4dp top padding added later. clickable comes last, so the whole
        // padded area opens the menu.
        Card(
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    mTextFieldSize = coordinates.size.toSize()
                }
                .fillMaxWidth()
                .height(41.dp)
                .padding(top = 4.dp)
                .clickable { expanded = true },
            shape = RoundedCornerShape(24.dp),
            backgroundColor = Color.White,
            border = BorderStroke(1.dp, AlertColorOK),
            elevation = 4.dp
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The field is not editable; its value is set from the dropdown menu.
                BasicTextField(
                    value = inputValue,
                    onValueChange = { inputValue = it },
                    modifier = Modifier.weight(1f),
                    enabled = false,
                    cursorBrush = SolidColor(tpSecondary),
                    textStyle = Medium_16_L.copy(
                        color = tpPrimary
                    ),
                    keyboardOptions = keyboardOptions,
                    keyboardActions = KeyboardActions(onDone = { focusManagerData.clearFocus() }),
                    decorationBox = { innerTextField ->
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 0.dp)
                                .fillMaxWidth()
                                .padding(horizontal = 14.dp, vertical = 0.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The placeholder shows only when one is given and the text is empty.
                            // That happens if the starting lookup is empty or an empty item is
                            // chosen.
                            if (placeholder != null && inputValue.isEmpty()) {
                                Text(
                                    text = placeholder,
                                    style = Medium_16_L.copy(
                                        color = Color(0xFF7584A3)
                                    )
                                )
                            }
                            // Drawn after the placeholder in the same Box, so both start at the
                            // top-left corner and overlap.
                            innerTextField()
                        }
                    }
                )

                // The arrow has no click handler of its own. Taps on it reach the card's clickable
                // and open the menu.
                Icon(
                    imageVector = Icons.Filled.ExpandMore,
                    contentDescription = StringVault.lookup("118922"),
                    modifier = Modifier
                        .padding(horizontal = 14.dp)
                        .align(Alignment.CenterVertically),
                    tint = LightSecondary
                )
            }
        }

        // The DropdownMenu is placed relative to this Box, which sits 10dp below the card.
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(
                    Color.White,
                    RoundedCornerShape(8.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Overrides the theme's medium shape so the menu surface gets 8dp corners that match
            // the modifiers below.
            MaterialTheme(
                shapes = MaterialTheme.shapes.copy(medium = RoundedCornerShape(8.dp))
            ) {
                // Only a card click sets expanded to true. onDismissRequest sets it to false on an
                // outside tap or back press, and so does an item click. requiredSizeIn caps the
                // menu at 150dp tall.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    modifier = Modifier
                        .background(
                            Color.White,
                            RoundedCornerShape(8.dp)
                        )
                        .clip(RoundedCornerShape(8.dp))
                        .requiredSizeIn(maxHeight = 150.dp)
                        .border(
                            1.dp,
                            Color(0xFFEAEFFB),
                            RoundedCornerShape(8.dp)
                        )
                        .width(with(LocalDensity.current) {
                            // Converts the measured pixel width to dp with the current density.
                            // For example, 720px at density 2.0 gives 360dp, so the menu matches
                            // the card width.
                            mTextFieldSize.width.toDp()
                        })
                ) {
                    // Each item gets one row, keyed by index. Duplicate strings give separate
                    // rows, but the highlight follows the index, so only the clicked one is
                    // marked. The click handler sets the index before reading items[selectedItem],
                    // so the value passed on equals this row's item.
                    items.forEachIndexed { index, item ->
                        DropdownMenuItem(
                            onClick = {
                                selectedItem = index
                                expanded = false
                                inputValue = items[selectedItem]
                                onValueChange(inputValue)
                            },
                            modifier = if (index == selectedItem)
                                Modifier.background(Color(0xFFF1F4FC)) else Modifier.background(Color.White)
                        ) {
                            // weight(1f) lets the text take the remaining row width and pushes the
                            // selection circle to the end.
                            Text(
                                text = item,
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .weight(1f),
                                style = Medium_16_L.copy(
                                    color = tpPrimary
                                )
                            )

                            // Only the row whose index equals selectedItem shows the circle. Every
                            // other row shows text alone on a white background.
                            if (index == selectedItem) {
                                SelectableCircle(
                                    selected = true,
                                    modifier =  Modifier.padding(end = 8.dp)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
