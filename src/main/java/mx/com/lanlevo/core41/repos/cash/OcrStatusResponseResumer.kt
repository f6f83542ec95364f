/*
 * Resumes a suspended OCR-status request, turning a reply that arrived but reports failure into an
 * error Resource.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.OcrStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class OcrStatusResponseResumer(
        private val cont: Continuation<Resource<OcrStatus>>
) : (OcrStatus) -> Unit {

   override fun invoke(status: OcrStatus) {
      // Any result other than 0 is reported as an error
      val result = status.result
      // A null result also counts as failure; for example, result 3 resumes with an error whose
      // message is resultDescription, and result 0 resumes with success.
      if(result == null || result != 0)
         cont.resume(Resource.error(VolleyError(status.resultDescription), null))
      else
         cont.resume(Resource.success(status))
   }
}
