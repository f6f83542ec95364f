/*
 * Wraps one ThreeDSLookUp that may be null, compared by value as a data class.
 */
package app.checkout.model

data class ThreeDSLookUpHolder public constructor(public val threeDSLookUp: ThreeDSLookUp?)
