/*
 * MenuElement turns an ElementsItem into composable slots (title, optional description, optional
 * promo, image) and passes them to ItemLayout, which draws them as a card. It resolves every slot
 * from the element first and falls back to the element's footer. ItemLayout styles each slot
 * through HomeElements.styledContent. It then stacks a square image area over a padded text column
 * and overlays the promo badge at the top end of the card.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.background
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
import app.image.AsyncImageLoader
import app.layout.HomeElements
import app.theme.AppColors
import app.theme.AppTheme2
import mx.com.lanlevo.core4.home.model.MainMenuItem
import mx.com.lanlevo.core5.home.model.CallToAction
import mx.com.lanlevo.core5.home.model.ElementsItem

/**
 * Lays out one card. A negative price hides the price tag, and a null imageBackground,
 * description, promo or callToAction leaves out its part of the card.
 */
@Composable
fun ItemLayout(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier.fillMaxWidth(),
    price: Double = -1.0,
    imageBackground: (@Composable () -> Unit)? = ProductCardLambdas.aspectRatioBlueBoxLambda,
    callToAction: CallToAction? = null,
    promoText: (@Composable () -> Unit)? = null,
    descriptionText: (@Composable () -> Unit)? = null,
    spacing: Dp,
    title: @Composable () -> Unit
) {
    val promo = HomeElements.styledContent(
        AppTheme2.bold12Left.copy(color = AppColors.secondaryColor(MaterialTheme.colors)),
        1.0f, promoText
    )
    // Title is a required, non-null lambda, so the styled result is forced non-null with !!. Promo
    // and description stay nullable and are checked before use.
    val styledTitle = HomeElements.styledContent(
        AppTheme2.bold16Left.copy(color = AppColors.errorColor(MaterialTheme.colors)),
        1.0f,
        title
    )!!
    val description = HomeElements.styledContent(
        AppTheme2.medium15Left.copy(color = AppColors.backgroundColor(MaterialTheme.colors)),
        1.0f, descriptionText
    )

    // The promo badge below calls align(Alignment.TopEnd), so this block runs in a box scope and
    // the badge is drawn over the column rather than under it.
    BgShapeRx16(modifier, spacing = spacing) {
        Column(
            contentModifier,
            Arrangement.Top, Alignment.Start
        ) {
            // The image slot fills the card width with a 1:1 aspect ratio, so its height equals
            // the card width.
            if (imageBackground != null) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1F)
                        .align(Alignment.CenterHorizontally)
                ) {
                    imageBackground()
                }
            }
            Column(modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth()) {
                styledTitle()
                description?.let { it() }
                // A price of exactly 0 is still shown; only negative values, such as the -1.0
                // default, hide it.
                if (price >= 0) {
                    priceTag(price)
                }
                Box(Modifier.weight(1F, false))
                callToAction?.let {
                    Box(Modifier.align(Alignment.End).padding(top = 14.dp)) {
                        // The chip is disabled, so it only displays the action's text.
                        ActionChip(enabled = false) {
                            Text(
                                text = it.text
                            )
                        }
                    }
                }
            }
        }
        // The badge is rounded only on its start corners, so it sits flush against the card's end
        // edge 12dp from the top.
        if (promo != null) {
            Box(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .align(Alignment.TopEnd)
                    .background(
                        color = AppColors.dangerColor,
                        shape = RoundedCornerShape(topStart = 20.dp, bottomStart = 20.dp)
                    )
                    .padding(start = 8.dp, end = 8.dp, top = 2.dp, bottom = 2.dp)
            ) {
                promo()
            }
        }
    } // BgShapeRx16
}

@Composable
fun MenuElement(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier.fillMaxWidth(),
    element: ElementsItem,
    spacing: Dp = 4.dp,
    onClick: (MainMenuItem) -> Unit
) {
    // If neither element.title nor footer.title carries text, this !! chain throws.
    val title = element.title?.text ?: element.footer!!.title!!.text!!
    // A present description wins even when its text is missing
    val subtitle = if (element.description != null) element.description?.text
    else element.footer?.subtitle?.text
    // Line height is 4/3 of the font size; for example, a 15sp font gives 20sp lines.
    val titleLineHeight =
        (AppTheme2.bold16Left.fontSize * 4 / 3f)
    val titleMaxLines =
        element.title?.maxLines ?: element.footer?.title?.maxLines ?: 2
    // With no explicit minimum, the maximum is reused. For example, maxLines 3 and no minLines
    // reserves three lines. With neither value, max is 2 but min is 1.
    val titleMinLines =
        element.title?.minLines ?: element.footer?.title?.minLines ?: element.title?.maxLines
        ?: element.footer?.title?.maxLines ?: 1
    val descriptionLineHeight =
        (AppTheme2.medium15Left.fontSize * 4 / 3f)
    val descriptionMaxLines = element.description?.maxLines
        ?: element.footer?.subtitle?.maxLines ?: 2
    // Unlike the title, this falls back to descriptionMaxLines, so with no line settings the
    // description reserves two lines of height.
    val descriptionMinLines = element.description?.minLines
        ?: element.footer?.subtitle?.minLines ?: descriptionMaxLines
    // A null subtitle yields a null slot, which makes ItemLayout skip the description entirely.
    val descriptionText = subtitle?.let {
        @Composable {
            val density = LocalDensity.current
            // minHeight is lineHeight times minLines converted to dp, so cards with short text
            // keep equal heights. With softWrap false, text breaks only at explicit newlines, and
            // maxLines limits those.
            Text(
                text = subtitle,
                modifier = Modifier.sizeIn(
                    minHeight = with(density) {
                        (descriptionLineHeight * descriptionMinLines).toDp()
                    }
                ),
                lineHeight = descriptionLineHeight,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = descriptionMaxLines,
            )
        }
    }


    val titleText = @Composable {
        val density = LocalDensity.current
        Text(
            text = title,
            modifier = Modifier.sizeIn(
                minHeight = with(density) {
                    (titleLineHeight * titleMinLines).toDp()
                }
            ),
            lineHeight = titleLineHeight,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = titleMaxLines,
        )
    }

    // The promo slot exists only when promo text is present and always renders on one line.
    val promoText = element.promo?.text?.let { promoTitle ->
        @Composable {
            Text(
                text = promoTitle,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
    }

    // An image slot is always passed, so ItemLayout's default image background is never used from
    // here; Crop fills the square area.
    val image = @Composable {
        AsyncImageLoader(
            data = HomeElements.resolveImageUrl(element),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            color = AppColors.cardStyle,
            placeholder = ProductCardLambdas.imagePlaceholderLambda
        )
    }

    // A missing footer or price falls back to -1.0, which hides the price tag.
    val price = element.footer?.price?.value ?: -1.0
    // A footer call-to-action takes precedence over the element-level one.
    val callToAction = element.footer?.callToAction ?: element.callToAction

    ItemLayout(
        modifier = modifier,
        contentModifier = contentModifier,
        title = titleText,
        descriptionText = descriptionText,
        callToAction = callToAction,
        price = price,
        imageBackground = image,
        promoText = promoText,
        spacing = spacing
    )
}
