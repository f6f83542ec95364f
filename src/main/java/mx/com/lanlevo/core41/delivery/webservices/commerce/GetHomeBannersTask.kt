/*
 * Loads three home sections at the same time through the API and turns each section's banners into
 * Carousel items. It then passes all three lists to the listener as one successful Resource. The
 * first and third sections use square image URLs and the second uses circle URLs. A missing
 * section or banner list becomes an empty list. invoke is an extension on CoroutineScope because
 * the async loads are started in that scope.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import app.strings.StringVault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.Carousel
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.NewHomeCommerceResponse

internal class GetHomeBannersTask(
    private val listener: ((Resource<NewHomeCommerceResponse>) -> Unit),
    private val api: ShopCommerceAPI
) {
    /**
     * If any section load throws, awaitAll rethrows the error and the listener is never called.
     * Results keep the list's order, so index 0 holds section 1.
     */
    suspend operator fun CoroutineScope.invoke(){
        // The three home sections are requested in parallel
        val sections = listOf(
            async {loadHomeSection1(api)},
            async {loadHomeSection2(api)},
            async {loadHomeSection3(api)}
        ).awaitAll()
        // Fallback for missing banner fields
        val safe = StringVault.decryptSafe("109634")
        // Null banner fields fall back to the decrypted value, except posicion, which stays null
        // when content is null. A null banner list gives an empty list, not null.
        val carousel = sections.getOrNull(0)?.data?.banners?.map {
            Carousel(
                urlRedirection = (it?.urlLink) ?: safe,
                urlImage = api.getUrlSquare(it),
                urlText = (it?.name) ?: safe,
                text = (it?.headline) ?: safe,
                urlBackgroud = (it?.name) ?: safe,
                posicion = (it?.content)
            )
        } ?: listOf<Carousel>()
        // Same mapping as the carousel, but with circle image URLs.
        val suggestedButton = sections.getOrNull(1)?.data?.banners?.map {
            Carousel(
                urlRedirection = (it?.urlLink) ?: safe,
                urlImage = api.getUrlCircle(it),
                urlText = (it?.name) ?: safe,
                text = (it?.headline) ?: safe,
                urlBackgroud = (it?.name) ?: safe,
                posicion = (it?.content)
            )
        } ?: listOf<Carousel>()
        // The third section uses square image URLs, like the carousel.
        val suggestedList = sections.getOrNull(2)?.data?.banners?.map {
            Carousel(
                urlRedirection = (it?.urlLink) ?: safe,
                urlImage = api.getUrlSquare(it),
                urlText = (it?.name) ?: safe,
                text = (it?.headline) ?: safe,
                urlBackgroud = (it?.name) ?: safe,
                posicion = (it?.content)
            )
        } ?: listOf<Carousel>()
        // The listener is called once, always with success, even when all three lists are empty.
        listener.invoke(
            Resource.success(
                NewHomeCommerceResponse(
                    carousel,
                    suggestedButton,
                    suggestedList
                )
            )
        )
    }
}
