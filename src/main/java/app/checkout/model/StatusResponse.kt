/*
 * Reports an id, a status and a list of links, all non-null; toString inserts the list using the
 * list's own string form.
 */
package app.checkout.model

import app.strings.StringVault

data class StatusResponse(
    val id: String,
    val status: String,
    val links: List<Link>
) {
    override fun toString(): String {
        return StringVault.getString("80394") + id + StringVault.getString("80395") + status + StringVault.getString("80396") + links + ")"
    }
}
