package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import app.strings.StringVault
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.PlaceResult as PlaceDetailResponse
import mx.dalteto.home.SyncState as AddressState
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

/** Flow collector, which handles [PlaceDetailResponse] response. */
class PlaceDetailCollector(
  private val viewModel: AddressViewModel,
) : FlowCollector<Resource<PlaceDetailResponse>> {
  override suspend fun emit(value: Resource<PlaceDetailResponse>) {
    MarketplaceViewModel.isLoading.value = (value.status == ResourceStatus.LOADING)

    when (value.status) {
      ResourceStatus.SUCCESS -> {
        viewModel.placeDetailResponse.value = value.data ?: PlaceDetailResponse()

        // The address state is set to Aborted before any address fields are filled.
        MarketplaceViewModel._addressState.value = AddressState.Aborted

        // The cast throws if currentMapAddress holds null or another type. Fields below are
        // written into this same object, so holders of the reference see the changes.
        val address = viewModel.currentMapAddress.value as DeliveryAddress

        with(address) {

          // delegation takes the first component, whatever its types.
          this.delegation =
            value.data?.addresComponents?.get(0)?.longName
              ?: StringVault.decryptSafe("127057")

          // Each field takes the first component whose types contain the given key. If no
          // component matches, or data is null, it falls back to the shared default string.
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
            this.neighborhood =
              value.data
                ?.addresComponents
                ?.find { StringVault.decryptSafe("127062") in it.types }
                ?.longName
                ?: StringVault.decryptSafe("127058")
          }

          // isoCode reads shortName, while the other fields read longName.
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

          this.isoCode =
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

          // Without a location, calling toString on the null value yields the text "null".
          this.latitude = value.data?.geometry?.location?.lat.toString()
          this.longitude = value.data?.geometry?.location?.lng.toString()
        }
      }
      ResourceStatus.ERROR -> {
        // An error resets placeDetailResponse but leaves currentMapAddress and the address state
        // as they were.
        viewModel.placeDetailResponse.value = PlaceDetailResponse()
      }
      else -> {
        // Do Nothing
      }
    }
  }
}
