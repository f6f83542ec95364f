/*
 * Turns app analytics calls into InstrumentationEvent objects and hands them to the analytics
 * client, alongside level-gated debug log helpers. The impression, transition, fallback, detail,
 * scroll and click families are overload chains that fill missing arguments with null and end in
 * one full form, which picks a fixed EventType and calls createBuilder; error fills a builder
 * directly instead. createBuilder copies only non-null arguments onto a fresh builder and passes
 * the result to submitInstrumentationEvent, which serializes it with Gson, logs the JSON, fires
 * INSTRUMENTATION_SENT on the EventBus and then calls track to give a JSONObject to
 * AnalyticsClient. The object holds only vals, and its text prefixes and tags are fetched from
 * StringVault by id. info sends a dictionary payload straight to the client without building an
 * event.
 */
package app.instrumentation

import app.events.BusEventType
import app.events.EventBus
import app.events.Success
import app.graphql.AnalyticsClient
import app.graphql.AssetDictionary
import app.instrumentation.AnalyticsConstants.ErrorCode
import app.instrumentation.AnalyticsConstants.ErrorType
import app.instrumentation.AnalyticsConstants.EventName
import app.instrumentation.AnalyticsConstants.EventStage
import app.instrumentation.AnalyticsConstants.EventType
import app.instrumentation.AnalyticsConstants.FailureType
import app.instrumentation.AnalyticsConstants.FallbackCategory
import app.instrumentation.AnalyticsConstants.LogTarget
import app.instrumentation.AnalyticsConstants.Outcome
import app.strings.StringVault
import funding.cardview.DebugConfigManager
import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import org.json.JSONObject

/**
 *
 * Utility class for logging and associated functions.
 */
object InstrumentationLogger {
    /**
     * Level marker for v, d, i, w and e, and their default level: a call at this level passes the
     * gate only while DebugConfigManager reports debug mode.
     */
    private const val DEBUG = 1000
    /**
     * Level marker passed by the R-suffixed helpers; a call at this level passes the gate whatever
     * the debug setting is.
     */
    private const val RELEASE = 1001

    /**
     * Tag passed by submitInstrumentationEvent and track, which unwrap it with !!; the simple name
     * of a named object's class is not null, so the unwrap holds.
     */
    val TAG: String? = InstrumentationLogger::class.java.simpleName

    /**
     * Resolved from StringVault once, when the object is first initialized; the ids are lookup
     * keys and say nothing about the text.
     */
    private val CAL_EVENT = StringVault.getString("80098")
    private val ERROR_SUFFIX = StringVault.getString("80099")
    private val FPTI_EVENT = StringVault.getString("80100")

