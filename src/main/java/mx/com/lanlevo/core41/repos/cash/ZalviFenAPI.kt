package mx.com.lanlevo.core41.repos.cash

import android.app.Application
import com.android.volley.RequestQueue
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mx.melberio.activation.data.session.SessionManager
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.com.lanlevo.core41.cash.security.EncryptDecrypt

// Holds the shared request queue, crypto and JSON helpers used by the payment calls.
class ZalviFenAPI(
    val context: Application,
    val idUser: String
) {

    val mRequestQueue: RequestQueue by lazy {
        VolleyUtils.newRequestQueue(context)
    }

    private val encryptDecrypt: EncryptDecrypt = EncryptDecrypt()

    private val gson: Gson = Gson()

    /**
     * Built on first access, sharing the same queue and Gson as billing.
     */
    val terms: ZalviFenTerms by lazy {
        ZalviFenTerms(
            mRequestQueue,
            encryptDecrypt,
            gson
        )
    }
    /**
     * Built eagerly, so reading mRequestQueue here creates the queue during construction despite
     * its lazy delegate.
     */
    val billing: ZalviFenBillingAPI = ZalviFenBillingAPI(
        mRequestQueue,
        gson
    )

    init {
        // Runs only when no token is cached; the fetch is launched in the background, so
        // construction returns without waiting for it.
        if (SessionManager.getInstance().getCacaoToken().isNullOrEmpty()) {
            GlobalScope.launch(Dispatchers.IO) {
                //cargamos token de cacao
                fetchCacaoTokenSync()
            }
        }
    }

    companion object
}
