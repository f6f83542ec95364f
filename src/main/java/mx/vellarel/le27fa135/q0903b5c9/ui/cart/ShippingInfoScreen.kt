/*
 * Renders a shipping summary card: a shipment icon, a label, the package name and, depending on
 * the delivery type, one or two tappable lines. ShippingCard picks which lines to show by
 * comparing shippingMethod with DeliveryType values, and hands each line to LinkText. LinkText
 * styles the tail of its text, from the first occurrence of keyWord to the end, as a link and
 * attaches the url to that same span. When the user taps, ClickableText reports a character
 * offset; the url attached at that offset is opened through the platform URI handler.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.strings.StringVault

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.synorio.display.DeliveryType
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.talrolor.ui.typography.Medium_14_L
import mx.talrolor.ui.typography.Medium_16_L
import mx.talrolor.ui.typography.Montserrat
import mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn
import mx.talrolor.store.mobile.ui.typography.unselectedColor

/**
 * Shows the card for one shipment; trackingNumberUrl falls back to a fixed link when null, while
 * contactStore is passed to its link as is.
 */
@Composable
fun ShippingCard(
    packageName: String?,
    trackingNumber : String?,
    contactStore:String,
    shippingMethod: String,
    trackingNumberUrl : String?,
) {
    // The card colour is set both on the Surface and on the inner Row, so the rounded 16dp surface
    // and its content share one background.
    Surface(
        modifier = Modifier.background(restrictedModalReturnBtn),
        shape = RoundedCornerShape(16.dp),
        elevation = 4.dp

    ) {
        // The icon container takes 16% of the width, and the text container is laid out after it
        // in the same row.
        Row(
            modifier = Modifier
                .background(restrictedModalReturnBtn)
                .fillMaxSize()
                .padding(top = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icon Container
            Row(
                modifier = Modifier.fillMaxWidth(0.16f).fillMaxHeight(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is 24dp and centred vertically and horizontally inside its container.
                Icon(
                    painter = painterResource(R.drawable.ic_shipment),
                    contentDescription = StringVault.decryptSafe("125079"),
                    modifier = Modifier.size(24.dp),
                    tint = dayDArker
                )
            }

            // Text Container
            Row(
                modifier = Modifier.fillMaxWidth(0.87f).fillMaxHeight(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column (
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ){
                    // The label and the package name are each limited to a single line.
                    titleText(
                        text = StringVault.decryptSafe("125080"),
                        textStyle = Medium_14_L.copy(color = unselectedColor),
                        maxLines = 1,
                        minLines = 1
                    )
                    titleText(
                        text = packageName,
                        textStyle = Medium_16_L.copy(color = dayDArker),
                        maxLines = 1,
                        minLines = 1
                    )
                    // Fallback link when no tracking URL is given
                    val url = StringVault.decryptSafe("125081")
                    // The delivery type decides the link rows; a shippingMethod matching none of
                    // these values shows only the label and the package name.
                    if(shippingMethod == DeliveryType.OWN.value){
                        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                            // The link span starts where keyWord first appears in the joined
                            // resource text, so the keyword has to be part of one of those two
                            // resources.
                            LinkText(
                                text = stringResource(R.string.shipping_method_own) + " " + stringResource(R.string.shipping_method_own_seller_link),
                                keyWord = StringVault.decryptSafe("125082"),
                                url = trackingNumberUrl ?: url
                            )
                        }
                    }else if(shippingMethod == DeliveryType.STORE_PACKAGING.value){
                        // Store packaging is the only case with two rows: the tracking line and a
                        // contact line.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                                // String concatenation and toString both turn a null
                                // trackingNumber into "null", so the keyword still matches the end
                                // of the text and the span stays aligned.
                                LinkText(
                                    text = StringVault.decryptSafe("125083") + trackingNumber,
                                    keyWord = trackingNumber.toString(),
                                    url = trackingNumberUrl ?: url
                                )
                            }
                            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                                // Unlike the tracking rows, this link opens contactStore directly,
                                // with no fallback url.
                                LinkText(
                                    text = StringVault.decryptSafe("125084"),
                                    keyWord = StringVault.decryptSafe("125085"),
                                    url = contactStore
                                )
                            }
                        }
                    }else if(shippingMethod == DeliveryType.PARCEL.value || shippingMethod == DeliveryType.PICKER.value ){
                        // Parcel and picker deliveries share a single tracking row, which is built
                        // the same way as the store packaging one.
                        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                            LinkText(
                                text = StringVault.decryptSafe("125083") + trackingNumber,
                                keyWord = trackingNumber.toString(),
                                url = trackingNumberUrl ?: url
                            )
                        }
                    }
                }
            }
        }
    }
}

// Shows [text] with the part from [keyWord] to the end styled as a link that opens [url].
@Composable
fun LinkText(text:String = StringVault.decryptSafe("125095"), keyWord : String =  StringVault.decryptSafe("125095"),url : String =  StringVault.decryptSafe("125095")) {
    // The whole text is appended first, so the style and annotation ranges below are offsets into
    // this one string.
    val annotatedString = buildAnnotatedString {
        append(text)

        // Only the first match counts; for text "Guide: 123" with keyWord "123", startIndexHere is
        // 7 and endIndex is 10, so characters 0 to 7 get the normal style and 7 to 10 get the link
        // style.
        val startIndexHere = text.indexOf(keyWord)
        // The link always runs to the end of the text, so the keyword is expected to be its last
        // part.
        val endIndex = text.length


        // Aplicando el estilo para las partes normales del texto
        addStyle(
            style = SpanStyle(
                color = dayDArker, // Color del texto normal
                fontSize = 16.sp, // Tamaño del texto
                fontWeight = FontWeight.Medium, // Peso del texto
                fontFamily = Montserrat
            ),
            start = 0,
            end = startIndexHere
        )

        // Aplicando el estilo para la parte del enlace
        addStyle(
            style = SpanStyle(
                color = btnBannerBuy, // Color del enlace
                fontSize = 16.sp, // Tamaño del texto
                fontWeight = FontWeight.Medium, // Peso del texto
                fontFamily = Montserrat
            ),
            start = startIndexHere,
            end = endIndex
        )
        // The url is stored as an annotation over the same range as the link style, so only taps
        // on the coloured part can find it.
        addStringAnnotation(
            tag = StringVault.decryptSafe("125097"),
            annotation = url,
            start = startIndexHere,
            end = endIndex
        )
    }

    // The handler is read here during composition because a CompositionLocal cannot be read inside
    // the non-composable onClick lambda.
    val uriPdfHandler = LocalUriHandler.current

    // onClick receives the tapped character offset; querying annotations with start and end both
    // equal to that offset returns those covering that single character, and firstOrNull makes
    // taps with no matching annotation do nothing.
    ClickableText(
        text = annotatedString,
        onClick = {
                offset ->
            annotatedString.getStringAnnotations(
                tag = StringVault.decryptSafe("125024"),
                start = offset,
                end = offset
            ).firstOrNull()?.let {
                    // The annotation item is the url string passed to LinkText, which the URI
                    // handler opens.
                    annotation ->
                uriPdfHandler.openUri(annotation.item)
            }
        }
    )
}
