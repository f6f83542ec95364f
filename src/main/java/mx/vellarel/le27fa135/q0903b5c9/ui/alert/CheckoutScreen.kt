/*
 * Draws the lower part of a checkout screen: a divider, two tappable legal text lines, then either
 * a slider payment control or a static buy banner. PaymentSection lays these out in a padded
 * column and passes the payment callback and the caller's scroll flag to PaymentButton.
 * TermsAndConditions builds each legal line as an annotated string whose tagged span, when tapped,
 * starts an intent for a URL taken from string resources. Neither function keeps state of its own.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.strings.StringVault
import mx.rensatix.market.app.R
import mx.talrolor.ui.typography.Montserrat
import mx.talrolor.mobile.cardpay.ui.theme.tpDarkSecondary
import mx.talrolor.mobile.cardpay.ui.theme.tpHighLight01
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary
import mx.vellarel.le27fa135.util.SC

/**
 * enableSliderButton defaults to true, so callers get the slider unless they turn it off.
 */
@Composable
fun PaymentSection(
    costTotal: String?,
    onclickMakePayment: () -> Unit,
    scrollIsActive: MutableState<Boolean>,
    enableSliderButton: Boolean = true
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 16.dp,
                end = 16.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(color = MaterialTheme.colors.tpDarkSecondary, thickness = 1.dp)
        Spacer(modifier = Modifier.height(8.dp))
        TermsAndConditions()
        Spacer(modifier = Modifier.height(8.dp))

        // Slider button when enabled, otherwise a plain buy banner
        if (enableSliderButton) {
            // scrollIsActive is the same MutableState object the caller holds, so the caller and
            // PaymentButton both read and write one flag. onclickMakePayment runs only when
            // PaymentButton calls the wrapping lambda.
            PaymentButton(scrollIsActive, costTotal) { onclickMakePayment() }
        } else {
            // This branch passes only the total, so onclickMakePayment and scrollIsActive go
            // unused.
            BannerBuyButton(costTotal!!)
        }
    }
}

@Composable
fun TermsAndConditions() {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The context is read during composition because the click lambdas below run later,
        // outside composition, and need it to start activities.
        val context = LocalContext.current
        // Only the underlined span sits inside the annotation range. A tap on the plain lead-in
        // text finds no annotation and does nothing.
        val privacyNotices = buildAnnotatedString {
            withStyle(style = SpanStyle(color = MaterialTheme.colors.tpSecondary, fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = Montserrat)) {
                append(stringResource(id = R.string.terms_and_conditions_part1) + " ")
            }
            val tagLinkTermCondition = StringVault.getString("127039")
            // This annotation covers everything appended until the pop() below. Its tag and value
            // both come from the vault.
            pushStringAnnotation(tagLinkTermCondition, StringVault.getString("127040"))
            withStyle(style = SpanStyle(color = MaterialTheme.colors.tpHighLight01, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = Montserrat, textDecoration = TextDecoration.Underline)) {
                append(stringResource(id = R.string.terms_and_conditions_part2) + " ")
            }
            pop()
        }
        ClickableText(text = privacyNotices,
            onClick = { offset ->
                privacyNotices.getStringAnnotations(StringVault.getString("127009"), offset, offset).firstOrNull()?.also {
                    val url = Uri.parse(SC.getString(R.string.terms_conditions_url))
                    val contextIntent = StringVault.getString("127010")
                    // Intent(String, Uri) uses the vault string as the action and the parsed
                    // resource URL as the data.
                    context.startActivity(Intent(contextIntent, url))
                }
            })
        // The whole second line is one annotated span, so any tap on its text falls inside the
        // range. It follows the first line's click pattern but uses privacy_url.
        val privacyNoticespart2 = buildAnnotatedString {
            val tagLinkTermPrivacy = StringVault.getString("127041")
            pushStringAnnotation(tagLinkTermPrivacy, StringVault.getString("127042"))
            withStyle(style = SpanStyle(color = MaterialTheme.colors.tpHighLight01, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = Montserrat, textDecoration = TextDecoration.Underline)) {
                append(stringResource(id = R.string.terms_and_conditions_part3) + " ")
            }
            pop()
        }
        ClickableText(text = privacyNoticespart2,
            onClick = { offset ->
                privacyNoticespart2.getStringAnnotations(StringVault.getString("127013"), offset, offset).firstOrNull()?.also {
                    val url = Uri.parse(SC.getString(R.string.privacy_url))
                    val contextIntent = StringVault.getString("127014")
                    context.startActivity(Intent(contextIntent, url))
                }
            })
    }
}
