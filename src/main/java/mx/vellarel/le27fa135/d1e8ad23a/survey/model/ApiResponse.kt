/*
 * Holds a scheduling reply parsed by Gson, whose annotations tie each property to its JSON key.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.CodingList

data class ApiResponse(
    @SerializedName("result") val result: String,
    @SerializedName("resultDescription") val resultDescription: String,
    @SerializedName("info") val info: SchedulingInfo
) {
    /**
     * The no-argument default gives result and resultDescription the same vault entry and starts
     * the scheduling info with an empty coding list.
     */
    constructor() : this(
        StringVault.s("97621"),
        StringVault.s("97621"),
        SchedulingInfo(
            StringVault.s("97617"),
            StringVault.s("97618"),
            StringVault.s("97619"),
            StringVault.s("97620"),
            CodingList(arrayListOf())
        )
    )
}