    /**
     * Builder for the EventName-keyed paths: impression, transition, fallback, EventName detail,
     * scroll and click. Each optional argument is copied only when non-null, so leaving a field
     * out and passing null give the same event. The built event is submitted at once and nothing
     * is returned.
     */
    private fun createBuilder(
        eventType: EventType,
        transitionName: EventName?,
        outcome: Outcome? = null,
        errorCode: ErrorCode? = null,
        stateName: EventStage?,
        infoMessage: String? = null,
        parentName: String? = null,
        childName: String? = null,
        fallBackFrom: String? = null,
        fallBackCategory: FallbackCategory? = null,
        fallBackReason: FailureType? = null,
        originScreen: String? = null,
        payloadSent: String? = null,
        destinationScreen: String? = null,
        eventName: String? = null,
        errorMessage: String? = null,
        experimentationExperience: String? = null,
        experimentationTreatment: String? = null
    ) {
        // A new builder for each call, so no field set for one event can carry over into the next.
        val instrumentationEventBuilder = InstrumentationEvent.Builder()
        // The event type is the only field set unconditionally, and it decides below whether the
        // error codes are attached.
        instrumentationEventBuilder.eventType(eventType)

        if (parentName != null) {
            instrumentationEventBuilder.parentName(parentName)
        }
        if (childName != null) {
            instrumentationEventBuilder.childName(childName)
        }
        if (fallBackFrom != null) {
            instrumentationEventBuilder.fallBackFrom(fallBackFrom)
        }
        if (fallBackCategory != null) {
            instrumentationEventBuilder.fallBackCategory(fallBackCategory)
        }
        if (fallBackReason != null) {
            instrumentationEventBuilder.fallBackReason(fallBackReason)
        }
        if (infoMessage != null) {
            instrumentationEventBuilder.infoMessage(infoMessage)
        }
        if (transitionName != null) {
            instrumentationEventBuilder.transitionName(transitionName)
        }
        if (outcome != null) {
            instrumentationEventBuilder.outcome(outcome)
        }
        if (stateName != null) {
            instrumentationEventBuilder.stateName(stateName)
        }
        if (originScreen != null) {
            instrumentationEventBuilder.originScreen(originScreen)
        }
        if (destinationScreen != null) {
            instrumentationEventBuilder.destinationScreen(destinationScreen)
        }
        if (payloadSent != null) {
            instrumentationEventBuilder.payloadSent(payloadSent)
        }
        if (eventName != null) {
            instrumentationEventBuilder.eventName(eventName)
        }
        if (errorMessage != null) {
            instrumentationEventBuilder.errorMessage(errorMessage)
        }
        if (experimentationExperience != null) {
            instrumentationEventBuilder.experimentationExperience(experimentationExperience)
        }
        if (experimentationTreatment != null) {
            instrumentationEventBuilder.experimentationTreatment(experimentationTreatment)
        }

        // Error codes are copied only for ERR events. The impression, transition, detail, scroll
        // and click paths pass IM, TR, DE, SC or CL, so their errorCode argument never reaches the
        // event: logImpression with any ErrorCode yields an event with neither internal nor
        // external code.
        if (eventType == EventType.ERR && errorCode != null) {
            instrumentationEventBuilder.intErrorCode(errorCode.internalCodeString)
            instrumentationEventBuilder.extErrorCode(errorCode.externalCodeString)
        }

        // Building and submitting happen together; exceptions from serialization or delivery are
        // caught inside submitInstrumentationEvent, not here.
        submitInstrumentationEvent(instrumentationEventBuilder.build())
    }

    /**
     * Overload for a transition name held only as a String, reached from the String-keyed
     * logDetail overloads, which Kotlin routes here because their second argument is a String. It
     * has no experimentation parameters, so its events never carry experience or treatment values;
     * the other field rules match the EventName version.
     */
    private fun createBuilder(
        eventType: EventType,
        transitionName: String?,
        outcome: Outcome? = null,
        errorCode: ErrorCode? = null,
        stateName: EventStage?,
        infoMessage: String? = null,
        parentName: String? = null,
        childName: String? = null,
        fallBackFrom: String? = null,
        fallBackCategory: FallbackCategory? = null,
        fallBackReason: FailureType? = null,
        originScreen: String? = null,
        payloadSent: String? = null,
        destinationScreen: String? = null,
        eventName: String? = null,
        errorMessage: String? = null
    ) {
        // Fresh builder per call, as in the EventName version.
        val instrumentationEventBuilder = InstrumentationEvent.Builder()
        instrumentationEventBuilder.eventType(eventType)

        if (parentName != null) {
            instrumentationEventBuilder.parentName(parentName)
        }
        if (childName != null) {
            instrumentationEventBuilder.childName(childName)
        }
        if (fallBackFrom != null) {
            instrumentationEventBuilder.fallBackFrom(fallBackFrom)
        }
        if (fallBackCategory != null) {
            instrumentationEventBuilder.fallBackCategory(fallBackCategory)
        }
        if (fallBackReason != null) {
            instrumentationEventBuilder.fallBackReason(fallBackReason)
        }
        if (infoMessage != null) {
            instrumentationEventBuilder.infoMessage(infoMessage)
        }
        if (transitionName != null) {
            instrumentationEventBuilder.transitionName(transitionName)
        }
        if (outcome != null) {
            instrumentationEventBuilder.outcome(outcome)
        }
        if (stateName != null) {
            instrumentationEventBuilder.stateName(stateName)
        }
        if (originScreen != null) {
            instrumentationEventBuilder.originScreen(originScreen)
        }
        if (destinationScreen != null) {
            instrumentationEventBuilder.destinationScreen(destinationScreen)
        }
        if (payloadSent != null) {
            instrumentationEventBuilder.payloadSent(payloadSent)
        }
        if (eventName != null) {
            instrumentationEventBuilder.eventName(eventName)
        }
        if (errorMessage != null) {
            instrumentationEventBuilder.errorMessage(errorMessage)
        }

        // Same ERR-only rule, so the DE events built through this overload drop their errorCode.
        if (eventType == EventType.ERR && errorCode != null) {
            instrumentationEventBuilder.intErrorCode(errorCode.internalCodeString)
            instrumentationEventBuilder.extErrorCode(errorCode.externalCodeString)
        }

        submitInstrumentationEvent(instrumentationEventBuilder.build())
    }

