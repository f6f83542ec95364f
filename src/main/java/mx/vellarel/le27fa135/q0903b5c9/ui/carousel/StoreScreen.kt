/*
 * Renders a store page from a ResultResponse held in Compose state. StoreComponents walks the
 * response entries and draws banner lists. For product categories it picks a layout from each
 * category's typeView: a carousel, a vertical list, two-column rows, a brand row or a fixed
 * banner. The product layouts read each product's image, prices, installment and variant fields
 * and pass them to card composables. Their click callbacks send a seller ID and product ID back to
 * the caller. One seller ID, taken from the first entry that carries store data, is shared by
 * every category, and the merchant state's open flag reaches each product card.
 * GeneralCategoriesRow shows a category carousel capped at seven items until expanded, and
 * getGridHeight estimates a grid section's height.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.carousel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductItem2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductSection
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.synorio.display.LayoutType
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.sectionHeader
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.ProductCard
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.productCard
import mx.rensatix.market.app.ui.cart.BannerWithBackground
import mx.rensatix.market.app.ui.cart.BannerWithButton

/**
 * Emits composables in the order of the response entries and draws nothing when resp is null or
 * empty. Within one entry, banners take precedence: an entry that has both banners and
 * productsCategory only draws its banners.
 */
@Composable
fun StoreComponents(storeResponse: MutableState<ResultResponse>, goToProductDetail: (String, String) -> Unit,
                    addToCartShop: (String, String) -> Unit, goToCategories: (String, String, String) -> Unit,
                    onShowMoreClik: (String,String) -> Unit, onClickComponent: (ProductItem2) -> Unit, storeData: MutableState<Merchant>) {
    val storeRespinse = storeResponse.value?.resp
    if( !storeRespinse.isNullOrEmpty() ) {
        // Computed once and shared by every category layout below. A non-empty response must
        // contain at least one entry with non-null storeData and sellerID, otherwise the !! throws
        // before anything is drawn.
        val sellerID = storeResponse.value?.resp?.firstOrNull{ it?.storeData != null }?.storeData?.sellerID!!
        storeRespinse.forEach {
            if( it?.banners != null ) {
                BannerList(it?.banners!!, goToProductDetail = goToProductDetail, onClickComponent = onClickComponent)
            } else if( it?.productsCategory != null ) {

                // Each category is routed by its typeView, so one entry can mix several layouts,
                // drawn in list order.
                it.productsCategory.forEach { cat ->
                    when( cat?.typeView ) {
                        // Horizontal categories become a scrolling carousel with the show-more
                        // link hidden.
                        LayoutType.horizontal -> {
                            CategoryCarousel(cat = cat, isShowMoreVisible = false, goToProductDetail = goToProductDetail,
                                addToCartShop = addToCartShop, onShowMoreClik = onShowMoreClik, sellerID = sellerID,
                                storeData = storeData)
                        }
                        LayoutType.banner -> {
                            // A banner-typed category whose title equals this vault string is
                            // drawn as a brand row with a do-nothing show-more callback. Every
                            // other banner-typed category falls back to the same carousel used for
                            // horizontal ones.
                            if( cat.title == StringVault.decryptSafe("125227") )
                                BrandsRow( cat = cat, goToCategory = goToCategories,
                                    onShowMoreClik = { } )
                            else
                                CategoryCarousel(cat = cat, isShowMoreVisible = false, goToProductDetail = goToProductDetail,
                                    addToCartShop = addToCartShop, onShowMoreClik = onShowMoreClik, sellerID = sellerID,
                                    storeData = storeData)
                        }
                        // Vertical categories stack every product as a full-width card.
                        LayoutType.vertical -> {
                            CategorySection(cat = cat, hasShowMore = false, goToProductDetail = goToProductDetail,
                                addToCartShop = addToCartShop, onShowMoreClik = onShowMoreClik, sellerID = sellerID,
                                storeData = storeData)
                        }
                        // This layout draws a fixed banner and ignores the category's own data.
                        LayoutType.unic -> {
                            SpacedTitle(goToProductDetail = goToProductDetail)
                        }
                        // Grid categories are laid out by CategoryRows, which places two products
                        // per row.
                        LayoutType.grid -> {
                            CategoryRows(cat = cat, colls = 2, goToProductDetail = goToProductDetail,
                                addToCartShop = addToCartShop, onShowMoreClik = onShowMoreClik, sellerID = sellerID,
                                storeData = storeData)

                        }
                        LayoutType.unic2 -> {
                            SpacedFooter(goToProductDetail = goToProductDetail)
                        }
                        else -> {
                            // A null typeView or any value not matched above falls back to the
                            // carousel.
                            CategoryCarousel(cat = cat, isShowMoreVisible = false, goToProductDetail = goToProductDetail,
                                addToCartShop = addToCartShop, onShowMoreClik = onShowMoreClik, sellerID = sellerID,
                                storeData = storeData)
                        }
                    }


                }

            }

        }
    }
}

