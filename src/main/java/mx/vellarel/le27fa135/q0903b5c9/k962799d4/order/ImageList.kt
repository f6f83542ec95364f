/*
 * Wraps a nullable list of MediaLink entries that starts empty rather than null.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

data class ImageList(var imagesArray : ArrayList<MediaLink>? = ArrayList()){
    override fun toString(): String {
        return StringVault.getString("121195") + imagesArray + ")"
    }
}
