/*
 * Receives a parsed card-tracking response and reports success only when its code equals "200".
 * Any other code turns into an error Resource.
 */
package app.peltarex

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalCardTrack
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class PhysicalCardTrackSuccessCallback(private val callback: (Resource<ZalviFenPhysicalCardTrack.Response>) -> Unit) : (ZalviFenPhysicalCardTrack.Response) -> Unit {
    override operator fun invoke(response: ZalviFenPhysicalCardTrack.Response) {
        handlePhysicalCardTrackResponse(response)
    }

    private fun handlePhysicalCardTrackResponse(response: ZalviFenPhysicalCardTrack.Response) {
        // This is an exact string match: "201" or "0200" fail here, unlike the activation codes.
        if(response.code == "200") {
            callback(Resource.success(response))
        } else {
            // The server's message becomes the VolleyError text, and no response data is kept.
            callback(Resource.error(VolleyError(response.message), null))
        }
    }
}
