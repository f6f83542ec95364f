/*
 * Describes the top-level content configuration that Gson reads from JSON: a required container
 * list plus optional named elements.
 */
package mx.lantafen.ui.model.content

import com.google.gson.annotations.SerializedName

/**
 * The JSON key packages maps onto flashLeadPackages, the only property whose name differs from its
 * key.
 */
data class AppConfig(
    @SerializedName("alias")
    val alias: String? = null,
    @SerializedName("containers")
    val containers: List<ContentElement>,
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("magazines")
    val magazines: Map<String, ContentElement>? = null,
    @SerializedName("initialPopup")
    val initialPopup: ContentElement? = null,
    @SerializedName("packages")
    val flashLeadPackages: ContentElement? = null,
    @SerializedName("upperMediaBoxList")
    val upperMediaBoxList: ContentElement? = null
) : CardAction()
