/*
 * Turns a terms-and-conditions response into a series of posts to the view model's terms LiveData,
 * so the screen shows the response first and then each document as its download ends. On success
 * it seeds isValidRfc, captures six document URLs, resets those fields, then downloads each
 * non-empty URL in turn and reposts the same mutated object after each one. Any other status only
 * resets docTerminosVirtual and posts.
 */
package mx.com.lanlevo.core41.cash.vm

import app.strings.StringVault
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.cash.model.ZalviFenTermsConditions

class GetTermsCollector<T>(private val viewModel: ZalviFenViewModel) :
    FlowCollector<Resource<ZalviFenTermsConditions.GetResponse>> {

    override suspend fun emit(value: Resource<ZalviFenTermsConditions.GetResponse>) {
        // This one lookup is both the default for any missing URL and the placeholder written into
        // each field before its download.
        val fallbackValue = StringVault.getString("101521")
        if (value.status == ResourceStatus.SUCCESS) {
            // Only an emission that finds isValidRfc still null sets it, so later successes keep
            // the earlier value.
            if (viewModel.isValidRfc.value == null) {
                viewModel.isValidRfc.postValue(Resource.idle(value.data?.rfcData?.data))
            }
            val docTerminosVirtual = value.data?.docTerminosVirtual ?: fallbackValue
            val docTerminosFisica = value.data?.docTerminosFisica ?: fallbackValue
            // The contract, authorization and transfer links use the contract resource's URLs only
            // when its status is SUCCESS; otherwise they use docTerminosCR, docSicsCR and
            // dataTransferCR.
            val urlContrato =
                if (value.data?.contractResource?.status == ResourceStatus.SUCCESS) {
                    value.data?.contractResource?.data?.urlContrato ?: fallbackValue
                } else value.data?.docTerminosCR ?: fallbackValue
            val privacyCR = value.data?.privacyCR ?: fallbackValue
            val urlAutorizacion =
                if (value.data?.contractResource?.status == ResourceStatus.SUCCESS) {
                    value.data?.contractResource?.data?.urlAutorizacion ?: fallbackValue
                } else value.data?.docSicsCR ?: fallbackValue
            val urlTransferencia =
                if (value.data?.contractResource?.status == ResourceStatus.SUCCESS) {
                    value.data?.contractResource?.data?.urlTransferencia ?: fallbackValue
                } else value.data?.dataTransferCR ?: fallbackValue
            // Reset the document fields, then fill each one in as its download completes
            value.data?.docTerminosVirtual = fallbackValue
            value.data?.docTerminosFisica = fallbackValue
            value.data?.docTerminosCR = fallbackValue
            value.data?.privacyCR = fallbackValue
            value.data?.docSicsCR = fallbackValue
            value.data?.dataTransferCR = fallbackValue
            // Observers get the response with placeholders before any download starts, and then
            // the same object again after each change.
            viewModel.terms.postValue(value)
            // An empty URL skips its download and its post, so that field keeps the fallback; the
            // six downloads run one after another in this order.
            if (docTerminosVirtual.isNotEmpty()) {
                value.data?.docTerminosVirtual = viewModel.downloadPDFTerms(
                    docTerminosVirtual,
                    StringVault.getString("101522")
                )
                viewModel.terms.postValue(value)
            }
            if (docTerminosFisica.isNotEmpty()) {
                value.data?.docTerminosFisica = viewModel.downloadPDFTerms(
                    docTerminosFisica,
                    StringVault.getString("101523")
                )
                viewModel.terms.postValue(value)
            }
            if (urlContrato.isNotEmpty()) {
                value.data?.docTerminosCR = viewModel.downloadPDFTerms(
                    urlContrato,
                    StringVault.getString("101524")
                )
                viewModel.terms.postValue(value)
            }
            if (privacyCR.isNotEmpty()) {
                value.data?.privacyCR = viewModel.downloadPDFTerms(
                    privacyCR,
                    StringVault.getString("101525")
                )
                viewModel.terms.postValue(value)
            }
            if (urlAutorizacion.isNotEmpty()) {
                value.data?.docSicsCR = viewModel.downloadPDFTerms(
                    urlAutorizacion,
                    StringVault.getString("101526")
                )
                viewModel.terms.postValue(value)
            }
            if (urlTransferencia.isNotEmpty()) {
                value.data?.dataTransferCR = viewModel.downloadPDFTerms(
                    urlTransferencia,
                    StringVault.getString("101527")
                )
                viewModel.terms.postValue(value)
            }
        } else {
            // Other statuses skip all downloads, and only docTerminosVirtual is reset, so the
            // other fields are posted as received.
            value.data?.docTerminosVirtual = fallbackValue
            viewModel.terms.postValue(value)
        }
    }
}