/**
 * Draws a header, then one ProductCard per product inside a padded Column. Because the Column is
 * not lazy, all products are composed at once. When products exist, the title must be non-null, or
 * the !! on it throws.
 */
@Composable
fun CategorySection(cat: ProductSection?, hasShowMore: Boolean = true, goToProductDetail: (String, String) -> Unit,
                    addToCartShop: (String, String) -> Unit, onShowMoreClik: (String,String) -> Unit,sellerID: String, storeData: MutableState<Merchant>) {
    if( !cat?.products.isNullOrEmpty() ) {
        Column {
            // The show-more callback passes the category ID and title, and both must be non-null
            // when it fires.
            sectionHeader( headers =cat?.title!! , isShowMoreVisible = hasShowMore, onShowMoreClik = {
                onShowMoreClik(cat.idCategory!!, cat.title!!)
            })

            Column(modifier = Modifier.padding(start = 8.dp, end = 8.dp)) {
                for (i in 0 until cat.products?.size!!) {
                    val p = cat.products[i]
                    Row {
                        // This placeholder stands in for a missing image URL and missing swatches.
                        // It is also shown as the base price when the product has no sale price.
                        val noValue = StringVault.decryptSafe("125210")
                        val url = p?.c_Image?.firstOrNull()?.url ?: noValue
                        val productName = p?.productName!!
                        // The base price is only shown apart when a sale price exists
                        val basePrice = if( p?.c_salePrice?.formatted.isNullOrEmpty() ) noValue
                            else p?.c_basePrice?.formatted ?: "\$0.00"
                        val emiMonths = p?.c_emi_months!!
                        val promotions = p?.c_promotionName
                        // The sale price is shown when it has text, otherwise the base price, and
                        // "$0.00" is used when the chosen value is null. For example, a sale of
                        // "$80" on a base of "$100" gives basePrice "$100" and salePrice "$80".
                        // With no sale price, basePrice is the placeholder and salePrice is
                        // "$100".
                        val salePrice = if( !p?.c_salePrice?.formatted.isNullOrEmpty() ) p?.c_salePrice?.formatted ?: "\$0.00"
                            else p?.c_basePrice?.formatted ?: "\$0.00"
                        val price = p.price
                        // The discount percentage, emiMonths and emiAmount must all be present on
                        // each product, since their !! throws on null.
                        val discount = p.c_discount_percentage!!.toString()
                        val emiAmount = p.c_emi_installment_amount!!
                        // A product counts as having variants when its type matches a vault value
                        // or c_isVariant is true. It also counts when its swatch string is
                        // non-empty and differs from another vault value.
                        val hasVariants = p.productType == StringVault.decryptSafe("125211") || p.c_isVariant == true ||
                                !( p.c_colorSwatches.isNullOrEmpty() || p.c_colorSwatches == StringVault.decryptSafe("125212") )
                        // Opening the detail uses the section-level sellerID, while add-to-cart
                        // uses the product's own sellerID. The store is treated as open when the
                        // merchant's open flag is null.
                        ProductCard( url, productName, basePrice, emiMonths, promotions, salePrice, price, discount, emiAmount,
                            onClick = { goToProductDetail(sellerID, p?.productId.toString()) },
                            onAddToCart = { addToCartShop(p?.sellerID.toString(), p?.productId.toString()) },
                            hasVariants = hasVariants,
                            colorSwatches = p.c_colorSwatches ?: noValue,
                            selectedColors = arrayListOf<String>(),
                            isStoreOpen = storeData.value.open ?: true )
                    }
                }
            }
        }
    }
}

/**
 * The header title falls back to idCategory when the title is blank, and the !! throws if both are
 * null. If products is empty, only an empty Column is emitted.
 */
@Composable
fun CategoryCarousel(cat: ProductSection?, isShowMoreVisible: Boolean, goToProductDetail: (String, String) -> Unit,
                     addToCartShop: (String, String) -> Unit, onShowMoreClik: (String,String) -> Unit,sellerID: String, storeData: MutableState<Merchant>) {
    Column {
        if( !cat?.products.isNullOrEmpty() ) {

            val title = if( cat?.title.isNullOrBlank() ) cat?.idCategory else cat?.title
            // The show-more callback sends cat.title, not the displayed fallback, so a null title
            // throws when it is tapped.
            sectionHeader( headers =title!! , isShowMoreVisible = isShowMoreVisible, onShowMoreClik = {
                    onShowMoreClik(cat.idCategory!!, cat.title!!)
            })
            LazyRow {
                // The LazyRow composes items by index, and ProductRowItem receives the whole
                // section so it can look up the product at that index.
                items(cat.products?.size!!) { index ->
                    ProductRowItem(cat, storeData, goToProductDetail, sellerID, addToCartShop, index)
                }
            }
        }
    }
}