    /**
     *  Log functions
     */
    @JvmStatic
    fun logImpression(
        eventName: AnalyticsConstants.EventName,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode,
        eventStage: EventStage
    ) {
        // Shortest impression overload; each impression overload adds one argument and passes null
        // for the rest until the seven-argument form.
        logImpression(eventName, outcome, errorCode, eventStage, null, null, null)
    }

    @JvmStatic
    fun logImpression(
        eventName: AnalyticsConstants.EventName,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode,
        eventStage: EventStage,
        infoMessage: String?
    ) {
        logImpression(eventName, outcome, errorCode, eventStage, infoMessage, null, null)
    }

    @JvmStatic
    fun logImpression(
        eventName: AnalyticsConstants.EventName,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode,
        eventStage: EventStage,
        infoMessage: String?,
        parentName: String?
    ) {
        logImpression(eventName, outcome, errorCode, eventStage, infoMessage, parentName, null)
    }

    @JvmStatic
    fun logImpression(
        eventName: AnalyticsConstants.EventName,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode,
        eventStage: EventStage,
        infoMessage: String?,
        parentName: String?,
        childName: String?
    ) {
        // Impressions are typed IM and carry eventStage as the state name. Unlike the other
        // families, no debug line is written before building.
        createBuilder(
            EventType.IM, eventName, outcome = outcome, errorCode = errorCode,
            stateName = eventStage, infoMessage = infoMessage, parentName = parentName,
            childName = childName
        )
    }

    @JvmStatic
    fun logTransition(
        eventName: EventName,
        outcome: AnalyticsConstants.Outcome
    ) {
        // Passes null for all eight optional arguments and calls the ten-argument overload. Every
        // shorter logTransition does the same, and the ten-argument one then adds a null
        // infoMessage to reach the eleven-argument form.
        logTransition(eventName, outcome, null, null, null, null, null, null, null, null)
    }

    @JvmStatic
    fun logTransition(
        eventName: EventName,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode?
    ) {
        logTransition(eventName, outcome, errorCode, null, null, null, null, null, null, null)
    }

    @JvmStatic
    fun logTransition(
        eventName: EventName,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode?,
        eventStage: EventStage?
    ) {
        logTransition(eventName, outcome, errorCode, eventStage, null, null, null, null, null, null)
    }

    @JvmStatic
    fun logTransition(
        eventName: EventName,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode?,
        eventStage: EventStage?,
        parentName: String?
    ) {
        logTransition(eventName, outcome, errorCode, eventStage, parentName, null, null, null, null, null)
    }

    @JvmStatic
    fun logTransition(
        eventName: EventName,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode?,
        eventStage: EventStage?,
        parentName: String?,
        failureType: FailureType?
    ) {
        logTransition(
            eventName, outcome, errorCode, eventStage, parentName,
            failureType, null, null, null, null
        )
    }

    @JvmStatic
    fun logTransition(
        eventName: EventName,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode?,
        eventStage: EventStage?,
        parentName: String?,
        failureType: FailureType?,
        fallbackCategory: FallbackCategory?
    ) {
        logTransition(
            eventName, outcome, errorCode, eventStage, parentName, failureType,
            fallbackCategory, null, null, null
        )
    }

