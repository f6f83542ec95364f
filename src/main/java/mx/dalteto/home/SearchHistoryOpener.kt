package mx.dalteto.home

import strings.pool.StringPool

import mx.rensatix.market.cardpay.home.NavController
import mx.rensatix.market.cardpay.home.NavigationHelper
import mx.rensatix.market.app.viewmodel.NewMarketViewModel

class SearchHistoryOpener(
    private val newMarketViewModel: NewMarketViewModel,
    private val navController: NavController<NavRoute>
) : () -> Unit {
    override fun invoke() {
        // History is requested before navigating to the PlpQuery route. isItemClicked is always
        // false from this entry point.
        newMarketViewModel.getSearchHistory(
            isItemClicked = false,
            categoryId = StringPool.get("123540")
        )
        NavigationHelper.navigate(
            navController = navController,
            route = NavRoute.PlpQuery(StringPool.get("123541"))
        )
    }
}
