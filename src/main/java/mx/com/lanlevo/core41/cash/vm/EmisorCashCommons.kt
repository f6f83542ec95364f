package mx.com.lanlevo.core41.cash.vm

/**
 * Constants of the cash (emisor) screens.
 */
object EmisorCashCommons {
    /** Seconds between two refreshes of the accounts. */
    const val TIME_TO_REFRESH_ACCOUNTS = 30
}
