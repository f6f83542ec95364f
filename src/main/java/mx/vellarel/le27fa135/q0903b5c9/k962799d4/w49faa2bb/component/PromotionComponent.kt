/*
 * Describes a promotion component read from JSON: its type id and type, its name and message, and
 * a nested Category2 value, all printed by toString.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Unlike the string fields, which default to null, category defaults to a new Category2()
 * instance.
 */
data class PromotionComponent(

    @SerializedName("componentTypeId")
    var componentTypeId: String? = null,

    @SerializedName("componentType")
    var componentType: String? = null,

    @SerializedName("promotionName")
    var promotionName: String? = null,

    @SerializedName("")
    var category: Category2? = Category2(),

    @SerializedName("promotionMessage")
    var promotionMessage: String? = null

) {
    /**
     * Prints category through its own toString, so that output sits inside this one between the
     * labels around it.
     */
    override fun toString(): String =
        StringVault.getString("122539") +
            componentTypeId +
            StringVault.getString("122540") +
            componentType +
            StringVault.getString("122541") +
            promotionName +
            StringVault.getString("122542") +
            category +
            StringVault.getString("122543") +
            promotionMessage +
            ")"
}
