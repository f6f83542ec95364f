/*
 * Builds the order-history screen: a top bar, sort and filter buttons, then either an empty state
 * or a lazy list of order cards. OrderHistoryContent rebuilds a local order list from the response
 * state on every recomposition. It hosts one modal bottom sheet whose content switches between the
 * sorting sheet and FilterPanel. FilterPanel keeps the chosen status and period as display labels
 * and converts them back to their map keys before calling the filter callback. OrderListSection
 * reads those same selections to word the headers and empty states, and its reset action goes
 * through ResetFilterHandler.
 */
package mx.rensatix.market.app.ui.checkout

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.annotation.RequiresApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import java.util.Locale
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.dranetro.model.order.dto.ApiRecord
import mx.dranetro.model.order.dto.OrderSummary
import mx.rensatix.market.app.ui.checkout.AlertDialogs
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.EmptyCartContinueShopping
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.FilteredEmptyState
import mx.rensatix.market.app.ui.checkout.RadioGroups
import mx.vellarel.le27fa135.q0903b5c9.ui.listing.OverviewContent
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.lineCurtain
import mx.rensatix.market.app.ui.checkout.SortingComposables
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles

/**
 *
 * historyOrderResponse
 * order response
 *
 * onBackClik
 * on click back icon
 *
 * onClickArrow
 * on click arrow icon
 *
 * isProgressShow
 * bool
 */
