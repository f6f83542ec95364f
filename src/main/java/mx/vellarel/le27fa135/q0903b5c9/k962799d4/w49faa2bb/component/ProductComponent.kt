/*
 * Groups one content component from a Gson-parsed response: its type and region ids, a Product
 * result, two FaqItem lists, headings and ProductDetails carousel entries. Lists start empty and
 * result starts as a new Product, so a missing key leaves a usable value.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import mx.talbetia.app.data.remote.model.component.Product

data class ProductComponent(
    @SerializedName("componentTypeId")
    var componentTypeId: String? = null,
    @SerializedName("componentType")
    var componentType: String? = null,
    @SerializedName("regionId")
    var regionId: String? = null,
    @SerializedName("result")
    var result: Product? = Product(),
    @SerializedName("componentAssets")
    var componentAssets: ArrayList<FaqItem>  = arrayListOf(),
    @SerializedName("preguntas_frecuentes")
    var preguntasFrecuentes: ArrayList<FaqItem> = arrayListOf(),
    @SerializedName("carouselHeading")
    var carouselHeading: String? = null,
    @SerializedName("heading")
    var heading: String? = null,
    @SerializedName("carouselData")
    var carouselData: ArrayList<ProductDetails> = arrayListOf()
){
    override fun toString(): String {
        // Nested values print through their own toString, so each FaqItem, ProductDetails and the
        // Product appear inline.
        return StringVault.getString("122560") + componentTypeId +
                StringVault.getString("122561") + componentType +
                StringVault.getString("122562") + regionId +
                StringVault.getString("122563") + result +
                StringVault.getString("122564") + componentAssets +
                StringVault.getString("122565") + preguntasFrecuentes +
                StringVault.getString("122566") + carouselHeading +
                StringVault.getString("122567") + heading +
                StringVault.getString("122568") + carouselData +
                ")"
    }
}
