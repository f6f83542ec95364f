/*
 * Draws the top bar of the cart screen and a tappable store-info row under it. ProductCartHeader
 * stacks a back button, a cart button and a round store icon in one Box. The cart button reads
 * productCount on each composition and draws one of two layouts from it. The store icon loads
 * iconStore asynchronously, and the load-error callback flips a saved flag through setErrorState.
 * That flag makes the image fall back to a local bag drawable. StoreInfoRow only forwards its tap
 * to the toStoreInfo lambda.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import coil.compose.rememberAsyncImagePainter

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.backButton
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles

/**
 * Writing the MutableState value triggers recomposition of any readers, so the Image that reads
 * error.value is redrawn with the fallback painter.
 */
private fun setErrorState(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

/**
 * The three-argument backButton call goes to the imported backButton composable, which receives
 * the lambda parameter of the same name. btnCart handles taps in both cart layouts.
 */
@Composable
fun ProductCartHeader(
    backButton: () -> Unit,
    iconStore: String,
    productCount: androidx.compose.runtime.MutableState<Int> = mutableStateOf(0),
    btnCart: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Saved across configuration changes, so a failed icon load keeps the bag icon after rotation.
    // Only the load-error callback sets it, and only to true; it is keyed to iconStore, so a new
    // iconStore clears it.
    var error = rememberSaveable(iconStore) { mutableStateOf(false) }
    // TopStart is only the default position; the cart Row and the store icon override it with
    // their own align calls, so the three children overlap in one box rather than flowing in a
    // line.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 10.dp, bottom = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Back button
        backButton(backButton, AppColors.lightBg0, true)
        // Cart button - customized based on item count
        if (productCount.value >= 1) {
            // Counts below 100 print as the number plus a trailing space that separates it from
            // the cart icon, so 7 becomes "7 ". Any count from 100 upward shows a fixed vault
            // string instead of the number.
            val cartCountText =
                if (productCount.value >= 100) StringVault.decode("124732") else "${productCount.value} "

            // The background comes before padding, so the translucent rounded fill also covers the
            // 8dp side padding. The clickable comes after padding, so taps on that padding count
            // too. The trailing alpha wraps only what is drawn after it, which fades the text and
            // icon but not the fill.
            Row(
                modifier = Modifier
                    .background(
                        AppColors.colorBack.copy(alpha = 0.2f),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 8.dp)
                    .align(Alignment.CenterEnd)
                    .clickable(onClick = btnCart)
                    .alpha(0.8F),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The count text sits to the left of the cart icon because the Row uses
                // Arrangement.Start.
                titleText(
                    text = cartCountText,
                    style = AppTextStyles.semiBold_12_C.copy(color = AppColors.restrictedModalReturnBtn)
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_shopping_cart),
                    contentDescription = StringVault.decode("124733"),
                    modifier = Modifier.size(20.dp),
                    tint = AppColors.restrictedModalReturnBtn
                )
            }
        } else {
            // Regular cart icon when no items
            // Cart button - aligned to right
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .padding(end = 8.dp)
                    .align(Alignment.CenterEnd)
                    .clickable(onClick = btnCart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no items the cart shows only the icon. The clip comes before the padding,
                // so the clip shape includes the 8dp end padding.
                Icon(
                    painter = painterResource(id = R.drawable.ic_shopping_cart),
                    contentDescription = StringVault.decode("124734"),
                    modifier = Modifier.size(20.dp),
                    tint = AppColors.restrictedModalReturnBtn
                )
            }
        }
        // Store icon - centered
        Row(
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 100dp corner radius is larger than half of the 40dp box, so the background draws
            // as a full circle behind the icon.
            Column(
                modifier = Modifier
                    .background(AppColors.colorBackground, RoundedCornerShape(100.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A failed load switches the image to the bag icon
                val painter = rememberAsyncImagePainter(
                    model = iconStore,
                    onError = { setErrorState(error, true) }
                )
                // The async painter is still built on every composition after a failure. Only the
                // choice of painter here switches to the local drawable, and Fit scales the image
                // inside the circular clip without cropping it.
                Image(
                    painter = if (error.value) painterResource(id = R.drawable.ic_bolsa) else painter,
                    contentDescription = StringVault.decode("124735"),
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape),
                    contentScale = ContentScale.Fit
                )
            }

        }
    }
}

/**
 * The clickable passes indication = null, so a tap calls toStoreInfo with no ripple. The
 * remembered interaction source is kept across recompositions.
 */
@Composable
fun StoreInfoRow(toStoreInfo: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = Modifier
            .padding(top = 12.dp, bottom = 3.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = toStoreInfo
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row is centered: an alert icon, the localized label, then a larger chevron icon, all
        // tinted lightBg0.
        Icon(
            painter = painterResource(id = R.drawable.ic_alert),
            contentDescription = StringVault.decode("124726"),
            modifier = Modifier.size(16.dp),
            tint = AppColors.lightBg0
        )
        titleText(
            text = stringResource(id = R.string.info_and_policies),
            style = AppTextStyles.regular_14_C.copy(color = AppColors.lightBg0),
            modifier = Modifier.padding(horizontal = 8.dp),
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_next_line),
            contentDescription = StringVault.decode("124727"),
            modifier = Modifier.size(26.dp),
            tint = AppColors.lightBg0
        )
    }
}
