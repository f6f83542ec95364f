/*
 * Draws the address-picker screen from an AddressListResponse. It shows a full-screen Screen()
 * while loading; otherwise it shows a scrollable column with a header, a "new address" bar, a
 * reverse-geocoded GPS card, the default address card and a list of saved addresses. Every user
 * action is passed back through the callback parameters. The only local state is the one
 * swipe-revealed card, which all address cards share.
 */
package mx.elrara.ui

import android.annotation.SuppressLint
import android.app.Activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import kotlinx.coroutines.launch

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartFragment.GeoPoint2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressListResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.gpsAddressCard
import mx.rensatix.market.app.ui.cart.MrTitlesSection
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.TitleBar
import mx.rensatix.market.app.ui.cart.addressRecentCard
import mx.vellarel.le27fa135.q0903b5c9.ui.listing.Screen
import mx.talrolor.mobile.cardpay.ui.theme.dayDArker
import mx.talrolor.mobile.cardpay.ui.theme.restrictedModalReturnBtn
import mx.talrolor.ui.typography.SemiBold_15_L
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.AddressViewModel

/**
 * The permission lint is suppressed for the whole composable, so no permission check is made here.
 * The activity and the geoPoint state are handed on to gpsAddressCard.
 */
@SuppressLint("MissingPermission")
@Composable
fun addressScreen(
    currentLocation: AddressListResponse,
    onClickNewAddress: () -> Unit, backButton: () -> Unit,
    onClickDelete: (DeliveryAddress) -> Unit,
    onClickEdit: (DeliveryAddress) -> Unit,
    onClickAddress: (DeliveryAddress) -> Unit,
    onClickGpsAddress: (latitude: Double, longitude: Double) -> Unit,
    activity: Activity,
    addressViewModel: AddressViewModel,
    geoPoint: MutableState<GeoPoint2>, isLoadig: Boolean
) {
    // This scope lives as long as this composition. Swipe handlers use it to animate the previous
    // card closed, because animateTo suspends and can't run in a plain callback.
    val coroutineScope = rememberCoroutineScope()
    // This holds the SwipeableState of the card that is open now, or null when every card is
    // closed. It is kept across recompositions, and both the default card and the saved cards read
    // and write it.
    var currentRevealedCard: SwipeableState<Int>? by remember {
        mutableStateOf(null)
    }
    // This is the fallback text for name, address and id when an entry or one of its fields is
    // null.
    val placeholder = StringVault.decryptSafe("123804")
    // An entry counts as the default address when its defaul field equals this value. It is used
    // both to find the default entry and to decide shouldStartRevealed.
    val defaultMarker = StringVault.decryptSafe("123805")
    // While isLoadig is true, only the loading Screen() is composed, and none of the address
    // sections or the geocoding request run.
    if (isLoadig) {
        Screen()
    } else {
        // This Box paints the full-screen background behind the scrolling content.
        Box(
            Modifier
                .fillMaxSize()
                .background(restrictedModalReturnBtn)
        ) {
            // One vertical scroll covers every section, so long saved lists scroll together with
            // the header.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The header's icon calls backButton, and the "new address" bar calls
                    // onClickNewAddress.
                    MrTitlesSection(
                        onClickIcon = { backButton() }, title = stringResource(
                            id = R.string.title_addres
                        )
                    )
                    TitleBar(
                        onBarClik = { onClickNewAddress() }, stringResource(
                            id = R.string.title_bar
                        )
                    )
                    // The GPS card and the default-address section appear only when
                    // listadirecciones is non-null and has at least one entry. With an empty list,
                    // only the header and the bar are shown.
                    if (!currentLocation.listadirecciones.isNullOrEmpty()) {
                        // This passes the current geoPoint coordinates to the view model. The card
                        // below reads geoCodingResponse directly, so it shows whatever result the
                        // view model holds at that moment.
                        addressViewModel.getGeoCoding(geoPoint.value.lat, geoPoint.value.long)

                        // The card shows the first geocoding result's formatted_address, or the
                        // vault fallback if there are no results. Tapping it sends the coordinates
                        // it reports on to onClickGpsAddress.
                        gpsAddressCard(
                            address = addressViewModel.geoCodingResponse.value.results?.firstOrNull()?.formatted_address
                                ?: StringVault.decryptSafe(
                                    "123804"
                                ), goToAddress = {
                            }, activity = activity, geoCode = geoPoint
                        ) { l1, l2 ->
                            onClickGpsAddress(l1, l2)
                        }
                    }

                    if (!currentLocation.listadirecciones.isNullOrEmpty()) {
                        // This is the first entry whose defaul matches defaultMarker. If none
                        // matches, the card is still drawn with a 0 icon, placeholder text, and a
                        // new DeliveryAddress() passed to the callbacks.
                        val defaultAddres =
                            currentLocation.listadirecciones?.find { it?.defaul == defaultMarker }
                        titleText(modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 32.dp),
                            textStyle = SemiBold_15_L.copy(
                                color = dayDArker
                            ), title = stringResource(id = R.string.recent_addresses)
                        )
                        Column(
                            modifier = Modifier.padding(top = 8.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // On delete, the entry's estatus is set to false on the shared object,
                            // and the open-card state is cleared before onClickDelete runs.
                            addressRecentCard(
                                R = defaultAddres?.tagsIcons ?: 0,
                                name = defaultAddres?.alias ?: placeholder,
                                address = defaultAddres?.completeAddress ?: placeholder,
                                shouldStartRevealed = defaultAddres?.defaul ?: placeholder == defaultMarker,
                                id = defaultAddres?.id ?: placeholder,
                                onClickDelete = {
                                    defaultAddres?.estatus = false
                                    currentRevealedCard = null
                                    onClickDelete(defaultAddres ?: DeliveryAddress())
                                },
                                onClickEdit = {
                                    onClickEdit(defaultAddres ?: DeliveryAddress())
                                    currentRevealedCard = null

                                }, onClickAddress = {
                                    onClickAddress(defaultAddres ?: DeliveryAddress())
                                }, onSwipeStateChange = {
                                    // Only one card stays revealed: close the previous one before revealing this one
                                    if (it.targetValue == 0 && currentRevealedCard == it) {
                                        // The card that was open has been swiped back to position
                                        // 0, so nothing is revealed now.
                                        currentRevealedCard = null
                                    } else if (currentRevealedCard == null) {
                                        currentRevealedCard = it
                                    } else {
                                        // Another card is already open. For example, if card A is
                                        // open and the user swipes B, A animates to 0 first, and
                                        // only then is B stored as the revealed card.
                                        coroutineScope.launch {
                                            currentRevealedCard!!.animateTo(0)
                                            currentRevealedCard = it
                                        }
                                    }
                                }
                            )
                        }
                    }
                }


                // The saved-addresses title and list follow the same non-empty check as the
                // default section above.
                if (!currentLocation.listadirecciones.isNullOrEmpty()) {
                    titleText(modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 32.dp),
                        textStyle = SemiBold_15_L.copy(
                            color = dayDArker
                        ), title = stringResource(id = R.string.saved_addresses)
                    )
                    Column(
                        modifier = Modifier.padding(top = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // This iterates in list order. Null entries reach the filter and the card
                        // fields as null, so they fall back to placeholder values.
                        currentLocation.listadirecciones?.forEach {
                        // Only entries whose defaul equals a second vault value are listed here.
                        // Entries matching neither value are left out of both sections.
                        if (it?.defaul==StringVault.decryptSafe("123806")){


                            // Each card gets its own closures over `it`. Delete and edit here call
                            // the callback first and then clear currentRevealedCard, which is the
                            // reverse of the order in the default card.
                            addressRecentCard(
                                R = it?.tagsIcons ?: 0,
                                name = it?.alias ?: placeholder,
                                address = it?.completeAddress ?: placeholder,
                                shouldStartRevealed = it?.defaul ?: placeholder == defaultMarker,
                                id = it?.id ?: placeholder,
                                onClickDelete = {
                                    it?.estatus = false
                                    onClickDelete(it ?: DeliveryAddress())
                                    currentRevealedCard = null
                                },
                                onClickEdit = {
                                    onClickEdit(it ?: DeliveryAddress())
                                    currentRevealedCard = null

                                }, onClickAddress = {
                                    onClickAddress(it ?: DeliveryAddress())

                                }, onSwipeStateChange = {
                                    if (it.targetValue == 0 && currentRevealedCard == it) {
                                        // In this lambda, `it` is the card's SwipeableState, not
                                        // the address. The same rule as the default card applies:
                                        // closing the stored card clears it.
                                        currentRevealedCard = null
                                    } else if (currentRevealedCard == null) {
                                        currentRevealedCard = it
                                    } else {
                                        coroutineScope.launch {
                                            // The !! is read inside the coroutine, after the null
                                            // check above.
                                            currentRevealedCard!!.animateTo(0)
                                            currentRevealedCard = it
                                        }
                                    }
                                }
                            )
                        }

                        }




                    }
                }


            }
        }
    }
}
