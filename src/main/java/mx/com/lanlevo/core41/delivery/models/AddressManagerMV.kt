/*
 * Keeps a user's delivery addresses and one editable "shared" address as observable state for the
 * UI, loading the address list from the address web service and keeping a process-wide copy of it
 * in the companion object. Loading goes through loadAddresses, which suspends until
 * loadAddressAsync resumes its continuation; on success the result is written both to the
 * companion list and to the recentAddresses live data. The shared address acts as an edit buffer:
 * it is filled from a Google place or set directly, then changed field by field through the
 * setters, and it can be reset with clearSharedAddress. reloadAndSelect runs a full load before it
 * marks one address as the current shipment address.
 */
package mx.com.lanlevo.core41.delivery.models

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.com.lanlevo.core41.delivery.getDefaultShipmentAddress
import mx.com.lanlevo.core41.delivery.logd
import mx.com.lanlevo.core41.delivery.notifyObservers
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.models.base.BaseViewModel
import mx.com.lanlevo.core41.delivery.models.base.SyncedLiveData
import mx.com.lanlevo.core41.delivery.webservices.address.AddressManagerAPI
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.errors.DeliveryCommerceError
import mx.com.lanlevo.core41.delivery.webservices.errors.ErrorType
import mx.com.lanlevo.core41.delivery.webservices.pojo.GooglePlacePrediction
import mx.com.lanlevo.core41.delivery.webservices.users.UsersAPI
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class AddressManagerMV(val context:Application , val addressAPI: AddressManagerAPI):BaseViewModel(context) {
    private val usersAPI = UsersAPI(context)

    /**
     * The loader given to SyncedLiveData is this class's loadAddresses, so its results come from
     * loadAddressAsync.
     */
    val recentAddresses = SyncedLiveData<List<TPDeliveryAddress>>(function = ::loadAddresses)
    val nowAddresses : LiveData<List<TPDeliveryAddress>> = MutableLiveData(mutableListOf())
    val searchAddresses : LiveData<List<GooglePlacePrediction>> = MutableLiveData( mutableListOf() )
    val sharedAddress:LiveData<TPDeliveryAddress> = MutableLiveData(TPDeliveryAddress() )
    val isSharedAddressInEditMode : LiveData<Boolean> = MutableLiveData(false)
    /**
     * Set to null after a successful load or a non-fatal failure, and set to the error when there
     * is no connection or creating the user fails.
     */
    val onFatalError : LiveData<VolleyError?> = MutableLiveData()

    fun loadGooglePlaceOnSharedAddress(placeId:String , result:(Boolean)->Unit ){
        context.logd("loading Google PLace on Share Address")
        // If no place comes back, the callback reports false and sharedAddress is left unchanged.
        addressAPI.getPlaceDetail(placeId){ place->
            if(place == null) {
                result(false)
                return@getPlaceDetail
            }
            val gml = TPDeliveryAddress()
            // Each field takes the first address component whose types contain the given tag, and
            // falls back to an empty string when no component matches.
            gml.streetname = place.addresComponents.firstOrNull{ "route" in it.types }?.longName ?:""
            gml.streetnumber = place.addresComponents.firstOrNull{ "street_number" in it.types }?.longName ?:""
            gml.town = place.addresComponents.firstOrNull{ "neighborhood" in it.types }?.longName ?:""
            gml.district = place.addresComponents.firstOrNull{ "sublocality_level_1" in it.types }?.longName ?:""
            // With no neighborhood but a sublocality_level_1 of "Centro", town becomes "Centro".
            if(gml.town.isEmpty()) gml.town = gml.district
            gml.region.countryIso = place.addresComponents.firstOrNull{ "country" in it.types }?.shortName ?:""
            gml.region.isoCode = place.addresComponents.firstOrNull{ "administrative_area_level_1" in it.types }?.shortName ?:""
            // isoCode and isoCodeShort both receive the same short name of
            // administrative_area_level_1.
            gml.region.isoCodeShort = place.addresComponents.firstOrNull{ "administrative_area_level_1" in it.types }?.shortName ?:""
            gml.region.name = place.addresComponents.firstOrNull{ "administrative_area_level_1" in it.types }?.longName ?:""
            gml.postalCode = place.addresComponents.firstOrNull{ "postal_code" in it.types }?.longName ?:""

            gml.country.isoCode = place.addresComponents.firstOrNull{ "country" in it.types }?.shortName ?:""

            gml.lat = place.geometry.location.lat
            gml.lng = place.geometry.location.lng
            gml.line1 = place.formattedAddress
            gml.phone = place.formattedPhoneNumber
            sharedAddress.put(gml)
            context.logd("SharedAddress setted with Google place of :${gml.lat},${gml.lng}")
            result(true)
        }
    }

    fun saveAddress(address: TPDeliveryAddress?, listener: (TPDeliveryAddress?) -> Unit) {
        // A null address returns at once, and the listener is not called.
        address ?: return

        address.shippingAddress = true
        address.contactAddress = false
        address.billingAddress = false
        address.defaultAddress = false

        address.appartment = "apartment"
        // Only Google-place addresses or addresses without an id are sent; in any other case
        // neither the API nor the listener is called.
        if(address.isGooglePlace || address.id.isEmpty() ){
            addressAPI.saveAddress(address) { listener(it) }
        }
    }

    var shippingAddress : TPDeliveryAddress? = null
        get() {
            // When no value has been assigned, the getter returns the default shipment address of
            // the current loaded list, or null if nothing is loaded.
            return field?:recentAddresses.value?.getDefaultShipmentAddress()
        }

    fun setActualShipmentAddress(idAddress:String){
        // The elements are changed in place, so afterwards at most one address has the flag set;
        // an unknown id leaves every flag false.
        recentAddresses.value?.forEach { it.shippingAddress = false }
        recentAddresses.value?.find { it.id == idAddress }?.shippingAddress = true
        notifyObservers(recentAddresses)
    }

    fun setNameToSharedAddress(name:String){
        // Does nothing when sharedAddress holds no value.
        val currentAddressValue = sharedAddress.value?:return
        currentAddressValue.firstName = name
        currentAddressValue.fullName = name
        sharedAddress.put(currentAddressValue)
    }

    fun setPhoneToSharedAddress(phone:String){
        val currentAddressValue = sharedAddress.value?:return
        currentAddressValue.phone = phone
        sharedAddress.put(currentAddressValue)
    }

    /**
     * Every path that finishes resumes cont exactly once. The user-creation retry passes the same
     * continuation to a new call, so it must not resume before that call. Statuses other than
     * SUCCESS and ERROR leave the continuation pending.
     */
    private fun loadAddressAsync(cont: Continuation<Boolean> ){
        addressAPI.getAddresses{
            if(it.status == Status.SUCCESS){
                onFatalError.put(null, true)
                // The companion list is cleared first so that it matches the latest result; if
                // data is null it stays empty and the live data is not updated.
                Companion.recentAddresses.clear()
                it.data?.let { Companion.recentAddresses.addAll(it); this.recentAddresses.put(it.toList(), true); context.logd("Loading addresses") }
                cont.resume(true)
            }
            else if(it.status == Status.ERROR){
                // With no connection, the load still counts as done (true): an empty list and the
                // error are published.
                if(it.errorMessage is NoConnectionError){
                    Companion.recentAddresses.clear()
                    this.onFatalError.put(it.errorMessage, true)
                    this.recentAddresses.put(mutableListOf(), true)
                    cont.resume(true)
                }
                else if( it.errorMessage?.networkResponse?.statusCode == 400){
                    val err = it.errorMessage
                    // Unknown user: create it, then retry loading the addresses
                    if(err is DeliveryCommerceError && err.type == ErrorType.UnknownIdentifierError){
                        usersAPI.createUser {
                            if(it.status == Status.ERROR){
                                this.onFatalError.put( it.errorMessage, true )
                                this.recentAddresses.put(mutableListOf(), true)
                                cont.resume(true)
                            }
                            else
                                this.loadAddressAsync(cont)
                        }
                    }
                    else {
                        this.onFatalError.put(null, true)
                        cont.resume(false)
                    }
                }
                else{
                    this.onFatalError.put(null, true)
                    cont.resume(false)
                }
            }
        }
    }

    /**
     * True means a list, possibly empty, was published; false means the load failed and nothing
     * was replaced.
     */
    suspend fun loadAddresses(): Boolean = suspendCoroutine {cont ->
        loadAddressAsync(cont)
    }

    fun clearSharedAddress(){
        sharedAddress.put( TPDeliveryAddress() )
    }

    fun deleteAddress(idAddress: String ) {
        addressAPI.deleteAddress( idAddress ) {
            // The callback value is compared with zero, and only a positive value removes the
            // address from the local list; otherwise the list stays as it is.
            if( it > 0 ) {
                val list = recentAddresses.value?.filter{ it.id != idAddress }?.toList()
                if( list != null ) recentAddresses.put( list )
            }
        }
    }

    fun getAddressFromLatLng(latitude:Double , longitude:Double ) =
        addressAPI.getPrettyAddressFromLatLng(latitude=latitude , longitude=longitude)

    fun getPredictionsAddress(textKey: String, listener: ( (List<GooglePlacePrediction>) -> Unit)?  = null ) {
        addressAPI.searchAddress(textKey, listener)
    }

    /**
     * Each coordinate falls back to 0.0 when there is no shared address.
     */
    val sharedAddressPosition : Pair<Double , Double> get() = Pair( sharedAddress.value?.lat?:0.0 , sharedAddress.value?.lng?:0.0)

    fun reloadAndSelect(idAddress: String){
        // The Boolean result of loadAddresses is ignored, and the selection runs on the main
        // dispatcher after loading has finished.
        launch {
            loadAddresses()
            withContext(Dispatchers.Main){
                setActualShipmentAddress( idAddress )
            }
        }
    }

    /**
     * Unlike getPredictionsAddress, which passes predictions to an optional listener, this
     * publishes them to searchAddresses.
     */
    fun searchingAddress(textKey:String){
        addressAPI.searchAddress(textKey = textKey){
            searchAddresses.put(it.toList())
        }
    }

    fun setSharedAddressInEditMode(edit:Boolean){
        this.isSharedAddressInEditMode.put(edit)
    }

    companion object{
        /**
         * Shared by every instance of this class and refilled in place by loadAddressAsync.
         */
        val recentAddresses = mutableListOf<TPDeliveryAddress>()

        /**
         * The JvmName keeps this function's JVM signature from clashing with the getter generated
         * for the recentAddresses property; it returns that same mutable list, typed as read-only.
         */
        @JvmName("recentAddressesList")
        fun getRecentAddresses(): List<TPDeliveryAddress> = recentAddresses
    }

    fun setToSharedAddress(address:TPDeliveryAddress){
        this.sharedAddress.put(address)
    }
}
