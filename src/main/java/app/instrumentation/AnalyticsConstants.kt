package app.instrumentation

/**
 * The names, codes and kinds that the checkout's analytics events carry. Each event goes out as
 * JSON built by InstrumentationLogger; an enum constant's toString is what the event holds.
 */
object AnalyticsConstants {

    enum class EventName {
        ADD_SHIPPING_ADDRESS_API,
        CART_PARAM_CONVERTER,
        CLICKED_OUTSIDE_DIALOG,
        CLIENT_CONFIG_UPDATE,
        CURRENCY_CONVERSION_RESPONSE,
        CURRENCY_SELECTION_SUBMITTED,
        ELMO_PROCESS_CHECK,
        FUNDING_ELIGIBILITY_EXECUTED,
        GRAPH_QL_PAYLOAD,
        NATIVE_XO_AUTH_RESPONSE,
        NATIVE_XO_ENTRY,
        NATIVE_XO_FB_PROCESS_STARTED,
        NATIVE_XO_FB_PROPS_PROCESSED,
        NATIVE_XO_FB_TOKEN_RECEIVED,
        NATIVE_XO_POST_LSAT_UPGRADE_REQUEST,
        ORDER_CAPTURE_EXECUTED,
        PAYMENT_OUTCOME,
        REVIEW_YOUR_INFORMATION_SCREEN_SHOWN,
        SHIPPING_CALLBACK_BLOCKING_BEHAVIOR,
        STRONG_CUSTOMER_AUTHENTICATION_CLEARED,
        STRONG_CUSTOMER_AUTHENTICATION_COMPLETE,
        THREE_DS_AUTHENTICATE_FINISHED,
        THREE_DS_AUTHENTICATE_STARTED,
        THREE_DS_CARDINAL_STEP_UP_FINISHED,
        THREE_DS_CARDINAL_STEP_UP_STARTED,
        THREE_DS_CONTINGENCY_FLOW_FINISHED,
        THREE_DS_DDC_FINISHED,
        THREE_DS_DDC_STARTED,
        THREE_DS_GENERIC_EXCEPTION,
        THREE_DS_JWT_QUERY_FINISHED,
        THREE_DS_JWT_QUERY_STARTED,
        THREE_DS_JWT_STEP_QUERY_FINISHED,
        THREE_DS_JWT_STEP_QUERY_STARTED,
        THREE_DS_LOOKUP_FINISHED,
        THREE_DS_LOOKUP_STARTED,
        THREE_DS_ONE_FLOW_ENTERED,
        THREE_DS_RESOLVE_CONTINGENCY_FINISHED,
        THREE_DS_RESOLVE_CONTINGENCY_STARTED,
        THREE_DS_TWO_FLOW_ENTERED
    }

    /** An error code: the internal form is the code itself, the external one its number. */
    enum class ErrorCode {
        E103,
        E111,
        E112,
        E113,
        E118,
        E130,
        E144,
        E151,
        E158,
        E159,
        E160,
        E161,
        E162,
        E163,
        E164,
        E165,
        E210,
        E211,
        E215,
        E216,
        E219,
        E222,
        E227,
        E231,
        E301,
        E407,
        E514,
        E515,
        E531,
        E570,
        E579,
        E580,
        E582,
        E583,
        E586,
        E587,
        E588,
        E591,
        E592,
        E594,
        E595,
        E596,
        E600,
        E601,
        E602,
        E603,
        E604,
        E608,
        E609,
        E610,
        E611,
        E612,
        E614;

        val internalCodeString: String get() = name
        val externalCodeString: String get() = name.substring(1)
    }

    enum class EventStage {
        AB,
        REVIEW,
        SHIPPING,
        STARTUP,
        STRONG_CUSTOMER_AUTHENTICATION,
        THREE_DS
    }

    enum class Outcome {
        APPROVED,
        ATTEMPTED,
        CANCELLED,
        FAILED,
        FAILURE,
        SHOWN,
        SUCCEEDED,
        SUCCESS,
        UPDATED
    }

    /** The kind of an event: impression, transition, fallback, detail, scroll, click or error. */
    enum class EventType {
        IM,
        TR,
        FALLBACK,
        DE,
        SC,
        CL,
        ERR
    }

    /** The kind of an error; the enums after it name the same kinds for other callers. */
    enum class ErrorType {
        AUTH,
        DATA_PARSING_ERROR,
        FATAL,
        OTHER,
        STRONG_CUSTOMER_AUTHENTICATION,
        WARNING
    }

    enum class ErrorType2 {
        AUTH,
        DATA_PARSING_ERROR,
        FATAL,
        OTHER,
        STRONG_CUSTOMER_AUTHENTICATION,
        WARNING
    }

    enum class ErrorType3 {
        AUTH,
        DATA_PARSING_ERROR,
        FATAL,
        OTHER,
        STRONG_CUSTOMER_AUTHENTICATION,
        WARNING
    }

    enum class Severity {
        AUTH,
        DATA_PARSING_ERROR,
        FATAL,
        OTHER,
        STRONG_CUSTOMER_AUTHENTICATION,
        WARNING
    }

    enum class ErrorSeverity {
        AUTH,
        DATA_PARSING_ERROR,
        FATAL,
        OTHER,
        STRONG_CUSTOMER_AUTHENTICATION,
        WARNING
    }

    enum class ErrorCategory {
        AUTH,
        DATA_PARSING_ERROR,
        FATAL,
        OTHER,
        STRONG_CUSTOMER_AUTHENTICATION,
        WARNING
    }

    enum class FailureType {
        CLIENT_CONFIG_ERROR,
        CURRENCY_CONVERT_FAIL,
        STRONG_CUSTOMER_AUTHENTICATION_FAILURE,
        USER_CHECKOUT_FAIL_FINISH_SERVICE
    }

    enum class FallbackReason {
        STRONG_CUSTOMER_AUTHENTICATION_CLEARED_FAILURE
    }

    enum class FallbackCategory {
        WEB,
        NATIVE
    }

    enum class FallbackValue {
        WEB,
        NATIVE
    }

    enum class StateName {
        CONTEXT_INSTANCE
    }

    enum class LogTarget {
        FPTI,
        CAL
    }

    enum class FundingSourceName {
        PAYPAL,
        CARD,
        CREDIT,
        VENMO
    }

    /** A key of the props message that the payment buttons send: the name in lower camel case. */
    enum class ParamKey(private val key: String) {
        BUTTON_SESSION_ID("buttonSessionId"),
        CHANNEL("channel"),
        COMMIT("commit"),
        FACILITATOR_ACCESS_TOKEN("facilitatorAccessToken"),
        FORCE_ELIGIBLE("forceEligible"),
        MESSAGE_DATA("messageData"),
        ORDER_ID("orderId"),
        PAGE_URL("pageUrl"),
        SOURCE_APP_VERSION("sourceAppVersion"),
        USER_ACTION("userAction"),
        WEB_CHECKOUT_URL("webCheckoutUrl");

        override fun toString(): String = key
    }

    /** The channel a checkout came through; value() reads the props' channel text. */
    enum class ChannelType {
        NATIVE,
        WEB;

        companion object {
            @JvmStatic
            fun value(text: String?): ChannelType? = values().firstOrNull { it.name.equals(text, ignoreCase = true) }
        }
    }
}
