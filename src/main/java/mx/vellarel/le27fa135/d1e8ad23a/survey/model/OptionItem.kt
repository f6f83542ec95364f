/*
 * Fixed set of four options, each pairing a numeric id with a name and value read from
 * StringVault.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey.model

import app.strings.StringVault

class OptionItem(
    val id: Int,
    val name: String,
    val value: String
) {
    companion object {
        /**
         * Builds a new list on each call, with ids 1 through 4 in order.
         */
        fun get(): List<OptionItem> = listOf(
            OptionItem(1, StringVault.s("97808"), StringVault.s("97809")),
            OptionItem(2, StringVault.s("97810"), StringVault.s("97811")),
            OptionItem(3, StringVault.s("97812"), StringVault.s("97813")),
            OptionItem(4, StringVault.s("97814"), StringVault.s("97815"))
        )
    }
}
