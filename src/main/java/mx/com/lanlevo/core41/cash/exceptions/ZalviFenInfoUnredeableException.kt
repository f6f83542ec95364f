package mx.com.lanlevo.core41.cash.exceptions

import com.android.volley.VolleyError
import com.android.volley.NetworkResponse as h
import java.util.ArrayList

/**
 * Carries only the status code and no response body, unlike ZalviFenException.
 */
class ZalviFenInfoUnredeableException(statusCode: Int)
    : VolleyError(h(statusCode, null, false, 0, ArrayList()))
