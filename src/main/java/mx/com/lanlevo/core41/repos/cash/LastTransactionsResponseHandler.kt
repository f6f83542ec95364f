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
        // Serializes the whole response to pretty JSON for the log. The listener still receives
        // the original response object.
        val pretty = GsonBuilder().setPrettyPrinting().create().toJson(response)
        AppLogger.e(StringVault.get("113964"), pretty)
        listener(Resource.success(response))
    }
}
