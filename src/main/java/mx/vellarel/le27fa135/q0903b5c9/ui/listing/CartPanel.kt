/*
 * Builds the cart screen in Compose, in two overloads of CartContent. The no-argument overload
 * draws a placeholder of shimmer blocks whose layout follows the real screen. ProductItem, ChipRow
 * and SectionList are smaller placeholder pieces of the same kind. The stateful overload reads
 * every value from MutableState holders the caller owns, so a write to any of them recomposes the
 * screen. It shows the placeholder while the cart loads; otherwise it picks between an error, an
 * empty-cart view and the cart list, and it hands every user action back through the callbacks it
 * receives.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.backButton
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.shimmer
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.LightBg0
import mx.talrolor.store.mobile.ui.typography.nomalhover
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import mx.rensatix.market.app.ui.checkout.AddressColumnContent
import mx.rensatix.market.app.ui.checkout.CartItemContent
import mx.rensatix.market.app.ui.checkout.CartItemContentTwo
import mx.rensatix.market.app.ui.checkout.DeliveryBadgeContent
import mx.rensatix.market.app.ui.checkout.FastDeliveryLabelContent
import mx.synorio.display.LocationUtils
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ErrorResponse3
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartFragment
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.EmptyCartAddProduct

/**
 * Calls the no-argument overload, so the preview needs no state, activity or callbacks.
 */
@Preview
@Composable
fun CartPanelPreview() {
   CartContent()
}

@Composable
fun CartContent() {

   Box(
      modifier = Modifier
         .fillMaxSize()
         .background(color = colorBackground),
      contentAlignment = Alignment.TopStart
   ) {
      Column(
         modifier = Modifier,
         verticalArrangement = Arrangement.Top,
         horizontalAlignment = Alignment.Start
      ) {
         Column(
            modifier = Modifier
               .height(64.dp)
               .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
         ) {

            Box(
               modifier = Modifier
                  .fillMaxWidth()
                  .padding(start = 16.dp, end = 10.dp, bottom = 16.dp, top = 16.dp),
               contentAlignment = Alignment.TopStart
            ) {
               Row(
                  modifier = Modifier
                     .fillMaxHeight(),
                  verticalAlignment = Alignment.CenterVertically,
                  horizontalArrangement = Arrangement.Start
               ) {

                  // The back action here is an empty lambda, so tapping the placeholder back
                  // button does nothing.
                  backButton({}, Color.LightGray, false)

               }


               // The header Box stacks its children, so alignment alone places them: back button
               // at the start, cart icon at CenterEnd, title block at Center.
               Icon(
                  painter = painterResource(R.drawable.ic_shopping_cart),
                  contentDescription = StringVault.getString("124224"),
                  modifier = Modifier
                     .align(Alignment.CenterEnd)
                     .size(20.dp),
                  tint = Color.LightGray
               )

               // The 50dp inset on each side keeps the centred title block away from the back
               // button and the cart icon that share this Box.
               Row(
                  modifier = Modifier
                     .align(Alignment.Center)
                     .padding(start = 50.dp, end = 50.dp, bottom = 0.dp, top = 0.dp),
                  verticalAlignment = Alignment.CenterVertically,
                  horizontalArrangement = Arrangement.Start
               ) {

                  Row {

                     // Each empty Column is only a sized block. Its whole look comes from the
                     // modifier and shape given to shimmer.
                     Column(
                        modifier = shimmer(Modifier
                           .size(24.dp)
                           .align(Alignment.CenterVertically), RoundedCornerShape(50.dp))
                     ) {}

                     Column(
                        modifier = shimmer(Modifier
                           .padding(start = 4.dp)
                           .height(15.dp)
                           .width(215.dp)
                           .align(Alignment.CenterVertically), RoundedCornerShape(8.dp))
                     ) {}

                     Icon(
                        painter = painterResource(R.drawable.ic_arrow_down),
                        contentDescription = StringVault.getString("124225"),
                        modifier = Modifier
                           .align(Alignment.CenterVertically)
                           .size(40.dp)
                           .padding(start = 4.dp),
                        tint = Color.LightGray
                     )
                  }
               }

            }
         }

         Spacer(modifier = Modifier.height(16.dp))

         // The padding comes after fillMaxWidth and height, so the 16dp is taken inside the full
         // width and the band does not grow past the screen.
         Column(
            modifier = shimmer(Modifier
               .fillMaxWidth()
               .height(40.dp)
               .padding(start = 16.dp, end = 16.dp, bottom = 0.dp, top = 0.dp), RoundedCornerShape(24.dp))
         ) {}


         Spacer(modifier = Modifier.height(16.dp))


         Column(
            modifier = shimmer(Modifier
               .fillMaxWidth()
               .height(180.dp)
               .padding(start = 16.dp, end = 16.dp, bottom = 0.dp, top = 0.dp), RoundedCornerShape(24.dp))
         ) {}


         Spacer(modifier = Modifier.height(23.dp))


         // The LazyRow content lambda runs in the list scope, so FiveItemsSection declares list
         // items here rather than drawing directly.
         LazyRow(
            modifier = Modifier
               .padding(end = 16.dp),
         ) {
            FiveItemsSection()
         }


         Spacer(modifier = Modifier.height(16.dp))


         SectionList()


         Spacer(modifier = Modifier.height(16.dp))

         // Called a second time, this gives two identical placeholder sections one under the
         // other.
         SectionList()


      }
   }
}


