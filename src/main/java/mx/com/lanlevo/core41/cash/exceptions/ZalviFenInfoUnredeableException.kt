package mx.com.lanlevo.core41.cash.exceptions

import com.android.volley.VolleyError
import x0.h
import java.util.ArrayList

/**
 * Carries only the status code and no response body, unlike ZalviFenException.
 */
class ZalviFenInfoUnredeableException(statusCode: Int)
    : VolleyError(h(statusCode, null, false, 0, ArrayList()))
