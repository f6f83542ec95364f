/*
 * Pairs an optional list of WebLinkInfo images with one optional video string.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

data class MediaGallery (

    val img    : List<WebLinkInfo>? = null,
    val video : String?         = null
){
    /**
     * A null list prints as "null".
     */
    override fun toString(): String {
        return StringVault.getString("121206") + img + StringVault.getString("121207") + video + ")"
    }
}
