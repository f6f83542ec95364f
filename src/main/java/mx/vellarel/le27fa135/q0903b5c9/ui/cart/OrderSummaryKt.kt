/*
 * Renders a cart order summary in Compose: a heading built from the delivery numbers, the products
 * split into on-demand and regular groups, each under an optional delivery label, and then rows
 * for the product cost and the shipping cost. CartSummary splits the list by cIsOnDemandStoreItem,
 * works out each item's image URL and discount flag, and passes them to ProductRow, which draws
 * one line item. ProductRow loads the image through Coil and switches to a bundled drawable once
 * loading fails. Most fixed text comes from StringVault.decryptSafe lookups or string resources,
 * and prices go through formatPrice and normalizePrice.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import coil.compose.rememberAsyncImagePainter

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.strikethroughTitleText
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem
import mx.synorio.display.formatPrice
import mx.synorio.display.normalizePrice
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.DeliveryOnDaysRow
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.FastDeliveryBadge
import mx.talrolor.store.mobile.ui.typography.cartlabel
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.colorcancel
import mx.talrolor.store.mobile.ui.typography.colorplaceholderBar
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.talrolor.store.mobile.ui.typography.errorLight
import mx.talrolor.ui.typography.Medium_12_C
import mx.talrolor.ui.typography.Medium_12_R
import mx.talrolor.ui.typography.Medium_14_L
import mx.talrolor.ui.typography.Medium_16_L
import mx.talrolor.ui.typography.SemiBold_16_L
import mx.talrolor.ui.typography.SemiBold_16_R
import mx.talrolor.ui.typography.SemiBold_20_L
import mx.talrolor.mobile.cardpay.ui.theme.tpDarkSecondary
import mx.talrolor.store.mobile.ui.typography.unselectedColor

/**
 * Lays out the whole summary from precomputed values. totalCostOfproducts may be null and falls
 * back to a default cost. deliveryTime may be null or blank, and then the on-demand label is
 * skipped. Every item is drawn with isCansel set to false.
 */
