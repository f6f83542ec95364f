package app.beldevel

import kotlinx.coroutines.flow.FlowCollector
import mx.com.lanlevo.core41.cash.model.ZalviFenTermsConditions
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

/**
 * Posts the terms to termsLiveData. On success the document addresses are cleared and posted
 * first; each document is then downloaded and its local path posted in its place.
 */
class TermsResourceCollector(
    private val viewModel: ZalviFenViewModel
) : FlowCollector<Resource<ZalviFenTermsConditions.GetResponse>> {
    override suspend fun emit(value: Resource<ZalviFenTermsConditions.GetResponse>) {
        if (value.status != Status.SUCCESS) {
            value.data?.docTerminosVirtual = ""
            viewModel.termsLiveData.postValue(value)
            return
        }

        val pdfVirtual = value.data?.docTerminosVirtual ?: ""
        val pdfFisica = value.data?.docTerminosFisica ?: ""

        value.data?.docTerminosVirtual = ""
        value.data?.docTerminosFisica = ""
        viewModel.termsLiveData.postValue(value)

        if (pdfVirtual.isNotEmpty()) {
            value.data?.docTerminosVirtual = viewModel.showTermsPdf(pdfVirtual, "virtualTerms.pdf")
            viewModel.termsLiveData.postValue(value)
        }
        if (pdfFisica.isNotEmpty()) {
            value.data?.docTerminosFisica = viewModel.showTermsPdf(pdfFisica, "physicalTerms.pdf")
            viewModel.termsLiveData.postValue(value)
        }
    }
}
