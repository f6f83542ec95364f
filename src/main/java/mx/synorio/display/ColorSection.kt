/*
 * Holds a title and a list of color strings; toString joins both between two fixed text pieces
 * fetched from StringDecoder.
 */
package mx.synorio.display

import app.strings.StringDecoder
import java.util.ArrayList

data class ColorSection(
    val title: String,
    val colorArray: ArrayList<String>,
) {
    override fun toString(): String {
        return "${StringDecoder.getString("127237")}${title}${StringDecoder.getString("127238")}${colorArray})"
    }
}
