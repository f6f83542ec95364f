package mx.com.lanlevo.core41.cash.vm

import androidx.lifecycle.MutableLiveData
import app.strings.StringVault
import com.android.volley.VolleyError
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.util.BaseViewModel
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName
import mx.com.lanlevo.core41.cash.model.ZalviFenMonthCatalog
import mx.com.lanlevo.core41.cash.model.ZalviFenResources
import mx.com.lanlevo.core41.repos.cash.ZalviFenAPI

@Suppress("unused")
class ZalviFenViewModel : BaseViewModel() {
    // region dependencies
    val zalviFenAPI: ZalviFenAPI
    // end region dependencies


    // region fields
    val accountsInfo: MutableLiveData<Resource<ZalviFenAccountsResponse>>
    val activePhysicalIntent: MutableLiveData<Resource<ActivePhysicalCardIntent>>
    val revolvingCreditIntent: MutableLiveData<Resource<ActiveRevolvingCreditIntent>>
    // end region fields



    // region active physical card
    fun setPhysicalActivationIntent(month: ZalviFenMonthCatalog, year: String, cvv: String, last4Digits: String) {
        // The entity comes from the first account whose card type is VIRTUAL. If there is no
        // accounts data or no such account, an error is published and no intent is stored.
        val entity =
            accountsInfo.value?.data?.cuentas?.firstOrNull { it.tipoTarjeta == ZalviFenCardResume.CardMaterial.VIRTUAL.material }?.idIdentidad
                ?: run {
                    activePhysicalIntent.value = Resource.error(VolleyError(StringVault["101579"]), null)
                    return
                }

        val formatter = DecimalFormat(StringVault["101580"])
        // The ordinal is zero-based, so the third constant becomes month 3.
        val expMonth = formatter.format(month.ordinal + 1)
        // Only the last two digits are kept, so "2027" becomes 27. A non-numeric year throws
        // NumberFormatException.
        val expYear = formatter.format(year.toInt() % 100)

        // Copying an existing intent replaces these five fields and keeps any others from the
        // previous value.
        activePhysicalIntent.value?.data?.let {
            activePhysicalIntent.value = Resource.loading(it.copy(expMonth, expYear, cvv, last4Digits, entity))
        } ?: run {
            activePhysicalIntent.value =
                Resource.loading(
                    ActivePhysicalCardIntent(
                        expMonth, expYear, cvv, last4Digits, entity
                    )
                )
        }
    }

    fun tryActivatePhysicalCard() {
        // UNDISPATCHED runs the block on the calling thread until its first suspension. Later
        // updates use postValue because the block may then be running on an IO thread.
        GlobalScope.launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
            // With no intent or no data, nothing is posted and the call does nothing.
            val intent = activePhysicalIntent.value ?: return@launch
            val request = intent.data ?: return@launch
            activePhysicalIntent.postValue(Resource.loading(request.copy()))
            // The location is read once so longitude (first) and latitude (second) come from the
            // same pair.
            val getMyLocation = myLocation
            val zalviFenPhysicalActivationResource = zalviFenAPI.tryPhysicalCardActivationSync(
                idUser = idUser,
                expirationMonth = request.expMonth,
                expirationYear = request.expYear,
                cvv = request.cvv,
                last4Digits = request.last4Digits,
                longitude = getMyLocation.first.toDouble(),
                latitude = getMyLocation.second.toDouble(),
                entity = request.entity,
            )

            // Any status other than ERROR or SUCCESS re-posts loading with the same request.
            when (zalviFenPhysicalActivationResource.status) {
                ResourceStatus.ERROR -> activePhysicalIntent.postValue(
                    Resource.error(
                        zalviFenPhysicalActivationResource.errorMessage,
                        request.copy(
                            done = false,
                            message = zalviFenPhysicalActivationResource.data?.codigoRespuesta
                                ?: StringVault["101447"]
                        )
                    )
                )
                ResourceStatus.SUCCESS -> activePhysicalIntent.postValue(
                    Resource.success(
                        request.copy(
                            done = true,
                            message = zalviFenPhysicalActivationResource.data?.codigoRespuesta
                                ?: StringVault["101447"]
                        )
                    )
                )
                else -> activePhysicalIntent.postValue(Resource.loading(request.copy()))
            }
        }
    }
    // end region active physical card


    // region revolving credit card
    fun setRevolvingCreditActivationIntent(rfc: String, entity: String) {
        // An existing intent is copied so its remaining fields carry over. Otherwise a fresh one
        // is built.
        val resource = revolvingCreditIntent.value?.data?.let {
            Resource.loading(it.copy(rfc, entity))
        } ?: Resource.loading(ActiveRevolvingCreditIntent(rfc, entity))
        revolvingCreditIntent.value = resource
    }

    fun tryActivateRevolvingCredit() {
        AppLogger.e(StringVault["101586"], StringVault["101587"])
        GlobalScope.launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
            AppLogger.e(StringVault["101462"], StringVault["101463"])
            val intent = revolvingCreditIntent.value ?: return@launch
            val request = intent.data ?: return@launch

            revolvingCreditIntent.postValue(Resource.loading(request.copy()))

            val getMyLocation = myLocation

            val revolvingCreditActivaSync = zalviFenAPI.tryRevolvingCreditActivationSync(
                idUser = idUser,
                rfc = request.rfc,
                job = jobLD.value,
                longitude = getMyLocation.first.toDouble(),
                latitude = getMyLocation.second.toDouble(),
                entity = request.entity
            )

            when (revolvingCreditActivaSync.status) {
                ResourceStatus.ERROR -> {
                    revolvingCreditIntent.postValue(
                        Resource.error(
                            revolvingCreditActivaSync.errorMessage,
                            request.copy(
                                done = false,
                                message = revolvingCreditActivaSync.data?.numCuenta
                                    ?: StringVault["101464"]
                            )
                        )
                    )
                    // Returning here keeps the collector below from running after a failed
                    // activation.
                    return@launch
                }
                ResourceStatus.SUCCESS -> zalviFenAPI.sendRevolvingCreditContractSync()
                else -> {
                    revolvingCreditIntent.postValue(Resource.loading(request.copy()))
                    return@launch
                }
            }

            // Only reached after a successful activation and contract submission
            flowAccount.collect(RevolvingCreditCollector(this@ZalviFenViewModel, request, revolvingCreditActivaSync))
        }
    }
    // end region revolving credit card

    fun setLocalPathToResource(name: ZalviFenImageName, directory: String, fileName: String) {
        // Resources are matched by the lowercase enum constant name. If none matches, nothing
        // changes.
        ZalviFenResources.resources.firstOrNull { it.name == name.name.lowercase() }?.let {
            // The shared resource entry is changed in place, so "/files" and "a.png" become
            // "/files/a.png".
            it.local = "$directory/$fileName"
        }
    }
}