/**
 * Draws a header whose show-more sends the same vault string as both arguments. Below it comes a
 * fixed-column lazy grid whose cells are built by ProductGridItem from an index alone. The
 * categoryName parameter only feeds the header.
 */
@Composable
fun CategoryGrid( categoryName: String, colls: Int, goToProductDetail: (String) -> Unit,
                  onShowMoreClik: (String,String) -> Unit, storeData: MutableState<Merchant>) {
    Column {
        sectionHeader( headers =categoryName , isShowMoreVisible = true, onShowMoreClik = {
                val argument = StringVault.decryptSafe("124996")
                onShowMoreClik(argument, argument)
        })

        val modifier = Modifier.padding( start = 16.dp, end = 16.dp )

        LazyVerticalGrid(columns = GridCells.Fixed(colls),
            modifier = modifier) {
            // Exactly five cells are requested, regardless of any product data.
            items(5) { index ->
                ProductGridItem(storeData, goToProductDetail, index)
            }
        }
    }
}

/**
 * Draws a header without show-more, then pairs of products side by side. Both the title and the
 * products list must be non-null, or the !! throws.
 */
@Composable
fun CategoryRows(cat: ProductSection?, colls: Int, goToProductDetail: (String,String) -> Unit,
                 addToCartShop: (String, String) -> Unit, onShowMoreClik: (String,String) -> Unit,sellerID: String, storeData: MutableState<Merchant>) {
    sectionHeader( headers =cat?.title!! , isShowMoreVisible = false, onShowMoreClik = {
        onShowMoreClik(cat?.idCategory!!, cat?.title!!)
    })

    // Two products per row; a trailing odd product gets no row
    Column {
        // Integer division sets the row count: 5 products give 2 rows, covering indices 0 to 3.
        for (i in 0 until cat?.products!!.size / 2) {
            Row(modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp)) {
                // The left card takes half the row width, and the right Row below fills the
                // remaining half.
                Row(modifier = Modifier.fillMaxWidth(0.5f)) {
                    val first = i * 2
                    val url = cat?.products!![first]?.c_Image?.firstOrNull()?.url ?: ""
                    val productName = cat?.products!![first]?.productName!!
                    // The left card requires a formatted base price, whereas the right card falls
                    // back to "$0.00" when it is missing.
                    val basePrice = cat?.products!![first]?.c_basePrice?.formatted!!
                    val price = cat?.products!![first]?.price
                    val salePrice = ( if( !cat?.products!![first]?.c_salePrice?.formatted.isNullOrEmpty() )
                        cat?.products!![first]?.c_salePrice?.formatted
                    else
                        cat?.products!![first]?.c_basePrice?.formatted )!!
                    val discount = cat?.products!![first]?.c_discount_percentage!!.toString()
                    // Installment months default to 0 when absent. The installment amount and
                    // discount percentage must be non-null.
                    val emiMonths = cat?.products!![first]?.c_emi_months ?: 0
                    val emiAmount = cat?.products!![first]?.c_emi_installment_amount!!
                    val hasVariants = cat?.products!![first]?.productType == StringVault.decryptSafe("125202") ||
                            cat?.products!![first]?.c_isVariant == true ||
                            ( !cat?.products!![first]?.c_colorSwatches.isNullOrEmpty() &&
                              cat?.products!![first]?.c_colorSwatches != StringVault.decryptSafe("125203") )
                    val colorSwatches = cat?.products!![first]?.c_colorSwatches ?: ""
                    val promotions = cat?.products!![first]?.c_promotionName
                    // Cards here treat the store as closed when the open flag is null, unlike
                    // CategorySection, which treats it as open.
                    productCard(url,
                        { goToProductDetail(sellerID, cat?.products!![first]?.productId.toString()) },
                        { addToCartShop(cat?.products!![first]?.sellerID.toString(), cat?.products!![first]?.productId.toString()) },
                        false, productName, basePrice, price, salePrice, discount, emiMonths, emiAmount,
                        hasVariants, colorSwatches, promotions, storeData.value?.open ?: false)
                }
                Row(modifier = Modifier.fillMaxWidth(1f)) {
                    // The right card takes the odd index in the pair. Row 1, for example, shows
                    // indices 2 and 3.
                    val second = i * 2 + 1
                    if (cat?.products!!.size >= second) {
                        val url = cat?.products!![second]?.c_Image?.firstOrNull()?.url ?: ""
                        val productName = cat?.products!![second]?.productName!!
                        val basePrice = cat?.products!![second]?.c_basePrice?.formatted ?: "\$0.00"
                        val price = cat?.products!![second]?.price
                        val salePrice = if( !cat?.products!![second]?.c_salePrice?.formatted.isNullOrEmpty() )
                            cat?.products!![second]?.c_salePrice?.formatted ?: "\$0.00"
                        else
                            cat?.products!![second]?.c_basePrice?.formatted ?: "\$0.00"
                        val discount = cat?.products!![second]?.c_discount_percentage!!.toString()
                        val emiMonths = cat?.products!![second]?.c_emi_months ?: 0
                        val emiAmount = cat?.products!![second]?.c_emi_installment_amount!!
                        val hasVariants = cat?.products!![second]?.productType == StringVault.decryptSafe("125202") ||
                                cat?.products!![second]?.c_isVariant == true ||
                                ( !cat?.products!![second]?.c_colorSwatches.isNullOrEmpty() &&
                                  cat?.products!![second]?.c_colorSwatches != StringVault.decryptSafe("125203") )
                        val colorSwatches = cat?.products!![second]?.c_colorSwatches ?: ""
                        val promotions = cat?.products!![second]?.c_promotionName
                        productCard(url,
                            { goToProductDetail(sellerID, cat?.products!![second]?.productId.toString()) },
                            { addToCartShop(cat?.products!![second]?.sellerID.toString(), cat?.products!![second]?.productId.toString()) },
                            false, productName, basePrice, price, salePrice, discount, emiMonths, emiAmount,
                            hasVariants, colorSwatches, promotions, storeData.value?.open ?: false)
                    }
                }
            }
        }
    }

}


