/*
 * Builds the checkout address step in Compose. AddressSelectionScreen turns the response into a
 * list of addresses without nulls and preselects the entry whose defaul field matches a decoded
 * constant. It keeps the selected id, index and notes in remembered states and passes them to
 * DirectionsItemContent for each row, between a header item from AddressSectionContent and a final
 * add-address item. The bottom button works only while a non-blank id is selected. On click it
 * passes that id to submitRequestAddress and then calls nextStep.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.FragmentActivity
import app.strings.StringVault
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressListResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartFragment

/**
 * Returns an item-content lambda for a LazyColumn whose Int index argument is ignored, so the same
 * header renders at whatever position it is placed.
 */
internal fun AddressSectionContent(
    timers: MutableState<Boolean>,
): @Composable LazyItemScope.(Int) -> Unit = { _ ->
    Box {
        Column {
            val textStyle = AppTextStyles.semiBold_18_L.copy(color = AppColors.nigthNormal)
            val text = stringResource(R.string.where_do_we_send_it)
            titleText(
                Modifier.padding(start = 8.dp),
                textStyle,
                1,
                1,
                text
            )
            Spacer(Modifier.height(12.dp))
            val textStyle2 = AppTextStyles.semiBold_16_L.copy(color = AppColors.nigthNormal)
            val text2 = stringResource(R.string.recent_addresses_Checkout)
            titleText(
                Modifier.padding(start = 8.dp),
                textStyle2,
                1,
                1,
                text2
            )
        }
        Column {
            // The warning surface is shown only while timers are enabled.
            if (isEnabled(timers)) {
                Spacer(Modifier.height(12.dp))
                Surface(
                    modifier = Modifier.background(AppColors.warninglight),
                    shape = RoundedCornerShape(16.dp),
                    elevation = 4.dp,
                    content = PurchaseComposables.lambda_1,
                )
            }
        }
    }
}

/**
 * The checkout's address step: the header with the purchase-time warning while [timeNumber] runs,
 * the saved addresses of [response] (the default one chosen first), the add-address row and the
 * button that confirms the chosen address and goes on. Choosing a row hands the address to
 * [actionSubmit] (not an edit); the add row opens the new-address flow.
 */
@Composable
fun AddressSelectionScreen(
    submitRequestAddress: (String) -> Unit,
    indexLabelAction: () -> Unit,
    actionSubmit: (clickedAddress: DeliveryAddress, isEdit: Boolean) -> Unit,
    indexLabel: Int,
    response: AddressListResponse,
    newAddress: () -> Unit,
    activity: FragmentActivity,
    timeNumber: MutableState<String>,
    geoCode: MutableState<CartFragment.GeoPoint2>,
    nextStep: () -> Unit
) {
    // Null entries are dropped and a null addressList gives an empty list, so the rows, the
    // default search and getOrNull below all use the same indices.
    val addresses = ArrayList(response.addressList?.filterNotNull() ?: emptyList())
    // The address flagged as default is chosen until another row is tapped.
    val defaultIndex = addresses.indexOfFirst { it.defaul == StringVault.decryptSafe("123146") }
    // Holds -1 when no address is flagged default, so no row starts selected.
    val selectedAddressIndex = remember { mutableStateOf(defaultIndex) }
    // Example: with no default, getOrNull(-1) is null, so the id starts as an empty string and the
    // confirm button stays disabled until a row is tapped.
    val idSelected = remember { mutableStateOf(addresses.getOrNull(defaultIndex)?.id ?: "") }
    // This state and noteSelected both start empty and are handed to every row together with the
    // selection states.
    val deliveryInstructions = remember { mutableStateOf("") }
    val noteSelected = remember { mutableStateOf("") }
    // The list state and coroutine scope go to each row, so work that a row starts, such as
    // scrolling, runs against this list.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Recomputed from timeNumber on each recomposition and true only when the time text has
    // non-whitespace characters, so both "" and "  " give false.
    val timers = mutableStateOf(timeNumber.value.isNotBlank())
    Column(Modifier.fillMaxSize().background(colorBackground)) {
        // weight(1f) gives the list only the height the button leaves free, which keeps the button
        // pinned below it.
        LazyColumn(Modifier.weight(1f).padding(horizontal = 16.dp), state = listState) {
            // The header occupies index 0, so the first address row sits at list index 1.
            item(content = { AddressSectionContent(timers).invoke(this, 0) })
            // One item per address; a row's index maps back to addresses[i], which is passed on
            // with isEdit set to false.
            items(
                addresses.size,
                itemContent = { index ->
                    DirectionsItemContent(
                        addresses, idSelected, deliveryInstructions, selectedAddressIndex, noteSelected,
                        { i -> actionSubmit(addresses[i], false) }, coroutineScope, listState
                    ).invoke(this, index)
                }
            )
            // The add row comes after all addresses, and both arguments of its callback are
            // discarded before newAddress is called.
            item(content = { AddAddressButtonContent({ _, _ -> newAddress() }, geoCode).invoke(this, 0) })
        }
        // The id is submitted before nextStep runs, so the next step is reached only after the
        // chosen address has been handed over.
        Button(
            onClick = { submitRequestAddress(idSelected.value); nextStep() },
            enabled = idSelected.value.isNotBlank(),
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        ) {
            // When timers is true, the time is appended after a space, so a timeNumber of "04:59"
            // turns the label into the confirm text followed by " 04:59".
            Text(stringResource(com.TotalPlay.totalplay.R.string.confirm_address) + (if (timers.value) " " + timeNumber.value else ""))
        }
    }
}
