package mx.com.lanlevo.core41.cash.vm

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.strings.StringVault
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.util.BaseViewModel
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName
import mx.com.lanlevo.core41.cash.model.ZalviFenResources
import mx.com.lanlevo.core41.cash.model.ZalviFenTermsConditions
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle
import mx.com.lanlevo.core41.cash.utils.ZalviFenDownloadManager
import mx.com.lanlevo.core41.repos.cash.ZalviFenAPI
import java.io.File

class ZalviFenViewModel : BaseViewModel() {

    val zalviFenAPI: ZalviFenAPI
    private val accountsInfo = MutableLiveData<Resource<ZalviFenAccountsResponse>>()

    fun getAccounts(): LiveData<Resource<ZalviFenAccountsResponse>> {
        return accountsInfo
    }

    suspend fun getLastTransactions(accounts: Resource<ZalviFenAccountsResponse>): Resource<ZalviFenAccountsResponse> {
        val cuentas = accounts.data?.cuentas

        val hashSetOf = hashSetOf<String>()
        // HashSet.add returns false for an id already seen, so only the first account per
        // idIdentidad is kept. That gives one request per identity, and a null list gives none.
        val distinctByIdIdentidad =
            cuentas?.filter { item -> hashSetOf.add(item.idIdentidad) } ?: listOf()
        val transactionsMap = distinctByIdIdentidad.associate {
            Pair(it.idIdentidad, zalviFenAPI.getLastTransactionsSync(it.idIdentidad, 11))
        }

        cuentas?.forEach { account ->
            account.detailsCard.tarjetas.forEach { card ->
                val transactions = transactionsMap[account.idIdentidad]
                // Every card of every account sharing an idIdentidad gets the same result. A
                // failed lookup leaves an empty bundle, never null.
                card.transactions = if (transactions?.status == ResourceStatus.SUCCESS)
                    transactionsMap[account.idIdentidad]?.data
                else ZalviFenTransactionsBundle.Response()
            }
        }
        // The same Resource is returned, with its cards changed in place.
        return accounts
    }

    private val terms = MutableLiveData<Resource<ZalviFenTermsConditions.GetResponse>>()

    fun getTerms(): LiveData<Resource<ZalviFenTermsConditions.GetResponse>> {
        // Collection starts on the calling thread, before getTerms returns, up to the first
        // suspension.
        launch(start = CoroutineStart.UNDISPATCHED) {
            zalviFenAPI.fetchTerms()
                .collect { terms.postValue(it) }

        }
        return terms
    }

    suspend fun downloadPDFTerms(url: String, fileName: String): String {
        return suspendCancellableCoroutine { cont ->
            getDownloadManager().download(context, url, fileName,
                object : ZalviFenDownloadManager.Callback() {
                    override fun onSuccessful(path: String) {
                        // The callback may arrive after cancellation; resuming an inactive
                        // continuation would throw.
                        if (cont.isActive) cont.resume(path)
                    }

                    override fun onError(error: Throwable) {
                        if (cont.isActive) cont.resumeWithException(error)
                    }
                })
        }
    }

    @SuppressLint("LongLogTag")
    suspend fun resourceQue(): Boolean = suspendCancellableCoroutine { cont ->
        GlobalScope.launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
            val subPath = "${context.filesDir.toString()}${StringVault.decode("101411")}"
            val storageFile = File(subPath)
            if (!storageFile.exists()) {
                storageFile.mkdir()
            }
            val downloadManager = ZalviFenDownloadManager()
            // Images are downloaded one priority group at a time; the caller resumes after the first group
            ZalviFenImageName.values().groupBy { it.priority }.forEach { (priority, fileList) ->

                fileList.map { fileName ->
                    val remoteUrl = ZalviFenResources.getRemoteResource(fileName)
                    if (remoteUrl.isNullOrBlank()) {
                        // An empty Deferred keeps every branch returning the same type for
                        // awaitAll.
                        async {
                            // do nothing
                        }
                    } else {
                        val preFix = ZalviFenResources.getResourceVersion(fileName)
                        val localFileName = "$preFix${StringVault.decode("101412")}" +
                                "${remoteUrl.substringAfterLast(StringVault.decode("101413"))}"
                        if (localFileName.isBlank()) {
                            async {
                                // do nothing
                            }
                        } else if (!File(subPath, localFileName).exists()) {
                            async {
                                val resourceObserver = CoroutineExceptionHandler { _, e ->
                                    Log.e(
                                        "ZalviFenViewModel",
                                        "Failed to download $fileName, error $e"
                                    )
                                }
                                with(downloadManager) {
                                    download(
                                        downloadUrl = remoteUrl,
                                        path = subPath,
                                        name = localFileName,
                                        coroutineExceptionHandler = resourceObserver
                                    )
                                }
                                // The name is registered once download returns; errors are only
                                // logged by the handler.
                                ZalviFenResources.setLocalResource(fileName, localFileName)
                            }
                        } else async {
                            val existingName =
                                localFileName.takeIf { it.isNotBlank() } ?: fileName.name
                            ZalviFenResources.setLocalResource(fileName, existingName)
                        }
                    }

                }.awaitAll()
                // Only the first priority group can resume the caller. Resuming a second time
                // would throw, so later groups pass this check silently.
                if (cont.isActive) cont.resume(true)
            }
        }
    }
}