    @JvmStatic
    fun logTransition(
        eventName: EventName,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode?,
        eventStage: EventStage?,
        parentName: String?,
        failureType: FailureType?,
        fallbackCategory: FallbackCategory?,
        originScreen: String?
    ) {
        logTransition(
            eventName, outcome, errorCode, eventStage, parentName,
            failureType, fallbackCategory, originScreen, null, null
        )
    }

    @JvmStatic
    fun logTransition(
        eventName: EventName,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode?,
        eventStage: EventStage?,
        parentName: String?,
        failureType: FailureType?,
        fallbackCategory: FallbackCategory?,
        originScreen: String?,
        destinationScreen: String?
    ) {
        logTransition(
            eventName, outcome, errorCode, eventStage, parentName, failureType,
            fallbackCategory, originScreen, destinationScreen, null
        )
    }

    @JvmStatic
    fun logTransition(
        eventName: EventName,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode?,
        eventStage: EventStage?,
        parentName: String?,
        failureType: FailureType?,
        fallbackCategory: FallbackCategory?,
        originScreen: String?,
        destinationScreen: String?,
        payloadSent: String?
    ) {
        // The only overload that calls the eleven-argument form directly, supplying a null
        // infoMessage.
        logTransition(
            eventName, outcome, errorCode, eventStage, parentName, failureType,
            fallbackCategory, originScreen, destinationScreen, payloadSent, null
        )
    }

    @JvmStatic
    fun logTransition(
        eventName: EventName,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode?,
        eventStage: EventStage?,
        parentName: String?,
        failureType: FailureType?,
        fallbackCategory: FallbackCategory?,
        originScreen: String?,
        destinationScreen: String?,
        payloadSent: String?,
        infoMessage: String?
    ) {
        // Debug line made of a vault prefix, the event name, one space and the outcome; it goes
        // through v at DEBUG level, so it depends on debug mode.
        v(
            StringVault.getString("80257"),
            StringVault.getString("80256") + eventName + " " + outcome
        )
        // Arguments here are positional: childName and fallBackFrom are passed as null,
        // failureType lands in fallBackReason, and payloadSent comes before destinationScreen to
        // follow createBuilder's parameter order. Several of these are Strings, so swapping two
        // would compile and put a value in the wrong field.
        createBuilder(
            EventType.TR, eventName, outcome, errorCode, eventStage, infoMessage,
            parentName, null, null, fallbackCategory, failureType, originScreen, payloadSent,
            destinationScreen
        )
    }

    @JvmStatic
    fun logFallback(
        eventName: AnalyticsConstants.EventName,
        eventStage: EventStage,
        fallBackFrom: String?,
        failureType: AnalyticsConstants.FailureType,
        fallbackCategory: FallbackCategory
    ) {
        // Passes null for fallbackValue, infoMessage and errorMessage; each shorter logFallback
        // overload chains forward to the eight-argument form.
        logFallback(eventName, eventStage, fallBackFrom, failureType, fallbackCategory, null, null, null)
    }

    @JvmStatic
    fun logFallback(
        eventName: AnalyticsConstants.EventName,
        eventStage: EventStage,
        fallBackFrom: String?,
        failureType: AnalyticsConstants.FailureType,
        fallbackCategory: FallbackCategory,
        fallbackValue: AnalyticsConstants.FallbackValue?
    ) {
        logFallback(
            eventName, eventStage, fallBackFrom, failureType, fallbackCategory, fallbackValue, null,
            null
        )
    }

    @JvmStatic
    fun logFallback(
        eventName: AnalyticsConstants.EventName,
        eventStage: EventStage,
        fallBackFrom: String?,
        failureType: AnalyticsConstants.FailureType,
        fallbackCategory: FallbackCategory,
        fallbackValue: AnalyticsConstants.FallbackValue?,
        infoMessage: String?
    ) {
        logFallback(
            eventName, eventStage, fallBackFrom, failureType, fallbackCategory, fallbackValue,
            infoMessage, null
        )
    }

