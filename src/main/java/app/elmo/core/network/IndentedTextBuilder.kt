package app.elmo.core.network

import app.strings.StringVault

object IndentedTextBuilder {

    /**
     * Places [someText] between the stored prefix and suffix and trims the common indent.
     */
    fun get(someText: String): String {
        // trimIndent runs on the whole joined text, so the common indent of prefix, text and
        // suffix is removed together.
        return (
            StringVault.decryptSafe("78272") +
                someText +
                StringVault.decryptSafe("78273")
        ).trimIndent()
    }
}
