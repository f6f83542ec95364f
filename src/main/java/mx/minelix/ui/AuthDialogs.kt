/*
 * Builds the authentication flow's modal dialogs in Compose from three pieces. A full-screen
 * translucent backdrop pins a card to the bottom and draws a circular image over the card's top
 * edge. A confirm card offers accept, cancel and privacy links, and an info card shows a title, a
 * body and a close button. The public wrappers join the backdrop with one card, and AuthDialogs
 * and the internal functions reuse them under other parameter names. No dialog keeps state of its
 * own: each reports clicks through its callbacks, and the caller decides when to stop showing it.
 */
package mx.minelix.ui

import acfc889b8.i1926ab9f.oee5c4fef.ImageOptions
import acfc889b8.i1926ab9f.oee5c4fef.u472e1145.CoilImage
import acfc889b8.i1926ab9f.oee5c4fef.y625943ad.rememberImageComponent

import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf

import app.strings.StringDecoder

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.AppLinkText
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.quanenix.app.common.ui.listitem.extraLargeRoundedSurface
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_32_C as bold_32_C
import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary as darkPrimary
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01 as highLight01
import mx.talrolor.mobile.cardpay.ui.theme.LightBg1 as lightBg1
import mx.talrolor.mobile.cardpay.ui.theme.LightPrimary as lightPrimary
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C as medium_16_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_20_C as medium_20_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.Montserrat as montserrat
import mx.vellarel.le27fa135.o6925a122.ui.theme.Regular_16_C as regular_16_C
import mx.talrolor.mobile.cardpay.ui.theme.tpHighLight01
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary
import mx.vellarel.le27fa135.util.AnalyticsTracker
import mx.vellarel.le27fa135.util.SC

/**
 * Shared frame: a 50%-alpha lightPrimary backdrop fills the screen, and an inner box with 16dp
 * padding, anchored bottom-center, stacks the card and the image.
 */
@Composable
private fun ImageDialogContent(imgUrl: String, content: @Composable () -> Unit) {
    Box(
        Modifier
            .fillMaxSize()
            .background(
                lightPrimary.copy(alpha = 0.5f)
            )
    ) {
        // Content is emitted before the image so the image paints on top. Both cards pad their top
        // by 36dp, so the 80dp circle aligned TopCenter overlaps the card by 44dp (80 − 36) and
        // sticks out 36dp above it.
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            content()
            // Clipping to a circle before the shadow and white background keeps them round, and
            // the 3dp white ring frames the photo. If loading fails, the placeholder drawable is
            // shown in the circle instead.
            CoilImage(
                imgUrl,
                Modifier
                    .clip(CircleShape)
                    .size(80.dp)
                    .shadow(
                        elevation = 26.dp,
                        ambientColor = Color(0x33000000),
                        spotColor = Color(0x33000000)
                    )
                    .background(Color.White)
                    .border(3.dp, Color.White, CircleShape)
                    .align(Alignment.TopCenter),
                component = rememberImageComponent {
                },
                imageOptions = ImageOptions(contentScale = ContentScale.Crop),
                failure = {
                    Image(
                        painter = painterResource(id = R.drawable.ic_tp_place_holder),
                        contentDescription = null
                    )
                }
            )
        }
    }
}

/**
 * With text null the card still shows the close icon, accept, cancel and the privacy notice, only
 * without a message; the image comes from imgUrl.
 */
@Composable
fun ImageConfirmDialog(
    text: String? = null,
    imgUrl: String,
    onCloseClick: () -> Unit,
    onOkClick: () -> Unit
) {
    ImageDialogContent(imgUrl = imgUrl) {
        ConfirmDialogContent(text, onCloseClick, onOkClick)
    }
}

/**
 * The close icon and the bottom button both call onCloseClick, so this card has a single way out
 * and no separate confirm callback.
 */
@Composable
private fun InfoDialogContent(
    title: String? = null,
    body: String? = null,
    button: String? = null,
    onCloseClick: () -> Unit
) {
    val buttonText = button
    // The 36dp top inset leaves room for the overlapping circle in ImageDialogContent; when the
    // card is shown alone through InfoDialog, it is just blank space above the card.
    Box(Modifier.padding(top = 36.dp)) {

        extraLargeRoundedSurface(
            modifier = Modifier.fillMaxWidth(),
            colors = lightBg1,
            elevation = 8.dp
        ) {

            Column {
                // Padding comes before size and clickable in the chain, so only the 24dp glyph
                // reacts to taps, not the 16dp margin around it.
                Icon(
                    painterResource(R.drawable.ic_close_new),
                    "",
                    Modifier
                        .padding(16.dp)
                        .size(24.dp)
                        .align(Alignment.End)
                        .clickable(onClick = onCloseClick),
                    tint = MaterialTheme.colors.tpPrimary
                )
                // A null title or body is skipped entirely rather than drawn empty, so the
                // remaining rows move up.
                if (title != null) {
                    AppLinkText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        text = title,
                        textStyle = bold_32_C.copy(
                            color = MaterialTheme.colors.tpPrimary
                        )
                    )
                }
                if (body != null) {
                    AppLinkText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        text = body,
                        textStyle = regular_16_C.copy(
                            color = MaterialTheme.colors.tpPrimary
                        )
                    )
                }
                // The 16dp padding comes after heightIn in the chain, so it lies inside the 48dp
                // minimum height rather than adding to it.
                Button(
                    onClick = onCloseClick,
                    Modifier
                        .fillMaxWidth()
                        .heightIn(48.dp)
                        .padding(16.dp),
                    shape = RoundedCornerShape(32.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = highLight01,
                        disabledBackgroundColor = highLight01.copy(alpha = 0.5f)
                    )
                ) {
                    // The label is darkPrimary text on the highLight01 fill, and its text is
                    // whatever button string the caller supplied.
                    TitleText(
                        Modifier
                            .padding(2.dp),
                        medium_16_C.copy(color = darkPrimary),
                        1,
                        1,
                        text = buttonText
                    )
                }
            }
        }
    }
}

