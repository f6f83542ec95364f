/*
 * Resumes the stored continuation with the card-detail Resource it receives; a continuation
 * accepts a single resume, so this callback must fire only once.
 */
package mx.com.lanlevo.core41.repos.cash

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard

class CardDetailSyncCallback(private val cont: Continuation<Resource<ZalviFenDetailsCard.Response>>): (Resource<ZalviFenDetailsCard.Response>) -> Unit {

    override fun invoke(p1: Resource<ZalviFenDetailsCard.Response>) {
        cont.resume(p1)
    }

}