@Composable
fun CartSummary(productsCart: List<ProductLineItem>, deliveryNumber:Int, deliveryTotal:Int, totalCostOfproducts:String?, fullShippingCost:String, deliveryDays:String, deliveryTime:String?){
 Column(modifier = Modifier.fillMaxSize().background(colorBackground)) {
  Spacer(modifier = Modifier.height(16.dp))
  // The heading joins two vault strings with the numbers in the order deliveryNumber, then
  // deliveryTotal, so 1 and 3 give prefix + "1" + separator + "3".
  titleText(
   content =
   StringVault.decryptSafe("124459")+deliveryNumber+
           StringVault.decryptSafe("124460")+deliveryTotal,
   multiLine = 1,
   lineLimit = 1,
   style =
   SemiBold_20_L
    .copy(color = dayDArker),
   modifier = Modifier.padding(start = 16.dp, end = 16.dp)
  )

  Spacer(modifier = Modifier.height(16.dp))
  // filter keeps the list order inside each group, but all on-demand items are drawn before all
  // regular ones, whatever their order in productsCart.
  val normalProducts = productsCart.filter { !it.cIsOnDemandStoreItem }

  val fastProducts = productsCart.filter { it.cIsOnDemandStoreItem }
  // This value is the image fallback for every row and also one of the placeholder values matched
  // for shipping cost further down.
  val defaultStringUrl = StringVault.decryptSafe("124461")
  if (fastProducts.isNotEmpty()) {
   // Only the label depends on deliveryTime. The on-demand products are still listed when it is
   // null or blank.
   if (!deliveryTime.isNullOrBlank()) {
    Row(
     modifier = Modifier.padding(start = 16.dp),
     verticalAlignment = Alignment.Top,
     horizontalArrangement = Arrangement.Start
    ) {
     FastDeliveryBadge(
      deliveryTimeText = StringVault.decryptSafe("124462") + deliveryTime,
      modifier = Modifier.padding(vertical = 4.dp).fillMaxWidth(0.7f), // عرض التاج
     )
    }
    Spacer(modifier = Modifier.height(16.dp)) // مسافة بعد التاج
   }
   fastProducts.forEach { productLineItem ->
    val uri = remember {
     mutableStateOf(defaultStringUrl)
    }.apply {
     // Last product image, or the default one when there is none or it cannot be read
     value = try {
      if (productLineItem.cProductImage.isNullOrEmpty()) {
       defaultStringUrl
      } else {
       // When there are several images the last one is used. A null url makes !! throw, and the
       // catch below turns that into the default URL.
       productLineItem.cProductImage!!.last().url!!
      }
     } catch (ex: Exception) {
      defaultStringUrl
     }
    }

    // productName, price and priceAfterItemDiscount must be non-null, because these !! sit outside
    // the try and would throw. The promotion flag needs a discounted price of at least 1.0 that is
    // below the regular price: 120.0 and 99.0 give true, 120.0 and 0.0 give false.
    ProductRow(
     uri.value,
     productLineItem.productName!!,
     productLineItem.price!!,
     productLineItem.priceAfterItemDiscount!!,
     productLineItem.priceAfterItemDiscount!! >= 1.0 && productLineItem.price!! > productLineItem.priceAfterItemDiscount!!,
     productLineItem.quantity.toInt(), false
    )
   }
  }
  // This group mirrors the on-demand group but labels it with deliveryDays. That value is
  // non-nullable, so only a blank check is needed.
  if (normalProducts.isNotEmpty()) {
   if(deliveryDays.isNotBlank()) {
    Row(
     modifier = Modifier.padding(start = 16.dp),
     verticalAlignment = Alignment.Top,
     horizontalArrangement = Arrangement.Start
    ) {
     DeliveryOnDaysRow(
      deliveryTimeText = StringVault.decryptSafe("124463") + deliveryDays,
      modifier = Modifier.padding(vertical = 4.dp).fillMaxWidth(0.7f), // عرض التاج
     )
    }
    Spacer(modifier = Modifier.height(16.dp)) // مسافة بعد التاج
   }
   // The image fallback is the same as for on-demand items: last image url, or defaultStringUrl
   // when the list is empty or the url is null.
   normalProducts.forEach { productLineItem ->
    val uri = remember {
     mutableStateOf(defaultStringUrl)
    }.apply {
     // Last product image, or the default one when there is none or it cannot be read
     value = try {
      if (productLineItem.cProductImage.isNullOrEmpty()) {
       defaultStringUrl
      } else {
       productLineItem.cProductImage!!.last().url!!
      }
     } catch (ex: Exception) {
      defaultStringUrl
     }
    }

    ProductRow(
     uri.value,
     productLineItem.productName!!,
     productLineItem.price!!,
     productLineItem.priceAfterItemDiscount!!,
     productLineItem.priceAfterItemDiscount!! >= 1.0 && productLineItem.price!! > productLineItem.priceAfterItemDiscount!!,
     productLineItem.quantity.toInt(), false
    )
   }
  }
  Spacer(modifier = Modifier.height(8.dp))
  // defaultCost is shown whenever the total is null or the shipping cost matches one of the
  // placeholder values below.
  val defaultCost = StringVault.decryptSafe("124464")
  // The label takes 60% of the width. The value Row uses fillMaxWidth(1.0f), which in a Row fills
  // the width left after earlier children, so it gets the remaining 40%.
  Row (modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start){
                 Row (modifier = Modifier.fillMaxWidth(0.6f), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start){
                  titleText(
                      content = stringResource(R.string.total_cost_of_products),
                      modifier = Modifier
                          .fillMaxWidth()
                          .padding(top = 8.dp),
                      style = Medium_16_L.copy(
                          color = dayDArker
                      )
                  )
                 }
                 Row (modifier = Modifier.fillMaxWidth(1.0f), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start){
                  // A null total is swapped for defaultCost before formatting, so the value row
                  // always has something to display.
                  titleText(
                      content = normalizePrice(totalCostOfproducts?:defaultCost),
                      modifier = Modifier
                          .fillMaxWidth()
                          .padding(top = 8.dp),
                      style = SemiBold_16_R.copy(
                          color = dayDArker
                      )
                  )
                 }
  }
  Row (modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start){
   Row (modifier = Modifier.fillMaxWidth(0.6f), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start){
    titleText(
        content = stringResource(R.string.full_shipping_cost),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        style = Medium_16_L.copy(
            color = dayDArker
        )
    )
   }
   Row (modifier = Modifier.fillMaxWidth(1.0f), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start){
    titleText(
        content = when(fullShippingCost){
            // If fullShippingCost equals any of these values, including defaultStringUrl and
            // defaultCost, defaultCost is shown unformatted. Any other value goes through
            // normalizePrice, and defaultCost is shown if that gives null.
            defaultStringUrl, StringVault.decryptSafe("124470") , defaultCost, StringVault.decryptSafe("124469") , StringVault.decryptSafe("124468"), StringVault.decryptSafe("124467") , StringVault.decryptSafe("124466") , StringVault.decryptSafe("124465") -> defaultCost
            else -> normalizePrice(fullShippingCost)?:defaultCost
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        style = SemiBold_16_R.copy(
            color = dayDArker
        )
    )
   }
  }
 }
 // This Spacer and Divider sit outside the Column, so they are emitted into the caller's layout
 // after it, not inside the summary.
 Spacer(modifier = Modifier.height(16.dp))
 Divider(
  modifier = Modifier.padding(start = 16.dp, end = 16.dp),
  color = MaterialTheme.colors.tpDarkSecondary,
  thickness = 1.dp
 )
 
}


/**
 * Draws one line item: image, name, then either the quantity or a cancelled badge, and the price.
 * isCansel dims the image to 0.2 alpha and greys the text. promotion adds a discount icon and a
 * struck-through old price.
 */
@Composable
fun ProductRow(imgeProdcut:String, nameproduct:String, oldePrice:Double?, newPrice:Double,promotion:Boolean, quantityOfProducts:Int, isCansel:Boolean){
    // rememberSaveable keeps the failure flag across configuration changes. It is keyed to the
    // URL, so a different image starts again from false.
    var stateError by rememberSaveable(imgeProdcut) {
        mutableStateOf(false)
    }
    // Coil reports a failed load through onError, which sets the saved flag. The next composition
    // then switches to the bundled drawable.
    val image = rememberAsyncImagePainter(imgeProdcut
        ,
        onError = {
            stateError = true
        }
    )

    Row(modifier = Modifier.fillMaxSize().padding(start = 12.dp, top=10.dp, bottom = 10.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
      // The three columns take 10%, then 60%, then 90%. Each fraction applies to the width still
      // left after the earlier siblings, and the second one also loses its 8.dp start padding.
      Row(modifier = Modifier.fillMaxWidth(0.1f).fillMaxHeight(),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.Center
          ) {
          // Once loading has failed, the local ic_bolsa drawable replaces the remote painter, so a
          // broken URL still shows an image.
          Image(
              painter = if (stateError) painterResource(R.drawable.ic_bolsa) else image,
              contentDescription = StringVault.decryptSafe("124451"),
              modifier = Modifier.size(48.dp),
            alpha = if(isCansel) 0.2f else 1f
          )
      }
        Row(modifier = Modifier.padding(start=8.dp).fillMaxWidth(0.6f).fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {
            Column(modifier = Modifier,verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            titleText(
                content = nameproduct,
                style = SemiBold_16_L.copy(
                    color = if (isCansel) colorplaceholderBar else dayDArker
                ),
            lineLimit = 2,
            multiLine = 1
            )
                // A cancelled item shows a red rounded badge with vault text in place of the
                // quantity line. Otherwise the quantity is appended to a vault prefix, so 3 gives
                // prefix + "3".
                if(isCansel)Column(modifier = Modifier.background(color = errorLight, RoundedCornerShape(10.dp)),verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    titleText(
                        content = StringVault.decryptSafe("124452"),
                        modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                        style = Medium_12_C.copy(
                            color = colorcancel
                        ),
                        lineLimit = 1,
                        multiLine = 1
                    )
                }
                else
                titleText(
                    content = StringVault.decryptSafe("124453") + "$quantityOfProducts",
                    style = Medium_14_L.copy(color = unselectedColor), lineLimit = 1, multiLine = 1
                )
            }
        }

        Row(modifier = Modifier.fillMaxWidth(0.9f).fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center) {
            Column(modifier = Modifier.fillMaxWidth().padding(end = 5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End) {
                Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start){
                    if(promotion){
                        Icon(painter = painterResource(id = R.drawable.ic_shape), contentDescription = StringVault.decryptSafe("124454"),
                            modifier = Modifier.padding(top = 8.dp, end = 8.dp).size(13.dp),
                            tint = cartlabel
                        )
                    }
                    // This uses the same 1.0 threshold as the promotion flag: newPrice 99.0 shows
                    // 99.0, while newPrice 0.0 falls back to formatting oldePrice, which is
                    // nullable here.
                    titleText(
                        content = if (newPrice>=1.0)formatPrice(newPrice) else formatPrice(oldePrice),
                        style = SemiBold_16_R.copy(
                            color = if (isCansel) colorplaceholderBar else dayDArker
                        ), lineLimit = 1, multiLine = 1
                    )
                }
                Column(modifier = Modifier.fillMaxWidth(),verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {
                    // The old price is struck through only for promotions, under the current price
                    // and aligned to the end.
                    if(promotion)
                    strikethroughTitleText(
                        content = formatPrice(oldePrice),
                        style = Medium_12_R.copy(
                            color = colorplaceholderBar
                        ), lineLimit = 1, multiLine = 1
                    )
                }
            }
        }
    }
}