/**
 * Only the first brands entry is read. Its img list supplies the carousel items, and the header
 * shows idCategory rather than the title. The brands list, its first entry and its img must all be
 * non-null, and the whole row is skipped when img is empty.
 */
@Composable
fun BrandsRow( cat: ProductSection?, goToCategory: (String, String, String) -> Unit, onShowMoreClik: () -> Unit ) {
    if( cat?.brands!![0]?.img!!.isNotEmpty() ) {
        Column {
            sectionHeader( headers =cat?.idCategory!! , isShowMoreVisible = false, onShowMoreClik = onShowMoreClik)
            LazyRow {
                // BrandCarouselItem gets the whole section plus an index, so it reads the image
                // from that same first brands entry.
                items(cat?.brands!![0]?.img!!.size) { index ->
                    BrandCarouselItem(cat, goToCategory, index)
                }
            }
        }
    }
}

@Composable
fun GeneralCategoriesRow(storeResponse: MutableState<ResultResponse>, goToCategories: (String, String, String) -> Unit) {

    // Categories come from the first response entry that has categoriesGeneral, and an empty list
    // is used when none is found.
    val generalCategory = storeResponse.value?.resp?.firstOrNull { it?.categoriesGeneral != null }?.categoriesGeneral?.generalCategory ?: listOf()
    // The expand flag is remembered across recompositions and flipped by the show and hide
    // buttons. It is created before the early return.
    val seemore = remember { mutableStateOf( false ) }
    if( generalCategory.isNullOrEmpty() ) return
    LazyRow {
        // At most 7 categories until the user asks to see more
        items( if( generalCategory.size > 7 && !seemore.value ) 7 else generalCategory.size ) { index ->
            CarouselItemContent(generalCategory, goToCategories, index)
        }
        // The toggle is appended only when there are more than seven categories. With 10, the
        // collapsed row shows 7 items plus ShowMoreButton, and the expanded row shows all 10 plus
        // HideMoreButton.
        if( generalCategory.size > 7 ) {
            if( !seemore.value )
                item { ShowMoreButton(seemore) }
            else
                item { HideMoreButton( seemore ) }
        }
    }
}



/**
 * Draws a fixed banner from two vault strings after a 16 dp gap, independent of any category data.
 */
@Composable
fun SpacedTitle(goToProductDetail: (String, String) -> Unit) {
    Spacer(modifier = Modifier.height(16.dp))
    BannerWithButton(StringVault.decryptSafe("125230"), StringVault.decryptSafe("125231"), true)
}

/**
 * Draws a fixed background banner from a vault string after a 16 dp gap.
 */
@Composable
fun SpacedFooter(goToProductDetail: (String, String) -> Unit) {
    Spacer(modifier = Modifier.height(16.dp))
    BannerWithBackground(StringVault.decryptSafe("125218"))
}

/**
 * The row count is (count + 1) / itemSize, never less than 1, and itemSize must be non-zero to
 * avoid division by zero. For itemSize 2 and count 5, that gives 3 rows, so 3 * 350 + 24 = 1074.
 * For count 0, it still gives 1 row, so 374.
 */
fun getGridHeight(itemSize: Int, count: Int): Int {
    val rowCount = maxOf(1, (count + 1) / itemSize)
    val rowHeight = 350
    val sectionHeaderHeight = 24
    val horizontalPadding = 0

    return rowCount * rowHeight + sectionHeaderHeight + horizontalPadding
}
