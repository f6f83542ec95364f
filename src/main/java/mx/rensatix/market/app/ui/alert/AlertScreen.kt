/*
 * Renders the store-finder header: a title bar whose tap calls gotosearch and, when the user's geo
 * point lies more than 4 distance units from the delivery address and showMessage is set, an
 * overlaid alert banner. On every composition, geoCode is copied into a remembered LatLon, and the
 * distance is recomputed with LocationUtils.distance. A launched effect counts seconds while
 * flagTime holds. On the fourth tick it clears flagTime and flagTimer, the flag passed to the
 * banner, and reports false through timeStop. The top-level helpers only forward state reads and
 * writes to other functions.
 */
package mx.rensatix.market.app.ui.alert

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.google.android.exoplayer2.util.Log

import kotlinx.coroutines.delay

import kotlin.time.Duration.Companion.seconds

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartFragment
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.TitleBar
import mx.synorio.display.LocationUtils
import mx.dralero.app.main.ui.alert.showAlertBanner

fun getTicks(value: MutableState<Int>): Int = readIntState(value)
fun setFlagTime(value: MutableState<Boolean>, to: Boolean) {
    setFlagState(value, to)
}
fun setTicks(value: MutableState<Int>, to: Int) {  setIntState(value, to)}
 fun getFlagTime(value: MutableState<Boolean>): Boolean = readToggle(value)

fun getAddressState(value: MutableState<MutableState<String>>): MutableState<String> = readNestedStringState(value)
fun setTimers(value: MutableState<Boolean>, to: Boolean) { setBooleanState(value, to) }
fun setBooleanFlag(value: MutableState<Boolean>, to: Boolean) { writeBooleanState(value, to) }


@SuppressLint("MissingPermission")
@Composable
public fun FindStoresScreen(gotosearch : () -> Unit, currentAddress : DeliveryAddress,
                            activity : Activity,
                            geoCode : MutableState<CartFragment.GeoPoint2> = mutableStateOf(CartFragment.GeoPoint2(0.0,0.0)),
                            showMessage : Boolean,
                            timeStop : (flag:Boolean) -> Unit)
{
    // Counts the effect's elapsed seconds; it starts at 0, and only the effect loop increments it.
    var ticks = remember { mutableStateOf(0)}
    var flagTimer = remember { mutableStateOf(true) }
    // Seeded from showMessage on the first composition only, because remember ignores later
    // changes to the parameter.
    var flagTime = remember { mutableStateOf(showMessage) }

    var geoLong = remember{ mutableStateOf(LatLon(0.0,0.0))}

    // Runs on every recomposition and overwrites the remembered LatLon's var fields in place
    // instead of replacing the object.
    geoLong.value.lat = geoCode.value.lat
    geoLong.value.lon  = geoCode.value.long
    Log.e(StringVault.decode("126869"),geoLong.value.lat.toString()+ " "+geoLong.value.lon )

    var distance = 0.0

    // Distance stays 0.0 when both coordinates of the address carry the "no address" marker
    val noAddress = StringVault.decode("126870")
    if( !(currentAddress!!.latitude == noAddress && currentAddress!!.longitude == noAddress) ) {
        // The distance is computed only when none of the four coordinates is 0.0. With the default
        // geo point of (0.0, 0.0), for example, the distance stays 0.0, so the banner stays
        // hidden.
        if (geoLong.value.lon  != 0.0 && geoLong.value.lat != 0.0 && currentAddress!!.longitude?.toDouble() != 0.0 && currentAddress!!.latitude?.toDouble() != 0.0   ) {
            distance = LocationUtils.distance(
                geoLong.value.lat,
                geoLong.value.lon,
                currentAddress!!.latitude?.toDouble() ?: 0.0, currentAddress!!.longitude?.toDouble() ?: 0.0
            )
        }
    }

    // Keyed on Unit, so the effect starts once when the screen enters composition and is not
    // restarted by recomposition. Leaving composition cancels it at the pending delay.
    LaunchedEffect(Unit) {
        while (getFlagTime(flagTime))
        {
            delay(1.seconds)
            setTicks(ticks, getTicks(ticks) + 1)
            Log.e(StringVault.decode("126932"),getTicks(ticks).seconds.toString())
            // After the fourth one-second delay, ticks is 4, so 4.seconds matches. Clearing
            // flagTime then lets the while condition stop the loop.
            if(getTicks(ticks).seconds ==  4.seconds) {
                setFlagTime(flagTime, false)
                setTimers(flagTimer, false )
                Log.e(StringVault.decode("126933"), StringVault.decode("126934"))
                // Tells the caller that the four-second window has ended.
                timeStop(false)
            }
        }
    }
    Column(
        Modifier
    ) {

        Column(
            Modifier.fillMaxWidth().height(70.dp)
        ) {
            // TopStart box stacks the banner column over the title column in the same 70 dp strip.
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    Modifier.fillMaxWidth().fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    TitleBar(
                        { gotosearch() },
                        stringResource(R.string.find_stores_products)

                    )

                }

                if(  distance > 4 && showMessage  )
                {
                    Column(
                        Modifier.fillMaxWidth().fillMaxHeight(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // Receives flagTimer's current value, which changes from true to false at
                        // the fourth tick.
                        showAlertBanner(flagTimer.value)

                    }

                }


            }
        }
    }
}
