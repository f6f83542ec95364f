/*
 * Suspends while the repository's finish-process flow runs with the view model's phone, gnuIdFlow
 * text, completion flag and app version, routing each emission to KaralundyStateCollector.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import mx.talrolor.onboarding.AppBuildConfig

internal suspend fun finishKaralundyCoroutine(viewModel: AccountViewModel, karalundiCompleto: Boolean) {
    viewModel.repository.finishKaralundyProcess(viewModel.phone, viewModel.gnuIdFlow.toString(), karalundiCompleto, AppBuildConfig.VERSION_NAME).collect(KaralundyStateCollector(viewModel))
}