    @JvmStatic
    fun logFallback(
        eventName: EventName,
        eventStage: EventStage,
        fallBackFrom: String?,
        failureType: FailureType,
        fallbackCategory: FallbackCategory,
        fallbackValue: AnalyticsConstants.FallbackValue?,
        infoMessage: String?,
        errorMessage: String?
    ) {
        // Debug line with the event name and failure type rather than an outcome, since fallbacks
        // carry no outcome.
        v(
            StringVault.getString("80205"),
            StringVault.getString("80204") + eventName + " " + failureType
        )
        // Fallback events carry no outcome or error code. fallbackValue goes into
        // destinationScreen through toString, and Kotlin's toString on a null reference returns
        // the text "null", so this field is always set: a null fallbackValue reaches the event as
        // that four-letter string instead of being left out.
        createBuilder(
            EventType.FALLBACK, eventName,
            stateName = eventStage, infoMessage = infoMessage,
            fallBackFrom = fallBackFrom, fallBackCategory = fallbackCategory,
            fallBackReason = failureType, destinationScreen = fallbackValue.toString(),
            errorMessage = errorMessage
        )
    }

    @JvmStatic
    fun logDetail(
        eventName: EventName,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode?,
        eventStage: EventStage
    ) {
        // Passes null for parentName through experimentationTreatment and calls the nine-argument
        // EventName form; the seven-argument overload gets there through the eight-argument one.
        logDetail(eventName, outcome, errorCode, eventStage, null, null, null, null, null)
    }

    @JvmStatic
    fun logDetail(
        eventName: EventName,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode?,
        eventStage: EventStage,
        parentName: String?
    ) {
        logDetail(eventName, outcome, errorCode, eventStage, parentName, null, null, null, null)
    }

    @JvmStatic
    fun logDetail(
        eventName: EventName,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode?,
        eventStage: EventStage,
        parentName: String?,
        childName: String?
    ) {
        logDetail(eventName, outcome, errorCode, eventStage, parentName, childName, null, null, null)
    }

    @JvmStatic
    fun logDetail(
        eventName: EventName,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode?,
        eventStage: EventStage,
        parentName: String?,
        childName: String?,
        infoMessage: String?
    ) {
        logDetail(eventName, outcome, errorCode, eventStage, parentName, childName, infoMessage, null)
    }

    @JvmStatic
    fun logDetail(
        eventName: EventName,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode?,
        eventStage: EventStage,
        parentName: String?,
        childName: String?,
        infoMessage: String?,
        experimentationExperience: String?
    ) {
        logDetail(eventName, outcome, errorCode, eventStage, parentName, childName, infoMessage, experimentationExperience, null)
    }

    @JvmStatic
    fun logDetail(
        eventName: EventName,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode?,
        eventStage: EventStage,
        parentName: String?,
        childName: String?,
        infoMessage: String?,
        experimentationExperience: String?,
        experimentationTreatment: String?
    ) {
        // Same debug line shape as transitions: prefix, event name, a space, outcome.
        v(
            StringVault.getString("80135"),
            StringVault.getString("80134") + eventName + " " + outcome
        )
        // Only this path sets the experimentation fields, each only when non-null. errorCode is
        // passed along but dropped, because the type is DE.
        createBuilder(
            EventType.DE, eventName, outcome = outcome, errorCode = errorCode,
            stateName = eventStage, infoMessage = infoMessage, parentName = parentName,
            childName = childName, experimentationExperience = experimentationExperience,
            experimentationTreatment = experimentationTreatment

        )
    }

    @JvmStatic
    fun logDetail(
        eventName: EventName,
        outcome: AnalyticsConstants.Outcome,
        eventStage: EventStage
    ) {
        // Same as the four-argument form called with a null errorCode; since DE events drop error
        // codes anyway, both give identical events.
        logDetail(eventName, outcome, null, eventStage, null, null, null, null, null)
    }

