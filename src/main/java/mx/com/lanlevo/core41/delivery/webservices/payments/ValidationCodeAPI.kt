/*
 * Wraps Volley requests in coroutines to look up the session account's profile, send a
 * confirmation token to the customer's phone or mail, and check the code the user enters. Each
 * network call is bridged with suspendCoroutine and resumed once, from either its success listener
 * or its error listener. The public flows emit loading and then that single result.
 * requestVerificationCode looks up the profile, picks a channel and calls sendConfirmationToken;
 * validateCode later sends the token response's secdata with the entered code. All requests go
 * through one shared queue.
 */
package mx.com.lanlevo.core41.delivery.webservices.payments

import android.app.Application

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson

import mx.vellarel.le27fa135.model.Resource
import app.util.StringResources.getString

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.webservices.pojo.Consulta
import mx.com.lanlevo.core41.delivery.webservices.pojo.Profile
import mx.com.lanlevo.core41.delivery.webservices.pojo.RequestSMS
import mx.com.lanlevo.core41.delivery.webservices.pojo.RequestServiceTv
import mx.com.lanlevo.core41.delivery.webservices.pojo.RequestVerificationCodeResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseServiceTV
import mx.com.lanlevo.core41.delivery.webservices.routers.ShopRouter
import mx.com.lanlevo.core41.delivery.webservices.payments.validationRequest
import mx.com.lanlevo.volley.VolleyUtils

import mx.garrobex.mobile.onboarding.activation.SessionManager

class ValidationCodeAPI(val context: Application) {

    /**
     * Built on first use from the Application context, then reused by every request in this class.
     */
    private val mRequestQueue: RequestQueue by lazy { VolleyUtils.createRequestQueue(context) }

    private val gson = Gson()

    fun requestVerificationCode(
        requestVerificationCodeResponse: RequestVerificationCodeResponse? = null
    ): Flow<Resource<RequestVerificationCodeResponse>> = flow {
        // The second emit waits until getDataSub's continuation is resumed, so collectors see
        // loading followed by exactly one success or error.
        emit(Resource.loading(null))
        emit(getDataSub(requestVerificationCodeResponse))
    }

    private suspend fun getDataSub(
        requestVerificationCodeResponse: RequestVerificationCodeResponse? = null
    ): Resource<RequestVerificationCodeResponse> = suspendCoroutine { cont ->
        if (requestVerificationCodeResponse != null) {
            // With an earlier result passed in, the profile lookup is skipped and its stored
            // ResponseServiceTV and type are reused, so the token goes out on the same channel as
            // before.
            sendConfirmationToken(
                requestVerificationCodeResponse.responseServiceTV,
                cont,
                requestVerificationCodeResponse.type
            )
        } else {
            // The lookup is keyed only on the account number held by the SessionManager
            // singleton's profile.
            val request = RequestServiceTv(
                consulta = Consulta(
                    numeroCuenta = SessionManager
                        .getInstance()
                        .profileVO
                        .account
                )
            )

            val errorResponse = Response.ErrorListener {
                cont.resume(Resource.error(it, null))
            }

            val listenerResponse = Response.Listener<ResponseServiceTV> {
                // A missing response or result becomes 0, which is handled like any result other
                // than 100.
                val result = it.response?.result ?: 0
                if (result == 100) {
                    val phone = it.profile?.phones?.getOrNull(0)?.phone

                    // Errors only when there is no first phone and the mail is null or an empty
                    // string.
                    if (phone.isNullOrEmpty() && it.profile?.mail.isNullOrEmpty()) {
                        cont.resume(
                            Resource.error(
                                VolleyError("No hay datos del cliente."),
                                null
                            )
                        )
                    } else {
                        // The type is 1 when the first phone is null or empty and 0 otherwise. For
                        // example, phone "" gives true, takeIf keeps it, and let maps it to 1,
                        // while phone "5512345678" gives false, takeIf yields null, and the elvis
                        // falls back to 0. Because of the check above, type 1 is only chosen when
                        // a mail is present.
                        sendConfirmationToken(
                            it,
                            cont,
                            it.profile?.phones?.getOrNull(0)?.phone.isNullOrEmpty().takeIf { t -> t }
                                ?.let {
                                    1
                                } ?: 0
                        )
                    }
                } else {
                    // A non-100 result carries the server's own description when it has one,
                    // wrapped in a VolleyError.
                    val msg = it.response?.resultDescription ?: "No hay datos del cliente."
                    cont.resume(
                        Resource.error(VolleyError(msg), null)
                    )
                }
            }

            mRequestQueue.add(
                validationRequest(
                    url = ShopRouter.AMARELLO
                        .div("soashop/TiendasEjemplo/getProfileTV/Service/ServiceTV"),
                    data = gson.toJson(request),
                    clazz = ResponseServiceTV::class.java,
                    null,
                    listener = listenerResponse,
                    errorListner = errorResponse
                )
            )
        }
    }

