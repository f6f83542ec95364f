/*
 * Turns place-detail results into DeliveryAddress fields for AddressViewModel. Most fields take
 * the long or short name of the first address component whose types contain a given key, with a
 * fixed fallback when none matches. PlaceDetailCollector fills in the address already held in
 * currentMapAddress and sets the shared address state to Aborted. PlaceDetailEditCollector builds
 * a new address, copying the old one's identity fields only for Actualizar, then replaces
 * currentMapAddress with it. Both flip the shared loading flag and reset the stored result to an
 * empty PlaceResult on error.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import app.strings.StringVault
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.PlaceResult
import mx.dalteto.home.SyncState
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.synorio.display.EditMethod

/** Flow collector, which handles [PlaceResult] response. */
class PlaceDetailCollector(
  private val viewModel: AddressViewModel,
) : FlowCollector<Resource<PlaceResult>> {
  override suspend fun emit(value: Resource<PlaceResult>) {
    MarketplaceViewModel.isLoading.value = (value.status == ResourceStatus.LOADING)

    when (value.status) {
      ResourceStatus.SUCCESS -> {
        // Sets result on the object already held by placeDetailResponse instead of assigning a new
        // value to it.
        viewModel.placeDetailResponse.value.result = value.data ?: PlaceResult()

        MarketplaceViewModel._addressState.value = SyncState.Aborted

        // Throws if the current map address is null or not a DeliveryAddress. The fields below are
        // written into that same object, so nothing new is assigned to currentMapAddress.
        val address = viewModel.currentMapAddress.value as DeliveryAddress

        with(address) {

          // Delegation takes the first component regardless of its types, unlike the fields below,
          // which search by type key.
          this.delegation =
            value.data?.addresComponents?.firstOrNull()?.longName
              ?: StringVault.decryptSafe("127057")

          this.street =
            value.data
              ?.addresComponents
              ?.find { StringVault.decryptSafe("127059") in it.types }
              ?.longName
              ?: StringVault.decryptSafe("127058")

          this.next =
            value.data
              ?.addresComponents
              ?.find { StringVault.decryptSafe("127060") in it.types }
              ?.longName
              ?: StringVault.decryptSafe("127058")

          this.neighborhood =
            value.data
              ?.addresComponents
              ?.find { StringVault.decryptSafe("127061") in it.types }
              ?.longName
              ?: StringVault.decryptSafe("127058")

          // Try another long name for the neighborhood, in case empty before
          if (neighborhood!!.isEmpty()) {
            // Runs only when the neighborhood from the first key is empty, whether it came from a
            // matching component or from the fallback.
            this.neighborhood =
              value.data
                ?.addresComponents
                ?.find { StringVault.decryptSafe("127062") in it.types }
                ?.longName
                ?: StringVault.decryptSafe("127058")
          }

          // isoCode and country_code read shortName, while the other fields read longName.
          this.isoCode =
            value.data
              ?.addresComponents
              ?.find { StringVault.decryptSafe("127063") in it.types }
              ?.shortName
              ?: StringVault.decryptSafe("127058")

          this.city =
            value.data
              ?.addresComponents
              ?.find { StringVault.decryptSafe("127064") in it.types }
              ?.longName
              ?: StringVault.decryptSafe("127058")

          this.zipCode =
            value.data
              ?.addresComponents
              ?.find { StringVault.decryptSafe("127065") in it.types }
              ?.longName
              ?: StringVault.decryptSafe("127058")

          // Uses the same key and shortName as isoCode, so both fields always hold the same value.
          this.country_code =
            value.data
              ?.addresComponents
              ?.find { StringVault.decryptSafe("127063") in it.types }
              ?.shortName
              ?: StringVault.decryptSafe("127058")

          this.state =
            value.data
              ?.addresComponents
              ?.find { StringVault.decryptSafe("127066") in it.types }
              ?.longName
              ?: StringVault.decryptSafe("127058")

          // If data, geometry or location is missing, calling toString on the nullable value gives
          // the text "null" rather than leaving the field unset.
          this.latitude = value.data?.geometry?.location?.lat.toString()
          this.longitude = value.data?.geometry?.location?.lng.toString()
        }
      }
      ResourceStatus.ERROR -> {
        // Errors leave currentMapAddress and the shared address state untouched.
        viewModel.placeDetailResponse.value.result = PlaceResult()
      }
      else -> {
        // Do Nothing
      }
    }
  }
}

