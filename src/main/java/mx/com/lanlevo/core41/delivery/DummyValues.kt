/*
 * Supplies fixed sample data for the delivery screens, plus a few lists drawn from live commerce
 * data. The three list properties are built once, on first read, and then stay the same mutable
 * list for the life of the instance. Each call to getCategories, getDummyProducts or
 * getPromoByDish builds a new list. promotionList and searchList take a snapshot of the CommerceMV
 * business value held for the given activity. They return an empty list when that value or its
 * data is not loaded yet.
 */
package mx.com.lanlevo.core41.delivery

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.adapters.DataVM
import mx.com.lanlevo.core41.delivery.adapters.DeliveryMenuItemVM
import mx.com.lanlevo.core41.delivery.adapters.PromoDishItemVM
import mx.com.lanlevo.core41.delivery.adapters.PromoRestaurantItemVM
import mx.com.lanlevo.core41.delivery.models.CommerceMV
import mx.com.lanlevo.core41.delivery.webservices.pojo.CategoryData
import mx.com.lanlevo.core41.delivery.webservices.pojo.CommercePromotion
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewPointOfService
import mx.com.lanlevo.core41.delivery.webservices.pojo.PointOfService

class DummyValues(private val context: Context) {

    /**
     * Nine identical entries, because the range 1 until 10 excludes 10.
     */
    val promoRestaurants by lazy {
        mutableListOf<PromoRestaurantItemVM>()
            .apply {
                (1 until 10).forEach { _ ->
                    add(
                        PromoRestaurantItemVM(
                            "Chowa",
                            "Sushi,comida oriental",
                            R.drawable.delivery_placeholder_chowa_1,
                            "30 - 40 min",
                            "4.5",
                            "env\u00edo gratis",
                            "0"
                        )
                    )
                }
            }
    }

    /**
     * Two passes of the loop, so four entries with the two images alternating.
     */
    val promosByRestaurant by lazy {
        mutableListOf<PromoDishItemVM>()
            .apply {
                (1 until 3).forEach { _ ->
                    add(PromoDishItemVM("0", "", R.drawable.delivery_placeholder_dish_3))
                    add(PromoDishItemVM("0", "", R.drawable.delivery_placeholder_chowa_1))
                }
            }
    }

    /**
     * Each of the ten items gets a random price in the range 0 to just under 100, so prices change
     * whenever a new DummyValues is made.
     */
    val menu by lazy {
        mutableListOf<DeliveryMenuItemVM>()
            .apply {
                (0 until 10).forEach { i ->
                    when {
                        // The even check comes first, so 0, 2, 4, 6 and 8 land here, including 6
                        // even though it is a multiple of 3.
                        i.rem(2) == 0 -> {
                            add(
                                DeliveryMenuItemVM(
                                    i.toString(),
                                    "Edamames",
                                    "Frijol de soya en vaina al vapor",
                                    "Popular",
                                    (Math.random() * 100).toFloat(),
                                    R.drawable.delivery_placeholder_dish_1,
                                    "Entradas"
                                )
                            )
                        }
                        // Only the odd multiples of 3 reach this branch, that is 3 and 9; both get
                        // id "1", so the ids in menu are not unique.
                        i.rem(3) == 0 -> {
                            add(
                                DeliveryMenuItemVM(
                                    "1",
                                    "Yaquimeshi",
                                    "Puro arroz hervido",
                                    "",
                                    (Math.random() * 100).toFloat(),
                                    R.drawable.delivery_placeholder_dish_2,
                                    "Platos Fuertes"
                                )
                            )
                        }
                        else -> {
                            // The rest, 1, 5 and 7, fall through to the soup entry.
                            add(
                                DeliveryMenuItemVM(
                                    i.toString(),
                                    "Sopa",
                                    "Sopa de verduras",
                                    "2X1",
                                    (Math.random() * 100).toFloat(),
                                    R.drawable.delivery_placeholder_dish_3,
                                    "Sopas"
                                )
                            )
                        }
                    }
                }
            }
    }

    // Uses the logo of the point of service with the given name, or the default commerce icon
    private fun getPromoDishItem(
        list: List<PointOfService>,
        s: String,
        o: Any
    ): PromoDishItemVM =
        list.firstOrNull { it.name == s }?.let {
            // The first point whose name equals s exactly, with case counted, supplies the logo;
            // with no match the default drawable is used.
            PromoDishItemVM(
                s,
                "",
                o,
                it.getBusinessLogo()
            )
        } ?: PromoDishItemVM(
            s,
            "",
            o,
            R.drawable.ic_commerce_default
        )

