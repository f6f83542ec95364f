package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

/**
 * Detalle de un producto
 *
 * @constructor Create product's detail
 */
data class ProductDetailResponse(
    val cpEnvio: String? = null,
    val costoEnvio: String? = null,
    val idCategory: String? = null,
    val description: String? = null,
    val provedor: String? = null,
    val title: String? = null,
    val paquete: Paquete? = null,
    val price: Prices? = null,
    val averageRating: Double? = null,
    val paymentMethods: List<PaymentMethodsItem>? = null,
    val categories: List<CategoriesItem>? = null,
    val id: String? = null,
    val sku: String? = null,
    val stock: String? = null,
    val brand: String? = null,
    val envioProveedor: Boolean? = null,
    val summary: String? = null,
    val descriptionPlainText: String? = null,
    val images: List<ImagesItems>? = null,
    val envioGratis: Boolean? = null,
    val tasaFinal: Double? = null,
    val idProvedor: String? = null,
    val multimedia: MultimediaDetail? = null,
    val deliveryDays: Int? = null,
    val promotion: Promotions? = null,
    val status: String? = null,
    var productDetailData: Resource<ProductDetailsData>? = null
)
