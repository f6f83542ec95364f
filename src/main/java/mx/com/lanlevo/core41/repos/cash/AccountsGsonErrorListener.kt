/*
 * Maps a Volley error from the accounts request to a Resource and passes it to the given callback
 * instead of resuming a coroutine.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.ParseError
import com.android.volley.VolleyError
import java.net.HttpURLConnection
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse

internal class AccountsGsonErrorListener(
    private val listener: (Resource<ZalviFenAccountsResponse>) -> Unit
) : (VolleyError) -> Unit {

    override fun invoke(e: VolleyError) {
        // An unparsable body with HTTP 200 counts as a success without data
        if (e is ParseError && e.networkResponse?.statusCode == HttpURLConnection.HTTP_OK) {
            Resource.success<ZalviFenAccountsResponse>(null)
        } else {
            // Any other error, including a ParseError with a missing response or a status other
            // than 200, becomes an error Resource with null data.
            Resource.error<ZalviFenAccountsResponse>(e, null)
        }.also {
            listener(it)
        }
    }

}
