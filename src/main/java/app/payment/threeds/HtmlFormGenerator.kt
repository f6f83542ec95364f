/*
 * Builds HTML text by joining fragments fetched from StringVault with values from the caller, each
 * of which passes through escapeHtml first. Both public methods place fixed fragments in a fixed
 * order around the escaped values. Neither method keeps any state between calls.
 */
package app.payment.threeds

import app.strings.StringVault

internal object HtmlFormGenerator {

    /**
     * Writes three opening fragments, then the escaped actionUrl, then one more fragment. Each map
     * entry adds a repeated group built around its escaped key and value. Three closing fragments
     * end the text. HashMap iteration order decides the order of the entries.
     */
    fun generateHtmlContentWithInputParams(
        actionUrl: String,
        parameters: HashMap<String, String>?
    ): String {
        val builder = StringBuilder()

        builder.append(StringVault.decryptSafe("81248"))
        builder.append(StringVault.decryptSafe("81249"))
        builder.append(StringVault.decryptSafe("81250"))
        builder.append(escapeHtml(actionUrl))
        builder.append(StringVault.decryptSafe("81251"))

        // A null or empty map yields only the opening and closing parts.
        if (parameters != null && !parameters.isEmpty()) {
            for ((key, value) in parameters) {
                builder.append(StringVault.decryptSafe("81252"))
                builder.append(StringVault.decryptSafe("81253"))
                builder.append(StringVault.decryptSafe("81254"))
                builder.append(escapeHtml(key))
                builder.append(StringVault.decryptSafe("81255"))
                builder.append(StringVault.decryptSafe("81256"))
                builder.append(escapeHtml(value))
                builder.append(StringVault.decryptSafe("81257"))
            }
        }

        return builder.append(StringVault.decryptSafe("81258")).append(StringVault.decryptSafe("81259")).append(StringVault.decryptSafe("81260")).toString()
    }

    fun generate3DS10HTML(accessToken: String, referenceId: String): String {
        val pageStart = StringVault.decryptSafe("81238")
        val pageEnd = StringVault.decryptSafe("81239")
        val valuePrefix = StringVault.decryptSafe("81240")
        val valueSuffix = StringVault.decryptSafe("81241")
        // valueSuffix closes both the token part and the reference part.
        val tokenPart = valuePrefix + escapeHtml(accessToken) + valueSuffix
        val referencePart = StringVault.decryptSafe("81242") + escapeHtml(referenceId) + valueSuffix
        return pageStart + pageEnd + tokenPart + referencePart + StringVault.decryptSafe("81243") +
            StringVault.decryptSafe("81244") + StringVault.decryptSafe("81245")
    }

    /**
     * Replaces the five characters that are special in HTML markup and attribute values with
     * entities, so a<b"c becomes a&lt;b&quot;c; every other character is copied unchanged.
     */
    private fun escapeHtml(text: String): String {
        val out = StringBuilder(text.length)
        for (c in text) {
            when (c) {
                '&' -> out.append("&amp;")
                '<' -> out.append("&lt;")
                '>' -> out.append("&gt;")
                '"' -> out.append("&quot;")
                '\'' -> out.append("&#39;")
                else -> out.append(c)
            }
        }
        return out.toString()
    }

}
