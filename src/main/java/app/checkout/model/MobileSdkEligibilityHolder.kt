package app.checkout.model

/**
 * The MobileSdkEligibility holder
 */
data class MobileSdkEligibilityHolder(
    val mobileSDKEligibility: MobileSdkEligibility?
)
