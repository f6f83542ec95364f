package app.checkout.model

/**
 * The upgraded token holder (contains the token and whether it was upgraded)
 */
data class UpgradeToken(
    val token: String,
    val isUpgraded: Boolean = false
)
