/*
 * Takes a card payment through 3-D Secure. It fetches a JWT, sets up the ThreeDS20 SDK, runs a
 * lookup, then either fires an event for the redirect flow or opens the challenge screen.
 * Afterwards it authenticates and resolves the contingency. startThreeDsFlow must run first,
 * because its lookup step writes the transaction id, payment authentication request and trace
 * number into the repository, and threeDSAuthenticateAndComplete reads them back from there. Each
 * step logs an analytics decision around its network call and throws TransitionException or
 * IllegalArgumentException on failure. The two launch points catch these, log them through
 * logException and report them through the caller's onError, while normal outcomes reach the app
 * as EventBus events.
 */
package app.payment.threeds

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import sdk.auth.threeds.models.AuthResponse
import funding.cardview.DebugConfigManager
import com.elvevo.checkout.env.Environment
import app.events.EventBus
import app.events.EventType
import app.events.Success
import app.payments.checkout.state.ContingencyEvent
import app.payments.checkout.state.ContingencyProcessingStatus
import app.payments.checkout.state.ContingencyType
import app.graphql.PaymentRepository
import com.elvevo.checkout.graphql.api.factory.ApiFactories
import app.instrumentation.AnalyticsConstants
import app.instrumentation.AnalyticsConstants.ErrorCode
import app.instrumentation.AnalyticsConstants.ErrorType
import app.instrumentation.AnalyticsConstants.EventName
import app.instrumentation.AnalyticsConstants.EventStage
import app.instrumentation.AnalyticsConstants.Outcome
import com.elvevo.checkout.instrumentation.AnalyticsLogger
import com.elvevo.checkout.model.Amount
import app.checkout.model.BillingAddress
import app.checkout.model.CardProductClass
import com.elvevo.checkout.model.CheckoutSession
import app.checkout.model.ContingencyReason
import app.checkout.model.ContingencySource
import app.checkout.model.ContingencyStatus
import app.checkout.model.ErrorResolution
import app.checkout.model.PaymentContingencies
import app.checkout.model.ThreeDSLookupPayload
import app.checkout.model.ThreeDsAuthParams
import com.elvevo.checkout.model.ThreeDsLookupResponse
import app.strings.StringVault
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Holds no state of its own beyond the coroutine scope; all flow data lives in the repository,
 * which the getters below read and the lookup step writes.
 */
