/*
 * Builds Compose pieces for delivery and payment notices: badges, chips, banners and a buy button,
 * each made from an icon and a titleText line styled from AppTextStyles. DeliveryInfoContent
 * places five of them together for the preview, and DeliveryInfoPreview only calls it. Visible
 * text and content descriptions come from StringDecoder.getString with numeric keys, or from a
 * string resource. RemovableChip keeps a remembered alpha, and no other piece holds state. In
 * several pieces the outer container draws the shaded shape and the caller's modifier goes to an
 * inner Row, so padding passed in ends up inside the shape.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.strings.StringDecoder
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.ui.typography.AppTextStyles
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.cartlabel
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.colorPaymentMethodInsufficientBorder
import mx.talrolor.store.mobile.ui.typography.colorcancel
import mx.talrolor.store.mobile.ui.typography.deliveryOnDaysBackground
import mx.talrolor.store.mobile.ui.typography.deliveryOnDaysText
import mx.talrolor.store.mobile.ui.typography.fastDeliveryBtnBackground
import mx.talrolor.store.mobile.ui.typography.footerDivider
import mx.talrolor.store.mobile.ui.typography.lightHover
import mx.talrolor.store.mobile.ui.typography.NigthNormal

/**
 * Public entry that only calls the private annotated layout, so other code can render the same
 * sample.
 */
@Composable
fun DeliveryInfoPreview() {
    DeliveryInfoContent()
}

/**
 * Stacks a Row of delivery badges and a chip above the payment banner and the buy button. Every
 * input is fixed, so nothing here reacts to data.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun DeliveryInfoContent() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier, horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 25dp horizontal and 6dp vertical padding reaches the badge's inner Row, so it
            // widens the tinted block. The badge is about 14 + 4 + text + 50dp wide.
            FastDeliveryBadge(
                StringDecoder.getString("126674"),
                modifier = Modifier.padding(horizontal = 25.dp, vertical = 6.dp)
            )
            Spacer(modifier = Modifier.width(4.dp))
            DeliveryOnDaysRow(StringDecoder.getString("126675"), modifier = Modifier.padding(horizontal = 25.dp, vertical = 6.dp))

            // closeStore = true makes this chip draw at half alpha, and onRemove does nothing. The
            // chip fills the width left in the Row after the two badges.
            RemovableChip(
                idDrawable = R.drawable.ic_clock_delivery_blue,
                textLabel = StringDecoder.getString("126676"),
                colorBackground = deliveryOnDaysBackground,
                colorTint = deliveryOnDaysText,
                closeStore = true,
                onRemove = {}
                )
        }
        // Its text comes from a string resource, unlike the decoder keys used elsewhere. With
        // minLine 3 and maxLine 4 the banner keeps at least three lines of height.
        PaymentMethodBanner(
            idDrawable = R.drawable.ic_info_market,
            textLabel = stringResource(R.string.payment_method_insufficient),
            colorBackground = colorPaymentMethodInsufficientBorder,
            colorTint = NigthNormal,
            maxLine = 4,
            minLine = 3
        )

        Spacer(modifier = Modifier.height(4.dp))
        // The decoder adds its own prefix in front of this label inside BannerBuyButton.
        BannerBuyButton(textLabel = StringDecoder.getString("126677"))

    }



}

/**
 * Shows an untinted image next to a bold 12sp label. The caller's modifier is applied to the inner
 * Row, so the Column keeps the 4dp rounded background around any padding passed in.
 */
@Composable
fun FastDeliveryBadge(
    deliveryTimeText: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier
            .background(
                color = fastDeliveryBtnBackground, shape = RoundedCornerShape(
                    4.dp
                )
            ),
        verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally

    ) {
        Row(
            modifier = modifier, horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_fast_delivery),
                contentDescription = StringDecoder.getString("126680"),
                modifier = Modifier.size(14.dp),
                alignment = Alignment.TopCenter
            )
            Spacer(modifier = Modifier.width(4.dp))
            titleText(
                text = deliveryTimeText,
                style = AppTextStyles.semiBold_12_L.copy(color = cartlabel)
            )
        }
    }
}


/**
 * Draws a full-width bordered notice. The border always uses colorPaymentMethodInsufficientBorder,
 * whatever colorBackground is. In the preview both colours are the same.
 */
