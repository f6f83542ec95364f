package app.beldevel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import mx.com.lanlevo.core41.cash.model.ZalviFenVirtualCVV
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

/**
 * Counts the virtual CVV's validity down: after one second it emits the CVV with the seconds
 * left, once a second, down to and including 0.
 */
class CvvCountdownCoroutine(
    response: Resource<ZalviFenVirtualCVV.Response>
) : Flow<Pair<String, Int>> by flow({
    var secondsRemaining = response.data?.segundosVigencia ?: 0
    delay(1000)
    while (true) {
        emit(Pair(response.data?.cvv ?: "", secondsRemaining))
        if (secondsRemaining > 0) {
            secondsRemaining--
            delay(1000)
        } else {
            break
        }
    }
})

/** Posts each countdown step to cvvLiveData, with the time left as minutes:seconds ("2:05"). */
class CvvCountdownCollector(
    private val viewModel: ZalviFenViewModel
) : FlowCollector<Pair<String, Int>> {
    override suspend fun emit(value: Pair<String, Int>) {
        val (cvv, seconds) = value
        val rest = seconds % 60
        val formatted = "${seconds / 60}:${if (rest < 10) "0$rest" else rest}"
        viewModel.cvvLiveData.postValue(Resource.success(ZalviFenViewModel.CvvResponse(cvv, seconds, formatted)))
    }
}
