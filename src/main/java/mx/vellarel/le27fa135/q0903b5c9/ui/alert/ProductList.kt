/*
 * Builds Compose pieces for a product list screen: position-driven lazy lists of ProductItem rows,
 * two delivery sections with colored header badges, swipe-to-dismiss wrappers and small warning
 * and badge rows. Data flows downward, with each section receiving an ArrayList and handing every
 * position to a per-row composable. The swipe wrappers share one pattern. A remembered show flag
 * is flipped by the DismissState's confirmStateChange, AnimatedVisibility fades the row out, and a
 * LaunchedEffect keyed on the flag waits before calling the removal callback. Visible text and
 * content descriptions come from StringVault.decryptSafe by numeric key.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import kotlinx.coroutines.delay

import mx.talbetia.app.marketplace.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.synorio.display.ProductCatalog
import mx.synorio.display.ProductItem
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem
import mx.talrolor.store.mobile.ui.typography.cartlabel
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.deliveryOnDaysBackground
import mx.talrolor.store.mobile.ui.typography.deliveryOnDaysText
import mx.talrolor.store.mobile.ui.typography.fastDeliveryBtnBackground
import mx.talrolor.store.mobile.ui.typography.HighLight04
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_12_L
import mx.talrolor.store.mobile.ui.typography.primarylight
import mx.talrolor.store.mobile.ui.typography.warningbackgroundCheckout

@SuppressLint("UnrememberedMutableState")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductList(
    list: ArrayList<ProductItem>
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Rows are produced by count, so each one is identified by its position: removing an entry
        // shifts the remembered state of every later row up by one. The whole list and the index
        // are passed to ProductListItemContent instead of the element itself.
        items(list.size) { index ->
                ProductListItemContent(list, index)
        }
    }
}
@Preview (showBackground = true, showSystemUi = true)
@Composable
fun previewScreen(){
    
    // Preview only: uses the static sample catalog instead of caller data.
    val sampleProducts=ProductCatalog.arrayProduct

    // The two filters use opposite predicates on fastDelivery, so every sample product ends up in
    // exactly one of the two new lists. For example, five products with two fast ones give lists
    // of sizes 2 and 3.
    val fastDeliveryProducts = sampleProducts.filterTo(ArrayList<ProductItem>()) {
        it.fastDelivery
    }
    val regularDeliveryProducts = sampleProducts.filterTo(ArrayList<ProductItem>()) {
        !it.fastDelivery
    }
    Column(
        Modifier
            .background(colorBackground)
            .fillMaxSize()
            .padding(vertical = 16.dp)) {
        // Sections stack vertically in order, fast delivery first, each with its own header, lazy
        // list and divider.
        FastDeliverySection(fastDeliveryProducts)
        ScheduledDeliverySection(regularDeliveryProducts)
    }
}
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AutoDismissNotice(
    onRemove: (Int) -> Unit
) {
    Column {
        var show by remember { mutableStateOf(true) }

        // Accepts a swipe in either direction and hides the notice; returning false for any other
        // target keeps the state where it was.
        val dismissState = rememberDismissState(
            confirmStateChange = {
                if (it == DismissValue.DismissedToStart || it == DismissValue.DismissedToEnd) {
                    show = false
                    true
                } else false
            }
        )
        // Only the exit is animated here, because show starts true and is never set back to true.
        AnimatedVisibility(
            visible = show,
            exit = fadeOut(animationSpec =  spring())
        ) {
            SwipeToDismiss(
            modifier = Modifier
               .fillMaxWidth(),
                state = dismissState,
                background = { SwipeDeleteBackground(dismissState) },
                dismissContent = {
                    Row(
                        modifier = Modifier
                           .background(Color.White)
                           .padding(12.dp)
                    ) {

                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }
            )
        }

        // Once dismissed, give the fade-out time to finish before removing.
        LaunchedEffect(show) {
            // The effect restarts each time show changes, so the wait begins only once show has
            // turned false. onRemove always receives 1. If the notice leaves composition during
            // the 800 ms wait, the coroutine is cancelled and onRemove is not called.
            if (!show) {
                delay(800)
                onRemove(1)
            }
        }
    }
}
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeDeleteBackground(
    state: DismissState
) {
    // Color follows the direction of the drag in progress: only an end-to-start drag paints
    // HighLight04, while a start-to-end drag or no drag leaves the background transparent.
    val color = when (state.dismissDirection) {
        DismissDirection.EndToStart -> HighLight04
        else -> Color.Transparent
    }
    val direction = state.dismissDirection
    // The background strip takes half of the available width.
    Row(
        modifier = Modifier
            .fillMaxWidth(0.5f)
            .background(color)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = CenterVertically
    ) {
        // The icon and label are composed only for end-to-start drags, so a start-to-end swipe
        // shows an empty strip even where that direction is allowed, as in AutoDismissNotice.
        if (direction == DismissDirection.EndToStart) {
            Box(
                modifier = Modifier
                   .align(CenterVertically)
                   .fillMaxSize()
                   .background(HighLight04)
                   .padding(8.dp)
            ) {
                Column(modifier = Modifier.align(Alignment.Center)) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_delete_pot),
                        contentDescription = StringVault.decryptSafe("126747"),
                        modifier = Modifier.width(32.dp).height(32.dp),
                        tint = warningbackgroundCheckout
                    )
                    titleText(

                        style = Medium_12_L.copy(
                            warningbackgroundCheckout,
                            textAlign = TextAlign.Center
                        ),
                        maxLines = 1,
                        minLines = 1,
                        text = StringVault.decryptSafe("126748")
                    )

                }


            }
        }
    }
}
@Composable
fun FastDeliverySection(
    list: ArrayList<ProductItem>
) {
    Column(
        modifier = Modifier
           .fillMaxWidth()
           .background(colorBackground)
    ) {

        // Header badge: the rounded 4 dp background is drawn before the padding, so it covers the
        // padded area. The icon adds its own 8 dp horizontal padding on the left, matching the 8
        // dp end padding.
        Row(
            modifier = Modifier
               .background(
                    color = fastDeliveryBtnBackground,
                    shape = RoundedCornerShape(4.dp)
                )
               .padding(end = 8.dp)
               .padding(vertical = 4.dp),
            verticalAlignment = CenterVertically,
            ) {

            Icon(
                painter = painterResource(R.drawable.ic_fast_delivery),
                contentDescription = StringVault.decryptSafe("126757"),
                modifier = Modifier
                   .padding(horizontal = 8.dp)
                   .width(12.dp)
                   .height(12.dp),
                tint = cartlabel
            )

            titleText(

                style = Medium_12_L.copy(
                    color = cartlabel,
                    textAlign = TextAlign.Center
            ),
            maxLines = 1,
            minLines = 1,
            text = StringVault.decryptSafe("126758")
            )

        }

        Spacer(modifier = Modifier.height(16.dp))
        LazyColumn(
            modifier = Modifier
               .fillMaxWidth()
        ) {
            // Same position-driven rows as ProductList, drawn with ProductListItemContent.
            items(list.size) { index ->
                ProductListItemContent(list, index)
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The divider is inset 16 dp on both sides by the wrapping Row's padding.
        Row( modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Divider(color = Color.LightGray, thickness = 1.dp)
        }
    }
}
@Composable
fun ScheduledDeliverySection(
    list: ArrayList<ProductItem>
) {
    Column(
        modifier = Modifier
           .fillMaxWidth()
           .background(colorBackground)
    ) {

        // This Row has no children, so its height comes only from the 4 dp top and bottom padding,
        // giving an 8 dp gap above the badge.
        Row(
            modifier = Modifier
               .background(
                    color = colorBackground
                )
               .padding(end = 8.dp)
               .padding(vertical = 4.dp),
            verticalAlignment = CenterVertically,
        ) {
        }




        // Same badge layout as the fast-delivery header, with the delivery-on-days colors and
        // clock icon.
        Row(
            modifier = Modifier
               .background(
                    color = deliveryOnDaysBackground,
                    shape = RoundedCornerShape(4.dp)
                )
               .padding(end = 8.dp)
               .padding(vertical = 4.dp),
            verticalAlignment = CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_clock_delivery_blue),
                contentDescription = StringVault.decryptSafe("126761"),
                modifier = Modifier
                   .padding(horizontal = 8.dp)
                   .width(12.dp)
                   .height(12.dp),
                tint = deliveryOnDaysText
            )

            titleText(

                style = Medium_12_L.copy(
                    color = deliveryOnDaysText,
                    textAlign = TextAlign.Center
                ),
                maxLines = 1,
                minLines = 1,
                text = StringVault.decryptSafe("126762")
            )

        }

        Spacer(modifier = Modifier.height(16.dp))
        LazyColumn(
            modifier = Modifier
               .fillMaxWidth()
               .background(colorBackground)
        ) {
            // Unlike the fast section, rows here are drawn by SelectProductItem.
            items(list.size) { index ->
                SelectProductItem(list, index)
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Row( modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Divider(color = Color.LightGray, thickness = 1.dp)
        }
    }
}
@SuppressLint("UnrememberedMutableState")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeToDismiss(
    product:ProductLineItem,
    updateProduct: (item: ProductLineItem) -> Unit,
    showDetail: (item: ProductLineItem) -> Unit,
    index:Int,
    maxAvaliableQty: (Boolean) -> Unit,
    onRemove: (ProductLineItem) -> Unit
) {
    var show by remember { mutableStateOf(true) }
    // Only DismissedToStart is confirmed. Any other target sets show back to true and rejects the
    // change, so a partial drag springs back and the row stays visible.
    var dismissState = rememberDismissState(
        confirmStateChange = {
                if(it == DismissValue.DismissedToStart) {
                    show = false
                    true
                }else{
                    show = true
                    false
                }
        }
    )
    AnimatedVisibility(
        visible = show,
        exit = fadeOut(animationSpec = spring())
    ) {
        // This call resolves to the Material SwipeToDismiss rather than to this function, because
        // its named arguments (state, directions, background, dismissContent) match only that
        // overload.
        SwipeToDismiss(
            state = dismissState,
            directions= setOf(DismissDirection.EndToStart),
            background = { },
            dismissContent = {
                SwipeItemContent(product, showDetail, maxAvaliableQty, updateProduct, onRemove)
            }
        )
    }

    // Reports the product object itself after 300 ms, shorter than the 800 ms waits in the other
    // wrappers. The effect is cancelled if the row leaves composition first.
    LaunchedEffect(show) {
        if (!show) {

            delay(300)
            onRemove(product)
        }
    }
}

@SuppressLint("UnrememberedMutableState")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductSwipeItem(
    product: ProductItem,
    updateProduct: (item: ProductItem) -> Unit,
    index: Int,
    onRemove: (Int) -> Unit
) {
    var show by remember { mutableStateOf(true) }
    // Same confirm rule as the line-item wrapper: only an end-to-start dismissal hides the row.
    var dismissState = rememberDismissState(
        confirmStateChange = {
            if(it == DismissValue.DismissedToStart) {
                show = false
                true
            }else{
                show = true
                false
            }

        }
    )
    AnimatedVisibility(
        visible = show,
        exit = fadeOut(animationSpec = spring())
    ) {
        // Resolves to the Material overload, as in the wrapper above. The current show value is
        // also handed to ProductRowContent, so the content sees false while the exit fade runs.
        SwipeToDismiss(
            state = dismissState,
            directions= setOf(DismissDirection.EndToStart),
            background = { },
            dismissContent = {
                ProductRowContent(product, onRemove, index, updateProduct, show)
            }
        )
    }

    // Reports the position captured when the row was composed, not the item, after an 800 ms wait.
    LaunchedEffect(show) {
        if (!show) {

            delay(800)
            onRemove(index)
        }
    }
}

@Composable
fun StockWarning(stockItem: Int) {
    Row(verticalAlignment = CenterVertically) {
        Icon(
            painter = painterResource(R.drawable.ic_info_market),
            contentDescription = StringVault.decryptSafe("126739"),

            modifier = Modifier.width(12.dp).height(12.dp),
            tint = HighLight04
        )
        // The message is built as prefix, count and suffix, with stockItem converted by string
        // concatenation. For example, 3 yields the first vault string, then "3", then the second
        // vault string, with no spaces added by this code.
        titleText(

            style = Medium_12_L.copy(color = HighLight04),
            modifier = Modifier.padding(start = 4.dp),
            maxLines = 1,
            minLines = 1,
            text = StringVault.decryptSafe("126740") +stockItem+ StringVault.decryptSafe("126741")
        )
    }
}
@Composable
fun CartBadge() {
    // Pill-shaped label: the cartlabel background has 4 dp corners, the text is colored
    // primarylight, and the background surrounds the text's 8 dp padding.
    Row(
        modifier = Modifier
           .background(cartlabel, RoundedCornerShape(4.dp)),
        verticalAlignment = CenterVertically,
    ) {

        titleText(

            style = Medium_12_L.copy(color = primarylight),
            modifier = Modifier.padding(8.dp),
            maxLines = 1,
            minLines = 1,
            text = StringVault.decryptSafe("126737")
        )
    }
}
@Composable
fun InfoRow() {
    // Same icon-and-text layout and HighLight04 tint as StockWarning, but with fixed text and no
    // count.
    Row(verticalAlignment = CenterVertically) {
        Icon(
            painter = painterResource(R.drawable.ic_info_market),
            contentDescription = StringVault.decryptSafe("126743"),
            modifier = Modifier.width(12.dp).height(12.dp),
            tint = HighLight04
        )
        titleText(

            style = Medium_12_L.copy(color = HighLight04),
            modifier = Modifier.padding(start = 4.dp),
            maxLines = 1,
            minLines = 1,
            text=StringVault.decryptSafe("126744")
        )
    }
}
