/*
 * Bundles one request's URL, header map and JSON body as a single value.
 */
package app.checkout.model

import org.json.JSONObject

data class HttpRequest(
    val url: String,
    val headers: Map<String, String>,
    val data: JSONObject,
)
