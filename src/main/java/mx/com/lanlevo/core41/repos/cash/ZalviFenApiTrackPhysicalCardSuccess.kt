/*
 * Checks card-tracking responses against a single accepted code and reports a Resource success or
 * error to the listener.
 */
package mx.com.lanlevo.core41.repos.cash

import app.strings.StringVault
import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalCardTrack

class ZalviFenApiTrackPhysicalCardSuccess(private val listener :(Resource<ZalviFenPhysicalCardTrack.Response>) -> Unit) : (ZalviFenPhysicalCardTrack.Response) -> Unit{
    override fun invoke(response: ZalviFenPhysicalCardTrack.Response) {
        // Any other code, or a null one, is treated as an error.
        if (response.code == StringVault.getString("113947")){
            listener.invoke(Resource.success(response))
        }else{
            // Only the response's message is kept, and the error payload is null.
            listener.invoke(Resource.error(VolleyError(response.message),null))
        }
    }
}
