package mx.com.lanlevo.core41.repos.cash

import app.strings.StringVault
import client.billing.delivery.card.model.response.ServiceResponse2
import com.android.volley.Request
import com.android.volley.Response
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.ellenia.core.account.session.SessionManager
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.ellenia.core.model.request.GsonRequest
import mx.com.lanlevo.core41.cash.exceptions.ZalviFenException
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponseEncrypted
import mx.com.lanlevo.core41.cash.model.ZalviFenCompraDeliveryCredito
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.com.lanlevo.core41.cash.security.EncryptDecrypt
import mx.com.lanlevo.core41.cash.utils.ZalviFenUtils

class ZalviFenAPI(
  private val idUser: String,
  private val encryptDecrypt: EncryptDecrypt,
  private val billing: ZalviFenBillingAPI
) {

  fun payDeliveryCart(
    cartId: String,
    lat: Double,
    lng: Double,
    commerceId: String,
    entity: String,
    paymentMode: String,
    cardId: String?,
    cvv: String?
  ): Flow<Resource<ZalviFenCompraDeliveryCredito.Response>> {
    return flow {
      // Collectors always get this loading value first, before any network call.
      emit(Resource.loading(ZalviFenCompraDeliveryCredito.Response()))

      val cacaoToken = SessionManager.getInstance().cacaoToken
      // A missing token is fetched first; the returned token is not used here, so later calls rely
      // on SessionManager holding it.
      if (cacaoToken.isNullOrEmpty()) {
        fetchCacaoTokenSync()
      }

      val keys = getKeysSync()
      if (keys.status != ResourceStatus.SUCCESS) {
        // When the keys request fails, the flow ends after the loading value alone, and no error
        // Resource is emitted.
        return@flow
      }

      val response = keys.data
      // This must run before the payment call, because getAccounts reads getIdAccess() from
      // encryptDecrypt and stops with an error when it is still null.
      encryptDecrypt.init(
        response?.resultado?.idAcceso,
        response?.resultado?.accesoPublico,
        response?.resultado?.accesoPrivado
      )

      val delivery = payDeliveryCartSync(cartId, lat, lng, commerceId, entity, paymentMode, cardId, cvv)
      emit(delivery)
    }
  }

  suspend fun addCard(cardNumber: String, expiration: String, holder: String): Resource<ServiceResponse2?> {
    return billing.addCardSync(cardNumber, expiration, holder)
  }

  fun stripAccents(s: String): String {
    return ZalviFenUtils.stripAccents(s)
  }

  /**
   * Volley calls only one of the two listeners per request, so the continuation resumes once.
   */
  suspend fun getKeysSync(): Resource<ZalviFenKeys.Response> = suspendCoroutine { continuation ->
    getKeys { continuation.resume(it) }
  }

  fun finishKaralundyProcess(phone: String, versionApp: String): Flow<Resource<out ResultResponse>> = flow {
    // The loading value carries null data; the result of the call follows as the second value.
    emit(Resource.loading<ResultResponse>(null))
    val callResponse = finishKaralundiProcesSuspended(phone, versionApp)
    emit(callResponse)
  }


  private fun getKeys(function: (Resource<ZalviFenKeys.Response>) -> Unit) {
    val listener = Response.Listener<ZalviFenKeys.Response> { response ->
      function(Resource.success(response))
    }
    val errorListener = Response.ErrorListener { error ->
      function(Resource.error(error, null))
    }
    val url = StringVault.getString("114647")
    val type = StringVault.getString("114648")
    // The request headers are left to their default value.
    val gsonRequest = GsonRequest(
      Request.Method.GET,
      url,
      type,
      ZalviFenKeys.Response::class.java,
      listener = listener,
      errorListener = errorListener
    )
    mRequestQueue.add(gsonRequest)
  }

  private suspend fun fetchCacaoTokenSync(): String = suspendCoroutine { continuation ->
    SessionManager.getInstance().fetchCacaoToken(StringVault.getString("114594")) { token ->
      continuation.resume(token)
    }
  }


  private suspend fun getAccountsSync(): Resource<ZalviFenAccountsResponse> = suspendCoroutine { continuation ->
    getAccounts { continuation.resume(it) }
  }

  fun getAccounts(function: (Resource<ZalviFenAccountsResponse>) -> Unit) {
    val idAcceso = encryptDecrypt.getIdAccess()
    // Without an access id, the request is never sent; the caller gets a 400 ZalviFenException error
    // at once.
    if (idAcceso == null) {
      val err = ZalviFenException(400, null)
      function(Resource.error(err, null))
      return
    }

    val url = StringVault.getString("114616") + idUser
    val headers = mapOf(StringVault.getString("114617") to idAcceso)

    val listener = Response.Listener<ZalviFenAccountsResponseEncrypted> { response ->
      function(Resource.success(decryptAccounts(response)))
    }
    val errorListener = Response.ErrorListener { error ->
      function(Resource.error(error, null))
    }

    val type = StringVault.getString("114618")
    val request = GsonRequest(Request.Method.GET, url, type, ZalviFenAccountsResponseEncrypted::class.java, headers, listener, errorListener)
    mRequestQueue.add(request)
  }

  // Looks up the details of every card and resumes once all lookups have answered.
  suspend fun getAccountsDetails(ids: List<String>, coords: Pair<Double, Double>): Map<String, ZalviFenDetailsCard.Response?> = suspendCoroutine { c ->
    GlobalScope.launch(Dispatchers.IO) {
      val index = AtomicInteger(0)
      val completed = AtomicInteger(0)
      val max = ids.size
      // The map is returned only when the number of answers equals ids.size. With an empty ids
      // list, no lookup is made, this is never reached, and the call never resumes.
      fun complete(): Boolean = completed.incrementAndGet() == max
      val map = mutableMapOf<String, ZalviFenDetailsCard.Response?>()
      // A failed lookup is still counted and stored as null, so one error does not keep the others
      // waiting.
      val continuation: (Resource<ZalviFenDetailsCard.Response>) -> Unit = { resource ->
        val idx = index.getAndIncrement()
        val id = ids[idx]
        val value = resource.takeIf { it.status == ResourceStatus.SUCCESS }?.data
        map[id] = value
        if (complete()) {
          c.resume(map)
        }
      }

      ids.forEach { id ->
        getCardDetail(id, coords, continuation)
      }
    }
  }

  suspend fun getCardDetailSync(cardId: String, coords: Pair<Double, Double>): Resource<ZalviFenDetailsCard.Response> = suspendCoroutine { continuation ->
    getCardDetail(cardId, coords) { continuation.resume(it) }
  }

}
