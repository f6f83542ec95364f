/*
 * Copies the alive summaries out of a loaded response into shared mutable state, but only when the
 * response reports success.
 */
package mx.melvotor.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlin.jvm.internal.Ref

import mx.vellarel.le27fa135.d1e8ad23a.survey.model.OtSummary
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseWrapper
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.Resource

class AliveOtsLoader(
    private val response: State<Resource<ResponseWrapper>>,
    private val mutableAliveOt: MutableState<List<OtSummary>>
) {
    suspend fun load() {
        // On any other status the earlier list stays; a null anywhere along the data chain stores
        // an empty list instead.
        if (response.value.status == ResourceStatus.SUCCESS) {
            mutableAliveOt.value =
                response.value.data?.responseVO?.list?.aliveOts ?: emptyList()
        }
    }
}
