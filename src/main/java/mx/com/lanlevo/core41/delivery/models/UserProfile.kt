/*
 * Pushes a profile Resource into userProfile by casting it to MutableLiveData and posting, so any
 * thread can call it.
 */
package mx.com.lanlevo.core41.delivery.models

import androidx.lifecycle.MutableLiveData

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.Profile

fun ShopCommerceMV.postUserProfile(resource: Resource<Profile>) {
    (userProfile as MutableLiveData<Resource<Profile>>).postValue(resource)
}
