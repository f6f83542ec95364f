/*
 * Publishes every Resource<SurveyInfo> as is to quizRatingsFlow, whatever its status, so the view
 * model always holds the latest one.
 */
package mx.ixvito.vm

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.SurveyInfo
import mx.vellarel.le27fa135.model.Resource

class ServiceDataCollector(viewModel: ServiceSchedulingViewModel) :
    FlowCollector<Resource<SurveyInfo>> {

    val viewModel: ServiceSchedulingViewModel = viewModel

    override suspend fun emit(value: Resource<SurveyInfo>) {

        viewModel.quizRatingsFlow.value = value
    }
}
