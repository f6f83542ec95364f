package mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel

import app.strings.StringVault
import mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel.RequestResult
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.pojo.PlaceDetail
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2

/**
 * Turns a place detail into the predicted delivery address, then centres the map on it.
 */
internal class PlaceDetailMapHandler(
    private val viewModel: DeliveryAddressViewModel
) : (PlaceDetail?) -> Unit {

    override fun invoke(detail: PlaceDetail?) {
        // The flag is cleared first, null detail included, so the next prediction batch can
        // request details again.
        viewModel.placeDetailPending.set(false)
        if (detail == null) {
            // A null detail publishes a null address and leaves the map position and state
            // unchanged.
            viewModel.predictedTPDeliveryAddress.value = null
            return
        }
        // Every missing component falls back to this one shared default, so none of these fields
        // is left null.
        val defaultValue = StringVault.getString("119512")
        val address = TPDeliveryAddress().apply {
            streetname = detail.addresComponents
                .firstOrNull { it.types.contains(StringVault.getString("119511")) }
                ?.longName ?: defaultValue
            streetnumber = detail.addresComponents
                .firstOrNull { it.types.contains(StringVault.getString("119513")) }
                ?.longName ?: defaultValue
            town = detail.addresComponents
                .firstOrNull { it.types.contains(StringVault.getString("119514")) }
                ?.longName ?: defaultValue
            district = detail.addresComponents
                .firstOrNull { it.types.contains(StringVault.getString("119515")) }
                ?.longName ?: defaultValue
            // This relies on district being assigned above.
            if (town.isEmpty()) {
                town = district
            }
            region.apply {
                countryIso = detail.addresComponents
                    .firstOrNull { it.types.contains(StringVault.getString("119516")) }
                    ?.shortName ?: defaultValue
                isoCode = detail.addresComponents
                    .firstOrNull { it.types.contains(StringVault.getString("119517")) }
                    ?.shortName ?: defaultValue
                isoCodeShort = detail.addresComponents
                    .firstOrNull { it.types.contains(StringVault.getString("119517")) }
                    ?.shortName ?: defaultValue
                name = detail.addresComponents
                    .firstOrNull { it.types.contains(StringVault.getString("119517")) }
                    ?.longName ?: defaultValue
            }
            postalCode = detail.addresComponents
                .firstOrNull { it.types.contains(StringVault.getString("119518")) }
                ?.longName ?: defaultValue
            // Same component type and short name as region.countryIso, so both always hold the
            // same value.
            country.isoCode = detail.addresComponents
                .firstOrNull { it.types.contains(StringVault.getString("119516")) }
                ?.shortName ?: defaultValue
            lat = detail.geometry.location.lat
            lng = detail.geometry.location.lng
            line1 = detail.formattedAddress
            phone = detail.formattedPhoneNumber
        }
        viewModel.predictedTPDeliveryAddress.value = address
        // The address is published before the map moves, and the state is set last.
        viewModel.setMapPosition(GeoPoint2(address.lat, address.lng))
        viewModel.stateLiveData.value = RequestResult.Empty
    }
}
