/*
 * Renders a full-screen address search view in Compose: a title bar, a search field, a list of
 * place predictions and a button that opens a map at a coordinate. Typed text goes up through
 * onTextChange, and the list is rebuilt from searchedAdresseResponse, which the caller owns.
 * Picking a prediction passes its placeId to onClickGoToMap. The map button passes the latitude
 * and longitude held in geoCode to onClickGoToMapGps. Both the system back action and the title
 * bar call onBackClik.
 */
package mx.elrara.ui

import android.annotation.SuppressLint
import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.vellarel.le27fa135.q0903b5c9.tracking.CartFragment
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.PredictionResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.PlacePrediction
import mx.rensatix.market.app.ui.alert.SearchField
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.LightBg0
import mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.TitleBar
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.IconTextButton
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.PlacePredictionItem
import com.TotalPlay.totalplay.R.drawable as DrawableIds
import com.TotalPlay.totalplay.R.string as StringRes2

/**
 * Holds no results of its own: searchedAdresseResponse and geoCode are caller-owned state, so any
 * write to them recomposes this screen and refreshes the list or the coordinates the map button
 * sends.
 */
@SuppressLint("MissingPermission")
@Composable
fun AddressSearchScreen(
    onBackClik: () -> Unit,
    onClickGoToMap: (String) -> Unit,
    onClickGoToMapGps: (Double, Double) -> Unit,
    onTextChange: (String) -> Unit,
    searchedAdresseResponse: MutableState<PredictionResponse>,
    geoCode: MutableState<CartFragment.GeoPoint2>,
    activity: Activity,

    ) {
    // Both text states start from this vault value, so it decides whether the prediction list
    // shows before the user types anything.
    val initialText = StringVault.decryptSafe("123827")

    // Given to SearchField as its text state and remembered, so typed text survives recomposition.
    val searchText = remember { mutableStateOf(initialText) }

    // Makes the system back gesture act the same as the title bar's back action.
    BackHandler {
        onBackClik()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(restrictedModalReturnBtn),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A separate copy of the query that only the onTextChange lambda below updates; it
            // decides whether the result list is composed at all.
            val addressSearchText = remember { mutableStateOf(initialText) }
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {


                TitleBar(
                    onBarClik = {
                        onBackClik()
                    }, stringResource(
                        id = StringRes2.add_addres
                    )
                )


                // Each edit goes to the caller first and is then mirrored into addressSearchText;
                // the lambda's second argument is ignored.
                SearchField(
                    searchHint = stringResource(id = StringRes2.title_bar),
                    edsseach = searchText,
                    onTextChange = { text, _ ->
                        onTextChange(text)
                        addressSearchText.value = text
                    },
                )

                // While the query is null or empty, nothing is listed: neither results nor the
                // placeholder row.
                if (!addressSearchText.value.isNullOrEmpty()) {

                    LazyColumn {

                        // A null or empty prediction list falls through to the single placeholder
                        // row.
                        if (!searchedAdresseResponse.value.predictions.isNullOrEmpty()) {
                            // The row count equals the prediction count, so three predictions give
                            // rows for indices 0, 1 and 2. Each row re-reads its entry from the
                            // current response, and a missing entry falls back to an empty
                            // PlacePrediction.
                            items(searchedAdresseResponse.value.predictions?.size ?: 0) { index ->

                                PlacePredictionItem(
                                    googlePlacePrediction = searchedAdresseResponse.value.predictions?.get(
                                        index
                                    ) ?: PlacePrediction()
                                ) {
                                    // Clicking row 1 sends predictions[1].placeId; if that id is
                                    // null, the vault fallback string is sent instead.
                                    onClickGoToMap(
                                        searchedAdresseResponse.value.predictions?.get(
                                            index
                                        )?.placeId ?: StringVault.decryptSafe("123808")
                                    )
                                }
                            }
                        } else {
                            // Single placeholder row without a click action when there are no predictions
                            val structuredFormatting = PlacePrediction.StructuredFormatting(

                            )

                            // The placeholder takes its main text and description from vault
                            // strings and fills the single row below.
                            structuredFormatting.mainText = StringVault.decryptSafe("123814")

                            val googlePlacePrediction = PlacePrediction()
                            googlePlacePrediction.structuredFormatting =
                                structuredFormatting

                            googlePlacePrediction.description = StringVault.decryptSafe("123815")

                            // Exactly one row, and its click lambda is empty, so tapping it does
                            // nothing.
                            val items = 1

                            items(items) { index ->

                                val prediction = googlePlacePrediction

                                PlacePredictionItem(googlePlacePrediction = prediction) {

                                }
                            }
                        }

                    }

                }

                Column(
                    modifier = Modifier.padding(top = 26.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The lambda reads geoCode when clicked, not when composed, so it sends
                    // whatever coordinates the caller stored last.
                    IconTextButton(
                        IconButto = DrawableIds.ic_pin_map,
                        textButton = stringResource(id = StringRes2.search_in_address_map),
                        onClick = {
                            onClickGoToMapGps(geoCode.value.lat, geoCode.value.long)
                        },
                        backgroundButton = btnBannerBuy,
                        backgroundtext = LightBg0,
                        elevationButton = 0.dp,

                        )
                }
            }
        }
    }

}