@Composable
fun PaymentMethodBanner(
    @DrawableRes idDrawable: Int,
    textLabel: String,
    colorBackground:  Color,
    colorTint: Color,
    maxLine: Int = 1,
    minLine: Int = 1
) {
    // Background, then border, then padding: the 4dp vertical padding sits inside the 16dp rounded
    // border, so the content never touches the outline.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorBackground, RoundedCornerShape(16.dp))
            .border(1.dp, colorPaymentMethodInsufficientBorder, RoundedCornerShape(16.dp))
            .padding(vertical = 4.dp), horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier
                .background(colorBackground, RoundedCornerShape(16.dp))
                .padding(end = 8.dp)
                .padding(vertical = 4.dp), horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The icon tint is fixed to colorcancel, and colorTint colours only the text.
            Icon(
                painter = painterResource(idDrawable),
                contentDescription = StringDecoder.getString("126661"),
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .width(24.dp)
                    .height(24.dp),
                tint = colorcancel
            )
            // The text fills the rest of the width and is centred there. maxLine and minLine go
            // straight through as maxLines and minLines.
            titleText(
                modifier = Modifier
                    .fillMaxWidth(),
                style = AppTextStyles.medium_14_L.copy(color = colorTint, textAlign = TextAlign.Center),
                maxLines = maxLine,
                minLines = minLine,
                text =textLabel
            )

        }
    }
}



/**
 * Same shape as FastDeliveryBadge, but it uses a tinted Icon instead of an Image. The clock
 * drawable therefore takes the lightHover colour instead of its own colours.
 */
@Composable
fun DeliveryTimeRow(
    deliveryTimeText: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier
            .background(
                color = footerDivider, shape = RoundedCornerShape(
                    4.dp
                )
            ),
        verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally

    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The align call matches what the Row's CenterVertically already does.
            Icon(
                painter = painterResource(id = R.drawable.ic_clock_delivery_blue),
                contentDescription = StringDecoder.getString("126672"),
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.CenterVertically),
                tint = lightHover
            )
            Spacer(modifier = Modifier.width(4.dp))
            titleText(
                text = deliveryTimeText,
                style = AppTextStyles.semiBold_12_L.copy(color = NigthNormal)
            )
        }
    }
}

/**
 * A full-width tappable chip of icon and one line of text. Both take colorTint, and a tap anywhere
 * on the inner Row calls onRemove.
 */
@Composable
fun RemovableChip(
    @DrawableRes idDrawable: Int,
    textLabel: String,
    colorBackground: Color,
    colorTint: Color,
    closeStore: Boolean = false,
    onRemove: () -> Unit
) {
    // Half opacity while the store is closed
    val state = remember(closeStore) { mutableFloatStateOf(if (closeStore) 0.5f else 1f) }

    // With closeStore the chip Row applies the alpha once, so the background, icon and text all
    // show at 0.5. The value is remembered with closeStore as its key, so it follows later changes.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(12.dp))
            .padding(vertical = 4.dp), horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Alpha comes before background, so the faded layer holds the rounded fill too. The
        // clickable comes after both paddings, so the touch area is the icon and text only,
        // without the 8dp end or 4dp vertical insets.
        Row(
            modifier = Modifier
                .alpha(state.floatValue)
                .background(colorBackground, RoundedCornerShape(12.dp))
                .padding(end = 8.dp)
                .padding(vertical = 4.dp)
                .clickable(
                    onClick = { onRemove() }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Unlike the banners, this icon follows colorTint, so icon and text always share a
            // colour.
            Icon(
                painter = painterResource(idDrawable),
                contentDescription = StringDecoder.getString("126658"),
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .width(24.dp)
                    .height(24.dp),
                tint = colorTint
            )
            titleText(
                modifier = Modifier,
                style = AppTextStyles.medium_12_L.copy(color = colorTint, textAlign = TextAlign.Center),
                maxLines = 1,
                minLines = 1,
                text =textLabel
            )
        }
    }
}


/**
 * A text-only label on the deliveryOnDaysBackground colour, whose corner radius the caller chooses
 * through cornerShape.
 */
