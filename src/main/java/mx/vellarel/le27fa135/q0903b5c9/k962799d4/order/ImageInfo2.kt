/*
 * Describes one image by alt text, url and title, all optional and unchangeable since the
 * properties are val.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

data class ImageInfo2(
    val alt: String? = null,
    val url: String? = null,
    val title: String? = null,
) {
    override fun toString(): String {
        return StringVault.getString("120367") + alt + StringVault.getString("120368") + url + StringVault.getString("120369") + title + ")"
    }
}
