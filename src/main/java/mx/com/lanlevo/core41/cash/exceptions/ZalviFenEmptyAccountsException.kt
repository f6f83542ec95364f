package mx.com.lanlevo.core41.cash.exceptions

import com.android.volley.VolleyError

/**
 * Exception class which wraps exception on missing accounts
 */
class ZalviFenEmptyAccountsException : VolleyError()
