/*
 * Holds an array of Opportunity items as one model object.
 */
package mx.talrolor.main.onboarding.terms.model

import mx.talrolor.onboarding.model.Opportunity

class OpportunityList(
    val opportunities: Array<Opportunity>
)
