/*
 * Requests and checks a verification code for a user, sent by SMS or by mail depending on the
 * profile the shop service returns. Each network step wraps a Volley request in suspendCoroutine
 * and resumes it from the response or error listener. The public flows therefore emit a loading
 * value and then one final Resource. getDataSub first posts the user id to fetch the profile and
 * picks the channel from whether a first phone exists, then hands off to the SMS or mail sender.
 * The resulting RequestVerificationCodeResponse carries the type, the profile response and the
 * confirmation token, plus, on the SMS path, the keys that validateCode later reuses.
 */
package mx.com.lanlevo.core41.delivery.webservices.payments

import android.app.Application
import app.strings.StringVault
import com.android.volley.Request
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.common.core.config.ServiceConfig
import mx.vellarel.le27fa135.j65355608.RsaCipher
import mx.com.lanlevo.volley.GsonRequest
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.talrolor.auth.AuthenticatedRequest
import mx.common.core.network.request.MethodJsonRequest
import mx.common.core.remote.auth.session.TokenManager
import mx.common.core.util.Resource
import mx.common.core.util.ResourceStatus
import mx.vellarel.le27fa135.util.SC
import mx.common.core.network.Resource as NetworkResource
import mx.common.core.network.ResourceStatus as NetworkResourceStatus
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.webservices.pojo.Consulta
import mx.com.lanlevo.core41.delivery.webservices.pojo.Profile
import mx.com.lanlevo.core41.delivery.webservices.pojo.RequestSMS
import mx.com.lanlevo.core41.delivery.webservices.pojo.RequestServiceTv
import mx.com.lanlevo.core41.delivery.webservices.pojo.RequestVerificationCodeResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseServiceTV
import mx.com.lanlevo.core41.delivery.webservices.routers.ShopRouter
import mx.com.lanlevo.core41.repos.cash.ZalviFenAPI

/**
 * One request queue and one Gson instance are shared by every call; idUser is passed to both the
 * parent class and the keys API.
 */
class ShopValidationCodeAPI(application: Application, idUser: String) : ValidationCodeAPI(application, idUser) {

	private val zalviFenAPI = ZalviFenAPI(application, idUser)
	/**
	 * Built on first use, so creating this class does not create a queue until a request is added.
	 */
	private val mRequestQueue by lazy { VolleyUtils.newRequestQueue(application) }
	private val gson = Gson()

	/**
	 * Passing a previous response resends the code over its stored channel without fetching the
	 * profile again; passing null starts with the profile lookup.
	 */
	override fun requestVerificationCode(requestVerificationCodeResponse: RequestVerificationCodeResponse?): Flow<Resource<RequestVerificationCodeResponse>> = flow {
		emit(Resource.loading(requestVerificationCodeResponse))
		emit(getDataSub(requestVerificationCodeResponse))
	}

	/**
	 * With requestValidationCode false it stops after the profile lookup and returns the profile
	 * and chosen type with a null token, which requestProfile relies on. Every branch must resume
	 * the continuation exactly once, since a second resume throws.
	 */
	private suspend fun getDataSub(response: RequestVerificationCodeResponse? = null, requestValidationCode: Boolean = true): Resource<RequestVerificationCodeResponse> {
		return suspendCoroutine { continuation ->
			if (null != response) {
				// An existing response skips the profile lookup and resends with its stored type,
				// through the SMS path for type 0 and the mail endpoint otherwise.
				if (response.type == 0) sendConfirmationTokenSMS(response.responseServiceTV, continuation, response.type)
				else sendConfirmationTokenMail(response.responseServiceTV, continuation, response.type)
			} else {
				val tvRequest = RequestServiceTv(idUser = Consulta(idUser))
				val request = GsonRequest(ShopRouter.AMARELLO.div(StringVault.decryptSafe("110699")), gson.toJson(tvRequest),
					ResponseServiceTV::class.java, mapOf(StringVault.decryptSafe("110700") to StringVault.decryptSafe("110701")),
					{ result ->
						val resultNumber = result.response?.result ?: 0
						// A missing response or result falls back to 0, so an absent body is
						// handled as a failure, like any code other than 100.
						if (resultNumber != 100) {
							val resultDescription = result.response?.resultDescription ?: StringVault.decryptSafe("110590")
							continuation.resume(Resource.error(VolleyError(resultDescription), null))
							// Returning here keeps the code below from resuming the continuation a
							// second time.
							return@GsonRequest
						}
						val phone = result.profile?.phones?.firstOrNull()?.phone
						// Fails only when the phone is empty and the mail is present but empty; a
						// null mail falls through, so phone null and mail null gives type 1, the
						// mail channel.
						if (phone.isNullOrEmpty() && result.profile?.mail?.isEmpty() == true) {
							continuation.resume(Resource.error(VolleyError(StringVault.decryptSafe("110590")), null))
							return@GsonRequest
						}
						val type = if (phone.isNullOrEmpty()) 1 else 0 // tipo = 0, sms, tipo = 1, mail

						if (requestValidationCode && type == 0) {
							sendConfirmationTokenSMS(result, continuation, type)
						} else if (requestValidationCode) {
							sendConfirmationTokenMail(result, continuation, type)
						} else {
							// Profile-only result: no code is sent, so there is no confirmation
							// token to return.
							val response = RequestVerificationCodeResponse()
							response.confirmationToken = null
							response.responseServiceTV = result
							response.type = type
							continuation.resume(Resource.success(response))
						}
					},
					{ error -> continuation.resume(Resource.error(error, null)) }
				)
				// The listeners above run when Volley delivers the response; until then the
				// coroutine stays suspended.
				mRequestQueue.add(request)
			}
		}
	}

