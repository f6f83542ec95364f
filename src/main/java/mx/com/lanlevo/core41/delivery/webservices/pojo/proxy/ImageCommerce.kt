/*
 * Holds a commerce's five image paths as read by Gson from the keys in each @SerializedName, and
 * turns them into one chosen logo or a list of Image objects. Both findBiggestLogo and
 * toStoreImages read properties by name through ReflectionUtils, so a NewBusinessLogoFormat's
 * format value must equal a property name to be found. toStoreImages also converts each format to
 * a PointOfService.BusinessLogoFormat through mapFormat.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import mx.vellarel.le27fa135.util.ReflectionUtils
import mx.com.lanlevo.core41.delivery.asUrlCommerceBased
import mx.com.lanlevo.core41.delivery.webservices.pojo.Image
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewBusinessLogoFormat
import mx.com.lanlevo.core41.delivery.webservices.pojo.PointOfService
import kotlin.reflect.full.memberProperties

data class ImageCommerce(
        @SerializedName("logo128Wx128H") val logo128: String = StringVault.getString("112683"),
        @SerializedName("logo192Wx192H") val logo192: String = StringVault.getString("112683"),
        @SerializedName("logo64Wx64H") val logo64: String = StringVault.getString("112683"),
        @SerializedName("mapIcon") val mapIcon: String = StringVault.getString("112683"),
        @SerializedName("storeImages") val storeImages: String = StringVault.getString("112683")
) {

    /**
     * Checks the formats in the order given and stops at the first non-empty value; a property
     * that getField cannot find (null) counts as the vault default. If every checked value is
     * empty, the last one checked is returned, for example storeImages with the default order.
     */
    fun findBiggestLogo(
        vararg formats:NewBusinessLogoFormat = arrayOf(
            NewBusinessLogoFormat.FORMAT_192_X_192,
            NewBusinessLogoFormat.FORMAT_128_X_128,
            NewBusinessLogoFormat.FORMAT_64_X_64,
            NewBusinessLogoFormat.FORMAT_Map_Icon,
            NewBusinessLogoFormat.FORMAT_Store_Images
        )
    ):String{
        val defaultValue = StringVault.getString("112690")
        // An explicitly empty argument list skips the loop and returns the default.
        if (formats.isEmpty()){
            return defaultValue
        }
        // Returns the first non-empty logo in the given order of formats
        var response = defaultValue
        for (format in formats) {
            val field = ReflectionUtils.getField(this, format.format)
            response = if (field != null) field as String else defaultValue
            if (response.isNotEmpty()) {
                break
            }
        }
        return response
    }

    /**
     * Produces one Image per non-empty property, with its URL passed through asUrlCommerceBased;
     * the list order follows memberProperties.
     */
    fun toStoreImages():List<Image>{
        var images = listOf<Image>()
        ImageCommerce::class.memberProperties.forEach {
            val value = ReflectionUtils.getField(this, it.name) as String? ?: StringVault.getString("112691")
            if (value.isNotEmpty()){
                val format = try {
                    // first throws when no format has this property's name, and the catch then
                    // falls back to FORMAT_192_X_192.
                    NewBusinessLogoFormat.values().first { f -> f.format == it.name }
                }catch (e:Exception){
                    NewBusinessLogoFormat.FORMAT_192_X_192
                }
                val image = Image(
                    asUrlCommerceBased(url = value),
                    mapFormat(format).format,
                    StringVault.getString("112692")
                )
                images = images + listOf(image)
            }

        }

        return images
    }

    private fun mapFormat(format: NewBusinessLogoFormat): PointOfService.BusinessLogoFormat {
        return when (format) {
            NewBusinessLogoFormat.FORMAT_192_X_192 -> PointOfService.BusinessLogoFormat.FORMAT_192_X_192
            NewBusinessLogoFormat.FORMAT_128_X_128 -> PointOfService.BusinessLogoFormat.FORMAT_128_X_128
            NewBusinessLogoFormat.FORMAT_64_X_64-> PointOfService.BusinessLogoFormat.FORMAT_64_X_64
            // The map icon has no target format of its own and is reported as 64x64.
            NewBusinessLogoFormat.FORMAT_Map_Icon -> PointOfService.BusinessLogoFormat.FORMAT_64_X_64
            NewBusinessLogoFormat.FORMAT_Store_Images -> PointOfService.BusinessLogoFormat.FORMAT_STORE
        }
    }

    override fun toString(): String {
        return "${StringVault.getString("112693")}${logo128}${StringVault.getString("112694")}${logo192}${StringVault.getString("112695")}${logo64}${StringVault.getString("112696")}$mapIcon${StringVault.getString("112697")}$storeImages)"
    }
}
