/*
 * Holds one ResultBody under the JSON key result, starting as a fresh instance.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.annotations.SerializedName

class ResultEnvelope {
    @SerializedName("result")
    var result: ResultBody =
        ResultBody()
}
