/*
 * On a Volley failure, resumes a coroutine that awaits SurveyInfo with an error Resource, and
 * unlike the other error listeners it prints nothing.
 */
package mx.fenrania.pay.request

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.SurveyInfo

class StatusResponseErrorListener(private val cont: Continuation<Resource<SurveyInfo>>): Response.ErrorListener{
    override fun onErrorResponse(error: VolleyError?) {
        // Data is null, and a single resume per instance is allowed.
        cont.resume(Resource.error(error!!, null))
    }
}
