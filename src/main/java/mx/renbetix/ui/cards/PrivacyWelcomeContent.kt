/*
 * Builds a welcome screen as one top-to-bottom column inside the caller's BoxScope: a header, a
 * divider, welcome texts, a card surface, a continue button and two tappable privacy texts. The
 * back and continue actions are passed to the given ContactSharingActivity through finishActivity
 * and handleContinue, while link taps launch through the separate activity parameter. Each privacy
 * AnnotatedString is expected to carry string annotations whose item is a URI. The screen holds no
 * state of its own.
 */
package mx.renbetix.ui.cards

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.strings.StringVault

import mx.vellarel.le27fa135.q0903b5c9.ui.alert.BackButton
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.vellarel.le27fa135.o6925a122.ui.listitem.AppLinkText
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_24_L
import mx.talrolor.mobile.cardpay.ui.theme.dayDArker
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.talrolor.mobile.cardpay.ui.theme.NightNormal
import mx.talrolor.mobile.cardpay.ui.theme.tpDarkSecondary
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary

/**
 * Welcome screen content: header with back button and title, welcome texts,
 * a card, the continue button and the two clickable privacy texts.
 */
@Composable
internal fun BoxScope.PrivacyWelcomeContent(
    contactSharingActivity: ContactSharingActivity,
    privacyNotices: AnnotatedString,
    privacyAdvice: AnnotatedString,
    activity: Activity,
) {
    /* 1. MAIN LAYOUT COLUMN */
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The padding is start 10, top 16, end 0, bottom 16 dp. The back button and the title row
        // are both children of this Box, so they overlap. The button sits at TopStart, and the row
        // is aligned to the Box center.
        Box(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(10f.dp, 16f.dp, 0f.dp, 16f.dp),
            contentAlignment = Alignment.TopStart
        ) {
            /* LEFT SIDE - back button */
            BackButton(
                onBackPress = { contactSharingActivity.finishActivity() },
                tintColor = NightNormal,
                isLefthanded = true
            )
            /* MIDDLE - title centered */
            Row(
                modifier =
                Modifier
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title fills the full header width rather than the space beside the back
                // button, so its centering is measured across the whole row, not the leftover
                // space.
                TitleText(
                    modifier =
                    Modifier
                        .fillMaxWidth(),
                    style =
                    Medium_16_C.copy(color =
                        dayDArker),
                    text = StringVault.decryptSafe("115343"),
                )
            }
        }


        // Divider line
        Divider(
            color =
            MaterialTheme.colors.tpDarkSecondary,
            thickness = 1.dp
        )

        // The 30 dp gap separates the divider from the welcome block. The later gaps of 40, 50, 70
        // and 5 dp space the card, the button and the privacy texts.
        Spacer(modifier = Modifier.height(30.dp))
        // The 10 dp side padding and CenterHorizontally apply only to the welcome texts below. The
        // header and the button set their own widths and padding.
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This greeting is a fixed literal, unlike the header title and the button label,
            // which are fetched from StringVault by key.
            TitleText(
                text = "¡Bienvenido a Nubelink!",
                modifier = Modifier.fillMaxWidth(),
                style = Bold_24_L.copy(color = dayDArker),
                maxLines = 5,
                maxWords = 1
            )
            // The top padding of 16 dp sets the gap under the greeting inside this column, in
            // addition to the spacers outside it.
            AppLinkText(
                text = "Recomiéndame con todos tus contactos y obtén el DOBLE DE MEGAS en los primeros dos meses.",
                style =
                Medium_16_L
                    .copy(color = MaterialTheme.colors.tpPrimary),
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
        }

        Spacer(modifier = Modifier.height(40 .dp))
        val cardShape: RoundedCornerShape = RoundedCornerShape(20.dp)
        Surface(
            modifier =
            Modifier
                .fillMaxWidth(1.0f)
                .padding(
                    horizontal = 6.dp
                ),
            shape = cardShape,
        ) {
            Row(
                modifier =
                Modifier
                    .clip(cardShape),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.width(16.dp))
            }
        }

        Spacer(modifier = Modifier.height(50.dp))
        // ==========================================
        // CONTINUE BUTTON
        // ==========================================
        Button(
            onClick = { contactSharingActivity.handleContinue() },
            colors = ButtonDefaults.buttonColors(
                backgroundColor = HighLight01,
                disabledBackgroundColor = HighLight01.copy(alpha = 0.5f)
            ),
            modifier = Modifier
                .padding(start = 26.dp, end = 26.dp)
                .fillMaxWidth()
                .height(48.dp),
            shape = RoundedCornerShape(96.dp)        // Redondeado estilo píldora
        ) {
            // The label is capped at one line at 18 sp, so a long vault string is cut rather than
            // making the 48 dp button taller.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = StringVault.decryptSafe("176228"),
                    fontSize = 18.sp,
                    color = Color.White, // Blanco forzado
                    maxLines = 1,
                    textAlign = TextAlign.Center
                )
            }
        }

        // The 70 dp gap is the largest in the column and sets the privacy links apart from the
        // continue button.
        Spacer(modifier = Modifier.height(70.dp))

        // getStringAnnotations(offset, offset) returns the annotations of any tag that cover the
        // tapped character. If none cover it, firstOrNull gives null and the tap does nothing.
        // Otherwise, the first annotation's item is parsed as a URI and opened with an ACTION_VIEW
        // intent. For example, tapping plain text between links starts nothing.
        ClickableText(
            text = privacyNotices,
            onClick = { offset ->
                privacyNotices.getStringAnnotations(offset, offset).firstOrNull()?.let { annotation ->
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(annotation.item)))
                }
            }
        )
        // Only 5 dp separate the two privacy texts, so they read as one block.
        Spacer(modifier = Modifier.height(5.dp))
        // This works like the notices text above, but it looks up annotations in privacyAdvice.
        // Each ClickableText resolves offsets against its own string, so the two cannot open each
        // other's links.
        ClickableText(
            text = privacyAdvice,
            onClick = { offset ->
                privacyAdvice.getStringAnnotations(offset, offset).firstOrNull()?.let { annotation ->
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(annotation.item)))
                }
            }
        )

    }

}
