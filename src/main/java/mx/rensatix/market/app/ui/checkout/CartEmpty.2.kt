package mx.rensatix.market.app.ui.checkout

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CartProduct2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Category2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.rensatix.client.core.model.order.ProductData
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.StoreModes
import mx.rensatix.client.core.ui.alert.SearchHeader
import mx.rensatix.client.core.ui.cart.TitleBar
import mx.talrolor.store.mobile.ui.typography.colorBackground

/**
 * The lint check is suppressed because the ondemand and multistore states handed to ShopContent
 * are built with mutableStateOf outside remember, so they are recreated on every recomposition.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun ProductListScreen(
    data: MutableState<ProductData?>,
    isLoading: MutableState<Boolean?>,
    listCategories: Category2,
    onSubCatClik: (Category2?) -> Unit,
    collapsingTopHeight:Float,
    methodSend: StoreModes?,
    flagOnDemandSend: MutableState<Boolean?>,
    offset: Float,
    onBackClik: () -> Unit,
    textBar: String,
    flagSearch:Boolean,
    onShowFilter: () -> Unit,
    onShowOrder: () -> Unit,
    onClickOndeman:(Boolean?) -> Unit,
    btnOndeman:MutableState<Boolean?>,
    productShop: List<CartProduct2?>,
    gotosearch:()->Unit,
    onCartClick: () -> Unit,
    addToCartShop: (String, String, String) -> Unit,
    goToProductDetail: (String, String) -> Unit,
    countFilterApplyState: MutableState<Int>,
    storeData: MutableState<Merchant>
) {

    // Remembered so the selected subcategory survives recomposition; it starts at the first entry
    // and is shared by the category row and ShopContent.
    val selectedIndex = remember { mutableStateOf(0) }

    Column(
        modifier = Modifier.background(colorBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val body = StringVault.decryptSafe("126292")
        val textSearch = remember {
            mutableStateOf(body)
        }

        // The search header appears only when the offset exactly cancels the collapsing height,
        // for example 120f + -120f; any other sum keeps the title bar.
        if (collapsingTopHeight + offset != 0f) {
            TitleBar({ gotosearch() },textBar)
        } else {
            SearchHeader({ onBackClik() },{
            },{ gotosearch() },false,textBar)
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // In search mode a 20dp spacer takes the place of the subcategory row.
            if (flagSearch){
                Spacer(modifier = Modifier.height(20.dp))
            }else {
                LazyRow(
                    modifier = Modifier.padding(0.dp
                        , 10.dp, 0.dp, 0.dp)
                        .fillMaxWidth(),
                ) {

                    items(listCategories.subCategory.size) { item ->
                        CategoryLazyItem(listCategories,selectedIndex,data,onSubCatClik)
                    }
                }
            }
            // Filter and order taps do nothing while the product list is empty.
            OrderFilterBar(
                onShowFilter =
                    { if (!data.value!!.productos.isEmpty())
                        onShowFilter() },
                onShowOrder =
                    { if (!data.value!!.productos.isEmpty())
                        onShowOrder() },
                countFilterApply = countFilterApplyState
            )
            val productos2 = data.value?.productos.toString()
            // A null value renders no content, a non-empty list shows the products, and an empty
            // list shows the empty screen.
            when {
                data.value == null -> {} // do nothing
                !data.value!!.productos.isNullOrEmpty() -> {
                    // A null ondemand or multistore value falls back to body.
                    ShopContent(listCategories,onSubCatClik,     mutableStateOf(methodSend!!.ondemand ?: body),
                        mutableStateOf(methodSend.multistore ?: body),flagOnDemandSend,flagSearch, { onShowFilter() }, { onShowOrder() }, { onClickOndeman(it) }, btnOndeman,data.value!!.productos, selectedIndex, addToCartShop,goToProductDetail,countFilterApplyState,storeData.value.open!!)
                }
                else -> EmptyCartScreen()
            }
        }
    }
}