    /**
     * The account's profile, from the same profile lookup that [requestVerificationCode] starts
     * with; a result other than 100 or a response without a profile is an error.
     */
    suspend fun requestProfile(): Resource<Profile> = suspendCoroutine { cont ->
        val request = RequestServiceTv(
            consulta = Consulta(numeroCuenta = SessionManager.getInstance().profileVO.account)
        )
        // Sends the same request to the same endpoint as getDataSub. A result of 100 with a null
        // profile still resumes with an error, not a success.
        mRequestQueue.add(
            validationRequest(
                url = ShopRouter.AMARELLO
                    .div("soashop/TiendasEjemplo/getProfileTV/Service/ServiceTV"),
                data = gson.toJson(request),
                clazz = ResponseServiceTV::class.java,
                null,
                listener = Response.Listener<ResponseServiceTV> {
                    val profile = it.profile
                    if (it.response?.result == 100 && profile != null) {
                        cont.resume(Resource.success(profile))
                    } else {
                        val msg = it.response?.resultDescription ?: "No hay datos del cliente."
                        cont.resume(Resource.error(VolleyError(msg), null))
                    }
                },
                errorListner = Response.ErrorListener { cont.resume(Resource.error(it, null)) }
            )
        )
    }

    /**
     * code is what the user typed. A missing bean or secdata sends an empty secdata rather than
     * failing locally.
     */
    fun validateCode(
        code: String,
        confirmationToken: ResponseRequestSMS
    ): Flow<Resource<ResponseRequestSMS>> = flow {
        emit(Resource.loading(null))
        emit(
            validateCode(
                code,
                confirmationToken.bean?.secdata.orEmpty()
            )
        )
    }

    /**
     * Any response Volley delivers as a success resumes with success, so callers must read the
     * returned ResponseRequestSMS to learn whether the code matched.
     */
    private suspend fun validateCode(
        token: String,
        portalCode: String
    ): Resource<ResponseRequestSMS> = suspendCoroutine { cont ->
        val request = RequestSMS(
            secdata = portalCode,
            codigoSMS = token
        )

        val listenerResponse = Response.Listener<ResponseRequestSMS> {
            cont.resume(Resource.success(it))
        }

        val errorListner = Response.ErrorListener {
            cont.resume(Resource.error(it, null))
            it.printStackTrace()
        }

        // Uses the same URL as sendConfirmationToken; only secdata and codigoSMS are set on this
        // request.
        mRequestQueue.add(
            validationRequest(
                url = getString(R.string.shop_sendConfirmationToken_url),
                data = gson.toJson(request),
                clazz = ResponseRequestSMS::class.java,
                null,
                listener = listenerResponse,
                errorListner = errorListner
            )
        )
    }

    private fun sendConfirmationToken(
        it: ResponseServiceTV,
        cont: Continuation<Resource<RequestVerificationCodeResponse>>,
        type: Int
    ) {
        // type 0: first phone of the profile; otherwise "mail|name"
        val phone: String? = when (type) {
            0 -> it.profile?.phones?.getOrNull(0)?.phone
            else -> {
                val mail = it.profile?.mail.orEmpty()
                val name = it.profile?.name.orEmpty()
                "$mail|$name"
            }
        }

        // Both channels put their value in numeroTelefonico, so the mail form is sent in the phone
        // field.
        val requestSMS = RequestSMS(numeroTelefonico = phone)

        // Here e is the token response and it is the outer profile response. Bundling both with
        // type lets this result be handed back to requestVerificationCode, and lets its
        // confirmationToken feed validateCode.
        val listenerResponse = Response.Listener<ResponseRequestSMS> { e ->
            val response = RequestVerificationCodeResponse().apply {
                confirmationToken = e
                responseServiceTV = it
                this.type = type
            }

            cont.resume(Resource.success(response))
        }

        // Network or parse errors end the flow with an error whose data is null.
        val errorListener = Response.ErrorListener {
            cont.resume(Resource.error(it, null))
        }

        mRequestQueue.add(
            validationRequest(
                url = getString(R.string.shop_sendConfirmationToken_url),
                data = gson.toJson(requestSMS),
                clazz = ResponseRequestSMS::class.java,
                null,
                listener = listenerResponse,
                errorListner = errorListener
            )
        )
    }
}
