/*
 * Gson status block holding a numeric code, an ok flag and an m object defaulted to M().
 */
package mx.garravel.remote.service.api.model

import com.google.gson.annotations.SerializedName
import mx.melberio.response.model.M

data class Meta(
    @SerializedName("code") var code: Int? = null,
    @SerializedName("ok") var ok: Boolean? = null,
    @SerializedName("m") var m: M? = M()
)
