/*
 * Renders a guest registration screen in a modal bottom sheet layout. The sheet holds a name form,
 * and the main content shows a fixed header above a scrollable form with name, email, gender and
 * relationship rows and a submit button. Every field value lives in a MutableState owned by the
 * caller. This composable reads those states on each recomposition and writes only the three name
 * parts (from the sheet's callback) and the email (from its text field). Tapping the name row
 * opens the sheet, while the gender and relationship rows only invoke the caller's callbacks. The
 * button is enabled only when the combined checks in isEnabled pass, and it hands back the three
 * name parts and the email.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.strings.StringDecoder
import com.TotalPlay.totalplay.R
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_24_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Regular_14_L
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary

/**
 * Formulario de registro de invitado, con hoja inferior para capturar el nombre.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RegistrationSheet(
    invitedFirstName: MutableState<String>,
    invitedMiddleName: MutableState<String>,
    invitedLastName: MutableState<String>,
    invitedMail: MutableState<String>,
    invitedGendre: MutableState<String>,
    invitedRelationship: MutableState<String>,
    onGenereClick: () -> Unit,
    onRelationClick: () -> Unit,
    onButtonClick: (String, String, String, String) -> Unit,
) {

    // The focus manager comes from the current composition. Its only use is the name field's Done
    // action, which clears focus.
    val focusManagerPhone = LocalFocusManager.current
    // The sheet starts Hidden. confirmValueChange returns false for HalfExpanded, so that state is
    // vetoed and the sheet can only settle Hidden or Expanded. It opens straight to full height
    // rather than stopping halfway.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )
    // The scope is bound to this composition. It is needed because modalSheetState.show() is a
    // suspend function and click handlers are plain lambdas. The same scope is also handed to
    // GlobalNameForm together with the sheet state.
    val scope = rememberCoroutineScope()
    // This state is remembered, so it survives recomposition, and it starts from the string
    // StringDecoder returns for its key. Only the name field's onValueChange writes it. The text
    // shown in that field comes from fullName, not from this state.
    val generic = remember { mutableStateOf(StringDecoder.getString("117367")) }
    // The pattern is compiled from a decoded string and used with matcher(...).matches(). That
    // call requires the whole email value to match the expression, not just a substring of it.
    val EMAIL_ADDRESS: Pattern = Pattern.compile(StringDecoder.getString("117368"))

    // Only the top corners are rounded, 20dp each. The sheet rises from the bottom edge, so its
    // lower corners stay square against the screen edge.
    val shape = RoundedCornerShape(
        topStart = 20.dp,
        topEnd = 20.dp
    )

    // A uniform 23dp corner radius is used only for the submit button's shape.
    val shapeButton = RoundedCornerShape(
        23.dp
    )

    // This full-width row paints the bg2 theme colour behind the whole sheet layout. The screen
    // background matches the inner content box, which uses the same colour.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.bg2),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The layout draws content normally and overlays sheetContent with a scrim whenever
        // modalSheetState is not Hidden. Showing and hiding are driven only through that shared
        // state object.
        ModalBottomSheetLayout(
            sheetState = modalSheetState,
            sheetShape = shape,
            sheetContent = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // GlobalNameForm receives the current name states plus the scope and sheet
                    // state. Its onClick writes the three chosen parts back into the caller-owned
                    // states. Those writes recompose content, so fullName and isEnabled are
                    // recalculated from the new values.
                    GlobalNameForm(
                        invitedFirstName = invitedFirstName,
                        invitedMiddleName = invitedMiddleName,
                        invitedLastName = invitedLastName,
                        coroutineScope = scope,
                        sheetState = modalSheetState,
                        onClick = { firstName, middleName, lastName ->
                            invitedFirstName.value = firstName
                            invitedMiddleName.value = middleName
                            invitedLastName.value = lastName
                        }
                    )
                }
            },

            content = {

                // Obtener el nombre completo
                val fullName = run {
                    // The two separators are always added, so empty parts still give a length of
                    // 2. For example, "Ana" with empty middle and last names gives "Ana  ", length
                    // 5, and is shown as is. "A" alone gives "A  ", length 3, and falls back to
                    // the decoded string.
                    val value = invitedFirstName.value + " " + invitedMiddleName.value + " " + invitedLastName.value
                    // The threshold of 3 means the three parts together need at least two
                    // characters. Only then is the combined text shown instead of the fallback.
                    if (value.length > 3) {
                        value
                    } else {
                        // fullName and isEnabled use the same concatenation and the same length
                        // test. The button can therefore be enabled only while this row shows the
                        // entered name rather than this fallback string.
                        StringDecoder.getString("117586")
                    }
                }

                // Verificar los valores del modelo.
                val isEnabled =
                    (invitedFirstName.value + " " + invitedMiddleName.value + " " + invitedLastName.value).length > 3 &&
                        invitedGendre.value.isNotEmpty() &&
                        invitedRelationship.value.isNotEmpty() &&
                        invitedMail.value.isNotEmpty() &&
                        EMAIL_ADDRESS.matcher(invitedMail.value).matches() &&
                        !PayUiUtils.matches(invitedMail.value, StringDecoder.getString("117587")) &&
                        invitedRelationship.value != StringDecoder.getString("117588") &&
                        invitedRelationship.value != StringDecoder.getString("117589")

                val headerColor = MaterialTheme.colors

                Box(
                    modifier = Modifier
                        .background(color = headerColor.bg2)
                        .fillMaxHeight()
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {


                    // This column stacks a header that does not scroll (logo, icon, title) above
                    // the scrollable form. The header stays in view while the fields below it
                    // scroll.
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // The header column has 32dp top and end padding but no start padding.
                        // Each child supplies its own 32dp start inset instead.
                        Column(
                            modifier = Modifier
                                .padding(start = 0.dp, top = 32.dp, end = 32.dp)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            // This column holds only a 24dp spacer inside 20dp top and bottom
                            // padding. Together with the parent's 32dp top padding, it leaves 32 +
                            // 20 + 24 + 20 = 96dp above the logo.
                            Column(
                                modifier = Modifier
                                    .padding(start = 32.dp, top = 20.dp, bottom = 20.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {

                                Spacer(modifier = Modifier.height(24.dp))

                            }

                            // The logo sits at the same 32dp start inset as the rest of the
                            // header. It has 16dp of space below it before the icon row.
                            Image(
                                painter = painterResource(id = R.drawable.logo_tp),
                                contentDescription = "",
                                modifier = Modifier.padding(start = 32.dp, bottom = 16.dp)
                            )

                            Row(
                                modifier = Modifier
                                    .padding(start = 32.dp)
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The 40dp icon gets its accessibility text from StringDecoder, so
                                // screen readers announce that decoded string for it.
                                Image(
                                    painter = painterResource(id = R.drawable.ic_login_face),
                                    contentDescription = StringDecoder.getString("117585"),
                                    alignment = Alignment.TopCenter,
                                    modifier = Modifier.size(40.dp)
                                )
                            }

                            Column(
                                modifier = Modifier
                                    .padding(start = 32.dp, top = 12.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {

                                // The full-width modifier and the Medium_24_L style are passed
                                // unchanged to the title. The title may wrap to two lines.
                                val mutableModifier = Modifier.fillMaxWidth()
                                var mutable: TextStyle = Medium_24_L

                                // The title text comes from a string resource and is limited to
                                // between one and two lines.
                                TitleText(
                                    modifier = mutableModifier,
                                    style = mutable,
                                    maxLines = 2,
                                    minLines = 1,
                                    text = stringResource(id = R.string.new_login__registry_title)
                                )
                            }
                        }

                        // Only this column scrolls. rememberScrollState keeps the scroll offset
                        // across recompositions, for example while isEnabled changes as the user
                        // types an email.
                        Column(
                            modifier = Modifier
                                .verticalScroll(rememberScrollState())
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            // The form has a 16dp start padding, and each label and divider adds
                            // another 16dp. That gives 16 + 16 = 32dp, which lines up with the
                            // header's 32dp inset.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, top = 44.dp, end = 32.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {


                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {

                                    // The label style is recoloured with copy, which returns a new
                                    // TextStyle. The shared Regular_14_L theme value is left
                                    // unchanged for the other labels.
                                    val mutableModifier = Modifier.padding(start = 16.dp)
                                    var mutableStyle: TextStyle = Regular_14_L


                                    TitleText(
                                        modifier = mutableModifier,
                                        style = mutableStyle.copy(
                                            color = headerColor.tpSecondary
                                        ),
                                        maxLines = 1,
                                        minLines = 1,
                                        text = stringResource(id = R.string.new_login__name_tag)
                                    )

                                    // The whole row is clickable and launches show() in the
                                    // composition scope to open the name sheet. The field inside
                                    // it is disabled, so it cannot take focus or raise a keyboard.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable { scope.launch { modalSheetState.show() } },
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top
                                    ) {

                                        // The displayed value is the derived fullName, not a
                                        // state, so the name here changes only through the sheet's
                                        // callback. Any onValueChange goes to generic rather than
                                        // to the name states.
                                        TextField(
                                            value = fullName,
                                            onValueChange = { generic.value = it },
                                            enabled = false,
                                            textStyle = Medium_16_L,
                                            placeholder = { Text(text = stringResource(id = R.string.new_login__genere_tag2)) },
                                            singleLine = true,
                                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                                            keyboardActions = KeyboardActions(
                                                onDone = { focusManagerPhone.clearFocus() },
                                                onSend = { }
                                            ),

                                            colors = TextFieldDefaults.textFieldColors(
                                                backgroundColor = Color.Transparent,
                                                cursorColor = headerColor.tpSecondary,
                                                focusedIndicatorColor = Color.Transparent,
                                                unfocusedIndicatorColor = Color.Transparent,
                                                disabledIndicatorColor = Color.Transparent
                                            )
                                        )
                                    }

                                    // All the text fields use transparent indicator colours, so
                                    // this 1dp tpSecondary line is the only underline. Its 16dp
                                    // start inset matches the label above it.
                                    Divider(
                                        modifier = Modifier.padding(start = 16.dp),
                                        color = headerColor.tpSecondary,
                                        thickness = 1.dp
                                    )
                                }

                                // An 18dp gap separates each field group. The same spacing is
                                // repeated between the email, gender and relationship blocks.
                                Spacer(modifier = Modifier.height(18.dp))

                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {

                                    val mutableModifier = Modifier.padding(start = 16.dp)
                                    var mutableStyle: TextStyle = Regular_14_L


                                    // The email label uses the same string resource as the email
                                    // field's placeholder.
                                    TitleText(
                                        modifier = mutableModifier,
                                        style = mutableStyle.copy(
                                            color = headerColor.tpSecondary
                                        ),
                                        maxLines = 1,
                                        minLines = 1,
                                        text = stringResource(id = R.string.new_login_email_option_registry)
                                    )

                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable(onClick = {}),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Row(
                                            modifier = Modifier.fillMaxWidth(),
                                            horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {

                                            // This is the one field the user types into directly.
                                            // Each keystroke writes the caller-owned invitedMail,
                                            // which recomposes and reruns the pattern check in
                                            // isEnabled. KeyboardType.Email only picks the
                                            // keyboard layout and does no validation.
                                            TextField(
                                                value = invitedMail.value,
                                                onValueChange = { invitedMail.value = it },
                                                textStyle = Medium_16_L,
                                                placeholder = { Text(text = stringResource(id = R.string.new_login_email_option_registry)) },
                                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                                                singleLine = true,
                                                colors = TextFieldDefaults.textFieldColors(
                                                    backgroundColor = Color.Transparent,
                                                    cursorColor = headerColor.tpSecondary,
                                                    focusedIndicatorColor = Color.Transparent,
                                                    unfocusedIndicatorColor = Color.Transparent,
                                                    disabledIndicatorColor = Color.Transparent
                                                )
                                            )

                                        }
                                    }

                                    // This divider underlines the email field with the same
                                    // colour, thickness and 16dp inset as the others.
                                    Divider(
                                        modifier = Modifier.padding(start = 16.dp),
                                        color = headerColor.tpSecondary,
                                        thickness = 1.dp
                                    )
                                }


                                Spacer(modifier = Modifier.height(18.dp))

                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {


                                    val mutableModifier = Modifier.padding(start = 16.dp)
                                    var mutableStyle: TextStyle = Regular_14_L


                                    TitleText(
                                        modifier = mutableModifier,
                                        style = mutableStyle.copy(
                                            color = headerColor.tpSecondary
                                        ),
                                        maxLines = 1,
                                        minLines = 1,
                                        text = stringResource(id = R.string.new_login__genere_tag)
                                    )

                                    // Tapping anywhere on the row only calls onGenereClick. The
                                    // gender text on screen changes only when the caller updates
                                    // invitedGendre.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable {
                                                onGenereClick()
                                            },
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The field takes 80% of the row's width. The arrow row
                                        // that follows uses fillMaxWidth(1f) of the remaining
                                        // space, which is the last 20%.
                                        Row(
                                            modifier = Modifier.fillMaxWidth(0.8f),
                                            horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {

                                            // The field is disabled and used only for display. Its
                                            // placeholder appears while invitedGendre is empty,
                                            // and the button stays disabled in that case.
                                            TextField(
                                                value = invitedGendre.value,
                                                onValueChange = { invitedGendre.value = it },
                                                enabled = false,
                                                textStyle = Medium_16_L,
                                                placeholder = { Text(text = stringResource(id = R.string.eg_man_woman)) },
                                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                                                singleLine = true,
                                                colors = TextFieldDefaults.textFieldColors(
                                                    backgroundColor = Color.Transparent,
                                                    cursorColor = headerColor.tpSecondary,
                                                    focusedIndicatorColor = Color.Transparent,
                                                    unfocusedIndicatorColor = Color.Transparent,
                                                    disabledIndicatorColor = Color.Transparent
                                                )
                                            )

                                        }

                                        // Arrangement.End with 16dp end padding pins the arrow to
                                        // the right edge inside the leftover 20% of the row.
                                        Row(
                                            modifier = Modifier
                                                .padding(end = 16.dp)
                                                .fillMaxWidth(1f),
                                            horizontalArrangement = Arrangement.End,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {

                                            // A null contentDescription marks the arrow as
                                            // decorative, so accessibility services skip it.
                                            Icon(
                                                painter = painterResource(id = R.drawable.ic_flecha_derecha_press),
                                                contentDescription = null,
                                                modifier = Modifier.size(24.dp)
                                            )
                                        }
                                    }

                                    Divider(
                                        modifier = Modifier.padding(start = 16.dp),
                                        color = headerColor.tpSecondary,
                                        thickness = 1.dp
                                    )
                                }


                                Spacer(modifier = Modifier.height(18.dp))

                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {

                                    val mutableModifier = Modifier.padding(start = 16.dp)
                                    var mutableStyle: TextStyle = Regular_14_L


                                    TitleText(
                                        modifier = mutableModifier,
                                        style = mutableStyle.copy(
                                            color = headerColor.tpSecondary
                                        ),
                                        maxLines = 2,
                                        minLines = 1,
                                        text = stringResource(id = R.string.new_login__relation_tag)
                                    )

                                    // The relationship row mirrors the gender row: a tap only
                                    // calls onRelationClick, and the value shown comes from
                                    // invitedRelationship.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable {
                                                onRelationClick()
                                            },
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Row(
                                            modifier = Modifier.fillMaxWidth(0.8f),
                                            horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {

                                            // For the button to be enabled, the relationship value
                                            // must be non-empty and must differ from both decoded
                                            // strings checked in isEnabled.
                                            TextField(
                                                value = invitedRelationship.value,
                                                onValueChange = { invitedRelationship.value = it },
                                                enabled = false,
                                                textStyle = Medium_16_L,
                                                placeholder = { Text(text = stringResource(id = R.string.e_g_friend)) },
                                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                                                singleLine = true,
                                                colors = TextFieldDefaults.textFieldColors(
                                                    backgroundColor = Color.Transparent,
                                                    cursorColor = headerColor.tpSecondary,
                                                    focusedIndicatorColor = Color.Transparent,
                                                    unfocusedIndicatorColor = Color.Transparent,
                                                    disabledIndicatorColor = Color.Transparent
                                                )
                                            )

                                        }

                                        // This arrow container repeats the gender row layout: the
                                        // remaining 20% of the width, right-aligned with a 16dp
                                        // end inset.
                                        Row(
                                            modifier = Modifier
                                                .padding(end = 16.dp)
                                                .fillMaxWidth(1f),
                                            horizontalArrangement = Arrangement.End,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {

                                            Icon(
                                                painter = painterResource(id = R.drawable.ic_flecha_derecha_press),
                                                contentDescription = null,
                                                modifier = Modifier.size(24.dp)
                                            )
                                        }
                                    }

                                    // This last divider closes the relationship block. The button
                                    // column follows below it.
                                    Divider(
                                        modifier = Modifier.padding(start = 16.dp),
                                        color = headerColor.tpSecondary,
                                        thickness = 1.dp
                                    )
                                }
                            }

                            // Aligning this column to End puts the button at the right edge, 30dp
                            // below the form with a 32dp end inset and 20dp of bottom padding.
                            Column(
                                modifier = Modifier
                                    .padding(top = 30.dp, end = 32.dp, bottom = 20.dp)
                                    .fillMaxWidth()
                                    .fillMaxHeight(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.End
                            ) {

                                // isEnabled requires a combined name longer than 3 characters,
                                // non-empty gender, relationship and email, and an email that
                                // fully matches EMAIL_ADDRESS. PayUiUtils.matches on the email
                                // against a decoded string must return false, and the relationship
                                // must differ from two decoded strings. Only the three name parts
                                // and the email are passed to onButtonClick, not gender or
                                // relationship.
                                Button(
                                    onClick = {
                                        onButtonClick(
                                            invitedFirstName.value,
                                            invitedMiddleName.value,
                                            invitedLastName.value,
                                            invitedMail.value
                                        )
                                    },
                                    enabled = isEnabled,
                                    shape = shapeButton,
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor = HighLight01,
                                        disabledBackgroundColor = headerColor.bg3
                                    ),
                                ) {

                                    val mutableModifier =
                                        Modifier.padding(start = 16.dp, end = 16.dp)
                                    // The button label is drawn in the bg2 theme colour, the same
                                    // colour used for the screen background behind the form.
                                    var fontSize: TextStyle =
                                        Regular_14_L.copy(
                                            color = MaterialTheme.colors.bg2
                                        )

                                    // maxLines of 10 lets a long label wrap inside the button
                                    // instead of being cut off after one line.
                                    TitleText(
                                        modifier = mutableModifier,
                                        style = fontSize,
                                        maxLines = 10,
                                        minLines = 1,
                                        text = stringResource(id = R.string.back_to_start_2)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        )
    }
}
