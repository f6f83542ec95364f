/*
 * Searches the point-of-service data held in CommerceMV.business for a query and publishes the
 * merged hits as SearchDataResult entries. searchInAllList records the query and lowercases it. It
 * then starts five matchers as async jobs: commerce name, commerce description, category name,
 * product name and product description. Commerce hits are deduplicated by newPoint.id and rebuilt
 * from the business list, product hits deduplicated by product id are appended, and the combined
 * list is posted to resultSearch. Setting isRestaurantSearch and currentCommerce before a search
 * narrows every matcher to that one commerce.
 */
package mx.com.lanlevo.core41.delivery.models

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import mx.com.lanlevo.core41.delivery.addOrReplace
import mx.com.lanlevo.core41.delivery.models.base.BaseViewModel
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewPointOfService

class SearchMV(context: Application) : BaseViewModel(context) {

    var currentCommerce: NewPointOfService? = null
    /**
     * When true, the name and description matchers test only currentCommerce, and the category and
     * product matchers keep only entries whose newPoint.id equals currentCommerce?.id.
     */
    var isRestaurantSearch: Boolean = false
    /**
     * Starts as an empty list, so reading the value before the first search gives an empty list
     * rather than null.
     */
    val resultSearch = MutableLiveData<List<SearchDataResult>>(listOf())
    val lastSearch: LiveData<String> = MutableLiveData("")

    /**
     * Collapses product hits into one commerce-only entry per newPoint.id. groupBy keeps ids in
     * first-appearance order, and each id takes its first entry with product cleared, so hits
     * [A/p1, B/p2, A/p3] give [A, B].
     */
    fun groupByCommerceByProducts(productList: List<List<SearchDataResult>>): List<SearchDataResult> =
        productList
            .flatten().let { list1 ->
                list1.groupBy { it.newPoint.id }.keys.map { id ->
                    list1.firstOrNull { it.newPoint.id == id }?.run { copy(newPoint = newPoint, product = null) }
                }.filterNotNull()
            }

    fun obtainListCommerce(listTempRestaurant: List<SearchDataResult>): List<SearchDataResult> {
        // groupBy { it } uses equality to pull equal entries next to each other in
        // first-appearance order, and addOrReplace then matches entries on newPoint.id.
        val list1 = listTempRestaurant.groupBy { it }.values.flatten()
        val finalList: MutableList<SearchDataResult> = mutableListOf()
        list1.forEach { commerceItem ->
            finalList.addOrReplace(commerceItem) { it.newPoint.id == commerceItem.newPoint.id }
        }
        return finalList
    }

    fun obtainListCommerceAndProducts(
        listSearchRestaurants: MutableList<SearchDataResult>,
        response: List<List<SearchDataResult>>
    ): List<SearchDataResult> {
        // Appends to the passed list itself, adding one commerce entry for each commerce that had
        // a product hit.
        listSearchRestaurants.addAll(groupByCommerceByProducts(response))
        // Each distinct id is looked up again in CommerceMV.business, so an id missing there, or a
        // null business, drops the entry. Every kept entry is rebuilt from that point of service
        // with no product.
        return listSearchRestaurants
            .groupBy { it.newPoint.id }.keys.map { id ->
                CommerceMV.business?.data?.pointsOfService
                    ?.firstOrNull { it.id == id }
                    ?.run {
                        SearchDataResult(newPoint = this, product = null)
                    }
            }.filterNotNull()
    }

    fun obtainListProducts(productList: List<List<SearchDataResult>>): List<SearchDataResult> {
        val list = mutableListOf<SearchDataResult>().apply {
            // Reads only indexes 0 and 1, so a list with fewer than two elements throws and any
            // later elements are ignored.
            addAll(productList[0])
            addAll(productList[1])
        }
        val result = list
            .groupBy { it }.values.flatten()
            .let { list1 ->
                val finalList: MutableList<SearchDataResult> = mutableListOf()
                // The matching key is product?.id, so every entry with a null product shares the
                // same key.
                list1.forEach { productItem ->
                    finalList.addOrReplace(productItem) { it.product?.id == productItem.product?.id }
                }
                finalList.toList()
            }
        return result
    }

    fun searchByProductsCategories(text: String): List<SearchDataResult> = CommerceMV.business
        ?.data?.pointsOfService?.flatMap { pointOfService ->
            pointOfService.categories.orEmpty().mapNotNull {
                // Each category whose lowercased name contains text yields one entry for its point
                // of service, so two matching categories give two equal entries. text itself is
                // not lowercased here, so "taco" matches a category named "Tacos", but "Taco" does
                // not.
                it.name?.lowercase()?.run {
                    if (this.contains(text)) {
                        pointOfService.run {
                            SearchDataResult(
                                newPoint = this,
                                product = null
                            )
                        }
                    } else null
                }
            }
        }.orEmpty()
        .filter {
            if (isRestaurantSearch) {
                return@filter it.newPoint.id == currentCommerce?.id
            }
            true
        }