@OptIn(ExperimentalMaterialApi::class)
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun OrderHistoryContent(
    historyOrderResponse: MutableState<ApiRecord>,
    onBackClik: () -> Unit,
    onClickArrow: (OrderSummary) -> Unit,
    onReturnShopping: (OrderSummary) -> Unit,
    isProgressShow: MutableState<Boolean>,
    isBuyAgainLoading: MutableState<Boolean>,
    isBuyAgainSuccess: MutableState<Boolean>,
    onGoToCart: () -> Unit,
    onCkickFilter: (String, String) -> Unit,
    continueBuying: () -> Unit,
    isModalClicked: MutableState<Boolean>) {

    // Remembered across recompositions and handed to FilterChangeHandler and OrderListSection;
    // when true, an empty list shows the filtered empty state instead of the continue-shopping
    // state.
    val filterApplied = remember {
        mutableStateOf(false)
    }

    // Snapshot-aware list that OrderListSection renders and the filter and reset handlers receive;
    // writes to it trigger recomposition of the list.
    val orderListTemp = remember {
        mutableStateListOf<OrderSummary>()
    }

    // While a buy-again request is loading, an empty dialog is composed over the screen on each
    // recomposition until the flag turns false.
    if (isBuyAgainLoading.value) {
        AlertDialogs.emptyDialogPreview()
    }

    // Navigate to cart when reorder is successful
    LaunchedEffect(isBuyAgainSuccess.value) {
        if (isBuyAgainSuccess.value) {
            // This runs once each time isBuyAgainSuccess turns true, not on every recomposition.
            onGoToCart()
        }
    }

    // The list is cleared and refilled from historyOrderResponse on every recomposition, so the
    // response state is what the screen shows. Both `!!` calls require the response and its
    // cResult to be non-null, and `!!` throws when either is null.
    orderListTemp.clear()
    orderListTemp.addAll(historyOrderResponse.value!!.cResult!!.orders)
    // Chooses the sheet content: true shows the sorting sheet, false shows FilterPanel;
    // ShowOrdering and ShowFilter receive it along with the sheet state.
    val ismodalOrder = remember {
        mutableStateOf(false)
    }
    // Remembered as true and never changed here, so the sheet is built to open straight to
    // Expanded.
    val skipHalfExpanded = remember { mutableStateOf(true) }
    // confirmValueChange mirrors the sheet's visibility into isModalClicked (true for Expanded or
    // HalfExpanded, false for Hidden) and then refuses any move to HalfExpanded by returning
    // false. The mirror is written even for a HalfExpanded request that is then rejected.
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = skipHalfExpanded.value,
        confirmValueChange = { newValue ->
            isModalClicked.value =
                (newValue == ModalBottomSheetValue.Expanded || newValue == ModalBottomSheetValue.HalfExpanded)
            newValue != ModalBottomSheetValue.HalfExpanded
        }
    )
    // Coroutine scope tied to this composition, passed to every handler that receives the sheet
    // state.
    val scope = rememberCoroutineScope()
    // Rebuilt on each recomposition. By how FilterPanel reads it, each key is the value sent to
    // the filter callback and each value is the label shown in the radio group.
    val statusOrderMap = mapOf(
        StringVault.decryptSafe("125960") to StringVault.decryptSafe("125961"),
        StringVault.decryptSafe("125962") to StringVault.decryptSafe("125963"),
        StringVault.decryptSafe("125964") to StringVault.decryptSafe("125965"),
        StringVault.decryptSafe("125966") to StringVault.decryptSafe("125967"),
        StringVault.decryptSafe("125968") to StringVault.decryptSafe("125969")
    )

    // Period options, keyed and valued the same way as statusOrderMap.
    val daysSearchMap = mapOf(
        StringVault.decryptSafe("125970") to StringVault.decryptSafe("125971"),
        StringVault.decryptSafe("125972") to StringVault.decryptSafe("125973"),
        StringVault.decryptSafe("125974") to StringVault.decryptSafe("125975")
    )

    // Estado local para selección temporal dentro del BottomSheet
    val currentStatusSelection = remember { mutableStateOf(statusOrderMap[StringVault.decryptSafe("125960")]) }
    // Like the status selection above it, this starts at the label of the map's first entry, so
    // the radio groups begin with a non-null value. The `!!` calls in FilterPanel rely on that.
    val currentTimeSelection = remember { mutableStateOf(daysSearchMap[StringVault.decryptSafe("125970")]) }

    // While loading, only OverviewContent is composed and the sheet layout is not built.
    // BackHandler further down is still registered in both branches.
    if (isProgressShow.value){
        OverviewContent()
    }else{
        // Rounds only the top corners, to match a sheet that rises from the bottom edge.
        val sheetcurve = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
        // One ModalBottomSheetLayout serves both sorting and filtering, sharing a single sheet
        // state, so only one of the two can be open at a time.
        ModalBottomSheetLayout(
            sheetContent = {

                if (ismodalOrder.value){
                    // The sorting sheet gets isModalClicked plus a BuyAgainClickHandler built with
                    // the scope, the loading flag, the response and the sheet state.
                    SortingComposables.SortingSheet(isModalClicked, BuyAgainClickHandler(scope, isBuyAgainLoading, historyOrderResponse, state))
                }else{
                    // Filter BottomSheet Content integrated logic

                    //reutilziable filtro
                    FilterPanel(
                        statusMap = statusOrderMap,
                        timeMap = daysSearchMap,
                        currentStatusSelection = currentStatusSelection as MutableState<String?>,
                        currentTimeSelection = currentTimeSelection as MutableState<String?>,
                        onApplyFilter = FilterChangeHandler(
                            filterApplied,
                            scope,
                            orderListTemp,
                            historyOrderResponse,
                            state
                        ),
                        onClickFilter = onCkickFilter,
                        isModalClicked
                    )
                }
            },
            sheetState = state,
            sheetShape = sheetcurve,
        ) {
            // Main layout goes here
            Column(
                modifier = androidx.compose.ui.Modifier
                    .background(AppColors.colorBackground)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = androidx.compose.ui.Alignment.Start,

                ) {

                // The top bar takes the same back callback that BackHandler uses further down.
                OrderTopBar(onBackClik)

                // Arguments are positional: the list, the filter flag, the two selections, the
                // card callbacks, the reset lambda, the sort and filter openers, and
                // continueBuying.
                OrderListSection(
                    orderListTemp,
                    filterApplied,
                    currentStatusSelection as MutableState<String?>,
                    currentTimeSelection as MutableState<String?>,
                    onClickArrow,
                    onReturnShopping,
                    {
                        // A new ResetFilterHandler is built on each click with both maps and
                        // selections, then performReset runs at once. It also receives
                        // onCkickFilter, so resetting can reach the same outer callback the Apply
                        // button uses.
                        ResetFilterHandler(
                            coroutineScope = scope,
                            orderListTemp = orderListTemp,
                            historyOrderResponse = historyOrderResponse,
                            currentStatusSelection = currentStatusSelection as MutableState<String?>,
                            originalStatusMap = statusOrderMap,
                            currentTimeSelection = currentTimeSelection as MutableState<String?>,
                            timeOptions = daysSearchMap,
                            onClickFilter = onCkickFilter
                        ).performReset()
                    },
                    ShowOrdering(scope, ismodalOrder, isModalClicked, state),
                    ShowFilter(scope, ismodalOrder, isModalClicked, state),
                    continueBuying,
                )

            }
        }
    }
    // Sends the system back gesture to onBackClik, the same action as the top bar.
    BackHandler(onBack = onBackClik)
}