/**
 * Placeholder card 80dp tall on a rounded LightBg0 background: a 48dp circle, then two bars 172dp
 * and 80dp wide, stacked and centred vertically.
 */
@Composable
fun ProductItem() {

   Row(
      modifier = Modifier
         .padding(end = 10.dp, bottom = 10.dp)
         .height(80.dp)
         .background(color = LightBg0, RoundedCornerShape(10.dp)),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
   ) {

      Row(
         modifier = Modifier.padding(start = 10.dp, end = 10.dp),
         verticalAlignment = Alignment.Top,
         horizontalArrangement = Arrangement.Start
      ) {

         Column(
            modifier = shimmer(Modifier
               .size(48.dp)
               .align(Alignment.CenterVertically), RoundedCornerShape(50.dp))
         ) {}


         Column(
            modifier = Modifier
               .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
         ) {


            Column(
               modifier = shimmer(Modifier.width(172.dp)
                  .height(15.dp)
                  .padding(start = 8.dp, end = 8.dp, bottom = 0.dp, top = 0.dp), RoundedCornerShape(30.dp))
            ) {}


            Spacer(modifier = Modifier.height(4.dp))


            Column(
               modifier = shimmer(Modifier
                  .width(80.dp)
                  .height(15.dp)
                  .padding(start = 8.dp), RoundedCornerShape(30.dp))
            ) {}


         }


      }
   }
}


/**
 * Placeholder chip group: a 130dp title bar above a pill on the nomalhover background holding four
 * round 40dp blocks.
 */
@Composable
fun ChipRow() {
   Column(
      modifier = Modifier.padding(start = 16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
   ) {
      Column(
         modifier = Modifier
            .padding(start = 0.dp, end = 0.dp, bottom = 5.dp, top = 16.dp)
            ,
         verticalArrangement = Arrangement.Top,
         horizontalAlignment = Alignment.Start
      ) {

         Column(
            modifier = shimmer(Modifier.height(15.dp)
               .width(130.dp), RoundedCornerShape(8.dp))
         ) {}

      }

      Spacer(modifier = Modifier.height(5.dp))

      Row(
         modifier = Modifier
            .background(
               color = nomalhover,
               RoundedCornerShape(50.dp))
            .padding(5.dp),
         verticalAlignment = Alignment.Top,
         horizontalArrangement = Arrangement.Start
      ) {

         // Each block has 5dp padding on each side, so a slot is 5 + 40 + 5 = 50dp. Four slots
         // plus the pill's own 5dp padding on each side give 210dp.
         repeat(4) {

            Column(
               modifier = shimmer(Modifier
                  .padding(start = 5.dp, end = 5.dp, bottom = 0.dp, top = 0.dp)
                  .size(40.dp)
                  .align(Alignment.CenterVertically), RoundedCornerShape(50.dp))
            ) {}

         }


      }

   }
}


/**
 * Emits its title bar, spacer and row straight into the caller's layout with no wrapping
 * container. Inside CartContent's Column these pieces therefore stack vertically.
 */
@Composable
fun SectionList()
{

   Column(
      modifier = shimmer(Modifier.width(200.dp)
         .height(15.dp)
         .padding(start = 16.dp, end = 16.dp, bottom = 0.dp, top = 0.dp), RoundedCornerShape(30.dp))
   ) {}


   Spacer(modifier = Modifier.height(12.dp))
   Row(
      verticalAlignment = Alignment.Top,
      horizontalArrangement = Arrangement.Start
   ) {

      // Two padded columns sit side by side, each holding its own LazyRow of ThreeItemsSection
      // items. The 16dp padding on each side of each column leaves 32dp between them.
      repeat(2) {

         Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 0.dp, top = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
         ) {

            LazyRow {
               ThreeItemsSection()
            }

         }

      }
   }

}

