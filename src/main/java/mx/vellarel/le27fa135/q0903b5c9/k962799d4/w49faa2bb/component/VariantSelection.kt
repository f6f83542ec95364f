package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault

/**
 * Unlike the image classes, these properties carry no SerializedName, so renaming one changes its
 * JSON key under Gson.
 */
data class VariantSelection(
    var indexListAttribute:Int? = 0,
    var nameVariant:String? = StringVault.getString("121722"),
    var valueVariant:String? = StringVault.getString("121722"),
    var idVariantSelected :Int? = 0,
){
    /** The variant chosen on the PDP, under the names the variant handler gives: the attribute
     * index, the variant name, its value and the selected variant id. */
    constructor(parentId: Int, name: String, sellerId: String, quantityToUpdate: Int) :
        this(indexListAttribute = parentId, nameVariant = name, valueVariant = sellerId, idVariantSelected = quantityToUpdate)

    override fun toString(): String {
        return StringVault.getString("121723")+this.indexListAttribute+StringVault.getString("121724")+this.nameVariant+StringVault.getString("121725")+this.valueVariant+StringVault.getString("121726")+this.idVariantSelected+")"
    }
}
