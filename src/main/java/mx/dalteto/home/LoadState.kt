/*
 * Models loading a store list as a sealed type: Pending and Empty carry nothing, Loaded holds the
 * StoreListResponse and LoadFailed holds the VolleyError.
 */
package mx.dalteto.home

import app.strings.StringVault
import com.android.volley.VolleyError
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media.StoreListResponse

sealed class LoadState {
    object Pending : LoadState()
    object Empty : LoadState()
    data class Loaded(val data: StoreListResponse) : LoadState() {
        /**
         * The text is a StringVault prefix, then the response, then a closing parenthesis.
         */
        override fun toString(): String {
            return StringVault.getString("123561") + data + ")"
        }
    }

    data class LoadFailed(val error: VolleyError) : LoadState() {
        override fun toString(): String {
            return StringVault.getString("123550") + error + ")"
        }
    }
}
