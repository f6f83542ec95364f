/*
 * Builds two rounded, bordered Compose search inputs: a search icon, a single-line text field and
 * a clear icon. Both write the user's text into a MutableState<String> owned by the caller, so the
 * caller reads the current query from that state. SearchField also reports changes through a
 * callback whose Boolean is true only when the keyboard Done action submits. SearchBar reports
 * nothing. It keeps its own flag, which shows or hides its clear icon. The trailing SearchField
 * overload passes only that flag on to callers that don't need the text.
 */
package mx.rensatix.market.app.ui.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.rensatix.market.app.R
import mx.elrara.ui.matchesPattern
import mx.elrara.ui.sanitizeText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary
import mx.talrolor.ui.typography.AppTextStyles
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.setValue
import mx.talrolor.store.mobile.ui.typography.colorplaceholderBar
import mx.talrolor.store.mobile.ui.typography.containerModal
import mx.talrolor.ui.typography.Medium_14_L
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.store.mobile.ui.typography.seletedAddress

/**
 * The field edits the caller's state directly. onTextChange gets the new text with false on a
 * plain edit or a clear, and the current text with true when Done is pressed.
 */
@Composable
fun SearchField(
    searchHint: String,
    edsseach: MutableState<String>,
    onTextChange: (String, Boolean) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // The delegate unwraps the remembered MutableState, so textChange is edsseach itself and
    // writes reach the caller. With no remember key, the state captured on first composition stays
    // in use even if a later call passes another one.
    val textChange by remember {
        mutableStateOf(edsseach)
    }
    // The 55dp height and 25dp radius are repeated by the Row's border below, so the border traces
    // the background exactly.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .background(
                color = AppColors.containerModal,
                shape = RoundedCornerShape(25.dp)
            )
            .height(55.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .fillMaxHeight()
                .border(1.dp, AppColors.seletedAddress, RoundedCornerShape(25.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A Row measures each unweighted child against the width still left. On a 360dp bar
            // this icon slot takes 36dp, the text slot takes 0.9 of the remaining 324dp (about
            // 292dp), and the clear slot gets what is left.
            Row(
                modifier = Modifier.fillMaxWidth(0.1F).padding(start = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.icn_search),
                    contentDescription = StringVault.getString("126850"),
                    modifier = Modifier.size(16.dp),
                    tint = AppColors.nigthNormal
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(0.9F),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Done first clears focus, which closes editing, and then sends the current text
                // with true. onSend is given an empty action, and only Done is requested as the
                // IME action.
                TextField(
                    value = textChange.value,
                    onValueChange = remember(onTextChange) {
                        { value ->
                            if (matchesPattern(value)) {
                                // Input accepted by matchesPattern is stored in its sanitized
                                // form, and no callback fires for it. Listeners only hear about
                                // the other branch.
                                textChange.value = sanitizeText(value)
                            } else {
                                // A value equal to the stored text causes no write and no
                                // callback, so listeners never get a repeated notification for the
                                // same text.
                                if (textChange.value != value) {
                                    textChange.value = value
                                    // Passing false marks this as an edit, not a submit. Callers
                                    // can tell typing apart from Done this way.
                                    onTextChange(textChange.value, false)
                                }
                            }
                        }
                    },
                    placeholder = {
                        Text(
                            text = searchHint,
                            color = AppColors.colorplaceholderBar,
                            overflow = TextOverflow.Ellipsis,
                            style = AppTextStyles.regular_14_L
                        )
                    },
                    singleLine = true,
                    textStyle = AppTextStyles.regular_14_L.copy(color = MaterialTheme.colors.tpSecondary),
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                            onTextChange(textChange.value, true)
                        },
                        onSend = { }
                    ),
                    colors = TextFieldDefaults.textFieldColors(
                        disabledTextColor = Color.Transparent,
                        backgroundColor = Color.Transparent,
                        cursorColor = MaterialTheme.colors.tpSecondary,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                        placeholderColor = MaterialTheme.colors.tpSecondary,
                    )
                )
            }
            // This slot fills whatever width the two earlier slots left.
            Row(
                modifier = Modifier.fillMaxWidth().padding(end = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon depends on the caller's state, which is the same object as textChange.
                // It appears as soon as the text is non-empty and disappears when it is empty.
                if (!edsseach.value.isNullOrEmpty()) {
                    // The keyboard controller is read only inside this branch, so it is looked up
                    // only while the icon is composed. It can be null, which is why the calls use
                    // ?.
                    val keyboardController = LocalSoftwareKeyboardController.current
                    Icon(
                        painter = painterResource(id = R.drawable.ic_remove),
                        contentDescription = StringVault.getString("126851"),
                        modifier = Modifier.size(24.dp)
                            .clickable {
                                // The text is replaced by the vault string for this key, and that
                                // write also updates the caller's state.
                                textChange.value = StringVault.getString("126908")
                                keyboardController?.hide()
                                focusManager.clearFocus()
                                // The listener is told last, after the keyboard and focus are
                                // dismissed. It gets the replaced text with false, so a clear
                                // never counts as a submit.
                                onTextChange(textChange.value, false)
                            },
                        tint = AppColors.nigthNormal
                    )
                }
            }
        }
    }
}

