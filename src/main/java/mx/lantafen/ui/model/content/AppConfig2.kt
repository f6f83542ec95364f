/*
 * Gson-mapped config with a general section and name-keyed module sections, null if absent.
 */
package mx.lantafen.ui.model.content

import com.google.gson.annotations.SerializedName

data class AppConfig2(
    @SerializedName("general") var general: SectionInfo? = null,
    @SerializedName("modules") var modules: Map<String, SectionInfo>? = null
)
