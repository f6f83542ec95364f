package app.payments.checkout.state

/**
 * The kind of payment contingency that a ContingencyEvent reports.
 */
enum class ContingencyType {
    THREE_DS_V2_CONTINGENCY
}
