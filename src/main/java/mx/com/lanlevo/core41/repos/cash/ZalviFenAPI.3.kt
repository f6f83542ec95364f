package mx.com.lanlevo.core41.repos.cash

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenBilling
import mx.com.lanlevo.core41.cash.model.ZalviFenTermsConditions
import app.billing.model2.ServiceResponse2

class ZalviFenAPI {
  val idUser = "clave de usuario"
  val terms = ZalviFenTerms()
  val billing: ZalviFenBillingAPI = ZalviFenBillingAPI()
  private val encryptDecrypt = EncryptDecrypt()

  /**
   * Emits a loading placeholder, then exactly one final result.
   */
  fun fetchTerms(): Flow<Resource<ZalviFenTermsConditions.GetResponse>> = flow {
    emit(Resource.loading(ZalviFenTermsConditions().GetResponse()))
    val termsResource = terms.getTermsSync(idUser)
    // Keys are fetched only while idAccess is null or empty, and always before the contract and
    // RFC requests below.
    if ((encryptDecrypt.idAccess).isNullOrEmpty()) {
      getKeysSync()
    }
    // When termsResource.data is null, the contract and RFC requests still run but their results
    // are discarded.
    termsResource.data?.contractResource = terms.getRevolvingCreditContractSync(idUser)
    val rfcData = getRfcSync()
    termsResource.data?.rfcData = rfcData
    emit(termsResource)
  }


  fun acceptTerms(): Flow<Resource<ZalviFenTermsConditions.PostResponse>> = flow {
    emit(Resource.loading(ZalviFenTermsConditions().PostResponse()))
    emit(terms.checkTermsSync(idUser))
  }

  fun acceptTermsCase2Sub(): Flow<Resource<ZalviFenTermsConditions.Case2SubResponse>> = flow {
    emit(Resource.loading(ZalviFenTermsConditions.Case2SubResponse()))
    emit(terms.checkTermsCase2SubSync(idUser))
  }

  fun fetchBillingCards(entity: String?): Flow<Resource<ServiceResponse2>> = flow {
    emit(Resource.loading(ServiceResponse2()))
    emit(billing.getPaymentMethodSync(idUser, entity))
  }

  /**
   * Unlike the other calls, this returns a single result with no loading state.
   */
  suspend fun fetchTitularName(): Resource<String> {
    return billing.getSPEIReceiver()
  }

  fun makePayment(amount: Double, idCard: String, cvv: String, entity: String): Flow<Resource<ZalviFenBilling.Response>> = flow {
    emit(Resource.loading(ZalviFenBilling.Response()))
    emit(billing.makePaymentSync(idUser, amount, idCard, cvv, entity))
  }
}