// Rounded search bar: a search icon, a text field that reports edits,
// and a clear icon shown once the user has typed.
@Composable
fun SearchBar(
    searchHint: String,
    searchText: MutableState<String>,
    hideAllContent: (Boolean) -> Unit,
) {

    val focusManager = LocalFocusManager.current
    // The clear icon follows this flag, not the text. It starts false each time the bar enters
    // composition, so text already present in searchText shows no clear icon until the user edits.
    var isSearchActive by remember { mutableStateOf(false) }

    // This is 50dp tall with 10dp of top padding, unlike SearchField. The background and the
    // border use the same 25dp radius.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 10.dp, end = 16.dp)
            .background(
                containerModal,
                shape = RoundedCornerShape(25.dp)
            )
            .height(50.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .border(
                    width = 1.dp,
                    color = seletedAddress,
                    shape = RoundedCornerShape(25.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With no width modifier, this slot is only as wide as the padded 16dp icon.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The clickable has an empty action, so tapping the icon does nothing beyond the
                // click handling itself.
                Icon(
                    painter = painterResource(id = R.drawable.icn_search),
                    contentDescription = StringVault.getString("126862"),
                    modifier = Modifier
                        .width(16.dp)
                        .height(16.dp)
                        .clickable { },
                    tint = NigthNormal
                )
            }
            // The text slot has a fixed 180dp width, so long queries scroll inside it instead of
            // widening the bar.
            Row(
                modifier = Modifier
                    .width(180.dp)
                    .align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The typed text takes the theme's secondary colour. The placeholder keeps its own
                // colorplaceholderBar colour.
                val localTextStyle =
                    Medium_14_L.copy(color = MaterialTheme.colors.tpSecondary)
                val customTextFieldColors = TextFieldDefaults.textFieldColors(
                    disabledTextColor = Color.Transparent,
                    backgroundColor = Color.Transparent,
                    cursorColor = MaterialTheme.colors.tpSecondary,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    placeholderColor = MaterialTheme.colors.tpSecondary
                )

                // Every edit stores the sanitized text and sets the active flag, even if
                // sanitizing leaves the text unchanged. Done only clears focus and reports
                // nothing, so callers must watch searchText itself.
                TextField(
                    value = searchText.value,
                    onValueChange = {
                        isSearchActive = true
                        searchText.value = sanitizeText(it)
                    },
                    textStyle = localTextStyle,
                    placeholder = {
                        Text(
                            text = searchHint,
                            color = colorplaceholderBar,
                            style = Medium_14_L,
                            overflow = TextOverflow.Ellipsis
                        )
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(
                        onDone = { focusManager.clearFocus() },
                        onSend = {}
                    ),
                    singleLine = true,
                    colors = customTextFieldColors
                )

            }
            // The slot takes 0.9 of the width left after the text slot, and Arrangement.End pushes
            // the clear icon to its right edge.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .fillMaxWidth(0.9f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                if (isSearchActive) {
                    // The controller is read only while the clear icon is composed, and a null
                    // controller is skipped by ?.
                    val keyboardController = LocalSoftwareKeyboardController.current
                    Icon(
                        painter = painterResource(id = R.drawable.ic_remove),
                        contentDescription = StringVault.getString("126863"),
                        modifier = Modifier
                            .size(16.dp)
                            .clickable {
                                // This writes the vault string for this key into the caller's
                                // state.
                                searchText.value = StringVault.getString("126926")
                                // Resetting the flag removes the clear icon until the next edit
                                // sets it again.
                                isSearchActive = false
                                keyboardController?.hide()
                                // Clearing focus after hiding the keyboard leaves the field
                                // unfocused. The next tap has to focus it again before typing.
                                focusManager.clearFocus()
                            },
                        tint = NigthNormal
                    )
                }
            }
        }
    }
}

/** The search field for a header that only follows the flag each change carries (true on search). */
@Composable
fun SearchField(
    searchHint: String,
    edsseach: MutableState<String>,
    onTextChange: (Boolean) -> Unit
) = SearchField(searchHint, edsseach) { _, searched -> onTextChange(searched) }
