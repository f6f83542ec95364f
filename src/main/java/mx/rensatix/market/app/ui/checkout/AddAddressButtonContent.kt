/*
 * Draws the add-address card row in a lazy checkout list, with 8 dp spacers above and below. A tap
 * forwards the latitude and longitude from the shared geocode state to the caller's callback.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartFragment
import mx.rensatix.market.app.ui.checkout.RestrictedModalCard
import mx.rensatix.market.app.R

internal class AddAddressButtonContent(
    private val onClickNewAddress: (lat: Double, lng: Double) -> Unit,
    private val geoCode: MutableState<CartFragment.GeoPoint2>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        Spacer(modifier = Modifier.height(8.dp))
        // The click lambda is remembered per callback and state object, and it reads geoCode.value
        // only when tapped, so it sends the point that is current at click time.
        RestrictedModalCard.AddCardRow(
            iconResId = R.drawable.ic_add_addres,
            text = stringResource(R.string.add_address),
            onClick = remember(onClickNewAddress, geoCode) {
                { onClickNewAddress(geoCode.value.lat, geoCode.value.long) }
            }
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}
