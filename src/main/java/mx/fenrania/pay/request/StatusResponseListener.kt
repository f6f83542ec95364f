/*
 * Resumes a coroutine that awaits SurveyInfo with a success Resource holding the Volley response.
 */
package mx.fenrania.pay.request

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.SurveyInfo

class StatusResponseListener(private val cont: Continuation<Resource<SurveyInfo>>): Response.Listener<SurveyInfo?> {


    override fun onResponse(response: SurveyInfo?) {
            // A null response is reported as success with null data.
            cont.resume(Resource.success(response))
    }

}
