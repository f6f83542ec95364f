/*
 * Holds one seller store record read from and written to JSON by Gson, with each property bound to
 * its JSON key through @SerializedName. Every property is a nullable var defaulting to null,
 * except openHours and shipmentCost, which start as fresh WeeklySchedule and ShipmentCost
 * instances. The custom toString builds its text from StringVault lookups placed between the field
 * values.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * so Gson can build the object and keep these defaults for keys absent from the JSON. An explicit
 * JSON null still overwrites them, openHours and shipmentCost included. The generated equals and
 * hashCode use all these mutable properties, so changing a field after storing the object in a
 * hash-based collection changes its hash.
 */
data class SellerStore(
    @SerializedName("sellerID")
    var sellerID: String?= null,
        @SerializedName("name")
    var name: String?= null,
        @SerializedName("phone")
    var phone: String?= null,
        @SerializedName("postalCode")
    var postalCode: String?= null,
        @SerializedName("address")
    var address : String?= null,
        @SerializedName("city")
    var city: String?= null,
    @SerializedName("image")
    var image: String?= null,
    @SerializedName("latitude")
    var latitude: String?= null,
    @SerializedName("longitude")
    var longitude: String?= null,
    @SerializedName("todayOpenHrs")
    var todayOpenHrs: String?= null,
	@SerializedName("ondemanEDD")
    var ondemanEDD: String?= null,
    @SerializedName("multistoreEDD")
	var multistoreEDD: String?= null,
    @SerializedName("openHours")
    var openHours: WeeklySchedule?= WeeklySchedule(),
    @SerializedName("verticalsAvailable")
    var verticalsAvailable: String?= null,
    @SerializedName("link")
    var link: String?= null,
    @SerializedName("open")
    var open: Boolean?= null,
    @SerializedName("grade")
    var grade: Int?= null,
    @SerializedName("evaluationsCount")
    var evaluationsCount: Int?= null,
    @SerializedName("shipmentCost")
    var shipmentCost: ShipmentCost?= ShipmentCost(),
    @SerializedName("storeType")
    var storeType: String?= null,
    @SerializedName("verticalType")
    var verticalType: String?= null,
    @SerializedName("corporateColorCode")
    var corporateColorCode: String?= null,
	@SerializedName("tarifaDeEntrega")
	var tarifaDeEntrega: String?= null,
    @SerializedName("grantiasDeLaTienda")
    var grantiasDeLaTienda: String?= null,
    @SerializedName("politicaDePrecios")
    var politicaDePrecios: String?= null
){
    // Replaces the data class's generated toString, while the generated equals, hashCode and copy
    // stay as they are.
    override fun toString(): String {
        // String concatenation prints a null field as the text null. The nested openHours and
        // shipmentCost values are rendered by their own toString. The fixed StringVault keys run
        // in ascending order, one before each field, and the last one is followed by a closing
        // parenthesis.
        return StringVault.getString("121282") + sellerID + StringVault.getString("121283") + name + StringVault.getString("121284")  +
                phone + StringVault.getString("121285") + postalCode + StringVault.getString("121286") + address + StringVault.getString("121287") + city +
                StringVault.getString("121288") + image + StringVault.getString("121289") + latitude + StringVault.getString("121290") + longitude +
                StringVault.getString("121291") + todayOpenHrs + StringVault.getString("121292") + ondemanEDD + StringVault.getString("121293") + multistoreEDD +
                StringVault.getString("121294") + openHours + StringVault.getString("121295") + verticalsAvailable + StringVault.getString("121296") + link +
                StringVault.getString("121297") + open + StringVault.getString("121298") + grade + StringVault.getString("121299") + evaluationsCount + StringVault.getString("121300") + shipmentCost +
                StringVault.getString("121301") + storeType + StringVault.getString("121302") + verticalType + StringVault.getString("121303") + corporateColorCode  +
                StringVault.getString("121304") + tarifaDeEntrega + StringVault.getString("121305") + grantiasDeLaTienda + StringVault.getString("121306") + politicaDePrecios + ")"
    }
}
