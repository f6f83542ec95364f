/*
 * Renders a promotional content element as an elevated card with a square image, title, optional
 * description, price, call-to-action badge and corner promotion label. PromoCard resolves each
 * text and line limit from the element, preferring its own fields and falling back to its footer,
 * then wraps each piece in a composable lambda. PromoLayout styles those lambdas and places them,
 * skipping any slot passed as null.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.strings.StringDecoder
import acfc889b8.i1926ab9f.oee5c4fef.ImageOptions
import acfc889b8.i1926ab9f.oee5c4fef.y625943ad.rememberImageComponent
import mx.quanenix.app.common.ui.listitem.largeRoundedSurface
import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.lantafen.ui.model.content.CallToAction
import mx.lantafen.ui.model.content.ContentElement
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.talrolor.mobile.cardpay.ui.theme.bg1
import mx.talrolor.mobile.cardpay.ui.theme.HighLight03 as highLight03
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary
import mx.talbetia.model.MenuItem2
import mx.elvevo.app.cardpay.ui.listitem.PriceDisplay
import mx.elvevo.app.cardpay.ui.listitem.StyledBadge

@Composable
fun PromoCard(
    modifier: Modifier = Modifier,
    widthModifier: Modifier = Modifier.fillMaxWidth(),
    element: ContentElement,
    elevation: Dp = 4.dp,
    onClick: (MenuItem2) -> Unit
) {
    // The element must carry a title text or a footer title text; with neither, the non-null
    // assertions throw and the card cannot compose.
    val promoText = element.title?.text ?: element.footer!!.title!!.text!!
    // The footer subtitle is used only when description itself is null; a description with null
    // text yields no description rather than falling back.
    val promoDescription = if (element.description != null) {
        element.description?.text
    } else {
        element.footer?.subtitle?.text
    }

    // Line height is font size times 4/3, so a 12sp style gives a 16sp line height.
    val titleLineHeight = TextStyles.bold_16_L.fontSize * 4 / 3
    // Minimum lines fall back to the configured maximum, then to 1; with no line settings at all
    // the title gets min 1 and max 2.
    val promoMaxLines = element.title?.maxLines ?: element.footer?.title?.maxLines ?: 2
    val promoMinLines = element.title?.minLines ?: element.footer?.title?.minLines
        ?: element.title?.maxLines ?: element.footer?.title?.maxLines ?: 1

    val descriptionLineHeight = TextStyles.medium_15_L.fontSize * 4 / 3
    val descriptionMaxLines = element.description?.maxLines ?: element.footer?.subtitle?.maxLines ?: 2
    // Unlike the title, the description's minimum defaults to its maximum, so with no settings it
    // always reserves two lines of height.
    val descriptionMinLines = element.description?.minLines ?: element.footer?.subtitle?.minLines ?: descriptionMaxLines

    val title = @Composable {
        Text(
            text = promoText,
            modifier = Modifier.sizeIn(
                minHeight = with(LocalDensity.current) { (titleLineHeight * promoMinLines).toDp() }
            ),
            lineHeight = titleLineHeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = promoMaxLines
        )
    }
    // The lambda is null when there is no description text, which makes PromoLayout leave the slot
    // out entirely.
    val description = promoDescription?.let {
        @Composable {
            Text(
                text = promoDescription,
                modifier = Modifier.sizeIn(
                    minHeight = with(LocalDensity.current) { (descriptionLineHeight * descriptionMinLines).toDp() }
                ),
                lineHeight = descriptionLineHeight,
                overflow = TextOverflow.Ellipsis,
                maxLines = descriptionMaxLines
            )
        }
    }

    // A footer call to action takes precedence over the element's own.
    val action = element.footer?.callToAction ?: element.callToAction
    val promo = element.promo
    // The label lambda exists only when the promo text is non-null, so the decoded fallback string
    // inside is reached only if that value is null when read again.
    val promoTextView = promo?.text?.let {
        @Composable {
            Text(
                text = element.promo?.text
                    ?: StringDecoder.getString("119873"), overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }

    val media = @Composable {
        val image: String? = PayUiUtils.getImageUrl(element)
        FrescoImage(
            imageUrl = image,
            modifier = Modifier.fillMaxSize(),
            imageOptions = ImageOptions(contentScale = ContentScale.Crop),
            component = rememberImageComponent { },
            failure = { }
        )
    }

    // -1.0 marks a missing price; PromoLayout draws a price only when it is at least zero, so a
    // price of 0.0 is still shown.
    val price = element.footer?.price?.value ?: -1.0

    PromoLayout(modifier, widthModifier, price, media, action, promoTextView, description, elevation, title)
}

@Composable
fun PromoLayout(
    modifier: Modifier = Modifier,
    widthModifier: Modifier = Modifier.fillMaxWidth(),
    price: Double = -1.0,
    image: (@Composable () -> Unit)? = {},
    callToAction: CallToAction? = null,
    promotion: (@Composable () -> Unit)? = null,
    description: (@Composable () -> Unit)? = null,
    elevation: Dp,
    title: (@Composable () -> Unit)
) {
    // Only the title is asserted non-null after styling; description and promotion may remain null
    // and are then skipped.
    val title = PayUiUtils.applyTextStyle(TextStyles.bold_16_L.copy(color = MaterialTheme.colors.tpPrimary), 1f, title)!!
    val description =
        PayUiUtils.applyTextStyle(TextStyles.medium_15_L.copy(color = MaterialTheme.colors.tpSecondary), 1f, description)
    val promotion = PayUiUtils.applyTextStyle(TextStyles.bold_12_L.copy(color = MaterialTheme.colors.bg1), 1f, promotion)

    largeRoundedSurface(
        modifier = modifier,
        elevation = elevation
    ) { Box {
        Column(
            modifier = widthModifier
        ) {
            // The default image is an empty lambda, so a square full-width area is reserved unless
            // null is passed explicitly.
            if (image != null) {
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .aspectRatio(1f)
                        .align(Alignment.CenterHorizontally)
                ) {
                    image()
                }
            }

            Column(
                modifier = Modifier
                    .padding(12.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                title()
                description?.invoke()

                if (price >= 0) PriceDisplay(price)

                // This non-filling weighted spacer takes leftover height, pushing the
                // call-to-action badge to the bottom when the card is taller than its content.
                Box(modifier = Modifier.weight(1f, false))
                callToAction?.let {
                    Box(
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(top = 14.dp)
                    ) {
                        StyledBadge(hasBorder = false) {
                            Text(text = callToAction.text)
                        }
                    }
                }
            }
        }

        // Promotion label pinned to the top-right corner of the card
        promotion?.let {
            // Declared after the column inside the outer Box, the label draws on top of the image;
            // only its left corners are rounded, so it sits flush against the right edge, 12dp
            // below the top.
            Box(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .align(Alignment.TopEnd)
                    .background(
                        color = highLight03,
                        shape = RoundedCornerShape(20.dp, 0.dp, 0.dp, 20.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 2.dp)
            ) {
                promotion.invoke()
            }
        }
    } }
}
