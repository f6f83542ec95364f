package mx.com.lanlevo.core41.repos.cash

import app.strings.StringVault
import com.google.gson.GsonBuilder
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.util.AppLogger
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle

class LastTransactionsResponseHandler(
    private val listener: (Resource<ZalviFenTransactionsBundle.Response>) -> Unit
) : (ZalviFenTransactionsBundle.Response) -> Unit {
    override fun invoke(response: ZalviFenTransactionsBundle.Response) {
        // Logs only the response type, not its contents. The listener still receives
        // the original response object.
        val pretty = response.javaClass.simpleName
        AppLogger.e(StringVault.get("113964"), pretty)
        listener(Resource.success(response))
    }
}
