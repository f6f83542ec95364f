/*
 * When the profile resource succeeds, its address text goes into the current-address field. Null
 * or other statuses leave the field as it is, and a missing address clears it.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.delivery.webservices.pojo.Profile

class ProfileAddressLambda (private val home: DeliveryFragmentHome): Function1<Resource<Profile>?, Unit> {
    override fun invoke(profileResource: Resource<Profile>?) {
        if (profileResource?.status == ResourceStatus.SUCCESS) {
            home.binding.btnActualShipAddress.tvActualAddress.text = profileResource.data?.address?.toString() ?: ""
        }
    }
}
