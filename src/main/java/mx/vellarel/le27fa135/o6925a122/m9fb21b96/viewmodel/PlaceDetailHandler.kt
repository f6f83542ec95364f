/*
 * Turns a place-detail lookup into a TPDeliveryAddress and stores it in
 * predictedTPDeliveryAddress, or stores null when no detail came back. Most fields come from the
 * first address component whose types list contains a string read from StringVault. When no
 * component matches, the field gets the vault default instead. Coordinates, formatted address and
 * phone are copied straight from the detail.
 */
package mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel

import app.strings.StringVault
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.pojo.PlaceDetail

class PlaceDetailHandler(private val viewModel: DeliveryAddressViewModel) : (PlaceDetail?) -> Unit {
    override operator fun invoke(detail: PlaceDetail?) {
        // Cleared before the null check so that a failed lookup does not block
        // PredictionListHandler from starting the next one.
        viewModel.predictionLookupFlag.set(false)
        if (detail == null) {
            viewModel.predictedTPDeliveryAddress.value = null
            return
        }
        val address = TPDeliveryAddress()
        // Shared fallback for every field whose component type is absent.
        val defaultValue = StringVault.getString("119486")
        val countryType = StringVault.getString("119490")
        val regionType = StringVault.getString("119491")
        address.streetname =
            detail.addresComponents.firstOrNull { it.types.contains(StringVault.getString("119485")) }?.longName
                ?: defaultValue
        address.streetnumber =
            detail.addresComponents.firstOrNull { it.types.contains(StringVault.getString("119487")) }?.longName
                ?: defaultValue
        address.town =
            detail.addresComponents.firstOrNull { it.types.contains(StringVault.getString("119488")) }?.longName
                ?: defaultValue
        address.district =
            detail.addresComponents.firstOrNull { it.types.contains(StringVault.getString("119489")) }?.longName
                ?: defaultValue
        // Fall back to the district when no town was found
        if (address.town.isEmpty()) {
            address.town = address.district
        }
        // The same country component also fills country.isoCode below, so the two ISO values
        // always match.
        address.region.countryIso =
            detail.addresComponents.firstOrNull { it.types.contains(countryType) }?.shortName ?: defaultValue
        // isoCode and isoCodeShort both get the region component's shortName, while name takes its
        // longName.
        address.region.isoCode =
            detail.addresComponents.firstOrNull { it.types.contains(regionType) }?.shortName
                ?: defaultValue
        address.region.isoCodeShort =
            detail.addresComponents.firstOrNull { it.types.contains(regionType) }?.shortName
                ?: defaultValue
        address.region.name =
            detail.addresComponents.firstOrNull { it.types.contains(regionType) }?.longName ?: defaultValue
        address.postalCode =
            detail.addresComponents.firstOrNull { it.types.contains(StringVault.getString("119492")) }?.longName
                ?: defaultValue
        address.country.isoCode =
            detail.addresComponents.firstOrNull { it.types.contains(countryType) }?.shortName ?: defaultValue
        address.lat = detail.geometry.location.lat
        address.lng = detail.geometry.location.lng
        address.line1 = detail.formattedAddress
        address.phone = detail.formattedPhoneNumber
        viewModel.predictedTPDeliveryAddress.value = address
    }
}
