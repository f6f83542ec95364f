/*
 * Wraps the JSON "swatch" array as an ArrayList of ImageInfo2, which stays empty when nothing is
 * set.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ImageSwatch(
    @SerializedName("swatch") var swatch: ArrayList<ImageInfo2> = arrayListOf()
) {
    /**
     * Prints the list after a StringVault prefix and ends with ")".
     */
    override fun toString(): String {
        return StringVault.getString("122672")+this.swatch+")"
    }
}
