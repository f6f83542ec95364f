/*
 * Renders a form that collects a receiver's name, last name, mother's last name and phone number,
 * writing each edit straight into MutableState objects owned by the caller. Because the state is
 * hoisted, the caller reads the entered values, and this composable recomposes whenever they
 * change. From top to bottom the layout is a title, three labelled fields each underlined by a
 * divider, a hint line, a phone row with a flag and a country-code prefix, and a tappable check
 * icon at the bottom right. The icon is the only control that triggers onOk, and it does so only
 * after checking which fields are filled.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_24_L
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary

/**
 * countryCode is drawn as plain text in front of the phone field and is never joined to
 * phone.value, so the caller receives the digits without the prefix. The default comes from
 * StringVault.decryptSafe and can be replaced by passing any string.
 */
@Composable
fun ReceiverForm(
    name: MutableState<String>,
    lastName: MutableState<String>,
    motherLastName: MutableState<String>,
    phone: MutableState<String>,
    countryCode: String = StringVault.decryptSafe("117845"),
    onOk: () -> Unit
) {
    val enabled = remember {
        mutableStateOf(name.value.isNotEmpty() && lastName.value.isNotEmpty() && phone.value.isNotEmpty())
    }
    // All four fields share one colors object. Its transparent background and indicator colors
    // hide TextField's built-in underline, which is why each field is followed by its own Divider
    // in tpSecondary.
    val fieldColors = TextFieldDefaults.textFieldColors(
        backgroundColor = Color.Transparent,
        focusedIndicatorColor = Color.Transparent,
        cursorColor = MaterialTheme.colors.tpSecondary,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent
    )
    // The root column fills the screen with the bg2 background and stacks its children from the
    // top, aligned to the start edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.bg2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, end = 32.dp, top = 18.dp),
            style = Bold_24_L.copy(color = MaterialTheme.colors.tpPrimary),
            2,
            1,
            text = stringResource(id = R.string.new_login_who_receives)
        )

        // This wrapper holds every input and the confirm icon, starting 22dp below the title.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 22.dp)) {
            // Each field column uses the same 24dp start and 20dp end padding. The first column
            // gets 22dp of top padding and the other two get 24dp. The divider's 16dp and 26dp
            // insets make the underline narrower than the field above it.
            Column(
                modifier = Modifier
                    .padding(start = 24.dp, top = 22.dp, end = 20.dp)
                    .fillMaxWidth()
            ) {

                TextField(
                    value = name.value, onValueChange = {
                        name.value = it
                    },
                    textStyle = Medium_16_L,
                    label = { (Text(stringResource(id = R.string.mtol__11))) },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
                    colors = fieldColors,
                )
                Divider(
                    modifier = Modifier.padding(start = 16.dp, end = 26.dp),
                    color = MaterialTheme.colors.tpSecondary,
                    thickness = 1.dp
                )
            }
            Column(
                modifier = Modifier
                    .padding(start = 24.dp, top = 24.dp, end = 20.dp)
                    .fillMaxWidth()
            ) {

                TextField(
                    value = lastName.value, onValueChange = {
                        lastName.value = it
                    },
                    textStyle = Medium_16_L,
                    label = { (Text(stringResource(id = R.string.mtol__12))) },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
                    colors = fieldColors,
                )
                Divider(
                    modifier = Modifier.padding(start = 16.dp, end = 26.dp),
                    color = MaterialTheme.colors.tpSecondary,
                    thickness = 1.dp
                )
            }
            Column(
                modifier = Modifier
                    .padding(start = 24.dp, top = 24.dp, end = 20.dp)
                    .fillMaxWidth()
            ) {

                // The mother's last name is stored like the other fields, but neither the icon's
                // click check nor its tint check reads it, so it may stay empty.
                TextField(
                    value = motherLastName.value, onValueChange = {
                        motherLastName.value = it
                    },
                    textStyle = Medium_16_L,
                    label = { (Text(stringResource(id = R.string.mtol__16))) },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
                    colors = fieldColors,
                )
                Divider(
                    modifier = Modifier.padding(start = 16.dp, end = 26.dp),
                    color = MaterialTheme.colors.tpSecondary,
                    thickness = 1.dp
                )
            }

            // This is the hint line above the phone row, indented 40dp so it lines up with the
            // flag below it.
            TitleText(modifier =
            Modifier
                .padding(start = 40.dp, top = 24.dp, end = 32.dp),
                style = Medium_14_L.copy(color = MaterialTheme.colors.tpSecondary),
                1,
                1,
                text = stringResource(R.string.new_login__10_digits)
            )

            Row(
                modifier = Modifier.padding(start = 40.dp, end = 48.dp),
            ) {
                Row {
                    // The flag sits inside an outlined border with 8dp rounded corners and 8dp of
                    // inner padding. The border and corners come from
                    // ButtonDefaults.outlinedBorder and RoundedCornerShape.
                    Row(
                        modifier = Modifier
                            .border(
                                border = ButtonDefaults.outlinedBorder,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(8.dp)
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_mex_flag),
                            contentDescription = StringVault.decryptSafe("117847")
                        )
                    }
                }

                // The prefix, the phone field and their shared underline sit 16dp to the right of
                // the flag box.
                Row(
                    modifier = Modifier.padding(start = 16.dp),
                ) {
                    Column{
                        Row {
                            // The 16dp top padding moves the prefix down within the row so it sits
                            // beside the phone field's text rather than its top edge.
                            TitleText(
                                modifier = Modifier.padding(top = 16.dp),
                                style = Medium_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                                text = countryCode
                            )
                            TextField(
                                value = phone.value, onValueChange = {
                                    if(it.length <= 10) {
                                        phone.value = it
                                    }
                                },
                                textStyle = Medium_16_L,
                                placeholder = { (Text(stringResource(id = R.string.number_phone___10_dig), color = Color.Gray)) },
                                keyboardOptions = KeyboardOptions.Default.copy(
                                    keyboardType = KeyboardType.Number,
                                    imeAction = ImeAction.Done,
                                    capitalization = KeyboardCapitalization.Words,
                                ),
                                keyboardActions = KeyboardActions(
                                    onDone = { },
                                    onSend = { },
                                ),
                                colors = fieldColors,
                            )
                        }
                        // With no modifier, this divider spans the width of the column, so it
                        // underlines both the prefix and the phone field.
                        Divider(
                            color = MaterialTheme.colors.tpSecondary,
                            thickness = 1.dp
                        )
                    }
                }
            }


            // The end alignment and 46dp end padding place the icon near the right edge, 46dp
            // below the phone row.
            Column(
                modifier = Modifier
                    .padding(top = 46.dp, end = 46.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                Icon(
                    painter = painterResource(R.drawable.onboarding__checkbox_checked),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .clickable {
                            // A tap calls onOk only when name, last name and phone are all
                            // non-empty. Any non-empty phone passes this check, whatever its
                            // length.
                            if (name.value.isNotEmpty() && lastName.value.isNotEmpty() && phone.value.isNotEmpty()) {
                                onOk()
                            }
                        },
                    tint = if (name.value.isNotEmpty() && lastName.value.isNotEmpty() && phone.value.length == 10) {
                        // The highlight color requires a non-empty name and last name and a phone
                        // of exactly 10 characters. For example, "Ana", "Ruiz" and "5512345678"
                        // give HighLight01.
                        HighLight01
                    } else {
                        // Any other combination, such as the same names with phone "55123", falls
                        // back to the bg3 color.
                        MaterialTheme.colors.bg3
                    }
                )
            }
        }
    }
}
