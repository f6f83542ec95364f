/*
 * Models a point of service read from JSON via Gson. It gathers the products of all its
 * categories, picks a logo, and works out today's hours and whether it is open now. Today's hours
 * come from matching a Spanish weekday name against schedule entries, after replacing é and á in
 * each entry's weekDay. scheduleTodayRange turns that entry into two Calendars on today's date,
 * and isOpenNow compares the time from DeliveryTPClock against them. toPointOfService copies the
 * fields into a PointOfService and keeps only today's schedule entry.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.isEqualsTo
import mx.com.lanlevo.core41.delivery.webservices.utils.DeliveryTPClock
import com.google.gson.annotations.SerializedName

data class NewPointOfService(
        @SerializedName("address") val address: Address = Address(),
        @SerializedName("categories") val categories: List<NewCategory> = listOf(),
        @SerializedName("categoryFilter") val categoryFilter: List<CategoryData> = listOf(),
        @SerializedName("description") val description: String = "",
        @SerializedName("geoPoint") val geoPoint: GeoPoint = GeoPoint(),
        @SerializedName("id") val id: String = "",
        @SerializedName("imagesCommerce") val imageCommerce: ImageCommerce? = ImageCommerce(),
        @SerializedName("name") val name: String = "",
        @SerializedName("nameCommerce") val nameCommerce: String = "",
        @SerializedName("phone") val phone: String = "",
        @SerializedName("priceLevel") val priceLevel: String = "",
        @SerializedName("Promociones") val promociones: Promotions = Promotions(),
        @SerializedName("schedule") val schedule: List<OpeningHours> = listOf(),
        @SerializedName("score") val score: Float = 0f,
        @SerializedName("StockDisponible") val stockDisponible:Boolean = true
) {

    /**
     * Maps the device calendar's weekday to an unaccented Spanish name, and Sunday falls to the
     * else branch. For example, a Wednesday gives "Miercoles", so an entry stored as "Miércoles"
     * matches only because getScheduleToday replaces the é.
     */
    fun getWeekDayNow(): String {
        val calendar = Calendar.getInstance()
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> "Lunes"
            Calendar.TUESDAY -> "Martes"
            Calendar.WEDNESDAY -> "Miercoles"
            Calendar.THURSDAY -> "Jueves"
            Calendar.FRIDAY -> "Viernes"
            Calendar.SATURDAY -> "Sabado"
            else -> "Domingo"
        }
    }

    /**
     * Formats a 24-hour time in the default time zone, so 9:05 pm becomes "21:05".
     */
    fun prettyTime(calendar: Calendar): String {
        return SimpleDateFormat("HH:mm").format(calendar.time)
    }

    /**
     * Each read rebuilds the list. On the JVM this getter would be named getAllProducts, the same
     * as the function below, so it is renamed.
     */
    @get:JvmName("allProductsList")
    val allProducts: List<NewBaseProduct> get() = getAllProducts()

    fun getAllProducts(): List<NewBaseProduct> {
        val categoryFilterProducts: MutableList<CategoryData> = mutableListOf()
        categories.map {
            val newCategoryFilterProducts: MutableList<CategoryData> = mutableListOf()
            it.products.forEach { newBaseProduct ->
                newCategoryFilterProducts.addAll(newBaseProduct.categoryFilter)
            }
            categoryFilterProducts.addAll(newCategoryFilterProducts)
        }
        // Products are joined in category order. A product listed under two categories appears
        // twice.
        val allProducts: MutableList<NewBaseProduct> = mutableListOf()
        categories.map {
            allProducts.addAll(it.products)
        }
        return allProducts
    }

    /**
     * Rebuilds the whole product list on every call. When ids repeat, the match from the earliest
     * category wins, and null means no match.
     */
    fun findProduct(id: String): NewBaseProduct? {
        val products = getAllProducts()
        return products.firstOrNull {
            it.id == id
        }
    }
    /**
     * Returns either a logo string or a drawable resource id, which is why the type is Any. When a
     * format is given, a non-null result for that format decides the answer. A null result falls
     * through to the lookup without a format, and an empty string at either step gives the default
     * drawable.
     */
    fun getBusinessLogo(formatNew: NewBusinessLogoFormat? = null): Any {
        if (formatNew != null) {
            imageCommerce?.findBiggestLogo(formatNew)?.let {
                return if (it.isNotEmpty()) it else R.drawable.ic_commerce_default
            }
        }
        val logo = imageCommerce?.findBiggestLogo() ?: ""
        return if (logo.isNotEmpty()) logo else R.drawable.ic_commerce_default
    }

    /**
     * Returns the first entry whose weekDay matches today once é and á are replaced, so "Sábado"
     * matches "Sabado". Other accented letters are left as they are, so such entries never match.
     */
    private fun getScheduleToday(): OpeningHours? {
        val weekDayNow = getWeekDayNow()
        return schedule.find {
            val weekDay = it.weekDay.replace("é", "e").replace("á", "a")
            weekDay == weekDayNow
        }
    }
    // Today's hours and closed message as the screens read them.
    @get:JvmName("openingHourTodayText")
    val openingHourToday: String get() = getOpeningHourToday()

    @get:JvmName("closingHourTodayText")
    val closingHourToday: String get() = getClosingHourToday()

    @get:JvmName("closedMessageText")
    val closedMessage: String get() = getClosedMessage()

    /**
     * Gives an empty string when no entry matches today.
     */
    fun getOpeningHourToday(): String {
        return getScheduleToday()?.openingTime ?: ""

    }

    fun getClosingHourToday(): String {
        return getScheduleToday()?.closingTime ?: ""
    }


    /**
     * A null clock instance or a null hour both give null, and isOpenNow treats that as closed.
     */
    private fun getTimeNow(): Date? {
        return DeliveryTPClock.getInstance()?.hour
    }

    /**
     * Only the hour and minute parsed from "HH:mm" are copied onto Calendars set to now. Seconds
     * and milliseconds therefore come from the current moment. A missing entry or a parse failure
     * returns null, and isOpenNow counts that as open.
     */
    private fun getServiceRange(weekDayOpening: OpeningHours?): Pair<Calendar, Calendar>? {
        return if (weekDayOpening != null) {
            val openHourLocalFormat = SimpleDateFormat("HH:mm")
            val openHour = Calendar.getInstance()
            val closeHour = Calendar.getInstance()
            try {
                val openDate = openHourLocalFormat.parse(weekDayOpening.openingTime) ?: return null
                val closeDate = openHourLocalFormat.parse(weekDayOpening.closingTime) ?: return null
                openHour.timeInMillis = openDate.time
                val openTimeNow = Calendar.getInstance()
                openTimeNow.set(Calendar.HOUR_OF_DAY, openHour.get(Calendar.HOUR_OF_DAY))
                openTimeNow.set(Calendar.MINUTE, openHour.get(Calendar.MINUTE))

                closeHour.timeInMillis = closeDate.time
                val closeTimeNow = Calendar.getInstance()
                closeTimeNow.set(Calendar.HOUR_OF_DAY, closeHour.get(Calendar.HOUR_OF_DAY))
                closeTimeNow.set(Calendar.MINUTE, closeHour.get(Calendar.MINUTE))

                // A closing hour earlier than the opening hour is past midnight, so one end moves
                // by a day.
                if (closeTimeNow.before(openTimeNow)) {
                    // For example, with hours 22:00–02:00, at 01:00 the opening moves back to
                    // yesterday at 22:00. At 23:00 the closing moves on to tomorrow at 02:00.
                    if (Calendar.getInstance().before(closeTimeNow)) {
                        openTimeNow.add(Calendar.DAY_OF_MONTH, -1)
                    } else {
                        closeTimeNow.add(Calendar.DAY_OF_MONTH, 1)
                    }
                }

                return Pair(openTimeNow, closeTimeNow)
            } catch (e: Exception) {
                return null
            }
        } else {
            null
        }
    }

    // A closed or missing day yields the same Calendar instance as both ends of the range.
    fun scheduleTodayRange(): Pair<Calendar, Calendar>? {
        val weekDayNow = getWeekDayNow()
        schedule.mapNotNull {
            it
            it.weekDay
        }.joinToString(",", "(", ")")
        // Repeats the lookup in getScheduleToday so that a closed day can be told apart from a
        // missing one.
        val weekDayOpening = schedule.find {
            val weekDay = it.weekDay.replace("é", "e").replace("á", "a")
            weekDay == weekDayNow
        }
        // A missing entry gives null, and null != false is true. A missing day is therefore
        // treated the same as a day with closed set to true.
        return if (weekDayOpening?.closed != false) {
            val calendar = Calendar.getInstance()
            Pair(calendar, calendar)
        } else {
            getServiceRange(weekDayOpening)
        }
    }

    /**
     * Open when the range is null, that is, when the hours can't be parsed. Closed when both ends
     * are one shared instance or when the clock gives no time. Otherwise the result depends on the
     * comparisons below.
     */
    fun isOpenNow(): Boolean {
        val scheduleTodayRange = scheduleTodayRange() ?: return true
        val openingTime = scheduleTodayRange.first
        val closingTime = scheduleTodayRange.second
        // This is an identity check, so it catches the shared instance made in scheduleTodayRange.
        // It does not catch two separate Calendars that happen to hold equal times.
        if (openingTime === closingTime) {
            return false
        }
        val timeNow = getTimeNow() ?: return false
        // When isEqualsTo matches the clock time against the two ends, the result is open.
        // Otherwise the after and before checks below are strict.
        if (timeNow.isEqualsTo(listOf(openingTime.time, closingTime.time))) {
            return true
        }
        // A closing time past midnight has one end moved by a day in getServiceRange, so the
        // range still holds the hours after midnight.
        return timeNow.after(openingTime.time) && timeNow.before(closingTime.time)
    }

    /**
     * Store images are built from imageCommerce twice: once as the vendor logo and once as
     * storeImages. The schedule is today's entry, or a blank OpeningHours when there is none.
     */
    fun toPointOfService(): PointOfService {
        val vendor = Vendor().apply {
            logo = imageCommerce?.toStoreImages() ?: listOf()
        }
        return PointOfService(
                address = address,
                categories = categories.map { it.toCategory() },
                geoPoint = geoPoint,
                id = id,
                mapIcon = Image(),
                storeImages = imageCommerce?.toStoreImages() ?: listOf(),
                name = name,
                nameCommerce = nameCommerce,
                phone = phone,
                priceLevel = priceLevel,
                schedule = getScheduleToday() ?: OpeningHours(),
                score = score,
                specialDayOpeningList = "",
                description = description,
                warehousesDetail = listOf(WarehouseDetail().apply {
                    this.vendor = vendor
                }))

    }

    /**
     * Returns "de lunes a domingo" only when today has an entry and the counter reaches exactly 7.
     * The "Lunes" entry adds one, and each listed day whose times equal Monday's adds one.
     */
    fun getClosedMessage(): String {
        val currentDay: String = getWeekDayNow()
        val haveDay = schedule.any {
            it.weekDay.replace("é", "e").replace("á", "a") == currentDay
        }
        var lunesFrom = ""
        var lunesTOo = ""
        var day = 0
        if (haveDay) {
            schedule.forEach {
                "${it.weekDay} ${it.openingTime} ${it.closingTime}"
                // Entries are handled in list order, so any day before "Lunes" is compared with
                // empty strings and adds nothing. For example, seven entries with Lunes first, all
                // 09:00–21:00, reach 7. A repeated day can push the count past 7 and give an empty
                // string.
                day = when (it.weekDay) {
                    "Lunes" -> {
                        lunesFrom = it.openingTime.toString()
                        lunesTOo = it.closingTime.toString()
                        day + 1
                    }
                    "Martes", "Miercoles", "Jueves", "Viernes", "Sábado", "Domingo" -> {
                        if (lunesFrom == it.openingTime && lunesTOo == it.closingTime) {
                            day + 1
                        } else {
                            day + 0
                        }
                    }
                    else -> {
                        day + 0
                    }
                }
            }
            if (day == 7) {
                return "de lunes a domingo"
            } else {
                return ""
            }
        } else {
            return ""
        }
    }
}
