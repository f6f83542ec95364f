/*
 * Publishes a profile Resource to the model's userProfile through postValue, so it can run off the
 * main thread, and several posts before dispatch deliver only the last.
 */
package mx.com.lanlevo.core41.delivery.models

import androidx.lifecycle.MutableLiveData
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.Profile

class ProfileUpdateCoroutine(private val mv: ShopCommerceMV) {
    suspend operator fun invoke(resource: Resource<Profile>) {
       (mv.userProfile as MutableLiveData<Resource<Profile>>).postValue(resource)
    }
}