    fun searchByProductsDescription(text: String): List<SearchDataResult> = CommerceMV.business
        ?.data?.pointsOfService?.flatMap { pointOfService ->
            val product =
                pointOfService.categories.orEmpty().flatMap { category ->
                    category.products.orEmpty().mapNotNull {
                        // Each product whose lowercased description contains text yields an entry
                        // carrying both its point of service and the product; a null description
                        // never matches.
                        it.description?.lowercase()?.run {
                            if (this.contains(text)) {
                                SearchDataResult(
                                    newPoint = pointOfService,
                                    product = it
                                )
                            } else null
                        }
                    }
                }
            product
        }.orEmpty()
        .filter {
            if (isRestaurantSearch) {
                return@filter it.newPoint.id == currentCommerce?.id
            }
            true
        }

    fun searchByProductsName(text: String): List<SearchDataResult> = CommerceMV.business
        ?.data?.pointsOfService?.flatMap { pointOfService ->
            val product =
                pointOfService.categories.orEmpty().flatMap { category ->
                    category.products.orEmpty().mapNotNull {
                        // Same matching as the description matcher, applied to product names.
                        it.name?.lowercase()?.run {
                            if (this.contains(text)) {
                                SearchDataResult(
                                    newPoint = pointOfService,
                                    product = it
                                )
                            } else null
                        }
                    }
                }
            product
        }.orEmpty()
        .filter {
            if (isRestaurantSearch) {
                return@filter it.newPoint.id == currentCommerce?.id
            }
            true
        }

    fun searchByRestaurantDescription(text: String): List<SearchDataResult> = (if (isRestaurantSearch) {
        // In restaurant mode only currentCommerce is tested, and a null commerce or description
        // yields an empty list through orEmpty.
        currentCommerce?.description?.lowercase()?.run {
            val temp = if (this.contains(text)) {
                currentCommerce?.run {
                    SearchDataResult(newPoint = this, product = null)
                }
            } else null
            listOfNotNull(temp)
        }
    } else {
        // Outside restaurant mode every point of service in the business list is tested.
        CommerceMV.business?.data?.pointsOfService?.filter {
            it.description?.lowercase()?.contains(text) == true
        }?.map {
            SearchDataResult(newPoint = it, product = null)
        }
    }).orEmpty()

    fun searchByRestaurantName(text: String): List<SearchDataResult> =
        (if (isRestaurantSearch) {
            // Mirrors the description matcher but compares nameCommerce.
            currentCommerce?.nameCommerce?.lowercase()?.run {
                val temp =
                    if (this.contains(text)) {
                        currentCommerce?.run {
                            SearchDataResult(newPoint = this, product = null)
                        }
                    } else null
                listOfNotNull(temp)
            }
        } else {
            CommerceMV.business?.data?.pointsOfService?.filter {
                it.nameCommerce?.lowercase()?.contains(text) == true
            }?.map {
                SearchDataResult(newPoint = it, product = null)
            }
        }).orEmpty()

    /**
     * The searched names and descriptions and the query text are all lowercased before matching.
     */
    fun searchInAllList(text: String) {
        // Stored before the empty check, so a cleared query is recorded too, and the raw text is
        // kept before lowercasing.
        lastSearch.put(text, true)
        if (text.isEmpty()) {
            // An empty query clears the results without starting any coroutine.
            resultSearch.put(emptyList(), true)
            return
        }
        val text = text.lowercase()
        // Runs every search in parallel, then merges commerces and products into one result
        launch {
            // These three matchers find commerces; their jobs are awaited further down, after the
            // product matchers.
            val pointsOfServiceRestaurant = async { searchByRestaurantName(text) }
            val pointOfServicesCategorys = async { searchByProductsCategories(text) }
            val pointOfServicesRestaurantDescription = async { searchByRestaurantDescription(text) }
            // The product name and description matchers are awaited first, and their lists are
            // reused for both the commerce and the product parts of the result.
            val (pointOfServicesName, pointOfServicesDescription) = awaitAll(
                async { searchByProductsName(text) },
                async { searchByProductsDescription(text) }
            )
            obtainListProducts(listOf(pointOfServicesName, pointOfServicesDescription))
            // The destructuring order is name, description, then category, which differs from the
            // order the jobs were started.
            val (first, second, third) = awaitAll(
                pointsOfServiceRestaurant,
                pointOfServicesRestaurantDescription,
                pointOfServicesCategorys
            )

            val list = mutableListOf<SearchDataResult>().apply {
                addAll(first)
                addAll(second)
                addAll(third)
            }

            // Merges commerces found by name, description or category, matched on newPoint.id.
            val finalList = obtainListCommerce(list)
            val resultCommerceAndProducts =
                obtainListCommerceAndProducts(
                    finalList.toMutableList(),
                    listOf(pointOfServicesName, pointOfServicesDescription)
                )
                    .toMutableList()
                    .apply {
                        // Product hits are appended after the commerce entries, so the published
                        // list has commerces first, then products.
                        addAll(
                            obtainListProducts(listOf(pointOfServicesName, pointOfServicesDescription))
                        )
                    }
            // Only this final combined list is published; the intermediate lists never reach
            // resultSearch.
            resultSearch.put(resultCommerceAndProducts, true)
        }
    }
}
