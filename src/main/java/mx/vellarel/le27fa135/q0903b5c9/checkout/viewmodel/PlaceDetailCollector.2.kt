package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import app.strings.StringVault
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.PlaceResult as PlaceDetailResponse
import mx.synorio.display.EditMethod
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

//region PlaceDetailCollector
class PlaceDetailCollector(
    private val viewModel: AddressViewModel,
    private val editMethod: EditMethod
) : FlowCollector<Resource<PlaceDetailResponse>> {

    override suspend fun emit(resource: Resource<PlaceDetailResponse>) {
        // Set on every emission, so the flag clears once SUCCESS or ERROR arrives.
        MarketplaceViewModel.isLoading.value = resource.status == ResourceStatus.LOADING

        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                // Observers never receive null; missing data becomes an empty response.
                viewModel.placeDetailResponse.value = resource.data ?: PlaceDetailResponse()
                val deliveryAddress = DeliveryAddress()

                // Only an update keeps the stored identity and contact fields. The cast requires
                // currentMapAddress to hold a DeliveryAddress, otherwise it throws.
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

                deliveryAddress.delegation = StringVault.getString("127085")
                // Each field takes the first component whose types contain the key; with no match
                // it gets the fallback string.
                deliveryAddress.street = resource.data?.addresComponents?.firstOrNull { it.types.contains(StringVault.getString("127086")) }?.longName ?: StringVault.getString("127085")
                deliveryAddress.next = resource.data?.addresComponents?.firstOrNull { it.types.contains(StringVault.getString("127087")) }?.longName ?: StringVault.getString("127085")
                deliveryAddress.neighborhood = resource.data?.addresComponents?.firstOrNull { it.types.contains(StringVault.getString("127088")) }?.longName ?: StringVault.getString("127085")

                // The non-null assertion holds because the elvis fallback above always assigns a
                // value. If the first lookup gave an empty or placeholder value, a second
                // component type is tried.
                if (deliveryAddress.neighborhood!!.isEmpty() || deliveryAddress.neighborhood == StringVault.getString("127089") || deliveryAddress.neighborhood == StringVault.getString("127085")) {
                    deliveryAddress.neighborhood =
                        resource.data?.addresComponents?.firstOrNull { it.types.contains(StringVault.getString("127090")) }?.longName
                            ?: StringVault.getString("127085")
                }

                deliveryAddress.city = resource.data?.addresComponents?.firstOrNull { it.types.contains(StringVault.getString("127091")) }?.longName ?: StringVault.getString("127085")
                deliveryAddress.zipCode = resource.data?.addresComponents?.firstOrNull { it.types.contains(StringVault.getString("127092")) }?.longName ?: StringVault.getString("127085")
                // State and the two codes use a different fallback from the fields above.
                deliveryAddress.state = resource.data?.addresComponents?.firstOrNull { it.types.contains(StringVault.getString("127093")) }?.longName ?: StringVault.getString("127089")
                deliveryAddress.isoCode = resource.data?.addresComponents?.firstOrNull { it.types.contains(StringVault.getString("127094")) }?.shortName  ?: StringVault.getString("127089")
                deliveryAddress.country_code = resource.data?.addresComponents?.firstOrNull { it.types.contains(StringVault.getString("127094")) }?.shortName ?: StringVault.getString("127089")
                // With no geometry, a nullable Double's toString() stores the text "null".
                deliveryAddress.latitude = resource.data?.geometry?.location?.lat.toString()
                deliveryAddress.longitude = resource.data?.geometry?.location?.lng.toString()

                // Published only once fully built, so observers never see a partial address.
                viewModel.currentMapAddress.value = deliveryAddress
            }
            ResourceStatus.ERROR -> {
                // An error clears the response but leaves currentMapAddress unchanged.
                viewModel.placeDetailResponse.value = PlaceDetailResponse()
            }
            else -> Unit
        }
    }
}
//endregion