	private fun sendConfirmationTokenMail(responseServiceTV: ResponseServiceTV, continuation: Continuation<Resource<RequestVerificationCodeResponse>>, type: Int) {
		// For type 1 the phones field carries mail and name joined by a pipe, with a fallback
		// string for either missing part; mail m and name n give m|n.
		val phones =
			if (type == 0) responseServiceTV.profile?.phones?.firstOrNull()?.phone
			else "${responseServiceTV.profile?.mail ?: StringVault.decryptSafe("110710")}|${responseServiceTV.profile?.name ?: StringVault.decryptSafe("110710")}"
		val pojoSMS = RequestSMS(sendValidation = StringVault.decryptSafe("110711"), phones = phones)
		val request = GsonRequest(
			SC.getString(R.string.shop_sendConfirmationToken_url),
			gson.toJson(pojoSMS),
			ResponseRequestSMS::class.java,
			null,
			{ result ->
				val response = RequestVerificationCodeResponse()
				// The whole send response is kept as the token so validateCode can read secdata
				// from it later.
				response.confirmationToken = result
				response.responseServiceTV = responseServiceTV
				response.type = type
				continuation.resume(Resource.success(response))
			},
			{ error -> continuation.resume(Resource.error(error, null)) }
		)
		mRequestQueue.add(request)
	}

	private fun sendConfirmationTokenSMS(responseServiceTV: ResponseServiceTV, continuation: Continuation<Resource<RequestVerificationCodeResponse>>, type: Int) {
		// A coroutine is launched because the suspendCoroutine block cannot suspend itself; the
		// launched job fetches keys, requests the token and then resumes the outer continuation.
		GlobalScope.launch {
			val resourceKeys = zalviFenAPI.getKeysSync()
			if (resourceKeys.status == NetworkResourceStatus.ERROR) {
				continuation.resume(Resource.error(VolleyError(StringVault.decryptSafe("110679")), null))
				return@launch
			}
			val phones = responseServiceTV.profile?.phones?.firstOrNull()?.phone ?: StringVault.decryptSafe("110680")
			// The key data is treated as non-null once the status is not ERROR.
			val response = resourceKeys.data!!
			val resourceSMS = getSMSToken(phones, response)
			if (resourceSMS.status == NetworkResourceStatus.ERROR) {
				continuation.resume(Resource.error(resourceSMS.errorMessage, null))
				return@launch
			}
			val responseSub = RequestVerificationCodeResponse()
			responseSub.confirmationToken = resourceSMS.data
			responseSub.responseServiceTV = responseServiceTV
			responseSub.type = type
			// Keys are stored so validateSMSToken encrypts with the same public key and sends the
			// same access id.
			responseSub.keys = response
			continuation.resume(Resource.success(responseSub))
		}
	}