    @JvmStatic
    fun logDetail(
        transitionName: String,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode?,
        eventStage: EventStage
    ) {
        // String-keyed chain: each overload forwards to the seven-argument String form, so these
        // details can never carry experimentation values.
        logDetail(transitionName, outcome, errorCode, eventStage, null, null, null)
    }

    @JvmStatic
    fun logDetail(
        transitionName: String,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode?,
        eventStage: EventStage,
        parentName: String?
    ) {
        logDetail(transitionName, outcome, errorCode, eventStage, parentName, null, null)
    }

    @JvmStatic
    fun logDetail(
        transitionName: String,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode?,
        eventStage: EventStage,
        parentName: String?,
        childName: String?
    ) {
        logDetail(transitionName, outcome, errorCode, eventStage, parentName, childName, null)
    }

    @JvmStatic
    fun logDetail(
        transitionName: String,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode?,
        eventStage: EventStage,
        parentName: String?,
        childName: String?,
        infoMessage: String?
    ) {
        // Same debug line shape, using the raw transitionName String.
        v(
            StringVault.getString("80152"),
            StringVault.getString("80151") + transitionName + " " + outcome
        )
        // transitionName is a String here, so overload resolution picks the second createBuilder.
        createBuilder(
            EventType.DE, transitionName, outcome = outcome, errorCode = errorCode,
            stateName = eventStage, infoMessage = infoMessage, parentName = parentName,
            childName = childName
        )
    }

    @JvmStatic
    fun logDetail(
        transitionName: String,
        outcome: AnalyticsConstants.Outcome,
        eventStage: EventStage
    ) {
        // Equivalent to the four-argument String form with a null errorCode.
        logDetail(transitionName, outcome, null, eventStage, null, null, null)
    }

    @JvmStatic
    fun scroll(
        eventName: AnalyticsConstants.EventName,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode,
        eventStage: EventStage,
        infoMessage: String? = null,
        parentName: String? = null,
        childName: String? = null
    ) {
        v(
            StringVault.getString("80235"),
            StringVault.getString("80234") + eventName + " " + outcome
        )
        // Typed SC; errorCode is dropped as for impressions.
        createBuilder(
            EventType.SC, eventName, outcome = outcome, errorCode = errorCode,
            stateName = eventStage, infoMessage = infoMessage, parentName = parentName,
            childName = childName
        )
    }

    @JvmStatic
    fun click(
        eventName: EventName?,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode,
        eventStage: EventStage?
    ) {
        // Each shorter click overload passes null for the rest and chains to the seven-argument
        // form.
        click(eventName, outcome, errorCode, eventStage, null, null, null)
    }

    @JvmStatic
    fun click(
        eventName: EventName?,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode,
        eventStage: EventStage?,
        infoMessage: String?
    ) {
        click(eventName, outcome, errorCode, eventStage, infoMessage, null, null)
    }

    @JvmStatic
    fun click(
        eventName: EventName?,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode,
        eventStage: EventStage?,
        infoMessage: String?,
        parentName: String?
    ) {
        click(eventName, outcome, errorCode, eventStage, infoMessage, parentName, null)
    }

    @JvmStatic
    fun click(
        eventName: EventName?,
        outcome: AnalyticsConstants.Outcome,
        errorCode: ErrorCode,
        eventStage: EventStage?,
        infoMessage: String?,
        parentName: String?,
        childName: String?
    ) {
        // Unlike the other families, a second vault string follows the outcome. eventName may be
        // null here, and string concatenation renders it as "null".
        v(
            StringVault.getString("80111"),
            StringVault.getString("80109") + eventName + " " + outcome + StringVault.getString("80110")
        )
        // eventName and eventStage may be null on this path; the EventName createBuilder overload
        // takes nullable values for both and leaves them off the event when null.
        createBuilder(
            EventType.CL, eventName, outcome = outcome, errorCode = errorCode,
            stateName = eventStage, infoMessage = infoMessage, parentName = parentName,
            childName = childName
        )
    }

