/*
 * Wraps the array of opportunities carried by an opportunities response.
 */
package mx.com.lanlevo.core4.onboarding.model

class OpportunityResponse(val opportunities: Array<Opportunity>)
