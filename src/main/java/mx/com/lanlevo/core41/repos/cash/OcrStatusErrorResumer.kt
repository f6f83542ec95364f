/*
 * Resumes a suspended OCR-status request with an error Resource holding the Volley error and no
 * data, so transport failures come back as values.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.OcrStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class OcrStatusErrorResumer(
        private val cont: Continuation<Resource<OcrStatus>>
) : (VolleyError) -> Unit {

   override fun invoke(e: VolleyError) {
      cont.resume(Resource.error(e, null))
   }
}