@Composable
fun DeliveryOnDaysLabel(
    contentText : String,
    cornerShape: Dp
) {
    // The clip uses cornerShape and the background uses 4dp, so the larger radius shows. For
    // example, 12.dp gives 12dp corners, while 0.dp leaves the 4dp corners of the fill. Text
    // insets add up to 6 + 4 = 10dp on each side and 8dp top and bottom.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(cornerShape))
            .background(deliveryOnDaysBackground, RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = 4.dp,
                vertical = 8.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            titleText(
                text = contentText,
                style = AppTextStyles.semiBold_12_L.copy(color = deliveryOnDaysText)
            )
        }
    }
}


/**
 * A full-width strip whose tappable part is only the icon and label. Taps on the empty space to
 * their right do not call onRemove.
 */
@Composable
fun ClosableIconBanner(
    @DrawableRes idDrawable: Int,
    textLabel: String,
    colorBackground:  Color,
    colorTint: Color,
    onRemove: () -> Unit
) {
    Row(
        modifier = Modifier
            .background(colorBackground)
            .fillMaxWidth()
            .padding(vertical = 4.dp), horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This Row wraps its content, so Center arrangement has no spare room to spread.
        Row(
            modifier = Modifier
                .background(colorBackground)
                .clickable(
                    onClick = { onRemove() }
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // As in PaymentMethodBanner, the icon is always colorcancel, and colorTint reaches
            // only the text.
            Icon(
                painter = painterResource(idDrawable),
                contentDescription = StringDecoder.getString("126654"),
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .width(24.dp)
                    .height(24.dp),
                tint = colorcancel
            )
            titleText(
                style = AppTextStyles.medium_12_L.copy(color = colorTint, textAlign = TextAlign.Center),
                maxLines = 1,
                minLines = 1,
                text =textLabel
            )

        }
    }
}


/**
 * A pill-shaped banner with a round arrow icon and a bold centred line of text. The code here
 * gives it no click handling.
 */
@Composable
fun BannerBuyButton(textLabel: String, maxLine: Int = 1, minLine: Int = 1) {
    // Alpha is applied first, so the fill, border, icon and text all draw at 30%. A 72dp radius is
    // more than half the height, which is about 46 + 8 = 54dp, so the ends come out fully round.
    Row(
        modifier = Modifier
            .alpha(0.3f)
            .fillMaxWidth()
            .background(color = colorBackground, shape = RoundedCornerShape(72.dp))
            .border(2.dp, btnBannerBuy, shape = RoundedCornerShape(72.dp))
            .padding(horizontal = 2.dp,vertical = 4.dp)
        , horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The circle background is drawn at the 46dp size, with the arrow tinted colorBackground
        // so it shows against btnBannerBuy.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_forward_white_plus),
            contentDescription = StringDecoder.getString("126664"),
            modifier = Modifier
                .background(btnBannerBuy, shape = CircleShape)
                .size(46.dp),
            tint = colorBackground
        )

        Row(
            modifier = Modifier
                .padding(end = 8.dp)
                .padding(vertical = 2.dp),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            // The displayed text is a decoded prefix followed by textLabel, with nothing in
            // between. For example, an empty label shows the prefix alone.
            titleText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                style = AppTextStyles.medium_18_C.copy(color = btnBannerBuy, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center),
                maxLines = maxLine,
                minLines = minLine,
                text =  StringDecoder.getString("126665")+ textLabel
            )

        }
    }
}



/**
 * Same layout as FastDeliveryBadge, using the untinted clock image, the deliveryOnDays colours and
 * the caller's modifier on the inner Row.
 */
@Composable
fun DeliveryOnDaysRow(
    deliveryTimeText: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier
            .background(
                color = deliveryOnDaysBackground, shape = RoundedCornerShape(
                    4.dp
                )
            ),
        verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // The preview passes 25dp by 6dp padding here, so it widens the shaded block instead of
        // spacing it from its neighbours.
        Row(
            modifier = modifier, horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_clock_delivery_blue),
                contentDescription = StringDecoder.getString("126668"),
                modifier = Modifier.size(14.dp),
                alignment = Alignment.TopCenter
            )
            Spacer(modifier = Modifier.width(4.dp))
            titleText(
                text = deliveryTimeText,
                style = AppTextStyles.semiBold_12_L.copy(color = deliveryOnDaysText)
            )
        }
    }
}