    fun getCategories(): List<CategoryData> {
        val list = mutableListOf<CategoryData>()
        // copy with one positional argument replaces only the first constructor property, so every
        // category keeps base's other values.
        val base = CategoryData("tacos")
        list.add(base)
        list.add(base.copy("pizza"))
        list.add(base.copy("sushi"))
        list.add(base.copy("ensalada"))
        list.add(base.copy("mexicana"))
        list.add(base.copy("saludable"))
        list.add(base.copy("italiana"))
        list.add(base.copy("vegana"))
        return list
    }

    /**
     * A category can hold nested categories of its own type through substringList; id is also
     * passed up to DataVM.
     */
    data class DummyCategoriesMarket(
        override val id: String,
        val name: String,
        val img: String,
        val substringList: List<DummyCategoriesMarket>
    ) : DataVM(id)

    fun getDummyProducts(): List<DummyValuesViews> {
        val list = mutableListOf<DummyValuesViews>()
        /**
         * The copies below keep base's discount, shipping and instalment label; they change only
         * the fields they name.
         */
        val base = DummyValuesViews(
            productName = "Audi\u0301fonos Inalambricos",
            oldPrice = 1000.00,
            newPrice = 800.00,
            discount = 20,
            hasMonthPay = true,
            monthsPay = "12 pagos de",
            monthPayment = 80.00,
            hasFreeShiping = true,
            shipingPrice = 0.0,
            img = "https://www.sony.com.mx/image/53d5d860b293bac0afad1a5181e6e02a?fmt=pjpeg&wid=330&bgcolor=FFFFFF&bgc=FFFFFF"
        )
        /**
         * The list alternates between two products, four entries in all: the modified copy, then
         * base's values.
         */
        list.add(
            base.copy(
                productName = "Iphone",
                oldPrice = 20000.00,
                newPrice = 18800.00,
                monthPayment = 3000.00,
                img = "https://www.apple.com/v/iphone-13-pro/f/images/overview/design/finishes_1_graphite__cjq97aaf2yfm_large_2x.jpg"
            )
        )
        list.add(base.copy())
        list.add(
            base.copy(
                productName = "Iphone",
                oldPrice = 20000.00,
                newPrice = 18800.00,
                monthPayment = 3000.00,
                img = "https://www.apple.com/v/iphone-13-pro/f/images/overview/design/finishes_1_graphite__cjq97aaf2yfm_large_2x.jpg"
            )
        )
        list.add(base.copy())
        return list
    }

    /**
     * monthsPay is the display label for the instalments, and monthPayment is the amount of each
     * one.
     */
    data class DummyValuesViews(
        val productName: String,
        val oldPrice: Double,
        val newPrice: Double,
        val discount: Int,
        val hasMonthPay: Boolean,
        val monthsPay: String,
        val monthPayment: Double,
        val hasFreeShiping: Boolean,
        val shipingPrice: Double,
        val img: String
    )

    /**
     * The seven entries keep this fixed order; one name appears twice with two different images,
     * and both resolve to the same point of service.
     */
    fun getPromoByDish(context: Context, servicePoints: List<PointOfService>) =
        listOf<PromoDishItemVM>().toMutableList()
            .apply {
                add(getPromoDishItem(servicePoints,"CHOWA",R.drawable.delivery_dummy_promo_chowa))
                add(getPromoDishItem(servicePoints,"Cerveceria del Barrio (Coyoac\u00e1n)",R.drawable.delivery_dummy_promo_cerveceria))
                add(getPromoDishItem(servicePoints,"Ave Mar\u00eca",R.drawable.delivery_dummy_promo_ave_maria))
                add(getPromoDishItem(servicePoints,"Cabo Coyote",R.drawable.delivery_dummy_promo_cabo_coyote))
                add(getPromoDishItem(servicePoints,"Taquer\u00eda los del lomo de Coyoac\u00e1n",R.drawable.delivery_dummy_promo_taqueria_coyoacan))
                add(getPromoDishItem(servicePoints,"Ave Mar\u00eca",R.drawable.delivery_dummy_promo_ave_maria_2))
                add(getPromoDishItem(servicePoints,"Casa de los tacos",R.drawable.delivery_dummy_promo_casa_tacos))
            }

    fun promotionList(context: FragmentActivity): List<CommercePromotion> {
        // ViewModelProvider scoped to the activity hands back the same CommerceMV to every caller
        // within that activity.
        val commerceVM = ViewModelProvider(context).get(CommerceMV::class.java)
        // Reads the current value once and does not observe it; a null entry becomes a default
        // CommercePromotion, so the list keeps its length.
        return commerceVM.business.value?.data?.commercePromotions
            ?.map { it ?: CommercePromotion() } ?: emptyList()
    }

    fun searchList(context: FragmentActivity): List<NewPointOfService> {
        val viewmodel = ViewModelProvider(context).get(CommerceMV::class.java)
        // At most the first three points of service, and fewer when fewer are loaded.
        return viewmodel.business.value?.data?.pointsOfService?.
        take(3) ?: emptyList()
    }

}
