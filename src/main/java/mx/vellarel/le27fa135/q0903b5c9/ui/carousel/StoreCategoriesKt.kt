/*
 * Renders a list of store categories as Compose sections, picking a layout for each category from
 * its view type. CategoryList is the entry point. It hands every linear category to CategoriesRow,
 * then walks all categories and sends each one that has stores to a grid, a single banner or a
 * scrolling column of cards. CategoriesRow, CategoryColumn and CategoryGrid narrow a category's
 * stores to those whose isInRange is true and write that list back into the category object, so
 * later recompositions see the narrowed list. ItemSection shows a banner section's products as a
 * scrolling row. All clicks leave through the callback parameters.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.carousel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.BannerSection
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductItem2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.StoreCategoryItem
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.sectionHeader
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.BenefitsBanner
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.BrandRow
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.PromotionCard
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.StoreBanner
import mx.rensatix.market.app.ui.cart.StoreCard
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ViewType

@Composable
fun CategoryList(
    categories: List<StoreCategoryItem>,
    goToStore: (Merchant) -> Unit,
    onShowMoreStoresClik: (id: String, title: String) -> Unit,
) {
    // Linear categories are gathered first so they share one horizontal row placed above every
    // other section.
    val brandRow = categories.filter { it.typeView == ViewType.lineal }
    CategoriesRow(brandRow, goToStore, onShowMoreStoresClik)
    categories.forEach {
        // A category whose stores are null or empty produces nothing, whatever its view type.
        if (!it.stores.isNullOrEmpty())
            when (it.typeView) {
                ViewType.lineal -> {
                    // Linear categories are already shown in the row above
                }

                ViewType.matriz2 -> {
                    CategoryGrid(it, 2, goToStore, onShowMoreStoresClik)
                }

                ViewType.matriz3 -> {
                    CategoryGrid(it, 3, goToStore, onShowMoreStoresClik)
                }

                ViewType.banner -> {
                    // This count is taken before any range filtering. One store gives a single
                    // large banner, and two or more give a row of promotion cards.
                    if (it.stores?.size == 1)
                        BannerCategory(it, goToStore, onShowMoreStoresClik)
                    else
                        CategoryColumn(it, goToStore, onShowMoreStoresClik)
                }

                else -> {
                    // Any other view type is drawn like matriz2, as a two-row grid.
                    CategoryGrid(it, 2, goToStore, onShowMoreStoresClik)
                }
            }
    }
}


@Composable
fun CategoriesRow(
    list: List<StoreCategoryItem>,
    goToStore: (Merchant) -> Unit,
    onShowMoreStoresClik: (id: String, title: String) -> Unit,
) {
    LazyRow {
        items(list.size) {
            // The filtered list replaces the category's own stores, so the count test below and
            // later passes use only in-range stores. A null store list stays null.
            list[it].stores = list[it].stores?.filter {
                it.isInRange == true
            }
            // A brand row appears only when at least four in-range stores remain. For example,
            // three in-range stores out of ten draw nothing for that item.
            if ((list[it].stores?.size ?: 0) >=4)
                BrandRow(
                    list[it].name!!, list[it].stores,
                    goToStore
                ) {
                    onShowMoreStoresClik(list[it].idCategory!!, list[it].name!!)
                }
        }
    }
}

@Composable
fun ItemSection(section: BannerSection, clickComponent: (ProductItem2) -> Unit) {

    if (!section.items.isNullOrEmpty()) {

        sectionHeader(section.title!!, false) {}
        LazyRow {
            items(section.items?.size!!) {
                // The first banner gets 4 for its first spacing argument and the last gets 4 for
                // its second; every other value is 1. A single item gets 4 for both.
                BenefitsBanner(
                    section.items?.get(it)?.media?.img?.firstOrNull()?.url
                        ?: StringVault.getString("125246"),
                    if (it == 0) 4 else 1,
                    if (it + 1 == section.items!!.size) 4 else 1
                ) {
                    clickComponent(section.items?.get(it)!!)
                }
            }
        }
    }
}

@Composable
fun CategoryColumn(
    category: StoreCategoryItem,
    goToStore: (Merchant) -> Unit,
    onShowMoreStoresClik: (id: String, title: String) -> Unit,
) {
    Column {
        val title = category.name ?: StringVault.getString("125355")
        sectionHeader(title, false) {
            // The header click passes the resolved title, which may be the fallback string when
            // the category has no name.
            onShowMoreStoresClik(category.idCategory!!, title)
        }

        LazyRow {

            // Only stores in range are shown
            category.stores = category.stores!!.filter { it.isInRange == true }
            items(category.stores!!.size) {
               val storeI=category.stores?.get(it)
                Row {
                    PromotionCard(
                        storeI?.media?.img?.firstOrNull()?.url
                            ?: StringVault.getString("125292"),
                        StringVault.getString("125293"),
                        StringVault.getString("125294"),
                        if (it + 1 == category.stores?.size) 16 else 0
                    ) {
                        goToStore(storeI!!)
                    }
                }
            }
        }
    }
}


@Composable
fun BannerCategory(
    category: StoreCategoryItem,
    goToStore: (Merchant) -> Unit,
    onShowMoreStoresClik: (id: String, title: String) -> Unit,
) {
    Column {
        val title = category.name ?: StringVault.getString("125365")
        sectionHeader(title, false) {
            onShowMoreStoresClik(category.idCategory!!, title)
        }
        StoreBanner(
            category.stores?.get(0)?.media?.img?.firstOrNull()?.url
                ?: StringVault.getString("125365"),
            StringVault.getString("125366"), StringVault.getString("125367")
        ) {
            // The banner always opens the first store in the list, the same one whose image it
            // shows.
            goToStore(category.stores?.get(0)!!)
        }
    }
}

@Composable
fun CategoryGrid(
    category: StoreCategoryItem, rows: Int,
    goToStore: (Merchant) -> Unit,
    onShowMoreStoresClik: (id: String, title: String) -> Unit,
) {
    Column {

        val title = category.name ?: StringVault.getString("125360")
        sectionHeader(title, false) {

            onShowMoreStoresClik(category.idCategory!!, title)
        }
        LazyHorizontalGrid(
            rows = GridCells.Fixed(rows),
            modifier = Modifier.height((rows * 100).dp),
            contentPadding = PaddingValues(horizontal = 16.dp)
        ) {
            // Only stores in range are shown
            category.stores = category.stores!!.filter { it.isInRange == true }
            // A horizontal grid fills each column top to bottom before moving right, so indices
            // below rows form the first column.
            items(category.stores!!.size) {
                val default = StringVault.getString("125307")
                // Fall back to the first media image when the store has no logo
                var logo=category.stores?.get(it)!!.logo
                if (logo.isNullOrEmpty())
                    // When both the logo and the first media image are missing, the default string
                    // is used, the same value used for a missing name.
                    logo=category.stores?.get(it)!!.media?.img?.firstOrNull()?.url?:default
                StoreCard(
                    logo,
                    category.stores?.get(it)!!.name
                        ?: default,
                    category.stores?.get(it)!!.methodSend?.ondemand!!,
                    category.stores?.get(it)!!.methodSend?.multistore!!,
                    category.stores?.get(it)!!.open,
                    if (it < rows) 0 else 2
                ) {
                    goToStore(category.stores?.get(it)!!)
                }
            }
        }
    }
}
