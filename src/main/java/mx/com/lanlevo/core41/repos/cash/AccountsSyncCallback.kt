/*
 * Resumes the stored continuation with the accounts Resource it receives, unchanged; a
 * continuation can be resumed only once, so this must fire once.
 */
package mx.com.lanlevo.core41.repos.cash

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse

class AccountsSyncCallback(private val cont: Continuation<Resource<ZalviFenAccountsResponse>>): (Resource<ZalviFenAccountsResponse>) -> Unit {

    override fun invoke(p1: Resource<ZalviFenAccountsResponse>) {
        cont.resume(p1)
    }

}
