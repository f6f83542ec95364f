/*
 * Callback for choosing a search result or category. It clears flagSearch and both cached product
 * pages, then branches on the corporate name found in the vendor home response. When that name
 * matches one StringVault string, a non-empty subcategory posts a product-category request and
 * goes to NavRoute.Error. An empty subcategory instead stores the title as header, posts an
 * intermediate request and goes to NavRoute.Success. Any other store posts a product-category
 * request and goes to NavRoute.Error.
 */
package mx.dalteto.home

import app.strings.StringVault
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductPage
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant

class SearchResultAction(
    val newMarketViewModel: CheckoutViewModel,
    val navController: NavController<NavRoute>
) : (String, String, String) -> Unit {
    override fun invoke(query: String, subCategory: String, title: String) {
        newMarketViewModel.flagSearch.value = false
        (newMarketViewModel.pcpResponse.value as ProductPage?)?.productos?.clear()
        (newMarketViewModel.intermediatePCPResponse.value as ProductPage?)?.productos?.clear()

        // First general category that has subcategories; the result is not used further
        val generalCategory = ((newMarketViewModel.vendorHomeResponse.value
            ?.resp)?.find { it?.categoriesGeneral != null })
            ?.categoriesGeneral?.generalCategory?.find { it?.category?.subCategory != null }

        // Takes corporateName from the first resp entry that has storeData; it is null when the
        // response, that entry or the name is missing, which sends control to the else branch.
        val firstProduct = ((newMarketViewModel.vendorHomeResponse.value?.resp)
            ?.find { it?.storeData != null })?.storeData?.corporateName

        // For this store, an empty subcategory opens the intermediate category screen
        if (firstProduct == StringVault.getString("123463")) {
            if (subCategory.isNotEmpty()) {
                // Since subCategory is non-empty here, ifEmpty always yields subCategory and never
                // title.
                newMarketViewModel.optionSearch.value = subCategory.ifEmpty { title }
                // Throws if currentStore is not Merchant or its sellerID is null.
                val sellerID = (newMarketViewModel.currentStore.value as Merchant).sellerID!!
                newMarketViewModel.postPCP(
                    query,
                    subCategory,
                    sellerID,
                    false,
                    StringVault.getString("123464")
                )

                NavigationHelper.navigate(navController, NavRoute.Error)
            } else {
                newMarketViewModel.headerCategory.value = title
                val sellerID = (newMarketViewModel.currentStore.value as Merchant).sellerID!!
                newMarketViewModel.postPCPIntermediate(query, sellerID, false)
                NavigationHelper.navigate(navController, NavRoute.Success)
            }
        } else {

            // Example: subCategory "" with title "T" gives "T", while subCategory "S" gives "S".
            val optionSearch = subCategory.ifEmpty { title }

            newMarketViewModel.optionSearch.value = optionSearch

            val sellerID = (newMarketViewModel.currentStore.value as Merchant).sellerID!!

            newMarketViewModel.postPCP(
                query,
                subCategory,
                sellerID,
                false,
                StringVault.getString("123465")
            )

            NavigationHelper.navigate(navController, NavRoute.Error)
        }
    }
}
