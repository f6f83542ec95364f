package app.instrumentation

/**
 * One analytics event as InstrumentationLogger sends it: Gson writes its fields, each the text of
 * the value that the builder was given (null fields are left out).
 */
class InstrumentationEvent private constructor(builder: Builder) {
    val eventType: String? = builder.eventType
    val transitionName: String? = builder.transitionName
    val outcome: String? = builder.outcome
    val stateName: String? = builder.stateName
    val parentName: String? = builder.parentName
    val childName: String? = builder.childName
    val fallBackFrom: String? = builder.fallBackFrom
    val fallBackCategory: String? = builder.fallBackCategory
    val fallBackReason: String? = builder.fallBackReason
    val infoMessage: String? = builder.infoMessage
    val originScreen: String? = builder.originScreen
    val destinationScreen: String? = builder.destinationScreen
    val payloadSent: String? = builder.payloadSent
    val eventName: String? = builder.eventName
    val errorType: String? = builder.errorType
    val errorMessage: String? = builder.errorMessage
    val errorDetails: String? = builder.errorDetails
    val intErrorCode: String? = builder.intErrorCode
    val extErrorCode: String? = builder.extErrorCode
    val experimentationExperience: String? = builder.experimentationExperience
    val experimentationTreatment: String? = builder.experimentationTreatment
    val timestamp: Long = System.currentTimeMillis()

    class Builder {
        internal var eventType: String? = null
        internal var transitionName: String? = null
        internal var outcome: String? = null
        internal var stateName: String? = null
        internal var parentName: String? = null
        internal var childName: String? = null
        internal var fallBackFrom: String? = null
        internal var fallBackCategory: String? = null
        internal var fallBackReason: String? = null
        internal var infoMessage: String? = null
        internal var originScreen: String? = null
        internal var destinationScreen: String? = null
        internal var payloadSent: String? = null
        internal var eventName: String? = null
        internal var errorType: String? = null
        internal var errorMessage: String? = null
        internal var errorDetails: String? = null
        internal var intErrorCode: String? = null
        internal var extErrorCode: String? = null
        internal var experimentationExperience: String? = null
        internal var experimentationTreatment: String? = null

        fun eventType(value: Any?) = apply { eventType = value?.toString() }
        fun transitionName(value: Any?) = apply { transitionName = value?.toString() }
        fun outcome(value: Any?) = apply { outcome = value?.toString() }
        fun stateName(value: Any?) = apply { stateName = value?.toString() }
        fun parentName(value: String?) = apply { parentName = value }
        fun childName(value: String?) = apply { childName = value }
        fun fallBackFrom(value: String?) = apply { fallBackFrom = value }
        fun fallBackCategory(value: Any?) = apply { fallBackCategory = value?.toString() }
        fun fallBackReason(value: Any?) = apply { fallBackReason = value?.toString() }
        fun infoMessage(value: String?) = apply { infoMessage = value }
        fun originScreen(value: String?) = apply { originScreen = value }
        fun destinationScreen(value: String?) = apply { destinationScreen = value }
        fun payloadSent(value: String?) = apply { payloadSent = value }
        fun eventName(value: String?) = apply { eventName = value }
        fun errorType(value: String?) = apply { errorType = value }
        fun errorMessage(value: String?) = apply { errorMessage = value }
        fun errorDetails(value: String?) = apply { errorDetails = value }
        fun intErrorCode(value: String?) = apply { intErrorCode = value }
        fun extErrorCode(value: String?) = apply { extErrorCode = value }
        fun experimentationExperience(value: String?) = apply { experimentationExperience = value }
        fun experimentationTreatment(value: String?) = apply { experimentationTreatment = value }

        fun build() = InstrumentationEvent(this)
    }
}
