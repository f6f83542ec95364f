/*
 * Pulls the account statements of the first card out of a transactions Resource and resumes the
 * waiting coroutine with them as a list.
 */
package mx.com.lanlevo.core41.repos.cash

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle

internal class AccountStatementsReceiver(
    private val cont: Continuation<List<ZalviFenTransactionsBundle.Response.ZalviFenAccountStatement>>
) : (Resource<ZalviFenTransactionsBundle.Response>) -> Unit {

    override fun invoke(resource: Resource<ZalviFenTransactionsBundle.Response>) {
        // Null data, a null or empty card list, or null statements all give an empty list, so the
        // caller is resumed even for an error Resource and cannot tell it from a real empty
        // result.
        resource.data?.tarjetas
            ?.getOrNull(0)
            ?.estadoCuenta
            ?.toList()
            .orEmpty()
            .also {
                cont.resume(it)
            }
    }

}
