package mx.talrolor.main.onboarding.terms.model

/**
 * The array reference is fixed, but its elements remain mutable.
 */
class OpportunityList(
    val opportunities: Array<Opportunity>
)
