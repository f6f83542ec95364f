/*
 * Keeps Compose state for checkout delivery addresses and fills it from AddressRepository flows,
 * each call launching its own coroutine in viewModelScope. A map point goes through the platform
 * Geocoder to an address line, then through a place search to the first prediction's id, then to
 * place details, and in SAVING mode on to geocoding. List operations write CRUDAddressResponse and
 * report progress through the inherited _addressState. Successful add, update, delete and
 * set-default calls trigger getAddress, which replaces the list and then rebuilds defaultAddress
 * through updateDefault. Collectors copy the previous state value, so fields a branch doesn't name
 * keep their earlier contents.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import android.app.Application
import android.location.Address
import android.location.Geocoder

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import app.strings.StringVault

import java.io.IOException
import java.util.Locale

import kotlinx.coroutines.launch

import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.address.AddressRepository
import mx.dranetro.model.GeocodeResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressListResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressActionRequest
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressLookupResult
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.PlaceDetailResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.PredictionResponse
import mx.synorio.display.EditMethod
import mx.dalteto.home.SyncState

/**
 * _addressState is used here but not declared in this class, so it comes from
 * MarketplaceViewModel. Every SyncState written in this class goes through it.
 */
class AddressViewModel(application: Application)
    : MarketplaceViewModel(application) {

    /**
     * Created once, with the device locale taken at construction time. getAddressFromLatLog calls
     * it directly on the caller's thread, outside any coroutine.
     */
    private val geocoder = Geocoder(application, Locale.getDefault())

    /**
     * Rebuilt only by updateDefault, which wraps a list of exactly one entry that may be null.
     */
    val defaultAddress = mutableStateOf(AddressLookupResult())

    /**
     * Starts from a vault string; no method in this class assigns it afterwards.
     */
    val especification = mutableStateOf(StringVault.getString("127138"))

    val addressLabel = mutableStateOf(0)

    val isEmptyAddress = mutableStateOf(false)

    /**
     * The private setter only stops the state holder itself from being replaced. Its .value can
     * still be assigned by anyone holding the property.
     */
    var currentMapAddress = mutableStateOf<DeliveryAddress>(DeliveryAddress())
        private set

    /**
     * Receives a copy in confirmLocationFromMap, so changing the var fields of one address object
     * does not change the other.
     */
    val editingAddress = mutableStateOf<DeliveryAddress>(DeliveryAddress())

    /**
     * Every network call below returns a flow of Resource values from this repository. Each flow
     * is collected inside its own launched coroutine.
     */
    internal val repository = AddressRepository(application)

    // Estado para el resultado de la API de direcciones, Este es el que se llena con el searchAddressGoogle
    var searchedAdresseResponse = mutableStateOf(PredictionResponse())
        private set


    /**
     * Written by getDefaultAddress, getAddress, setDefaultAddress and CRUDAddress. updateDefault
     * reads it to derive defaultAddress, so defaultAddress lags until updateDefault runs.
     */
    var CRUDAddressResponse = mutableStateOf(AddressListResponse())
        private set

    /**
     * Shared by getPlaceDetail and getPlaceDetailGoogle. Whichever collector emits last decides
     * what the UI sees.
     */
    var placeDetailResponse = mutableStateOf(PlaceDetailResponse())
        private set

    /**
     * Written only by getGeoCoding, which getPlaceDetailGoogle reaches in SAVING mode.
     */
    var geoCodingResponse = mutableStateOf(GeocodeResponse())
        private set

    /**
     * Returns the shared sync state to Unsynced, so a screen reacting to Success or Failure can
     * settle before the next operation.
     */
    fun resetState() {
        _addressState.value = SyncState.Unsynced
    }


    // Maps a region name to its ISO code, or null when the name is not known
    fun getRegionIsoCode(name: String): String? {
        // Trimming lets names with surrounding spaces still match. The when compares strings with
        // equals, so the match is case-sensitive and the first equal branch wins.
        return when (name.trim()) {
            StringVault.getString("127154") -> StringVault.getString("127155")
            StringVault.getString("127156") -> StringVault.getString("127157")
            StringVault.getString("127158") -> StringVault.getString("127159")
            StringVault.getString("127160") -> StringVault.getString("127161")
            StringVault.getString("127162") -> StringVault.getString("127163")
            StringVault.getString("127164") -> StringVault.getString("127165")
            StringVault.getString("127166") -> StringVault.getString("127167")
            StringVault.getString("127168") -> StringVault.getString("127169")
            StringVault.getString("127170") -> StringVault.getString("127171")
            StringVault.getString("127172") -> StringVault.getString("127173")
            StringVault.getString("127174") -> StringVault.getString("127175")
            StringVault.getString("127176") -> StringVault.getString("127177")
            StringVault.getString("127178") -> StringVault.getString("127192")
            StringVault.getString("127179") -> StringVault.getString("127180")
            StringVault.getString("127181") -> StringVault.getString("127182")
            StringVault.getString("127183") -> StringVault.getString("127184")
            StringVault.getString("127185") -> StringVault.getString("127186")
            StringVault.getString("127187") -> StringVault.getString("127188")
            StringVault.getString("127189") -> StringVault.getString("127190")
            StringVault.getString("127191") -> StringVault.getString("127192")
            StringVault.getString("127193") -> StringVault.getString("127194")
            StringVault.getString("127195") -> StringVault.getString("127196")
            StringVault.getString("127197") -> StringVault.getString("127198")
            StringVault.getString("127199") -> StringVault.getString("127200")
            StringVault.getString("127201") -> StringVault.getString("127202")
            StringVault.getString("127203") -> StringVault.getString("127204")
            StringVault.getString("127205") -> StringVault.getString("127206")
            StringVault.getString("127207") -> StringVault.getString("127208")
            StringVault.getString("127209") -> StringVault.getString("127210")
            StringVault.getString("127211") -> StringVault.getString("127212")
            StringVault.getString("127213") -> StringVault.getString("127214")
            StringVault.getString("127215") -> StringVault.getString("127216")
            StringVault.getString("127217") -> StringVault.getString("127218")
            else -> null
        }
    }

    /**
     * Reverse-geocodes the point into one text line and passes that line to getFullAddressGoogle
     * as a search. The coordinates themselves are not forwarded, so the location finally stored
     * comes from the top prediction's place details.
     */
    fun getAddressFromLatLog(lat: Double, long: Double, editMethod: EditMethod){
        val TAG: String = StringVault.getString("127142")
        var addressList: List<Address?>? = null
        try {
            // Asks for at most one result. The list or its first item may be null, which the
            // safe-call chain below absorbs.
            addressList = geocoder.getFromLocation(lat, long, 1)
        }catch (e: IOException){
            AppLogger.e(TAG, e.message ?: StringVault.getString("127145"))
            addressList = emptyList()
        }catch (e: IllegalStateException) {
            AppLogger.v(TAG, e.message ?: StringVault.getString("127144"))
            addressList = emptyList()
        }

        // An empty list, a null first address or a thrown exception all reach the vault fallback
        // here. For example, getFromLocation returning an empty list makes getOrNull(0) null, so
        // the fallback string is what gets searched.
        val addressString = addressList?.getOrNull(0)?.getAddressLine(0) ?: StringVault.getString("127146")

        getFullAddressGoogle(
            addressString,
            editMethod = editMethod
        )

    }


    /**
     * Copies rather than shares the map address, so later changes to currentMapAddress's fields do
     * not reach the address being edited.
     */
    fun confirmLocationFromMap() {
        editingAddress.value = currentMapAddress.value.copy()
    }

    /**
     * Unlike searchAddressGoogle, this never touches searchedAdresseResponse. Loading, Error and
     * empty predictions end the chain silently, and only the first prediction of a successful
     * result goes on to place details.
     */
    fun getFullAddressGoogle(textSearched: String, editMethod: EditMethod) {
        viewModelScope.launch {
            repository.searchAddressGoogle(textSearched).collect { result ->
                if(result is Resource.Success<PredictionResponse>){
                    if(result.data.predictions?.isNotEmpty() == true){
                        // Prefers placeId, falls back to reference, and uses a vault string only
                        // when the first prediction has neither.
                        val idPlaceDetail = result.data.predictions?.get(0)?.placeId ?: result.data.predictions?.get(0)?.reference ?: StringVault.getString("3")
                        getPlaceDetailGoogle(idPlaceDetail, editMethod)
                    }
                }

            }
        }
    }


    /**
     * Folds each emission of the search flow into searchedAdresseResponse. Loading only raises the
     * flag, Success swaps in the predictions, and errors carry their message or a vault default.
     */
    fun searchAddressGoogle(textSearched: String) {
        viewModelScope.launch {
            repository.searchAddressGoogle(textSearched).collect { result ->
                searchedAdresseResponse.value = when (result) {
                    is Resource.Loading -> searchedAdresseResponse.value.copy(loading = true)
                    is Resource.Success<PredictionResponse> -> {
                        searchedAdresseResponse.value.copy(
                            loading = false,
                            predictions = result.data.predictions
                        )
                    }

                    is Resource.Error -> searchedAdresseResponse.value.copy(
                        loading = false,
                        successBoolean = false,
                        message = result.message
                    )

                    else -> searchedAdresseResponse.value.copy(
                        loading = false,
                        successBoolean = false,
                        message = StringVault.getString("127148")
                    )
                }
            }
        }
    }

    /**
     * Replaces the whole address list with what the repository's default-address call returns.
     * onFinish runs once per non-Loading emission: true on Success, false otherwise.
     * defaultAddress is not recomputed here.
     */
    fun getDefaultAddress(onFinish: (Boolean) -> Unit){
        viewModelScope.launch {
            repository.getDefaultAddress().collect { result ->
                when (result) {
                    is Resource.Loading -> AppLogger.v("signin", "Loading")
                    is Resource.Success -> {
                        AppLogger.v("signin", "Success")
                        // 2. Copia los datos actuales y modifícalos si es necesario
                        val currentAddresses = result.data.addressList?.toMutableList() ?: mutableListOf()
                        val response = AddressListResponse(
                            result              = result.data.result,
                            resultDescription   = result.data.resultDescription,
                            listadirecciones    = currentAddresses
                        )
                        CRUDAddressResponse.value = response
                        onFinish(true)
                    }
                    is Resource.Error -> {
                        AppLogger.v("signin", "Error")
                        onFinish(false)
                    }
                    else -> {
                        AppLogger.v("signin", "Else")
                        onFinish(false)
                    }
                }
            }
        }
    }

    /**
     * address.id must be non-null. The !! is evaluated inside the launched coroutine, so a null id
     * throws NullPointerException there.
     */
    fun deleteAddress(address: DeliveryAddress) {
        viewModelScope.launch {
            repository.deleteAddress(address.id!!).collect { result ->
                when (result) {
                    is Resource.Loading -> {
                        _addressState.value = SyncState.Loading
                        AppLogger.v("signin", "Loading")
                    }

                    is Resource.Success -> {
                        _addressState.value = SyncState.Success
                        // getAddress launches a separate coroutine, so Success is published before
                        // the refreshed list arrives.
                        getAddress(true)
                        AppLogger.v("signin", "Loading")
                    }

                    is Resource.Error -> {
                        _addressState.value = SyncState.Failure

                    }
                    else -> {
                        _addressState.value = SyncState.Failure
                        AppLogger.v("signin", "Loading")

                    }
                }
            }

        }
    }

    /**
     * Same state flow as deleteAddress, also requiring a non-null id. On success it additionally
     * reorders the list it already holds, putting default entries first.
     */
    fun setDefaultAddress(address: DeliveryAddress) {
        viewModelScope.launch {
            repository.setDefaultAddress(address.id!!).collect { result ->
                when (result) {
                    is Resource.Loading -> {
                        _addressState.value = SyncState.Loading
                        AppLogger.v("signin", "Loading")
                    }

                    is Resource.Success -> {
                        _addressState.value = SyncState.Success
                        // getAddress only launches a coroutine, so the lines below work on the
                        // list already held. When the refresh succeeds, it replaces that list with
                        // the repository's order.
                        getAddress(true)
                        val list = CRUDAddressResponse.value.listadirecciones?.toMutableList()
                        // The Boolean key is false for default entries, and false sorts before
                        // true. sortBy is stable, so for example [A no, B yes, C no] becomes [B,
                        // A, C].
                        list?.sortBy { it?.defaul != StringVault.getString("127224") }
                        CRUDAddressResponse.value = AddressListResponse(
                            result              = CRUDAddressResponse.value.result,
                            resultDescription   = CRUDAddressResponse.value.resultDescription,
                            listadirecciones    = list
                        )
                        AppLogger.v("CRUD ORDERED", CRUDAddressResponse.value.toString())
                        AppLogger.v("signin", "Loading")
                    }
                    is Resource.Error -> {
                        _addressState.value = SyncState.Failure

                    }
                    else -> {
                        _addressState.value = SyncState.Failure
                        AppLogger.v("signin", "Loading")

                    }
                }
            }
        }
    }

    /**
     * Mutates the caller's DeliveryAddress in place before sending it, so the caller's object
     * keeps the replaced values afterwards.
     */
    fun updateAddress(address: DeliveryAddress) {
        // Optional fields holding the marker value get the replacement value
        val markerValue = StringVault.getString("127222")
        val replacementValue = StringVault.getString("127223")

        // Each of the four fields is checked on its own. A field equal to the marker is swapped,
        // and any other value, including null, is kept.
        address.nint = if (address.nint == markerValue) replacementValue else address.nint
        address.next = if (address.next == markerValue) replacementValue else address.next
        address.delegation = if (address.delegation == markerValue) replacementValue else address.delegation
        address.nameCompany = if (address.nameCompany == markerValue) replacementValue else address.nameCompany
        viewModelScope.launch {
            repository.updateAddress(address).collect { result ->
                when (result) {
                    is Resource.Loading -> {
                        _addressState.value = SyncState.Loading
                        AppLogger.v("signin", "Loading")
                    }

                    is Resource.Success -> {
                        _addressState.value = SyncState.Success
                        getAddress(true)
                        AppLogger.v("signin", "Loading")
                    }
                    is Resource.Error -> {
                        _addressState.value = SyncState.Failure

                    }
                    else -> {
                        _addressState.value = SyncState.Failure
                        AppLogger.v("signin", "Loading")

                    }
                }
            }
        }
    }

    /**
     * Loading is only logged. Success replaces the list and refreshes defaultAddress, but leaves
     * _addressState as it was. Error and any other result set Failure.
     */
    fun getAddress(updateHome: Boolean) {
        viewModelScope.launch {
            repository.getAllAddress().collect { result ->
                when (result) {
                    is Resource.Loading -> {
                        AppLogger.v("mynewtag", "Loading GetAddress")
                    }

                    is Resource.Success -> {
                        // 2. Copia los datos actuales y modifícalos si es necesario
                        val currentAddresses = result.data.addressList?.toMutableList() ?: mutableListOf()

                        val response = AddressListResponse(
                            result              = result.data.result,
                            resultDescription   = result.data.resultDescription,
                            listadirecciones    = currentAddresses
                        )
                        // 3.  Reasigna el estado con los nuevos datos
                        CRUDAddressResponse.value = response
                        // Must run after the assignment above, because updateDefault reads the
                        // default entry from CRUDAddressResponse.
                        updateDefault()
                    }
                    is Resource.Error -> {
                        AppLogger.v("mynewtag", result.message)
                        _addressState.value = SyncState.Failure

                    }
                    else -> {
                        AppLogger.v("mynewtag", "GetAddresse")
                        _addressState.value = SyncState.Failure
                    }
                }
            }
        }
    }

    /**
     * Copies result and resultDescription from the current list state and picks the first entry
     * whose defaul equals the vault flag. listOf always makes a one-element list: with no flagged
     * entry, or a null list, it holds a single null.
     */
    fun updateDefault(){
        val result = CRUDAddressResponse.value.result
        val resultDescription = CRUDAddressResponse.value.resultDescription
        val defaultEntry = CRUDAddressResponse.value.listadirecciones?.firstOrNull {
            it?.defaul == StringVault.getString("127224")
        }
        val addressString = listOf(defaultEntry)

        defaultAddress.value = AddressLookupResult(result, resultDescription, addressString)

    }

    /**
     * Does not log. Anything that is neither Loading nor Success, Error included, becomes Failure.
     */
    fun addAddress(address: DeliveryAddress) {
        viewModelScope.launch {
            repository.addAddress(address).collect { result ->
                when (result) {
                    is Resource.Loading -> {
                        _addressState.value = SyncState.Loading
                    }

                    is Resource.Success -> {
                        _addressState.value = SyncState.Success
                        getAddress(true)
                    }

                    else -> {
                        _addressState.value = SyncState.Failure
                    }
                }
            }
        }
    }

    
    /**
     * Applies a CRUD result to the local list instead of refetching it. The request's event string
     * picks the branch. Events other than the two handled ones leave the list untouched, and each
     * rebuilt response uses a vault result code rather than the server's.
     */
    fun CRUDAddress(crudAddressRequest: AddressActionRequest) {
        viewModelScope.launch {
            repository.CrudAddress(crudAddressRequest).collect { result ->
                when (result) {
                    is Resource.Loading -> {
                        AppLogger.v("mynewtag", "Loading CRUD")
                    }

                    is Resource.Success -> {
                        // Works on a mutable copy of the current list, or on an empty one when it
                        // is null.
                        val currentAddresses = CRUDAddressResponse.value.listadirecciones?.toMutableList() ?: mutableListOf()
                        when(crudAddressRequest.event){
                            StringVault.getString("127220") -> {
                                _addressState.value = SyncState.Success

                                // Appends only the first returned address. A null list adds
                                // nothing, and the get(0) call expects at least one element when
                                // the list is present.
                                result.data.addressList?.get(0)?.let { currentAddresses.add(it) }
                                AppLogger.v("mynewtag", "Add")
                                val response = AddressListResponse(
                                    result              = StringVault.getString("127140"),
                                    resultDescription   = result.data.resultDescription,
                                    listadirecciones    = currentAddresses
                                )
                                CRUDAddressResponse.value = response
                            }
                            StringVault.getString("127219") -> {
                                _addressState.value = SyncState.Success

                                // Replacement matches by id, and every entry with that id is
                                // swapped. For example, ids [1, 2, 3] with a returned id 2 gives
                                // [1, new, 3]. A returned id found nowhere leaves the list as it
                                // was and adds nothing. The !! requires the list to contain no
                                // null entries.
                                result.data.addressList?.get(0)?.let { newAddress ->
                                    // Buscar y reemplazar la dirección existente con la nueva
                                    val editedCurrentAddresses = currentAddresses.map { existingAddress ->
                                        if (existingAddress!!.id == newAddress.id) {
                                            // Si el ID coincide, retornar la nueva dirección
                                            newAddress
                                        } else {
                                            // Si no coincide, mantener la dirección existente
                                            existingAddress
                                        }
                                    }

                                    val response = AddressListResponse(
                                        result              = StringVault.getString("127140"),
                                        resultDescription   = result.data.resultDescription,
                                        listadirecciones    = editedCurrentAddresses.toMutableList()
                                    )

                                    AppLogger.v("mynewtag", "Edited")
                                    CRUDAddressResponse.value = response
                                }
                            }
                            StringVault.getString("127221") -> {

                            }


                        }
                    }
                    is Resource.Error -> {
                        _addressState.value = SyncState.Failure
                        AppLogger.v("mynewtag", result.message)

                    }
                    else -> {
                        // This branch covers Resource subtypes other than Loading, Success and
                        // Error. The result's toString text is compared with a vault string: a
                        // match resets the state to Unsynced, and anything else is Failure.
                        AppLogger.v("mynewtag", "Else → ${StringVault.getString("127146")}")
                        AppLogger.v("Address result.message", result.toString() ?: "")
                        if(result.toString() == StringVault.getString("127226")) {
                            _addressState.value = SyncState.Unsynced
                        }else{
                            _addressState.value = SyncState.Failure
                        }

                    }
                }
            }
        }
    }


    /**
     * Same fold as searchAddressGoogle, applied to placeDetailResponse. It never chains into
     * geocoding, whatever the result holds.
     */
    fun getPlaceDetail(placeId: String) {
        viewModelScope.launch {
            repository.getPlaceDetail(placeId).collect { result ->
                placeDetailResponse.value = when (result) {
                    is Resource.Loading -> placeDetailResponse.value.copy(loading = true)
                    is Resource.Success<PlaceDetailResponse> -> {
                        AppLogger.v("placeDetail", result.data.result.toString())
                        placeDetailResponse.value.copy(
                            loading = false,
                            result = result.data.result
                        )
                    }
                    is Resource.Error -> placeDetailResponse.value.copy(
                        loading = false,
                        successBoolean = false,
                        message = result.message
                    )
                    else -> placeDetailResponse.value.copy(
                        loading = false,
                        successBoolean = false,
                        message = StringVault.getString("127148")
                    )
                }
            }
        }
    }

    /**
     * Writes placeDetailResponse like getPlaceDetail. On success it may also start getGeoCoding,
     * which launches its own coroutine, so geoCodingResponse updates after this state does.
     */
    fun getPlaceDetailGoogle(placeId: String, editMethod: EditMethod) {
        viewModelScope.launch {
            repository.getPlaceDetail(placeId).collect { result ->
                when (result) {
                    is Resource.Loading -> placeDetailResponse.value = placeDetailResponse.value.copy(loading = true)
                    is Resource.Success<PlaceDetailResponse> -> {
                        placeDetailResponse.value = placeDetailResponse.value.copy(
                            loading = false,
                            result = result.data.result
                        )
                        val lat = result.data.result?.geometry?.location?.lat
                        val lng = result.data.result?.geometry?.location?.lng
                        // Needs both coordinates non-null and the SAVING edit method. Any other
                        // edit method stops after place details.
                        if (lat != null && lng != null && editMethod == EditMethod.SAVING) {
                            getGeoCoding(
                                lat = lat,
                                lon = lng
                            )
                        }

                    }
                    is Resource.Error -> placeDetailResponse.value = placeDetailResponse.value.copy(
                        loading = false,
                        successBoolean = false,
                        message = result.message
                    )
                    else -> placeDetailResponse.value = placeDetailResponse.value.copy(
                        loading = false,
                        successBoolean = false,
                        message = StringVault.getString("127148")
                    )
                }
            }
        }
    }


    /**
     * Folds the geocoding flow into geoCodingResponse. Success replaces only the results list, and
     * the status is logged but not stored.
     */
    fun getGeoCoding(lat: Double, lon: Double) {
        viewModelScope.launch {
            repository.getGeoCoding(lat, lon).collect { result ->
                geoCodingResponse.value = when (result) {
                    is Resource.Loading -> geoCodingResponse.value.copy(loading = true)
                    is Resource.Success<GeocodeResponse> -> {
                        AppLogger.v("placeDetail", result.data.status.toString())
                        geoCodingResponse.value.copy(
                            loading = false,
                            results = result.data.results
                        )

                    }
                    is Resource.Error -> geoCodingResponse.value.copy(
                        loading = false,
                        successBoolean = false,
                        message = result.message
                    )
                    else -> geoCodingResponse.value.copy(
                        loading = false,
                        successBoolean = false,
                        message = StringVault.getString("127148")
                    )
                }

            }
        }
    }

}
