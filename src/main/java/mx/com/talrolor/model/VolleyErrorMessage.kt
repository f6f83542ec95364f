package mx.com.talrolor.model

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.VolleyUtils

/** The error's message as VolleyUtils.getErrorMessage picks it, in the extension form the collectors call. */
fun VolleyError?.getErrorMessage(): String? = VolleyUtils.getErrorMessage(this)