/**
 * The cart of the checkout flow (renderCartScreen's first destination). While [isLoadingCart] is
 * set it shows the placeholder [CartContent]; a failed load shows the error with a retry; an empty
 * cart offers to go back. Otherwise: the delivery address (with the out-of-range alert, the
 * distance taken from [geoCode] to [defaultAddress]), the fast-delivery lines, then the others, and
 * the button that goes on to the payment. A quantity change sends the line's product id and new
 * quantity; a quantity of zero or a swipe deletes the line. [loading] covers the screen with a
 * progress indicator while a request runs. With a store chosen ([temp]), the store's name heads the
 * list and a tap on it shows the whole cart ([onBack]).
 */
@Composable
fun CartContent(
    isLoadingCart: MutableState<Boolean>,
    loading: MutableState<Boolean>,
    temp: MutableState<Merchant>,
    cart: MutableState<Basket>,
    isLoadingError: MutableState<Boolean>,
    errorResponse: MutableState<ErrorResponse3>,
    defaultAddress: DeliveryAddress,
    activity: FragmentActivity,
    geoCode: MutableState<CartFragment.GeoPoint2>,
    onBack: () -> Unit,
    updateProductQuantity: (productId: String, quantity: Int) -> Unit,
    deleteProduct: (productId: String) -> Unit,
    showAdvertisement: () -> Unit,
    deleteCart: () -> Unit,
    retry: () -> Unit,
    back: () -> Unit,
    navigatePayment: () -> Unit,
    resetTimer: () -> Unit,
    onTimeout: () -> Unit
) {
    // Registered before the loading check, so the system back gesture calls back() even while the
    // placeholder is showing.
    BackHandler { back() }
    // While the cart loads, this returns right after drawing the placeholder. The header and the
    // progress overlay are then not composed, even if loading is set.
    if (isLoadingCart.value) {
        CartContent()
        return
    }
    // A Box is used so the progress indicator composed at the end draws over the column.
    Box(Modifier.fillMaxSize().background(colorBackground)) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                backButton(back, Color.DarkGray, true)
                // The chosen store's name; tapping it clears the choice and loads the whole cart.
                val storeName = temp.value.name ?: temp.value.corporateName
                // weight(1f) gives the title all the width left in the row, which pushes the label
                // and the info button to the end. A null or blank store name falls back to the
                // my_carts string.
                Text(
                    text = if (storeName.isNullOrBlank()) stringResource(com.TotalPlay.totalplay.R.string.my_carts) else storeName,
                    modifier = Modifier.weight(1f).padding(start = 8.dp)
                )
                if (!storeName.isNullOrBlank()) {
                    Text(
                        text = stringResource(com.TotalPlay.totalplay.R.string.my_carts_label),
                        modifier = Modifier.padding(end = 8.dp).clickable(onClick = onBack)
                    )
                }
                // The info icon has a null content description. Tapping it calls
                // showAdvertisement.
                IconButton(onClick = showAdvertisement) { Icon(Icons.Filled.Info, contentDescription = null) }
            }
            val lines = cart.value.productItems
            // The error test comes before the emptiness test, so a failed load shows the error and
            // retry button even if lines from an earlier load are still present.
            when {
                isLoadingError.value -> Column(
                    Modifier.fillMaxSize().padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Falls back to the generic_error string when either errorMessage or its
                    // message is null.
                    Text(errorResponse.value.errorMessage?.message ?: stringResource(com.TotalPlay.totalplay.R.string.generic_error))
                    Button(onClick = retry, modifier = Modifier.padding(top = 16.dp)) {
                        Text(stringResource(com.TotalPlay.totalplay.R.string.new_login__try_again))
                    }
                }
                // The empty-cart action reuses back, so adding products leads to the same place as
                // the back button.
                lines.isEmpty() -> EmptyCartAddProduct(
                    messageEmpty = stringResource(com.TotalPlay.totalplay.R.string.cart_empty_message),
                    messageButton = stringResource(com.TotalPlay.totalplay.R.string.cart_add_products),
                    addProduct = back
                )
                else -> {
                    // The store is closed when the chosen store says so.
                    val closeStore = temp.value.open == false
                    // Only the first composition creates this state object. The assignment below
                    // recomputes the value every time this branch composes, and
                    // AddressColumnContent always gets the same holder.
                    val distance = remember { mutableStateOf(0.0) }
                    // The address stores coordinates as strings. They are parsed here, and an
                    // unparsable or absent value becomes null.
                    val lat = defaultAddress.latitude?.toDoubleOrNull()
                    val lng = defaultAddress.longitude?.toDoubleOrNull()
                    // Unknown (0.0 or unreadable) points leave the distance at 0, so no alert.
                    distance.value = if (lat != null && lng != null && lat != 0.0 && lng != 0.0 &&
                        geoCode.value.lat != 0.0 && geoCode.value.long != 0.0
                    ) LocationUtils.distance(geoCode.value.lat, geoCode.value.long, lat, lng) else 0.0
                    // Remembered across recompositions and starting as true. The value is read and
                    // changed only inside AddressColumnContent.
                    val loadActivator = remember { mutableStateOf(true) }
                    // The two filters split the lines on cIsOnDemandStoreItem, so each line lands
                    // in exactly one group. For example, 3 lines with 1 on-demand give fast = 1
                    // and normal = 2.
                    val fast = lines.filter { it.cIsOnDemandStoreItem }
                    val normal = lines.filter { !it.cIsOnDemandStoreItem }
                    // Sends whatever quantity the item carries, converted with toInt. A null
                    // productId is sent as an empty string; the same happens in remove below.
                    val update: (ProductLineItem) -> Unit =
                        { updateProductQuantity(it.productId ?: "", it.quantity.toInt()) }
                    val remove: (ProductLineItem) -> Unit =
                        { deleteProduct(it.productId ?: "") }
                    // weight(1f) gives the list the height that is left, which keeps the payment
                    // button below it at the bottom.
                    LazyColumn(Modifier.weight(1f).padding(horizontal = 16.dp)) {
                        // The address block is always the first item, whatever the groups contain.
                        item { AddressColumnContent(defaultAddress, closeStore, loadActivator, distance).invoke(this) }
                        if (fast.isNotEmpty()) {
                            item { FastDeliveryLabelContent(closeStore).invoke(this) }
                            // Each row gets the whole fast list plus its index i. The two empty
                            // lambdas fill slots this screen does not act on.
                            items(fast.size) { i -> CartItemContent(fast, closeStore, {}, {}, update, remove).invoke(this, i) }
                        }
                        if (normal.isNotEmpty()) {
                            // Each group gets a header only when it has lines. This header shows
                            // cMultiStoreEDD, or an empty string when it is null.
                            item { DeliveryBadgeContent(cart.value.cMultiStoreEDD ?: "", closeStore).invoke(this) }
                            items(normal.size) { i -> CartItemContentTwo(normal, closeStore, {}, {}, update, remove).invoke(this, i) }
                        }
                    }
                    // Disabled while the chosen store reports open == false. A null open value
                    // keeps it enabled.
                    Button(
                        onClick = navigatePayment,
                        enabled = !closeStore,
                        modifier = Modifier.fillMaxWidth().padding(16.dp)
                    ) {
                        // The label is the continue_with string, a space, then the formatted
                        // total. For example, a total of "$250.00" gives "<continue_with>
                        // $250.00"; a null total leaves a trailing space.
                        Text(stringResource(com.TotalPlay.totalplay.R.string.continue_with) + " " + (cart.value.c_formatedOrderTotal ?: ""))
                    }
                }
            }
        }
        // Composed last in the Box, so the spinner draws centred above the header and the list
        // while a request runs.
        if (loading.value) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}
