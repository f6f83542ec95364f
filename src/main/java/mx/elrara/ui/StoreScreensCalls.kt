package mx.elrara.ui

/** The store screens' text checks called through their file's name, as the e-mail field calls them. */
object StoreScreens {
    fun matchesPattern(input: String?): Boolean = mx.elrara.ui.matchesPattern(input)

    fun sanitizeText(input: String): String = mx.elrara.ui.sanitizeText(input)
}
