package mx.vellarel.le27fa135.permission

/**
 * What the biometric token stores, as JSON, to log in again: the account, the phone, the password
 * and the NIP.
 */
data class BmrCredentials(
    val bmrAccount: String,
    val phone: String,
    val key: String,
    val nip: String
)
