/*
 * Restaurant menu view model that publishes header fields and menu items as read-only LiveData for
 * the view to observe, writing them with the put extension. loadRestaurantData saves the requested
 * id and then loads every field from the first promo restaurant and the menu returned by
 * getDummy(). The id does not affect which data is shown.
 */
package mx.com.lanlevo.core41.delivery.models

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.adapters.DeliveryMenuItemVM
import mx.com.lanlevo.core41.delivery.adapters.PromoRestaurantItemVM
import mx.com.lanlevo.core41.delivery.models.base.BaseViewModel

class DeliveryMenuFragmentMV(context: Application) : BaseViewModel(context) {

    private val idRestaurant = MutableLiveData<String>()
    val deliciousFoodImageUrl : LiveData<Any> = MutableLiveData()
    val restaurantLogo: LiveData<Any> = MutableLiveData()
    val restaurantName: LiveData<String> = MutableLiveData()
    val restaurantDescription: LiveData<String> = MutableLiveData()
    val deliveryTime : LiveData<String> = MutableLiveData()
    val specialFeature: LiveData<String> = MutableLiveData()
    val raiting: LiveData<String> = MutableLiveData()
    val menu : LiveData<List<DeliveryMenuItemVM>> = MutableLiveData()


    fun loadRestaurantData(restaurantId: String){
        idRestaurant.put(restaurantId)
        dummyData()
    }

    fun dummyData(){
        // This fails with an exception when promoRestaurants is empty or its first entry is not a
        // PromoRestaurantItemVM.
        val item = getDummy().promoRestaurants.get(0) as PromoRestaurantItemVM
        deliciousFoodImageUrl.put(item.urlImage)
        // The logo reuses the food image URL.
        restaurantLogo.put(item.urlImage)
        restaurantName.put(item.name)
        restaurantDescription.put(item.description)
        deliveryTime.put(item.time)
        specialFeature.put(item.promoTag)
        raiting.put(item.rating)
        menu.put(getDummy().menu)
    }
}
