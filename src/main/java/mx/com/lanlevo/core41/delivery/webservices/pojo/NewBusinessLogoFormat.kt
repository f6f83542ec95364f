/*
 * Lists logo and image variants, each holding its key string in format.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

enum class NewBusinessLogoFormat(val format: String) {
    FORMAT_192_X_192("logo192"),
    FORMAT_128_X_128("logo128"),
    FORMAT_64_X_64("logo64"),
    FORMAT_Map_Icon("mapIcon"),
    FORMAT_Store_Images("storeImages")
}