/**
 * Only the accept button reaches onOkClick; the close icon and the cancel text both go to
 * onCloseClick, so any dismissal that isn't accept counts as a refusal.
 */
@Composable
private fun ConfirmDialogContent(
    text: String? = null,
    onCloseClick: () -> Unit,
    onOkClick: () -> Unit
) {
    Box(Modifier.padding(top = 36.dp)) {
        extraLargeRoundedSurface(
            modifier = Modifier.fillMaxWidth(),
            colors = lightBg1,
            elevation = 8.dp
        ) {
            Column {
                Icon(
                    painterResource(R.drawable.ic_close_new),
                    "",
                    Modifier
                        .padding(16.dp)
                        .size(24.dp)
                        .align(Alignment.End)
                        .clickable(onClick = onCloseClick),
                    tint = MaterialTheme.colors.tpPrimary
                )
                // A null text leaves just the controls, which is what ImageConfirmDialog shows
                // when the authorization message is absent.
                if (text != null) {
                    AppLinkText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        text = text,
                        textStyle = medium_20_C.copy(
                            color = MaterialTheme.colors.tpPrimary
                        )
                    )
                }
                Button(
                    onClick = onOkClick,
                    Modifier
                        .fillMaxWidth()
                        .heightIn(48.dp)
                        .padding(16.dp),
                    shape = RoundedCornerShape(32.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = highLight01,
                        disabledBackgroundColor = highLight01.copy(alpha = 0.5f)
                    )
                ) {
                    TitleText(
                        Modifier
                            .padding(2.dp),
                        medium_16_C.copy(color = darkPrimary),
                        1,
                        1,
                        text = stringResource(R.string.accept)
                    )
                }
                // Cancel is a full-width clickable text row in highLight01 rather than a second
                // button, which keeps accept as the single filled action.
                TitleText(
                    Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onCloseClick),
                    medium_16_C.copy(color = highLight01),
                    1,
                    1,
                    text = stringResource(R.string.authenticator__cancel)
                )

                // The terms and privacy links sit at the bottom of the confirm card only; the info
                // card has no such notice.
                Box(modifier = Modifier.padding(16.dp)) {
                    PrivacyNoticeText()
                }
            }

        }
    }

}

/**
 * The image URL is resolved through StringDecoder with a fixed key. A null message falls back to
 * the generic error body, while the title and the close label always come from resources.
 */
@Composable
fun ErrorDialog(message: String? = null, onCloseClick: () -> Unit) {
    ImageDialogContent(StringDecoder.getString("115030")) {
        InfoDialogContent(
            title = stringResource(R.string.authenticator__title_error),
            body = message ?: stringResource(R.string.authenticator__body_error),
            button = stringResource(R.string.new_login_close),
            onCloseClick = onCloseClick
        )
    }
}

/**
 * The success title is lifted out of the message when present. Worked cases: a null message gives
 * a null title (null == true is false) and the default success body; a message without the title
 * string keeps the message unchanged as body with no title row.
 */
@Composable
fun SuccessDialog(message: String? = null, onCloseClick: () -> Unit) {
    ImageDialogContent(StringDecoder.getString("115033")) {
        InfoDialogContent(
            title = if (message?.contains(stringResource(R.string.authenticator__title_success)) == true) {
                stringResource(R.string.authenticator__title_success)
            } else {
                null
            },
            body = message?.replace(
                stringResource(R.string.authenticator__title_success) + StringDecoder.getString("114984"),
                StringDecoder.getString("114985")
            )
                ?.replace(
                    stringResource(R.string.authenticator__title_success),
                    StringDecoder.getString("114986")
                )
                ?: stringResource(R.string.authenticator__body_success),
            button = stringResource(R.string.new_login_close),
            onCloseClick = onCloseClick
        )
    }
}

/**
 * Builds the notice as four runs: plain lead-in, first link, second link, plain tail. Each link
 * run is wrapped in its own string annotation, and a tap is mapped back to the annotation at its
 * character offset.
 */
