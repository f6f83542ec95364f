/*
 * Response wrapper pairing a nullable list of StoreHome entries with result and description
 * strings.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

data class ResultResponse(
        val resp: List<StoreHome>? = emptyList(),
        var result: String? = null,
        var resultDescription:String? = null
)

{
        /**
         * The resp part uses List.toString, which prints each StoreHome through its own toString.
         */
        override fun toString(): String {
                return (StringVault.getString("120792") + resp + StringVault.getString("120793") + result + StringVault.getString("120794")
                        + resultDescription + ")")
        }
}
