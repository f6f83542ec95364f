/*
 * Holds a title and a list of description strings; toString places both between two fixed text
 * pieces fetched from StringDecoder.
 */
package mx.synorio.display

import app.strings.StringDecoder
import java.util.ArrayList

data class DescriptionSection(
    val title: String,
    val descriptionArray: ArrayList<String>,
) {
    override fun toString(): String {
        return "${StringDecoder.getString("127401")}${title}${StringDecoder.getString("127402")}${descriptionArray})"
    }
}
