/*
 * Turns each pair of CVV and remaining seconds into a successful CvvResponse, posted to the view
 * model's virtualCVV, with the seconds also written as minutes and seconds.
 */
package mx.com.lanlevo.core41.cash.vm

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.flow.FlowCollector

import mx.vellarel.le27fa135.model.Resource

class VirtualCvvCollector(private val viewModel: ZalviFenViewModel): FlowCollector<Pair<String, Int>> {
    override suspend fun emit(value: Pair<String, Int>) {
        // For 125 seconds this gives 5, so the text becomes "2:05".
        val seconds = value.second % 60

        (viewModel.virtualCVV as MutableLiveData<Resource<ZalviFenViewModel.CvvResponse>>).postValue(Resource.success(
            ZalviFenViewModel.CvvResponse(value.first, value.second, "${value.second / 60}" +
                    ":${if (seconds < 10) "0$seconds" else seconds}")
        ))
    }
}