    @JvmStatic
    fun error(
        errorType: ErrorType, errorCode: ErrorCode, message: String,
        eventName: EventName
    ) {
        // Each shorter error overload passes a new builder, so only the nine-argument form lets a
        // caller supply a builder that already holds extra fields.
        error(errorType, errorCode, message, null, null, eventName, null, null, InstrumentationEvent.Builder())
    }

    @JvmStatic
    fun error(
        errorType: ErrorType, errorCode: ErrorCode, message: String,
        errorDetails: String?, eventName: EventName
    ) {
        error(errorType, errorCode, message, errorDetails, null, eventName, null, null, InstrumentationEvent.Builder())
    }

    @JvmStatic
    fun error(
        errorType: ErrorType, errorCode: ErrorCode, message: String,
        errorDetails: String?, exception: Exception?, eventName: EventName
    ) {
        error(errorType, errorCode, message, errorDetails, exception, eventName, null, null, InstrumentationEvent.Builder())
    }

    @JvmStatic
    fun error(
        errorType: ErrorType, errorCode: ErrorCode, message: String,
        errorDetails: String?, exception: Exception?, eventName: EventName, eventStage: EventStage?
    ) {
        error(errorType, errorCode, message, errorDetails, exception, eventName, eventStage, null, InstrumentationEvent.Builder())
    }

    @JvmStatic
    fun error(
        errorType: ErrorType, errorCode: ErrorCode, message: String,
        errorDetails: String?, exception: Exception?, eventName: EventName, eventStage: EventStage?,
        infoMessage: String?
    ) {
        error(errorType, errorCode, message, errorDetails, exception, eventName, eventStage, infoMessage, InstrumentationEvent.Builder())
    }

    @JvmStatic
    fun error(
        errorType: ErrorType, errorCode: ErrorCode, message: String,
        errorDetails: String?, exception: Exception?, eventName: EventName, eventStage: EventStage?,
        infoMessage: String?, instrumentationEventBuilder: InstrumentationEvent.Builder = InstrumentationEvent.Builder()
    ) {
        // the combined text is only built, it is not sent anywhere
        val logMessage = if (exception == null) "$message $errorDetails" else "$message $errorDetails"
        // The caller's builder keeps any fields it already has. This chain then passes event type,
        // error type, both codes, transition name, state name, error message, error details and
        // info message to their setters without the null checks createBuilder uses. The transition
        // name is the EventName's toString followed by a vault suffix, and the codes are set
        // directly because the type here is always ERR.
        val builder = instrumentationEventBuilder
            .eventType(EventType.ERR).errorType(errorType.toString())
            .intErrorCode(errorCode.internalCodeString).extErrorCode(errorCode.externalCodeString)
            .transitionName(eventName.toString() + StringVault.getString("80187"))
            .stateName(eventStage).errorMessage(message).errorDetails(errorDetails)
            .infoMessage(infoMessage).build()
        // Joins the same submission path as every other event, so its failures are caught there
        // too.
        submitInstrumentationEvent(builder)
    }

    // Only the prefixed tag is built by these functions; nothing is printed.
    @JvmStatic
    @JvmOverloads
    fun v(tag: String, msg: String?, level: Int = DEBUG) {
        // && binds tighter than ||, so the test reads (DEBUG and debug mode) or RELEASE: level
        // 1001 passes in any mode, 1000 passes only in debug mode, and any other value never
        // passes. DebugConfigManager is consulted only when level is DEBUG, because &&
        // short-circuits.
        if (level == DEBUG && DebugConfigManager.getInstance().isDebug || level == RELEASE) {
            val logTag = StringVault.getString("80260") + tag
        }
    }

    @JvmStatic
    @JvmOverloads
    fun d(tag: String, msg: String?, level: Int = DEBUG) {
        // Same gate as v; only the vault prefix for the tag differs.
        if (level == DEBUG && DebugConfigManager.getInstance().isDebug || level == RELEASE) {
            val logTag = StringVault.getString("80114") + tag
        }
    }

    @JvmStatic
    @JvmOverloads
    fun i(tag: String, msg: String?, level: Int = DEBUG) {
        if (level == DEBUG && DebugConfigManager.getInstance().isDebug || level == RELEASE) {
            val logTag = StringVault.getString("80208") + tag
        }
    }

