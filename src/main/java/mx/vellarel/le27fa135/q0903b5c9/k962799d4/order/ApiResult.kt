/*
 * Holds a result and its description, both nullable and null by default.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

data class ApiResult(
    var result: String? = null,
    var resultDescription: String? = null
)