/**
 * Draws the filter sheet body: a drag bar, two radio groups bound to the caller's selection
 * states, and an Apply button. The button converts the two labels to map keys, closes the modal
 * flag, and calls both callbacks. Choosing a radio option only changes the local selection;
 * nothing is sent out until Apply is pressed.
 */
@Composable
fun FilterPanel(
    statusMap: Map<String, String>,
    timeMap: Map<String, String>,
    currentStatusSelection: MutableState<String?>,
    currentTimeSelection: MutableState<String?>,
    onApplyFilter: (String, String) -> Unit,
    onClickFilter: (String, String) -> Unit, isModalClicked: MutableState<Boolean>
) {
    // The column scrolls vertically so both radio groups and the button stay reachable on short
    // screens.
    Column(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .background(AppColors.restrictedModalReturnBtn)
            .padding(horizontal = 8.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {

        // Barra visual
        Column(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
            ) {

            Spacer(modifier = androidx.compose.ui.Modifier.height(24.dp))
            // Drag handle drawn between two 24 dp spacers at the top of the sheet.
            lineCurtain()
            Spacer(modifier = androidx.compose.ui.Modifier.height(24.dp))
        }

        // Titulo
        titleText(style = AppTextStyles.semiBold_20_L.copy(color = AppColors.nigthNormal),
            text = "Filtrar")
        Spacer(modifier = androidx.compose.ui.Modifier.height(16.dp))



        // Subtitulo 1
        titleText(style = AppTextStyles.semiBold_18_L.copy(color = AppColors.nigthNormal),
            text = "Por estatus")
        Spacer(modifier = androidx.compose.ui.Modifier.height(8.dp))
        // opciones por estatus

        val colorsStatus = RadioButtonDefaults.colors(
            selectedColor = AppColors.btnBannerBuy,
            unselectedColor = AppColors.btnBannerBuy
        )


        // Options come straight from statusMap. `!!` requires a non-null selection, which
        // OrderHistoryContent guarantees by starting with the first entry's label.
        RadioGroups.RadioGroup(
            options = statusMap,
            value = currentStatusSelection.value!!,
            colors = colorsStatus,
            onValueChange = { displayKeyClicked ->
                currentStatusSelection.value = displayKeyClicked
            }
        )



        Spacer(modifier = androidx.compose.ui.Modifier.height(12.dp))


        // Subtitulo 2
        titleText(style = AppTextStyles.semiBold_18_L.copy(color = AppColors.nigthNormal),
            text = "Por periodo")
        Spacer(modifier = androidx.compose.ui.Modifier.height(8.dp))

        val colorsTimePeriod = RadioButtonDefaults.colors(
            selectedColor = AppColors.btnBannerBuy,
            unselectedColor = AppColors.btnBannerBuy
        )


        // 2. Opciones de tiempo
        RadioGroups.RadioGroup(
            options = timeMap,
            value = currentTimeSelection.value!!,
            colors = colorsTimePeriod,
            onValueChange = { displayKeyClicked ->
                currentTimeSelection.value = displayKeyClicked
            }
        )

        Spacer(modifier = androidx.compose.ui.Modifier.height(8.dp))


        Box(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .padding(top = 4.dp),
            contentAlignment = androidx.compose.ui.Alignment.TopStart
        ) {

            // The whole 40 dp rounded box is the Apply tap target.
            Box(
                modifier = androidx.compose.ui.Modifier
                    .background(
                        AppColors.btnBannerBuy,
                        androidx.compose.foundation.shape.RoundedCornerShape(20.dp)
                    )
                    .fillMaxWidth()
                    .height(40.dp)
                    .clickable(
                        onClick = {
                            // Mapeamos de Display Key a API Value

                            // 1. Mapear Display Name de Status a API Enum Value
                            var apiStatusEnum = StringVault.decryptSafe("125984")
                            for ((key, value) in statusMap.entries) {
                                // Linear search for the key whose label equals the current
                                // selection. If two entries share a label, the last one wins; if
                                // none match, the fallback assigned before the loop remains. For
                                // example, with entries k1→"A" and k2→"B" and selection "B",
                                // apiStatusEnum becomes k2.
                                if (currentStatusSelection.value == value) {
                                    apiStatusEnum = key
                                }
                            }

                            // 2. Mapear Display Name de Tiempo a API Value
                            var apiTimeValue = StringVault.decryptSafe("125984")
                            for ((key, value) in timeMap.entries) {
                                // Same reverse lookup for the period. The fallback is the same
                                // value that the status lookup uses.
                                if (currentTimeSelection.value == value) {
                                    apiTimeValue = key
                                }
                            }

                            isModalClicked.value = false
                            onClickFilter(
                                apiTimeValue,
                                apiStatusEnum
                            )

                            onApplyFilter(
                                currentStatusSelection.value!!,
                                currentTimeSelection.value!!
                            )
                        })
            ) {
                titleText(
                    modifier = androidx.compose.ui.Modifier
                        .align(androidx.compose.ui.Alignment.Center)
                        .padding(vertical = 6.dp),
                    style = AppTextStyles.semiBold_16_C.copy(
                        color = AppColors.restrictedModalReturnBtn,
                        textAlign = TextAlign.Center
                    ),
                    text = "Aplicar"
                )
            }

            Spacer(modifier = androidx.compose.ui.Modifier.height(32.dp))

        }
    }
}


/**
 * Shows a row with the sort and filter buttons, then one of three states: the continue-shopping
 * empty state, the filtered empty state with a reset action, or the order list. Which state
 * appears depends only on whether listOrder is empty and on filterApplied.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun OrderListSection(
    listOrder: MutableList<OrderSummary>,
    filterApplied: MutableState<Boolean>,
    currentStatusSelection: MutableState<String?>,
    currentTimeSelection: MutableState<String?>,
    onClickArrow: (OrderSummary) -> Unit,
    onReturnShopping: (OrderSummary) -> Unit,
    onCleanFilter: () -> Unit,
    showOrdening: () -> Unit,
    showFilter: () -> Unit,
    onContinueBuying: () -> Unit,
) {
    // Remembered so the filter button keeps the same interaction source across recompositions;
    // only that button uses it.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .background(AppColors.colorBackground),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = androidx.compose.ui.Alignment.Top
    ) {
        //ordenar

        Row(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth(0.5f)
                .padding(horizontal = 16.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {

            // The sort button fills the left half, set by fillMaxWidth(0.5f) on its row. It keeps
            // the default click indication, unlike the filter button.
            Box(
                modifier = androidx.compose.ui.Modifier
                    .background(
                        AppColors.restrictedModalReturnBtn,
                        androidx.compose.foundation.shape.RoundedCornerShape(20.dp)
                    )
                    .fillMaxWidth()
                    .height(40.dp)
                    .clickable(
                        onClick = showOrdening
                    )
            ) {
                Row(
                    modifier = androidx.compose.ui.Modifier
                        .align(androidx.compose.ui.Alignment.Center),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = androidx.compose.ui.Alignment.Top
                ) {

                    titleText(
                        modifier = androidx.compose.ui.Modifier.padding(start=16.dp),
                        style = AppTextStyles.semiBold_14_C.copy(color = AppColors.btnBannerBuy),
                        text = "Ordenar"
                    )

                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_down),
                        "",
                        modifier = androidx.compose.ui.Modifier.size(24.dp),
                        tint = AppColors.btnBannerBuy
                    )
                }
            }

        }


        //Filtrar

        Row(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {

            // The filter button fills the remaining width. With indication set to null it shows no
            // press ripple.
            Box(
                modifier = androidx.compose.ui.Modifier
                    .background(
                        AppColors.restrictedModalReturnBtn,
                        androidx.compose.foundation.shape.RoundedCornerShape(20.dp)
                    )
                    .fillMaxWidth()
                    .height(40.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = showFilter
                    )
            ) {
                Row(
                    modifier = androidx.compose.ui.Modifier
                        .align(androidx.compose.ui.Alignment.Center),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = androidx.compose.ui.Alignment.Top
                ) {

                    titleText(
                        style = AppTextStyles.semiBold_14_C.copy(color = AppColors.btnBannerBuy),
                        text = "Filtrar (2)"
                    )

                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_down),
                        StringVault.decryptSafe("125927"),
                        modifier = androidx.compose.ui.Modifier.size(24.dp),
                        tint = AppColors.btnBannerBuy
                    )
                }
            }

        }
    }
    // Nothing to show and no filter in effect, so the generic empty state with a continue-shopping
    // action is shown.
    if (listOrder.isEmpty() && !filterApplied.value) {
        EmptyCartContinueShopping(
            StringVault.decryptSafe("125928"),
            StringVault.decryptSafe("125929"),

            onContinueBuying
        )
    } else {
        // Reached only when filterApplied is true, so an empty list here means the active filter
        // matched nothing.
        if (listOrder.isEmpty()) {
            // Filter empty state
            FilteredEmptyState(
                StringVault.decryptSafe("125930") + currentTimeSelection.value?.lowercase(Locale.getDefault()) +
                    StringVault.decryptSafe("125932") + currentStatusSelection.value?.lowercase(Locale.getDefault()) +
                    StringVault.decryptSafe("125933"),
                StringVault.decryptSafe("125934"),
                StringVault.decryptSafe("125935"),
                onCleanFilter
            )
        } else {
            // Normal order list
            Spacer(modifier = androidx.compose.ui.Modifier.height(8.dp))
            titleText(
                modifier = androidx.compose.ui.Modifier.padding(horizontal = 16.dp),
                style = AppTextStyles.semiBold_14_C.copy(color = AppColors.nigthNormal),
                text = StringVault.decryptSafe("125930") + currentStatusSelection.value?.lowercase()
            )
            Spacer(modifier = androidx.compose.ui.Modifier.height(8.dp))
            val scrollState = rememberLazyListState()
            // Lazy list with 12 dp gaps, padded to match the header text above it.
            LazyColumn(
                modifier = androidx.compose.ui.Modifier.padding(horizontal = 16.dp),
                state = scrollState,
                verticalArrangement = Arrangement.spacedBy(12.dp) // Controls spacing between cards
            ) {

                // Items are generated by index. OrderItemListContent returns a function that is
                // invoked with the item scope and the index, so each card finds its order by
                // position in listOrder.
                items(listOrder.size) {
                    OrderItemListContent(
                        listOrder,
                        listOrder,
                        onClickArrow,
                        onReturnShopping
                    )(this, it)
                }
            }
        }
    }
}

/**
 * Preview entry with an empty body, so it renders nothing.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
fun OrderHistoryPreview() {
}

@Composable
fun EmptyPreview() {


}

/**
 * No-op target for the top-bar callbacks this screen does not use.
 */
private fun doNothing() {

}

/**
 * order Screen top bar
 */
@Composable
fun OrderTopBar(onBackClik: () -> Unit) {
    // Both the option menu and the back arrow are switched off. The back callback is still passed
    // through as onNavigateBack, and both card callbacks point to doNothing.
    HomeScreen.TopBar(
        menuName = StringVault.decryptSafe("125938"),
        isOptionMenu = false,
        isArrowBack = false,
        onNavigateBack = onBackClik, onClickCard = ::doNothing,
        onNavigateProductCard = ::doNothing
    )



    // Leaves 12 dp between the top bar and the sort and filter row below it.
    Spacer(modifier = androidx.compose.ui.Modifier.height(12.dp))

}
