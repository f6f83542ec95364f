/*
 * Pairs a title with untyped description items, and toString prints both between vault strings
 * followed by ")".
 */
package mx.synorio.display

import app.strings.StringVault
import java.util.ArrayList

data class TitledDescription(
    val title: String,
    val descriptionBrand: ArrayList<Any>
) {
    override fun toString(): String {
        return "${StringVault.getString("127230")}${title}${StringVault.getString("127231")}${descriptionBrand})"
    }
}