    @JvmStatic
    @JvmOverloads
    fun w(tag: String, msg: String?, level: Int = DEBUG) {
        if (level == DEBUG && DebugConfigManager.getInstance().isDebug || level == RELEASE) {
            val logTag = StringVault.getString("80264") + tag
        }
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, msg: String?, th: Exception? = null, level: Int = DEBUG) {
        if (level == DEBUG && DebugConfigManager.getInstance().isDebug || level == RELEASE) {
            val logPrefix = StringVault.getString("80159")
            // Both branches give the same tag, so th does not change the result.
            val logTag = if (th == null) logPrefix + tag else logPrefix + tag
        }
    }

    @JvmStatic
    fun vR(tag: String, msg: String?) {
        // The R helpers fix the level to RELEASE, so their gate skips the debug check.
        v(tag, msg, RELEASE)
    }

    @JvmStatic
    fun dR(tag: String, msg: String?) {
        d(tag, msg, RELEASE)
    }

    @JvmStatic
    fun iR(tag: String, msg: String?) {
        i(tag, msg, RELEASE)
    }

    @JvmStatic
    fun wR(tag: String, msg: String?) {
        w(tag, msg, RELEASE)
    }

    @JvmStatic
    fun eR(tag: String, msg: String?) {
        // eR has two explicit overloads and no default argument; this one forwards a null
        // exception.
        eR(tag, msg, null)
    }

    @JvmStatic
    fun eR(tag: String, msg: String?, th: Exception?) {
        e(tag, msg, th, RELEASE)
    }

    @JvmStatic
    fun info(logTarget: LogTarget, eventKey: String) {
        val tag: String
        // Any target other than FPTI gets the second tag, so the choice is always between these
        // two.
        if (logTarget == LogTarget.FPTI) {
            tag = StringVault.getString("80228")
        } else {
            tag = StringVault.getString("80229")
        }

        // Now fetch the payload from Dictionary
        val contextualData = AssetDictionary.getInstance().fetchPayload(eventKey)
        // The fetched payload is passed on as it is, with no null check and no event building, so
        // info bypasses submitInstrumentationEvent and the EventBus.
        AnalyticsClient.getInstance().info(tag, contextualData)
    }

    /**
     * @suppress
     */
    @VisibleForTesting
    fun submitInstrumentationEvent(instrumentationEvent: InstrumentationEvent?) {
        // Order inside the try: serialize, log, parse, notify the bus, send. A throw at any step
        // skips every later one.
        try {
            // Gson serializes the event's fields by reflection. A null event becomes the text
            // "null", which the JSONObject constructor below rejects with an exception that lands
            // in the catch.
            val jsonString = Gson().toJson(instrumentationEvent)
            // The raw JSON is logged at DEBUG level before it is parsed.
            v(TAG!!, StringVault.getString("80266") + jsonString)
            val `object` = JSONObject(jsonString)
            // Listeners receive the original event object wrapped in Success, not the JSON. The
            // bus fires only after parsing succeeds, so no listener hears of an event whose JSON
            // failed to parse.
            EventBus.getInstance().fire(
                BusEventType.INSTRUMENTATION_SENT,
                Success(instrumentationEvent)
            )
            // track runs after the bus event, so if the client throws, listeners have already been
            // told the event was sent; that exception still ends in the catch.
            track(`object`)
        } catch (e: Exception) {
            // Failures are absorbed after a RELEASE-level error call, so callers of the log
            // functions never see an exception from submission.
            eR(
                TAG!!, StringVault.getString("80267"), e
            )
        }
    }

    /**
     * @suppress
     */
    @VisibleForTesting
    fun track(`object`: JSONObject) {
        // Gives the parsed JSON to the analytics client first, then writes a debug line containing
        // the same object. Calling track directly skips the Gson step and the bus event, and
        // leaves client exceptions uncaught.
        AnalyticsClient.getInstance().track(`object`)
        d(TAG!!, StringVault.getString("80269") + `object`)
    }
}
