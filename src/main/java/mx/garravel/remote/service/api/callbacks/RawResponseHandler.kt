/*
 * Success callback for a TransactionRecord request. It logs the record's toString through
 * AppLogger.e, paired with a string read from StringVault. It then resumes the waiting coroutine
 * with a success Resource holding the record.
 */
package mx.garravel.remote.service.api.callbacks

import app.strings.StringVault

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.model.Resource
import mx.melberio.response.model.TransactionRecord
import mx.vellarel.le27fa135.util.AppLogger

class RawResponseHandler(private val cont: Continuation<Resource<TransactionRecord>>) : (TransactionRecord) -> Unit {
    override fun invoke(it: TransactionRecord) {
       val s = StringVault.decryptSafe("116755")
        AppLogger.e(s, it.toString())
        cont.resume(Resource.success(it))
    }
}
