package app.payments.checkout.state

/**
 * Every field may be null; plain class, so equality is by reference.
 */
class TermsInfo(
    /**
     * Call-to-action text.
     */
    val ctaText: String?,
    /**
     * Terms and conditions text.
     */
    val termsText: String?,
    /**
     * Link to the terms and conditions.
     */
    val termsLink: String?
)
