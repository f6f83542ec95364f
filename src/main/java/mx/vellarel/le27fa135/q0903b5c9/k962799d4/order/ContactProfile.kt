/*
 * Holds a contact's names, mail, phones and purchase flag as strings, each nullable and defaulting
 * to null.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

data class ContactProfile(
  val news: String? = null,
  val mail: String? = null,
  val callCenterInfo: String? = null,
  val name: String? = null,
  val allowedToBuy: String? = null,
  val fullName: String? = null,
  val phones: String? = null
)
