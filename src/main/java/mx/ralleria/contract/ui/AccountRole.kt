package mx.ralleria.contract.ui

/**
 * A family-share member's role: the account's owner or an invited guest.
 */
enum class AccountRole {
    OWNER,
    GUEST
}