@Composable
private fun PrivacyNoticeText() {
    val context = LocalContext.current
    val annotatedText = buildAnnotatedString {
        withStyle(
            SpanStyle(
                MaterialTheme.colors.tpSecondary,
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = montserrat
            )
        ) {
            // The trailing space keeps the lead-in from running into the underlined link text that
            // follows.
            append(stringResource(R.string.authenticator__first_part_of_privacy_text) + " ")
        }

        // We attach this *URL* annotation to the following content
        // until `pop()` is called
        pushStringAnnotation(
            tag = StringDecoder.getString("115035"), annotation = StringDecoder.getString("115036")
        )
        withStyle(
            SpanStyle(
                MaterialTheme.colors.tpHighLight01,
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = montserrat,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(stringResource(R.string.authenticator__second_part_of_privacy_text) + " ")
        }
        // Each push must be matched by a pop before the next run. Without it, the next link would
        // also carry this annotation and one tap could match both links.
        pop()
        pushStringAnnotation(
            tag = StringDecoder.getString("115037"), annotation = StringDecoder.getString("115038")
        )
        withStyle(
            SpanStyle(
                MaterialTheme.colors.tpHighLight01,
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = montserrat,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(stringResource(R.string.authenticator__third_part_of_privacy_text))
        }

        // Closing the second annotation here keeps the plain tail from acting as part of a link.
        pop()
        withStyle(
            SpanStyle(
                MaterialTheme.colors.tpSecondary,
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = montserrat
            )
        ) {
            append(" " + stringResource(R.string.authenticator__last_part_of_privacy_text))
        }


    }
    // The click handler gets the tapped character offset. Each query with start = end = offset
    // returns only annotations whose range covers that character, and both tags are checked on
    // every tap.
    ClickableText(
        text = annotatedText,
        onClick = { offset ->
            // We check if there is an *URL* annotation attached to the text
            // at the clicked position
            annotatedText.getStringAnnotations(StringDecoder.getString("114995"), start = offset, end = offset)
                .firstOrNull()?.let { annotation ->
                    if (annotation != null) {
                        // The analytics event is logged before the browser intent starts; its
                        // single bundle entry tells the terms link apart from the privacy link.
                        AnalyticsTracker.getInstance(context).logEvent(
                            StringDecoder.getString("114998"), bundleOf(
                                StringDecoder.getString("114997") to StringDecoder.getString("114999")
                            )
                        )
                        // The target URI is read from the terms_conditions_url resource through
                        // SC. The intent action comes from StringDecoder and the launch uses the
                        // composition's LocalContext.
                        context.startActivity(
                            Intent(
                                StringDecoder.getString("114996"),
                                Uri.parse(SC.getString(R.string.terms_conditions_url))
                            )
                        )
                    }
                }
            annotatedText.getStringAnnotations(StringDecoder.getString("115000"), start = offset, end = offset)
                .firstOrNull()?.let { annotation ->
                    if (annotation != null) {
                        // Same event name and key as the terms branch, only the value differs, so
                        // both links report under one event.
                        AnalyticsTracker.getInstance(context).logEvent(
                            StringDecoder.getString("114998"), bundleOf(
                                StringDecoder.getString("114997") to StringDecoder.getString("115001")
                            )
                        )
                        // Opens the privacy_url resource in the same way as the terms link above.
                        context.startActivity(
                            Intent(
                                StringDecoder.getString("114996"),
                                Uri.parse(SC.getString(R.string.privacy_url))
                            )
                        )
                    }
                }
        }
    )

}

/** The dialogs FaceAuthFragment shows, under the names and parameters it calls them by. */
object AuthDialogs {
    /** The operation to authorize: its text over the request's image, with accept and cancel. */
    @Composable
    fun AuthorizationDialog(message: String?, text: String, close: () -> Unit, positive: () -> Unit) =
        ImageConfirmDialog(text = message, imgUrl = text, onCloseClick = close, onOkClick = positive)

    /**
     * The message parameter is not exposed here, so this dialog always shows the default error
     * body; the fully qualified name reaches the top-level function that has the same name.
     */
    @Composable
    fun ErrorDialog(close: () -> Unit) = mx.minelix.ui.ErrorDialog(onCloseClick = close)

    /**
     * Passes the message through unchanged, so the title extraction and replacements in the
     * top-level SuccessDialog apply.
     */
    @Composable
    fun SuccessDialog(message: String?, close: () -> Unit) = mx.minelix.ui.SuccessDialog(message = message, onCloseClick = close)
}

/** The confirm card alone (no image): [confirmAction] on accept, [dismissAction] on close or cancel. */
@Composable
internal fun ConfirmDialog(title: String?, confirmAction: () -> Unit, dismissAction: () -> Unit) =
    ConfirmDialogContent(text = title, onCloseClick = dismissAction, onOkClick = confirmAction)

/** The info card alone (no image), closed by its button or close icon. */
@Composable
internal fun InfoDialog(title: String?, message: String?, dismissAction: () -> Unit) =
    InfoDialogContent(title = title, body = message, button = stringResource(R.string.new_login_close), onCloseClick = dismissAction)
