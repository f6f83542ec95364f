package mx.ralleria.contract.ui

/**
 * A way to recover the password that a recovery option row offers.
 */
enum class ActionItem {
    FACE_RECOGNITION,
    CODE_MAIL,
    CODE_PHONE
}
