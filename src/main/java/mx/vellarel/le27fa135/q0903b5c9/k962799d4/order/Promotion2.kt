/*
 * Holds a promotion's callout, details, flag, id, name, class and rank as mutable fields that Gson
 * maps by serialized name. Every string field defaults to the same StringVault entry, which is
 * fetched again for each new instance, while enabled defaults to false. The secondary constructors
 * fill only some fields and leave the rest at those defaults.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class Promotion2(

    @SerializedName("calloutMsg"     ) var calloutMsg: String? = StringVault.getString("120242"),
    @SerializedName("details"        ) var details: String? = StringVault.getString("120242"),
    @SerializedName("enabled"        ) var enabled: Boolean? = false,
    @SerializedName("id"             ) var id: String? = StringVault.getString("120242"),
    @SerializedName("name"           ) var name: String? = StringVault.getString("120242"),
    @SerializedName("promotionClass" ) var promotionClass: String? = StringVault.getString("120242"),
    @SerializedName("rank"           ) var rank: String? = StringVault.getString("120242")
){
    /** A promotion given by id, name and type (its promotion class). */
    constructor(id: String?, name: String?, type: String?) : this(id = id, name = name, promotionClass = type)

    /** A promotion given by id and the title shown for it (its name). */
    constructor(id: String?, title: String?) : this(id = id, name = title)

    /**
     * Each field follows its vault label in declaration order, and null fields print as "null".
     */
    override fun toString(): String {
        return StringVault.getString("120243") + calloutMsg + StringVault.getString("120244") + details + StringVault.getString("120245") + enabled + StringVault.getString("120246") + id + StringVault.getString("120247") + name + StringVault.getString("120248") + promotionClass + StringVault.getString("120249") + rank + ")"
    }
}
