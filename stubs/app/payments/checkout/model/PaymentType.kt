// Stand-in for a class of the PayPal checkout SDK (not served): the kind of a payment option. No
// code of the project names a kind, so it has none.
package app.payments.checkout.model

enum class PaymentType
