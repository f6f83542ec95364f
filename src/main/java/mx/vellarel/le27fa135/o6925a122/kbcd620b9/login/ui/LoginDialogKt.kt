/*
 * Renders the content of a login information sheet as Jetpack Compose UI: a centered pill
 * indicator, a title, a body text, a fixed two-part info sentence and, optionally, a rounded
 * action button. LoginDialog lays these out top to bottom in one column and pulls the fixed
 * sentence from LoginInfoText. Text and actions come in only through LoginDialog's parameters, and
 * the one callback runs when the button is pressed.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.bottomsheet.PillIndicator
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_24_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Montserrat
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary

/**
 * Joins two string resources into one Text, medium weight first and bold second, both in 16sp
 * Montserrat with the theme's tpPrimary color, so they read as one sentence with a bold ending;
 * the resources are resolved while composing.
 */
@ExperimentalMaterialApi
@Composable
fun LoginInfoText() {
    val scope = rememberCoroutineScope()

    Text(text = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = MaterialTheme.colors.tpPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = Montserrat
            )
        ) {
            // The trailing space is the only separator, since the second span is appended directly
            // after this one; without it the two strings run together.
            append(stringResource(id = R.string.new_login__text_info_two) + " ")
        }


        withStyle(
            style = SpanStyle(
                color = MaterialTheme.colors.tpPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = Montserrat
            )
        ) {
            append(stringResource(id = R.string.new_login__text_info_three))
        }

    })
}

/**
 * Callers supply all texts and the onOk action; isButton chooses between the action button and an
 * empty block of the same padding.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable

fun LoginDialog(
    textTitle: String,
    textBodyOne: String,
    onOk: () -> Unit,
    textButton: String,
    isButton: Boolean
) {
    // The outer column paints the bg2 background behind every section below it, and each section
    // stacks top-down, left-aligned.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.background(MaterialTheme.colors.bg2)
    ) {
        // The header centers the pill with 12dp above it and 40dp below, before the title.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxWidth()
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            PillIndicator()
            Spacer(modifier = Modifier.height(40.dp))
        }
        // Every text block uses 32dp start and end padding so their left edges line up.
        Column(
            Modifier.padding(32.dp, 0.dp, 32.dp, 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is limited to two lines, the body below it to three.
            TitleText(
                Modifier.fillMaxWidth(),
                style = Bold_24_L.copy(color = MaterialTheme.colors.tpPrimary),
                maxLines = 2,
                align = 1,
                text = textTitle
            )
        }
        Column(
            Modifier.padding(32.dp, 8.dp, 32.dp, 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleText(
                Modifier.fillMaxWidth(),
                style = Medium_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                maxLines = 3,
                align = 1,
                text = textBodyOne
            )
        }
        // The 25dp top gap separates the fixed info sentence from the caller's body text.
        Column(
            Modifier.padding(32.dp, 25.dp, 32.dp, 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LoginInfoText()
        }
        // Both branches keep 32dp above and 15dp below, so the sheet's bottom spacing is the same
        // with or without a button.
        if (isButton) {
            Column(
                Modifier
                    .padding(0.dp, 32.dp, 0.dp, 15.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Pressing the button only calls onOk; any dismissal or navigation is up to the
                // caller.
                Button(onClick = { onOk() },
                    shape = RoundedCornerShape(32.dp),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = HighLight01,
                        disabledBackgroundColor = HighLight01.copy(alpha = 0.5f)
                    )
                ) {
                    TitleText(
                        Modifier.padding(4.dp),
                        style = Medium_16_C.copy(color = DarkPrimary),
                        maxLines = 1,
                        align = 1,
                        text = textButton
                    )
                }
            }
        } else {
            // With no content, this Spacer's size comes from its padding alone, giving 32 + 15 =
            // 47dp of height across the full width.
            Spacer(Modifier.padding(0.dp, 32.dp, 0.dp, 15.dp).fillMaxWidth())
        }
    }
}