//region PlaceDetailEditCollector
class PlaceDetailEditCollector(
    private val viewModel: AddressViewModel,
    private val editMethod: EditMethod
) : FlowCollector<Resource<PlaceResult>> {

    override suspend fun emit(resource: Resource<PlaceResult>) {
        MarketplaceViewModel.isLoading.value = resource.status == ResourceStatus.LOADING

        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                viewModel.placeDetailResponse.value.result = resource.data ?: PlaceResult()
                val deliveryAddress = DeliveryAddress()

                // Only an update keeps the existing record's id, alias, nameCompany, phone,
                // etiqueta, referenceDelivery and nint; other methods start from a blank address.
                // Each copy re-casts currentMapAddress, which throws if it is not a
                // DeliveryAddress.
                if (editMethod == EditMethod.Actualizar) {
                    deliveryAddress.id = (viewModel.currentMapAddress.value as DeliveryAddress).id
                    deliveryAddress.alias =
                        (viewModel.currentMapAddress.value as DeliveryAddress).alias
                    deliveryAddress.nameCompany =
                        (viewModel.currentMapAddress.value as DeliveryAddress).nameCompany
                    deliveryAddress.phone =
                        (viewModel.currentMapAddress.value as DeliveryAddress).phone
                    deliveryAddress.etiqueta =
                        (viewModel.currentMapAddress.value as DeliveryAddress).etiqueta
                    deliveryAddress.referenceDelivery =
                        (viewModel.currentMapAddress.value as DeliveryAddress).referenceDelivery
                    deliveryAddress.nint =
                        (viewModel.currentMapAddress.value as DeliveryAddress).nint
                }

                // Delegation is set straight from a fixed string here rather than read from the
                // components, as PlaceDetailCollector does.
                deliveryAddress.delegation = StringVault.getString("127085")
                deliveryAddress.street = resource.data?.addresComponents?.firstOrNull { it.types.contains(StringVault.getString("127086")) }?.longName ?: StringVault.getString("127085")
                deliveryAddress.next = resource.data?.addresComponents?.firstOrNull { it.types.contains(StringVault.getString("127087")) }?.longName ?: StringVault.getString("127085")
                deliveryAddress.neighborhood = resource.data?.addresComponents?.firstOrNull { it.types.contains(StringVault.getString("127088")) }?.longName ?: StringVault.getString("127085")

                // The second type key is tried when the first lookup gave an empty name or a name
                // equal to either of the two fallback strings this collector uses.
                if (deliveryAddress.neighborhood!!.isEmpty() || deliveryAddress.neighborhood == StringVault.getString("127089") || deliveryAddress.neighborhood == StringVault.getString("127085")) {
                    deliveryAddress.neighborhood =
                        resource.data?.addresComponents?.firstOrNull { it.types.contains(StringVault.getString("127090")) }?.longName
                            ?: StringVault.getString("127085")
                }

                deliveryAddress.city = resource.data?.addresComponents?.firstOrNull { it.types.contains(StringVault.getString("127091")) }?.longName ?: StringVault.getString("127085")
                deliveryAddress.zipCode = resource.data?.addresComponents?.firstOrNull { it.types.contains(StringVault.getString("127092")) }?.longName ?: StringVault.getString("127085")
                // State, isoCode and country_code fall back to a different string than the other
                // component fields. isoCode and country_code read the same key, so they end up
                // equal.
                deliveryAddress.state = resource.data?.addresComponents?.firstOrNull { it.types.contains(StringVault.getString("127093")) }?.longName ?: StringVault.getString("127089")
                deliveryAddress.isoCode = resource.data?.addresComponents?.firstOrNull { it.types.contains(StringVault.getString("127094")) }?.shortName  ?: StringVault.getString("127089")
                deliveryAddress.country_code = resource.data?.addresComponents?.firstOrNull { it.types.contains(StringVault.getString("127094")) }?.shortName ?: StringVault.getString("127089")
                // A missing location makes these the text "null", as in PlaceDetailCollector.
                deliveryAddress.latitude = resource.data?.geometry?.location?.lat.toString()
                deliveryAddress.longitude = resource.data?.geometry?.location?.lng.toString()

                // Assigning a new object replaces the map address as a whole, dropping any field
                // of the old address not copied above.
                viewModel.currentMapAddress.value = deliveryAddress
            }
            ResourceStatus.ERROR -> {
                viewModel.placeDetailResponse.value.result = PlaceResult()
            }
            else -> Unit
        }
    }
}
//endregion
