/*
 * Exposes each enrollment and login step as a cold Flow that emits a loading Resource with null
 * data and then the result of the matching call helper. The flow builder runs in the collector's
 * context, so nothing is requested until collection, and each new collection repeats the request.
 * When their flag is set, setPassword and passwordLogin first validate the entered codes. On the
 * first failed check they emit a single error Resource and stop, with no loading state and no
 * request.
 */
package mx.talrolor.core.feature.account.callbacks

import app.strings.StringVault
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.melberio.activation.model.TokenBody
import mx.vellarel.le27fa135.model.Resource
import mx.melberio.response.model.ResultIdentifier
import mx.melberio.response.model.AuthResult
import mx.melberio.response.model.ResultStatus
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS

/**
 * The class is a CoroutineScope whose context defaults to Dispatchers.Default, but none of the
 * flows below launch in it.
 */
class EnrollmentRepository(override val coroutineContext: CoroutineContext = Dispatchers.Default) : CoroutineScope {

    /**
     * A collector sees two emissions, loading and then the mail-token result, so a UI can show
     * progress before the outcome.
     */
    fun sendMailToken(name: String, mail: String): Flow<Resource<AuthResult>> {
        return flow {
            emit(Resource.loading(null))
            emit(callGetMailToken(name, mail))
        }
    }

    fun verifyMailToken(value: String, secdata: String): Flow<Resource<ResultIdentifier>> {
        return flow {
            emit(Resource.loading(null))
            emit(callValidateMailToken(value, secdata))
        }
    }

    fun setTermsAndConditions(idSF: String, flag: Boolean, status: String): Flow<Resource<ResultStatus>> {
        return flow {
            emit(Resource.loading(null))
            emit(callSetTermsAndStatus(idSF, flag, status))
        }
    }

    fun setPassword(
        value: String,
        secdata: String,
        confirmation: String,
        flag: Boolean
    ): Flow<Resource<ResultResponse>> {
        return flow<Resource<ResultResponse>> {
            // With the flag set, both entered codes are validated before the request is sent
            if (flag) {
                // The checks run in a fixed order and the first failure ends the flow. For
                // example, value "12" passes the empty check and then fails the length check with
                // the incomplete-code message.
                if (value.isEmpty()) {
                    emit(Resource.error(Converters.parseThrowable(StringVault.emptyPin)))
                    return@flow
                }
                // The length must be exactly 4, so "12345" is rejected just like "123".
                if (value.length != 4) {
                    emit(
                        Resource.error(
                            Converters.parseThrowable(StringVault.msgIncompletedCode)
                        )
                    )
                    return@flow
                }
                if (confirmation.isEmpty()) {
                    emit(
                        Resource.error(
                            Converters.parseThrowable(StringVault.emptyPin)
                        )
                    )
                    return@flow
                }
                if (confirmation.length != 4) {
                    emit(Resource.error(Converters.parseThrowable(StringVault.msgIncompletedCode)))
                    return@flow
                }
                // The comparison is case-sensitive, and both codes already have length 4. For
                // example, "1234" against "1243" emits the codes-not-equal error.
                if (!confirmation.equals(value, ignoreCase = false)) {
                    emit(
                        Resource.error(Converters.parseThrowable(StringVault.msgCodesNotEquals))
                    )
                    return@flow
                }
            }
            // With the flag cleared, the value is sent as given, even if it is empty or the wrong
            // length.
            emit(Resource.loading(null))
            emit(callConfirmPasswordStep(value, secdata))
        }
    }

    /**
     * Uses the same call as setPassword, with nip and phone in the places of value and secdata,
     * and never validates either one.
     */
    fun setNip(nip: String, phone: String): Flow<Resource<ResultResponse>> {
        return flow {
            emit(Resource.loading(null))
            emit(callConfirmPasswordStep(nip, phone))
        }
    }

    fun passwordLogin(
        user: String,
        password: String,
        pin: String,
        remember: Boolean,
        flag: Boolean
    ): Flow<Resource<TokenBody>> {
        return flow<Resource<TokenBody>> {
            // With the flag set, the pin is validated before logging in
            if (flag) {
                // An empty pin and a pin that is not 4 characters long produce different messages.
                if (pin.isEmpty()) {
                    emit(Resource.error(Converters.parseThrowable(StringVault.emptyPin)))
                    return@flow
                }
                if (pin.length != 4) {
                    emit(
                        Resource.error(
                            Converters.parseThrowable(StringVault.msgIncompletedCode)
                        )
                    )
                    return@flow
                }
            }
            emit(Resource.loading(null))
            // The pin, remember and credentials are passed to callLogin unchanged.
            emit(callLogin(user, password, pin, remember))
        }
    }

    fun verifyWAToken(
        value: String,
        secdata: String,
        keys: ZalviFenKeys.Response
    ): Flow<Resource<ResponseRequestSMS>> {
        // The keys response is passed through unchanged with the token value and secdata.
        return flow {
            emit(Resource.loading(null))
            emit(callValidateWAToken(value, secdata, keys))
        }
    }
}
