/*
 * Holds a Gson instance and a Volley request queue that is built from the application context on
 * first access.
 */
package mx.renbetix.viewmodel

import android.app.Application
import com.android.volley.RequestQueue
import com.google.gson.Gson
import mx.vellarel.le27fa135.model.VolleyUtils

class RequestHelper(val context: Application) {
    private val gson = Gson()
    private val mRequestQueue: RequestQueue by lazy {
        VolleyUtils.newRequestQueue(context)
    }
}