internal class ThreeDsFlow(
    private val threeDS20: ThreeDS20,
    private val events: EventBus,
    private val repository: PaymentRepository,
    private val configManager: DebugConfigManager,
    private val context: Context,
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so a later call to either
     * entry point can still start. Main.immediate starts each body at once, without a dispatch,
     * when the caller is already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Computed on each access, so it always reflects the repository's current contingencies. It is
     * null if any link in the chain is missing, which runJwtAndDdc turns into an
     * IllegalArgumentException.
     */
    private val threeDSResolution
        get() = repository.supportedContingencies
            ?.threeDSContingencyData?.resolution

    private val checkoutSession
        get() = repository.checkoutSession

    private val user
        get() = repository.user

    /**
     * Sent with the lookup request; postStepUpFinalize reads repository.paymentToken directly for
     * the resolve call.
     */
    private val ecToken
        get() = repository.paymentToken

    /**
     * This and the two getters below stay empty until runDdcAndLookup stores the lookup results,
     * so threeDSAuthenticateAndComplete fails its checks if called earlier.
     */
    private val paymentAuthenticationRequest
        get() = repository.paymentAuthenticationRequest

    private val transactionId
        get() = repository.transactionId

    private val threeDSProcessorTraceNumber
        get() = repository.threeDSProcessorTraceNumber

    companion object {
        /**
         * True when either 3-D Secure field is present. postStepUpFinalize negates it, so a
         * resolve response with no 3-D Secure contingency left counts as success.
         */
        fun isThreeDSFlow(paymentContingencies: PaymentContingencies): Boolean {
            return paymentContingencies.threeDomainSecure != null ||
                    paymentContingencies.threeDSContingencyData != null
        }
    }

    /**
     * Second half of the flow, called after the challenge or redirect step. A false result from
     * postStepUpFinalize is reported only as a RESOLVE_FAILED event; onError is called only when
     * something throws.
     */
    fun threeDSAuthenticateAndComplete(onError: (ContingencyEvent) -> Unit) {
        scope.launch {
            try {
                // Reading each getter once into a local gives a stable, smart-cast non-null value
                // for the call below.
                val transId = transactionId
                if (transId.isNullOrBlank()) {
                    throw IllegalArgumentException("transaction id is null or blank")
                }
                val paymentAuthRequest = paymentAuthenticationRequest
                if (paymentAuthRequest.isNullOrBlank()) {
                    throw IllegalArgumentException("paymentAuthenticationRequest is null or blank")
                }
                val processorTraceNumber = threeDSProcessorTraceNumber
                if (processorTraceNumber.isNullOrBlank()) {
                    // All three checks run before any network call, so a missing value ends the
                    // flow in the catch block with THREE_DS_UNKNOWN_FAILURE.
                    throw IllegalArgumentException("threeDSProcessorTraceNumber")
                }
                // True only when authentication passed and the resolve response no longer carries
                // a 3-D Secure contingency.
                val finalizeStatus = postStepUpFinalize(
                    transId,
                    paymentAuthRequest,
                    processorTraceNumber,
                )
                if (finalizeStatus) {
                    logDecision(
                        AnalyticsConstants.EventName.THREE_DS_CONTINGENCY_FLOW_FINISHED,
                        StringVault.decryptSafe("80806"),
                        AnalyticsConstants.Outcome.SUCCESS,
                        AnalyticsConstants.ErrorCode.E614,
                    )
                    // CLEARED_THREE_DS_CONTINGENCIES is fired before the success status, so
                    // listeners see the contingencies cleared first. The failure branch never
                    // fires it.
                    events.fire(
                        EventType.CLEARED_THREE_DS_CONTINGENCIES,
                        Success(true)
                    )
                    events.fire(
                        EventType.CONTINGENCY_EVENT,
                        Success(
                            ContingencyEvent(
                                ContingencyType.THREE_DS_V2_CONTINGENCY,
                                ContingencyProcessingStatus.THREE_DS_RESOLVE_SUCCESS
                            )
                        )
                    )
                } else {
                    logDecision(
                        AnalyticsConstants.EventName.THREE_DS_CONTINGENCY_FLOW_FINISHED,
                        StringVault.decryptSafe("80807"),
                        AnalyticsConstants.Outcome.FAILURE,
                        AnalyticsConstants.ErrorCode.E614,
                    )
                    // Even this failure status is wrapped in Success, because the event delivered
                    // correctly; its payload status is what says the resolve failed.
                    events.fire(
                        EventType.CONTINGENCY_EVENT,
                        Success(
                            ContingencyEvent(
                                ContingencyType.THREE_DS_V2_CONTINGENCY,
                                ContingencyProcessingStatus.THREE_DS_RESOLVE_FAILED
                            )
                        )
                    )
                }
            } catch (exception: Exception) {
                // Reached for any exception, including the TransitionException types thrown in
                // postStepUpFinalize. logException then records their specific code and event
                // name.
                logDecision(
                    AnalyticsConstants.EventName.THREE_DS_CONTINGENCY_FLOW_FINISHED,
                    StringVault.decryptSafe("80808"),
                    AnalyticsConstants.Outcome.FAILURE,
                    AnalyticsConstants.ErrorCode.E614,
                )
                logException(exception)
                onError(
                    ContingencyEvent(
                        ContingencyType.THREE_DS_V2_CONTINGENCY,
                        ContingencyProcessingStatus.THREE_DS_UNKNOWN_FAILURE,
                        exception,
                        exception.message,
                    )
                )
            }
        }
    }

    /**
     * First half of the flow. It ends either by firing START_THREE_DS_V1_FLOW or by starting the
     * challenge screen. Any exception along the way, including one thrown while suspended in init,
     * lands in this catch.
     */
    fun startThreeDsFlow(activity: Activity, onError: (ContingencyEvent) -> Unit) {
        scope.launch {
            try {
                runJwtAndDdc(activity)
            } catch (exception: Exception) {
                logException(exception)
                onError(
                    ContingencyEvent(
                        ContingencyType.THREE_DS_V2_CONTINGENCY,
                        ContingencyProcessingStatus.THREE_DS_UNKNOWN_FAILURE,
                        exception,
                        exception.message
                    )
                )
            }
        }
    }

    // Suspends until the SDK's initialization callback resumes the continuation.
    private suspend fun init(threeDS20: ThreeDS20, jwt: String): String {
        // The value the callback resumes with becomes the JWT passed on to runDdcAndLookup. If the
        // callback never resumes, this coroutine stays suspended.
        return suspendCoroutine { continuation ->
            threeDS20.initialize(jwt, ThreeDsValidationCallback(continuation, this))
        }
    }

    /**
     * Checks the contingency data, fetches the first JWT, configures and initializes the SDK, then
     * hands the resulting JWT to the lookup step. Each missing field throws
     * IllegalArgumentException with its own vault message, so the analytics log shows which field
     * was absent.
     */
    private suspend fun runJwtAndDdc(activity: Activity) {
        val resolution =
            threeDSResolution ?: throw IllegalArgumentException(StringVault.decryptSafe("81070"))
        val contextData = resolution.contingencyContext
            ?: throw IllegalArgumentException(StringVault.decryptSafe("81069"))
        val referenceId = contextData.referenceId
        if (referenceId.isNullOrBlank()) {
            throw IllegalArgumentException(StringVault.decryptSafe("81068"))
        }
        // jwtSpecification is read without a safe call here, unlike in runJwtStepAndRedirect,
        // where the whole chain is null-checked.
        val jwtIssuer = contextData.jwtSpecification.jwtIssuer
        if (jwtIssuer.isNullOrBlank()) {
            throw IllegalArgumentException(StringVault.decryptSafe("81067"))
        }
        val orgUnitId = contextData.jwtSpecification.jwtOrgUnitId
        if (orgUnitId.isNullOrBlank()) {
            throw IllegalArgumentException(StringVault.decryptSafe("81066"))
        }

        logDecision(
            AnalyticsConstants.EventName.THREE_DS_JWT_QUERY_STARTED,
            StringVault.decryptSafe("81060"),
            AnalyticsConstants.Outcome.ATTEMPTED,
            AnalyticsConstants.ErrorCode.E160
        )
        // Tells listeners the first JWT request has started before the network call is made.
        events.fire(
            EventType.CONTINGENCY_EVENT,
            Success(
                ContingencyEvent(
                    ContingencyType.THREE_DS_V2_CONTINGENCY,
                    ContingencyProcessingStatus.THREE_DS_JWT_1_STARTED,
                    message = "first jwt call started"
                )
            )
        )
        val response = try {
            ApiFactories.threeDSJwtApiFactory.create().getThreeDSJwt(
                referenceId,
                jwtIssuer,
                orgUnitId
            )
        } catch (e: Exception) {
            // The cause is not attached, so logException records no throwable for this failure,
            // only the code E611 and the vault message.
            throw TransitionException.StorageFailure(
                TransitionErrorDetails(
                    AnalyticsConstants.ErrorType.FATAL,
                    AnalyticsConstants.ErrorCode.E611,
                    AnalyticsConstants.EventName.THREE_DS_JWT_QUERY_FINISHED,
                    message = StringVault.decryptSafe("81065")
                )
            )
        }

        // A null response passes this check, because null errors count as empty. It then fails at
        // the blank-JWT check below instead.
        if (!response?.errors.isNullOrEmpty()) {
            throw TransitionException.StorageFailure(
                TransitionErrorDetails(
                    AnalyticsConstants.ErrorType.FATAL,
                    AnalyticsConstants.ErrorCode.E611,
                    AnalyticsConstants.EventName.THREE_DS_JWT_QUERY_FINISHED,
                    message = StringVault.decryptSafe("81064")
                )
            )
        }
        logDecision(
            AnalyticsConstants.EventName.THREE_DS_JWT_QUERY_FINISHED,
            StringVault.decryptSafe("81061"),
            Outcome.SUCCESS,
            ErrorCode.E600
        )
        val jwt = response?.data?.threeDSJwt
        if (jwt.isNullOrBlank()) {
            throw IllegalArgumentException(StringVault.decryptSafe("81063"))
        }

        // The third argument is true only when the checkout environment string equals
        // Environment.STAGE.toString(); every other environment passes false.
        threeDS20.configure(
            context,
            false,
            configManager.getCheckoutEnvironment().environment == Environment.STAGE.toString()
        )
        logDecision(
            AnalyticsConstants.EventName.THREE_DS_DDC_STARTED,
            StringVault.decryptSafe("81062"),
            Outcome.ATTEMPTED,
            ErrorCode.E161
        )
        // Suspends until the SDK callback supplies the JWT used from here on.
        val jwtAfterDDC = init(threeDS20, jwt)

        runDdcAndLookup(activity, jwtAfterDDC)
    }

    /**
     * Reached only after init has resumed, which is why it opens by logging DDC_FINISHED as a
     * success.
     */
    private suspend fun runDdcAndLookup(activity: Activity, jwtAfterDDC: String) {
        logDecision(
            AnalyticsConstants.EventName.THREE_DS_DDC_FINISHED,
            StringVault.decryptSafe("81072"),
            Outcome.SUCCESS,
            ErrorCode.E601
        )
        // Both builders return null rather than throw on missing data, so each null is turned into
        // its own IllegalArgumentException here.
        val currency = buildCurrencyAmount(checkoutSession)
            ?: throw IllegalArgumentException(StringVault.decryptSafe("81083"))

        val threeDSLookupPayload = buildThreeDsRequest(threeDSResolution)
            ?: throw IllegalArgumentException(StringVault.decryptSafe("81082"))

        logDecision(
            AnalyticsConstants.EventName.THREE_DS_LOOKUP_STARTED,
            StringVault.decryptSafe("81073"),
            Outcome.ATTEMPTED,
            ErrorCode.E162
        )
        val lookupResponse = try {
            ApiFactories.threeDSLookUpApiFactory.create()
                .getThreeDSLookupResponse(
                    threeDSLookupPayload,
                    currency,
                    ecToken
                )
        } catch (exception: Exception) {
            // Unlike the JWT failures, this keeps the original exception and its message, so
            // logException can attach the throwable.
            throw TransitionException.StateFailure(
                TransitionErrorDetails(
                    AnalyticsConstants.ErrorType.FATAL,
                    AnalyticsConstants.ErrorCode.E609,
                    AnalyticsConstants.EventName.THREE_DS_LOOKUP_FINISHED,
                    exception,
                    exception.message,
                    infoMessage = StringVault.decryptSafe("81081")
                )
            )
        }

        if (!lookupResponse?.errors.isNullOrEmpty()) {
            throw TransitionException.StateFailure(
                TransitionErrorDetails(
                    AnalyticsConstants.ErrorType.FATAL,
                    AnalyticsConstants.ErrorCode.E611,
                    AnalyticsConstants.EventName.THREE_DS_LOOKUP_FINISHED,
                    message = StringVault.decryptSafe("81080"),
                )
            )
        }
        logDecision(
            AnalyticsConstants.EventName.THREE_DS_LOOKUP_FINISHED,
            StringVault.decryptSafe("81074"),
            Outcome.SUCCESS,
            ErrorCode.E602
        )
        // Each lookup field is checked before anything is stored, so the repository is written
        // only when all four are present.
        val version = lookupResponse?.data?.threeDSLookUp?.threeDSVersion
        if (version.isNullOrBlank()) {
            throw IllegalArgumentException(StringVault.decryptSafe("81079"))
        }
        val transactionId = lookupResponse?.data?.threeDSLookUp?.transactionId
        if (transactionId.isNullOrBlank()) {
            throw IllegalArgumentException(StringVault.decryptSafe("81078"))
        }
        val threeDsProcessorTraceNumber =
            lookupResponse?.data?.threeDSLookUp?.threeDsProcessorTraceNumber
        if (threeDsProcessorTraceNumber.isNullOrBlank()) {
            throw IllegalArgumentException(StringVault.decryptSafe("81077"))
        }
        val paymentAuthRequest =
            lookupResponse?.data?.threeDSLookUp?.paymentAuthenticationRequest
        if (paymentAuthRequest.isNullOrBlank()) {
            throw IllegalArgumentException(StringVault.decryptSafe("81076"))
        }
        // These writes are what threeDSAuthenticateAndComplete reads later through the getters;
        // both branches below depend on them already being set.
        repository.transactionId = transactionId
        repository.paymentAuthenticationRequest = paymentAuthRequest
        repository.threeDSProcessorTraceNumber = threeDsProcessorTraceNumber

        // The version prefix picks the branch. A match goes to the JWT step and redirect event,
        // and anything else opens the challenge screen.
        if (version.startsWith(StringVault.decryptSafe("81075"))) {
            runJwtStepAndRedirect(transactionId, paymentAuthRequest, lookupResponse)
        } else {
            startTwoFlowChallenge(
                threeDsProcessorTraceNumber,
                paymentAuthRequest,
                activity
            )
        }
    }

    /**
     * Needs a second JWT built from the lookup results, which is why it takes the lookup response
     * rather than reading the repository's stored values.
     */
    private suspend fun runJwtStepAndRedirect(
        transactionId: String,
        paymentAuthRequest: String,
        lookupResponse: ThreeDsLookupResponse?
    ) {
        // Read straight from the repository with safe calls through the whole chain, so a missing
        // link shows up as the blank checks below.
        val contingencies = repository.supportedContingencies
        val paymentCardData =
            contingencies?.threeDSContingencyData?.resolution?.paymentCard
        val contingencyContext =
            contingencies?.threeDSContingencyData?.resolution?.contingencyContext
        val binValue = paymentCardData?.bankIdentificationNumber
        if (binValue.isNullOrBlank()) {
            throw IllegalArgumentException(StringVault.decryptSafe("81096"))
        }
        val jwtIssuer = contingencyContext?.jwtSpecification?.jwtIssuer
        if (jwtIssuer.isNullOrBlank()) {
            throw IllegalArgumentException(StringVault.decryptSafe("81095"))
        }
        val orgUnitId = contingencyContext?.jwtSpecification?.jwtOrgUnitId
        if (orgUnitId.isNullOrBlank()) {
            throw IllegalArgumentException(StringVault.decryptSafe("81094"))
        }
        // The ACS and redirect URLs come only from this lookup response and are not stored in the
        // repository.
        val acsUrl = lookupResponse?.data?.threeDSLookUp?.acsURL?.href
        if (acsUrl.isNullOrBlank()) {
            throw IllegalArgumentException(StringVault.decryptSafe("81093"))
        }
        val threeDsProcessorTraceNumber =
            lookupResponse?.data?.threeDSLookUp?.threeDsProcessorTraceNumber
        if (threeDsProcessorTraceNumber.isNullOrBlank()) {
            throw IllegalArgumentException(StringVault.decryptSafe("81092"))
        }
        logDecision(
            AnalyticsConstants.EventName.THREE_DS_JWT_STEP_QUERY_STARTED,
            StringVault.decryptSafe("81085"),
            Outcome.ATTEMPTED,
            ErrorCode.E160
        )
        // Same API as the first JWT call, but keyed by the lookup transaction id instead of the
        // reference id, with the step-up fields added.
        val jwtStepResponse = try {
            ApiFactories.threeDSJwtApiFactory.create()
                .getThreeDSJwt(
                    transactionId,
                    jwtIssuer,
                    orgUnitId,
                    StringVault.decryptSafe("81086"),
                    acsUrl,
                    threeDsProcessorTraceNumber,
                    paymentAuthRequest,
                    binValue,
                )
        } catch (e: Exception) {
            throw TransitionException.StorageFailure(
                TransitionErrorDetails(
                    AnalyticsConstants.ErrorType.FATAL,
                    AnalyticsConstants.ErrorCode.E610,
                    AnalyticsConstants.EventName.THREE_DS_JWT_STEP_QUERY_FINISHED,
                    e,
                    e.message,
                    infoMessage = "3ds 1.0 jwt failure"
                )
            )
        }
        if (!jwtStepResponse?.errors.isNullOrEmpty()) {
            throw TransitionException.StorageFailure(
                TransitionErrorDetails(
                    AnalyticsConstants.ErrorType.FATAL,
                    AnalyticsConstants.ErrorCode.E611,
                    AnalyticsConstants.EventName.THREE_DS_JWT_STEP_QUERY_FINISHED,
                    message = StringVault.decryptSafe("81091"),
                )
            )
        }
        logDecision(
            AnalyticsConstants.EventName.THREE_DS_JWT_STEP_QUERY_FINISHED,
            StringVault.decryptSafe("81087"),
            Outcome.SUCCESS,
            ErrorCode.E600
        )
        // The redirect URL is checked only after the JWT request, so a missing URL is found after
        // that network call has been made.
        val redirectUrl = lookupResponse?.data?.threeDSLookUp?.redirectURL?.href
        if (redirectUrl.isNullOrBlank()) {
            throw IllegalArgumentException(StringVault.decryptSafe("81090"))
        }
        val jwtAfterStepUp = jwtStepResponse?.data?.threeDSJwt
        if (jwtAfterStepUp.isNullOrBlank()) {
            throw IllegalArgumentException(StringVault.decryptSafe("81089"))
        }
        logDecision(
            AnalyticsConstants.EventName.THREE_DS_ONE_FLOW_ENTERED,
            StringVault.decryptSafe("81088"),
            Outcome.SHOWN,
            ErrorCode.E158
        )
        // Hands off to whichever listener handles START_THREE_DS_V1_FLOW; this class does nothing
        // further until threeDSAuthenticateAndComplete is called.
        events.fire(
            EventType.START_THREE_DS_V1_FLOW,
            Success(
                ThreeDsAuthParams(
                    jwtAfterStepUp,
                    redirectUrl,
                    transactionId,
                    paymentAuthRequest
                )
            )
        )
    }

    /**
     * Starts ThreeDSChallengeFragment::class.java as an activity through an Intent, with the trace
     * number and payment authentication request as extras under vault-stored keys.
     */
    private fun startTwoFlowChallenge(traceNumber: String, paymentAuthRequest: String, activity: Activity) {
        logDecision(
            AnalyticsConstants.EventName.THREE_DS_TWO_FLOW_ENTERED,
            StringVault.decryptSafe("81097"),
            Outcome.SHOWN,
            ErrorCode.E159
        )

        logDecision(
            AnalyticsConstants.EventName.THREE_DS_CARDINAL_STEP_UP_STARTED,
            StringVault.decryptSafe("81098"),
            Outcome.ATTEMPTED,
            ErrorCode.E165
        )

        // The new screen starts asynchronously, so this method returns before the challenge
        // finishes.
        val intent = Intent(activity, ThreeDSChallengeFragment::class.java)
        intent.putExtra(StringVault.decryptSafe("81099"), traceNumber)
        intent.putExtra(StringVault.decryptSafe("81100"), paymentAuthRequest)
        activity.startActivity(intent)
    }

    /**
     * Authenticates, checks the status, then resolves the contingency, and returns true only when
     * no 3-D Secure contingency remains. Every failure throws instead of returning false. For
     * example, a null status or a FAILURE status throws ValidationFailure, and a resolve network
     * error throws UnknownFailure.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    suspend fun postStepUpFinalize(
        transactionId: String,
        paymentAuthenticationRequest: String,
        traceNumber: String
    ): Boolean {
        // Rebuilt here from the current repository state rather than reused from the lookup step.
        val currency = buildCurrencyAmount(checkoutSession)
            ?: throw IllegalArgumentException(StringVault.decryptSafe("81123"))
        val threeDSLookupPayload = buildThreeDsRequest(threeDSResolution)
            ?: throw IllegalArgumentException(StringVault.decryptSafe("81122"))

        logDecision(
            AnalyticsConstants.EventName.THREE_DS_AUTHENTICATE_STARTED,
            StringVault.decryptSafe("81112"),
            Outcome.ATTEMPTED,
            ErrorCode.E163
        )
        val authResponse = try {
            repository.threeDSAuthenticate(
                traceNumber,
                threeDSLookupPayload,
                paymentAuthenticationRequest,
                currency
            )
        } catch (e: Exception) {
            throw TransitionException.ValidationFailure(
                TransitionErrorDetails(
                    AnalyticsConstants.ErrorType.FATAL,
                    AnalyticsConstants.ErrorCode.E611,
                    AnalyticsConstants.EventName.THREE_DS_AUTHENTICATE_FINISHED,
                    message = StringVault.decryptSafe("81121"),
                )
            )
        }

        if (!authResponse?.errors.isNullOrEmpty()) {
            throw TransitionException.ValidationFailure(
                TransitionErrorDetails(
                    AnalyticsConstants.ErrorType.FATAL,
                    AnalyticsConstants.ErrorCode.E611,
                    AnalyticsConstants.EventName.THREE_DS_AUTHENTICATE_FINISHED,
                    message = StringVault.decryptSafe("81120"),
                )
            )
        }
        logDecision(
            AnalyticsConstants.EventName.THREE_DS_AUTHENTICATE_FINISHED,
            StringVault.decryptSafe("81113"),
            Outcome.SUCCESS,
            ErrorCode.E603
        )
        val authenticateResponseStatus =
            authResponse?.data?.threeDSAuthenticate?.threeDSStatus
        // Only a non-null status other than FAILURE gets past this point.
        if (authenticateResponseStatus == null || authenticateResponseStatus == ContingencyStatus.FAILURE) {
            throw TransitionException.ValidationFailure(
                TransitionErrorDetails(
                    AnalyticsConstants.ErrorType.FATAL,
                    AnalyticsConstants.ErrorCode.E611,
                    AnalyticsConstants.EventName.THREE_DS_AUTHENTICATE_FINISHED,
                    message = "authenticate response has failure status",
                )
            )
        }

        // Read from the current resolution after authentication, so this depends on the repository
        // still holding the same contingency data.
        val paymentCardId = threeDSResolution?.paymentCard?.id
        if (paymentCardId.isNullOrBlank()) {
            throw IllegalArgumentException(StringVault.decryptSafe("81119"))
        }
        val referenceId = threeDSResolution?.contingencyContext?.referenceId
        if (referenceId.isNullOrBlank()) {
            throw IllegalArgumentException(StringVault.decryptSafe("81118"))
        }

        logDecision(
            EventName.THREE_DS_RESOLVE_CONTINGENCY_STARTED,
            StringVault.decryptSafe("81114"),
            Outcome.ATTEMPTED,
            ErrorCode.E164
        )
        val queryResponse = try {
            ApiFactories.threeDSResolveContingencyApiFactory.create()
                .resolveContingency(
                    transactionId,
                    referenceId,
                    paymentCardId,
                    ContingencyStatus.SUCCESS,
                    repository.paymentToken
                )
        } catch (e: Exception) {
            throw TransitionException.UnknownFailure(
                TransitionErrorDetails(
                    AnalyticsConstants.ErrorType.FATAL,
                    AnalyticsConstants.ErrorCode.E611,
                    AnalyticsConstants.EventName.THREE_DS_RESOLVE_CONTINGENCY_FINISHED,
                    message = StringVault.decryptSafe("81117"),
                )
            )
        }

        if (!queryResponse?.errors.isNullOrEmpty()) {
            throw TransitionException.UnknownFailure(
                TransitionErrorDetails(
                    AnalyticsConstants.ErrorType.FATAL,
                    AnalyticsConstants.ErrorCode.E611,
                    AnalyticsConstants.EventName.THREE_DS_RESOLVE_CONTINGENCY_FINISHED,
                    message = StringVault.decryptSafe("81116"),
                )
            )
        }
        logDecision(
            AnalyticsConstants.EventName.THREE_DS_RESOLVE_CONTINGENCY_FINISHED,
            StringVault.decryptSafe("81115"),
            Outcome.SUCCESS,
            ErrorCode.E604
        )
        // A null anywhere in the chain yields false. A response that still lists threeDomainSecure
        // or threeDSContingencyData also yields false.
        return queryResponse?.data?.resolveThreeDsContingency?.paymentContingencies?.let {
            isThreeDSFlow(it).not()
        } ?: false
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun logDecision(
        name: EventName,
        message: String,
        outcome: Outcome,
        errorCode: ErrorCode,
    ) {
        AnalyticsLogger.logEvent(
            name,
            outcome,
            errorCode,
            EventStage.THREE_DS,
            ThreeDsFlow::class.java.simpleName,
            message = message,
        )
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun logException(exception: Exception) {
        val defaultMessage = StringVault.decryptSafe("81108")
        if (exception is TransitionException) {
            AnalyticsLogger.logErrorEvent(
                errorType = exception.extras.errorType,
                errorCode = exception.extras.code,
                message = exception.extras.message ?: defaultMessage,
                throwable = exception.extras.exception,
                name = exception.extras.transitionName,
                stage = EventStage.THREE_DS,
                errorDetails = exception.extras.infoMessage
                    ?: StringVault.decryptSafe("81109")
            )
            // Returning here keeps a TransitionException from also being logged as a generic
            // exception below.
            return
        }
        AnalyticsLogger.logErrorEvent(
            errorType = ErrorType.FATAL,
            errorCode = ErrorCode.E608,
            message = exception.message ?: defaultMessage,
            throwable = exception,
            name = EventName.THREE_DS_GENERIC_EXCEPTION,
            stage = EventStage.THREE_DS,
            errorDetails = exception.message
                ?: StringVault.decryptSafe("81110")
        )
    }

    // Null unless the cart total has a non-blank currency code and value.
    private fun buildCurrencyAmount(
        checkoutSession: CheckoutSession?,
    ): Amount? {
        // For example, a total with code "USD" and value "10.00" gives an Amount. A value of ""
        // gives null, and the caller then throws.
        val total = checkoutSession?.cart?.total
        val currencyCode = total?.currencyCode
        val currencyValue = total?.currencyValue
        return if (total != null && !currencyCode.isNullOrBlank() && !currencyValue.isNullOrBlank()
        ) {
            Amount(
                currencyCode = currencyCode,
                value = currencyValue,
            )
        } else null
    }

    // Null unless the resolution carries a reference id and complete card data.
    private fun buildThreeDsRequest(
        resolution: ErrorResolution?,
    ): ThreeDSLookupPayload? {
        // A missing name or address part falls back to the vault string 81057, so none of these
        // fields can make the result null; only the reference id and card fields below can.
        val firstName = user?.name?.givenName ?: StringVault.decryptSafe("81057")
        val lastName = user?.name?.familyName ?: StringVault.decryptSafe("81057")
        val billingAddress = resolution?.paymentCard?.billingAddress
        val addressLine1 = billingAddress?.line1 ?: StringVault.decryptSafe("81057")
        val addressLine2 = billingAddress?.line2 ?: StringVault.decryptSafe("81057")
        val city = billingAddress?.city ?: StringVault.decryptSafe("81057")
        val state = billingAddress?.state ?: StringVault.decryptSafe("81057")
        val postalCode = billingAddress?.postalCode ?: StringVault.decryptSafe("81057")
        val country = billingAddress?.country ?: StringVault.decryptSafe("81057")

        val billingAddressModel = BillingAddress(
            name = firstName,
            familyName = lastName,
            line1 = addressLine1,
            line2 = addressLine2,
            city = city,
            state = state,
            postalCode = postalCode,
            country = country
        )
        val contingencyContext = resolution?.contingencyContext
        val referenceId = contingencyContext?.referenceId

        val paymentCard = resolution?.paymentCard
        val accountNumber = paymentCard?.encryptedNumber
        val expireMonth = paymentCard?.expireMonth
        val expireYear = paymentCard?.expireYear

        // Any missing reference id, card, encrypted number or expiry month or year makes the
        // result null.
        return if (contingencyContext == null
            || referenceId.isNullOrBlank()
            || paymentCard == null
            || accountNumber.isNullOrBlank()
            || expireMonth.isNullOrBlank()
            || expireYear.isNullOrBlank()) null else {
            // Enum valueOf throws IllegalArgumentException for a name it does not know, so an
            // unexpected reason, source or card class ends the flow through the caller's catch
            // instead of returning null.
            val reason = contingencyContext.reason?.let { ContingencyReason.valueOf(it) }
            val source = contingencyContext.source?.let { ContingencySource.valueOf(it) }
            val cardProductClass = paymentCard.cardProductClass?.let { CardProductClass.valueOf(it) }

            ThreeDSLookupPayload(
                contingencyReferenceId = referenceId,
                cardVerificationData = StringVault.decryptSafe("81058"),
                encryptedNumber = accountNumber,
                expireMonth = expireMonth,
                expireYear = expireYear,
                cardProductClass = cardProductClass,
                billingAddress = billingAddressModel,
                reason = reason,
                source = source
            )
        }
    }

    private fun buildCardinalException(
        authResponse: AuthResponse,
    ): Exception {
        val errorDetails = StringVault.decryptSafe("81101")
        return TransitionException.NetworkFailure(
            TransitionErrorDetails(
                ErrorType.FATAL,
                ErrorCode.E612,
                EventName.THREE_DS_CARDINAL_STEP_UP_FINISHED,
                message = "${authResponse.actionCode}$errorDetails${authResponse.errorDescription}" +
                        "$errorDetails${authResponse.errorNumber}",
                infoMessage = StringVault.decryptSafe("81102"),
            )
        )
    }
}
