/*
 * Renders an email-entry login step and keeps a caller-owned email state cleaned up as the user
 * types. Each edit passes through containsInvalidChars and removeInvalidChars, then one fixed text
 * replacement, before it is written to the shared MutableState. The Next button is enabled only
 * while that state matches the screen's email pattern and is not caught by an exclusion check; it
 * then hands the value to onNext. The back arrow hides the soft keyboard before calling
 * onBackClick. All patterns and replacement texts are fetched from StringDecoder at run time.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import app.strings.StringDecoder

import com.TotalPlay.totalplay.R

import java.util.regex.Pattern

import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.vellarel.le27fa135.util.NetworkUtils
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_24_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Regular_16_L
import mx.talrolor.mobile.cardpay.ui.theme.Text01
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary

/**
 * Reports whether any part of the input matches the decoded pattern, ignoring case. It uses find
 * rather than matches, so one matching substring is enough. A null input is turned into the text
 * "null" by toString before matching.
 */
fun containsInvalidChars(input: String?): Boolean {
    return Pattern.compile(
        StringDecoder.getString("118676"),
        Pattern.CASE_INSENSITIVE
    ).matcher(input.toString()).find()
}

/**
 * Replaces every match of the decoded regex with the decoded replacement text. Regex.replace
 * substitutes all occurrences, not only the first, and returns the input unchanged when nothing
 * matches.
 */
fun removeInvalidChars(input: String): String {
    val regex = Regex(StringDecoder.getString("118678"))
    return regex.replace(input, StringDecoder.getString("118679"))
}

/**
 * The caller owns the email state. This screen both reads it, for the field and the button, and
 * writes it from onValueChange, so the caller sees the cleaned value.
 */
@Composable
fun EmailScreen(
    content: String,
    textEmail: String,
    email: MutableState<String>,
    onBackClick: () -> Unit,
    onNext: (String) -> Unit,
) {
    // Used only by the Next button's enabled check. It is compiled again on each recomposition.
    val EmailPatt = Pattern.compile(StringDecoder.getString("118673"))
    // The composition's context, which is passed to PayUiUtils.getActivity before the keyboard is
    // hidden.
    val activity = LocalContext.current
    // Fills the whole screen with the bg2 background, and its content is anchored to the top-left.
    Box(
        modifier = Modifier
            .background(MaterialTheme.colors.bg2)
            .fillMaxHeight()
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The top bar, which holds only the back arrow.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .padding(top = 18.dp, start = 15.dp, bottom = 25.dp)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_back_new),
                    contentDescription = "",
                    modifier = Modifier
                        .clickable {
                            // The keyboard is hidden first and the back callback runs second, so
                            // the keyboard is closed before the caller leaves this screen.
                            NetworkUtils.hideActivityKeyboard(PayUiUtils.getActivity(activity))
                            onBackClick()
                        }
                        .height(24.dp)
                        .width(24.dp)
                )
            }
            Image(
                painter = painterResource(id = R.drawable.logo_tp),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 32.dp, bottom = 30.dp)
            )
            Icon(
                ImageVector.vectorResource(id = R.drawable.ic_login_face),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 32.dp)
                    .size(40.dp),
                tint = MaterialTheme.colors.tpPrimary
            )
            // Shows the caller-supplied content text as the screen heading in the primary colour.
            TitleText(
                Modifier
                    .padding(start = 32.dp, end = 32.dp, top = 22.dp)
                    .fillMaxWidth(),
                Medium_24_L.copy(color = MaterialTheme.colors.tpPrimary),
                3,
                1,
                text = content
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(top = 22.dp, start = 24.dp, end = 20.dp)
                    .fillMaxWidth()
            ) {
                // The field's value is always read from email.value. Whatever onValueChange writes
                // last is the text the field shows on the next recomposition, so the user sees the
                // cleaned text rather than the raw keystrokes.
                TextField(
                    singleLine = true,
                    value = email.value,
                    // Keeps the typed text, then stores a cleaned-up version of it
                    onValueChange = {
                        email.value = it
                        it.trim()
                        val newUsername = if (containsInvalidChars(it)) removeInvalidChars(it) else it

                        email.value = newUsername.replace(StringDecoder.getString("118641"), StringDecoder.getString("118642"), false)
                    },
                    label = { Text(text = "Email") },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        keyboardType = KeyboardType.Email
                    ),
                    textStyle = Medium_16_L,
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        cursorColor = MaterialTheme.colors.tpSecondary
                    )
                )

                // All four indicator colours on the field are transparent, so this divider is the
                // only visible underline beneath it.
                Divider(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    thickness = 1.dp,
                    color = MaterialTheme.colors.tpSecondary
                )
            }

            // Aligned to the end edge, with a 74dp gap above it, so the button sits on the right
            // under the field.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(top = 74.dp, end = 32.dp)
                    .align(alignment = Alignment.End)
            ) {
                // The enabled expression reduces, by De Morgan, to nonEmpty && matchesPattern &&
                // !excluded. An empty value short-circuits before the pattern runs, and onClick
                // sends email.value as it stood after the last cleanup.
                Button(
                    // Enabled only for a non-empty address that matches the pattern and is not excluded
                    enabled = !(!(email.value.isNotEmpty() &&
                            EmailPatt.matcher(email.value).matches())
                            || PayUiUtils.matches(email.value, StringDecoder.getString("118675"))),
                    onClick = {
                        onNext(email.value)
                    },
                    shape = RoundedCornerShape(32.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = HighLight01,
                        disabledBackgroundColor = MaterialTheme.colors.bg3
                    )
                ) {
                    // The button's label, drawn in Text01 whether the button is enabled or
                    // disabled.
                    TitleText(
                        text = "Next",
                        style = Regular_16_L.copy(color = Text01)
                    )
                }
            }
        }
    }
}
