/*
 * Bundles a result and its description with an access id, Address2 and ContactProfile, all
 * nullable.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

data class TicketResult(
  val address: Address2? = null,
  val resultDescription: String? = null,
  val idAccess: String? = null,
  val profile: ContactProfile? = null,
  val result: String? = null
)
