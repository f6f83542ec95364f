package mx.quanenix.app.mobile.feature.model.ui

/**
 * The action behind a highlighted link of a help text. value is the tag that the link's text
 * carries; fromValue gives the action back when the link is tapped.
 */
enum class ActionType(val value: String) {
    RECOVER_PASSWORD("recover_password");

    companion object {
        fun fromValue(value: String): ActionType = entries.first { it.value == value }
    }
}