	private suspend fun getSMSToken(phone: String?, response: ZalviFenKeys.Response): NetworkResource<ResponseRequestSMS> =
		suspendCoroutine { continuation ->
			val phoneEncrypt = RsaCipher.encrypt(phone, response.resultado?.accesoPublico!!)
			val messageEncrypt = RsaCipher.encrypt(StringVault.decryptSafe("110703"), response.resultado?.accesoPublico!!)
			val json = JsonObject()
			json.addProperty(StringVault.decryptSafe("110704"), messageEncrypt)
			json.addProperty(StringVault.decryptSafe("110705"), phoneEncrypt)
			val request = AuthenticatedRequest(StringVault.decryptSafe("110708"), json.toString(),
				ResponseRequestSMS::class.java, TokenManager.getAuthHeaders().also { it[StringVault.decryptSafe("110707")] = response.resultado?.idAcceso!! },
				{ result -> continuation.resume(NetworkResource.success(result)) },
				{ error ->
					error.printStackTrace()
					continuation.resume(NetworkResource.error(error, null))
				})
			// Only this SMS token request sets the fast retry policy.
			request.setRetryPolicy(ServiceConfig.TotalplayFastRetryPolicy)
			mRequestQueue.add(request)
		}

	override fun validateCode(code: String, verificationCodeResponse: RequestVerificationCodeResponse): Flow<Resource<ResponseRequestSMS?>> = flow {
		emit(Resource.loading(ResponseRequestSMS()))
		val type = verificationCodeResponse.type
		// secdata comes from the send response, with a fallback string when the token or its bean
		// is absent.
		val secdata = verificationCodeResponse.confirmationToken?.bean?.secdata ?: StringVault.decryptSafe("110687")
		// Any type other than 0 goes to mail validation, matching how getDataSub chose the sender.
		val resource = if (type != 0) validateCodeMail(code,secdata) else validateSMSToken(code, secdata, verificationCodeResponse.keys)
		emit(resource)
	}

	private suspend fun validateCodeMail(code: String, secdata: String): Resource<ResponseRequestSMS?> =
		suspendCoroutine { continuation ->
			val pojoSMS = RequestSMS(secData = secdata, code = code)
			val request = GsonRequest(
				SC.getString(R.string.shop_sendConfirmationToken_url),
				gson.toJson(pojoSMS),
				ResponseRequestSMS::class.java,
				null,
				{ result -> continuation.resume(Resource.success(result)) },
				{ error ->
					continuation.resume(Resource.error(error, null))
					error.printStackTrace()
				})
			mRequestQueue.add(request)
		}

	private suspend fun validateSMSToken(code: String, secdata: String, response: ZalviFenKeys.Response): Resource<ResponseRequestSMS?> =
		suspendCoroutine { continuation ->
			val codeEncrypt = RsaCipher.encrypt(code, response.resultado?.accesoPublico!!)
			val secdataEncrypt = RsaCipher.encrypt(secdata, response.resultado?.accesoPublico!!)
			val json = JsonObject()
			json.addProperty(StringVault.decryptSafe("110715"), codeEncrypt)
			json.addProperty(StringVault.decryptSafe("110716"), secdataEncrypt)
			// Unlike getSMSToken, this uses an explicit POST MethodJsonRequest and sets no retry
			// policy of its own.
			val request = MethodJsonRequest(Request.Method.POST, StringVault.decryptSafe("110719"), json.toString(),
				ResponseRequestSMS::class.java, TokenManager.getAuthHeaders().also { it[StringVault.decryptSafe("110717")] = response.resultado?.idAcceso!! },
				{ result -> continuation.resume(Resource.success(result)) },
				{ error ->
					error.printStackTrace()
					continuation.resume(Resource.error(error, null))
				})
			mRequestQueue.add(request)
		}

	fun requestProfile(): Flow<NetworkResource<Profile?>> = flow {
		emit(NetworkResource.loading(Profile()))
		// Passing false fetches the profile without sending any code.
		val resource = getDataSub(null, false)
		if (resource.status == ResourceStatus.ERROR) {
			emit(NetworkResource.error(resource.errorMessage, Profile()))
		} else {
			val profile = resource.data?.responseServiceTV?.profile
			if (null != profile) {
				emit(NetworkResource.success(profile))
			} else {
				// A success without a profile is still reported as an error, with an empty Profile
				// as its data.
				emit(NetworkResource.error(resource.errorMessage, Profile()))
			}
		}
	}
}
