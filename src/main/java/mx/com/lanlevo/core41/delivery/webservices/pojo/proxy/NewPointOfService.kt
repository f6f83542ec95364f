/*
 * Holds a point of service read from the delivery web services and works out today's opening state
 * from its schedule list. Every time check starts by picking the schedule entry whose weekDay,
 * after two string replacements, equals getWeekDayNow. getServiceRange then turns that entry's
 * opening and closing strings into two Calendars around the current day; isOpenNow tests the
 * current instant against them, and isBussinessAvailable combines that answer with the status
 * field. The remaining methods build the closed message, map the object onto PointOfService, pick
 * a logo and flatten the category products.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.isEqualsTo
import mx.com.lanlevo.core41.delivery.webservices.pojo.Address
import mx.com.lanlevo.core41.delivery.webservices.pojo.GeoPoint
import mx.com.lanlevo.core41.delivery.webservices.pojo.Image
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewBusinessLogoFormat
import mx.com.lanlevo.core41.delivery.webservices.pojo.OpeningHours
import mx.com.lanlevo.core41.delivery.webservices.pojo.PointOfService
import mx.com.lanlevo.core41.delivery.webservices.pojo.Vendor
import mx.com.lanlevo.core41.delivery.webservices.pojo.WarehouseDetail
import mx.com.lanlevo.core41.delivery.webservices.utils.DeliveryTPClock

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments.
 * imageCommerce is the only nullable field, which is why each use of it below goes through a safe
 * call.
 */
data class NewPointOfService(
    @SerializedName("address")
    val address: Address = Address(),
    @SerializedName("categories")
    val categories: List<NewCategory> = emptyList(),
    @SerializedName("categoryFilter")
    val categoryFilter: List<CategoryData> = emptyList(),
    @SerializedName("description")
    val description: String = StringVault.getString("112304"),
    @SerializedName("geoPoint")
    val geoPoint: GeoPoint = GeoPoint(),
    @SerializedName("id")
    val id: String = StringVault.getString("112304"),
    @SerializedName("imagesCommerce")
    val imageCommerce: ImageCommerce? = ImageCommerce(),
    @SerializedName("name")
    val name: String = StringVault.getString("112304"),
    @SerializedName("nameCommerce")
    val nameCommerce: String = StringVault.getString("112304"),
    @SerializedName("phone")
    val phone: String = StringVault.getString("112304"),
    @SerializedName("priceLevel")
    val priceLevel: String = StringVault.getString("112304"),
    @SerializedName("Promociones")
    val promociones: Promotions = Promotions(),
    @SerializedName("schedule")
    val schedule: List<OpeningHours> = emptyList(),
    @SerializedName("score")
    val score: Float = 0f,
    @SerializedName("StockDisponible")
    val stockDisponible: Boolean = true,
    @SerializedName("status")
    val status: String = StringVault.getString("112304")

) {
    /**
     * Normalises each entry's weekDay with two vault replacements before comparing it with
     * getWeekDayNow, and returns the first entry that matches. It returns null when no entry
     * matches or the list is empty.
     */
    private fun getScheduleToday(): OpeningHours? {
        return schedule.firstOrNull {
            it.weekDay
                .replace(StringVault.getString("112305"), StringVault.getString("112306"))
                .replace(StringVault.getString("112307"), StringVault.getString("112308")) == getWeekDayNow()
        }
    }

    // Today's hours and closed message as the screens read them.
    @get:JvmName("openingHourTodayText")
    val openingHourToday: String get() = getOpeningHourToday()

    /**
     * Each renamed getter avoids a JVM signature clash: a property named closingHourToday would
     * compile to getClosingHourToday(), which is the same signature as the function declared
     * below.
     */
    @get:JvmName("closingHourTodayText")
    val closingHourToday: String get() = getClosingHourToday()

    @get:JvmName("closedMessageText")
    val closedMessage: String get() = getClosedMessage()

    fun getOpeningHourToday(): String {
        // Falls back to a vault string when no schedule entry exists for today. The closing hour
        // below uses a different vault string for the same case.
        return getScheduleToday()?.openingTime ?: StringVault.getString("112339")
    }

    fun getClosingHourToday(): String {
        return getScheduleToday()?.closingTime ?: StringVault.getString("112338")
    }

    fun toPointOfService(): PointOfService {
        // The result carries only today's schedule entry, or an empty OpeningHours, and a blank
        // map icon. imageCommerce's store images serve both as storeImages and as the logo of the
        // single vendor inside warehousesDetail.
        return PointOfService(
            address = address,
            categories = categories.map { it.toCategory() },
            geoPoint = geoPoint,
            id = id,
            mapIcon = Image(),
            storeImages = imageCommerce?.toStoreImages() ?: emptyList(),
            name = name,
            nameCommerce = nameCommerce,
            phone = phone,
            priceLevel = priceLevel,
            schedule = getScheduleToday() ?: OpeningHours(),
            score = score,
            specialDayOpeningList = "",
            description = description,
            warehousesDetail = listOf(WarehouseDetail().apply { vendor = Vendor().apply { logo = imageCommerce?.toStoreImages() ?: emptyList() } }),
        )
    }

    /**
     * Return the business status from today's opening hours and the status field.
     */
    fun isBussinessAvailable(): BussinessStatus {
        // A TEMPORARILY_CLOSED status wins whatever the hours are. An ACTIVE status follows the
        // hours, giving ACTIVE or CLOSED. Any other status also follows the hours. Each condition
        // calls isOpenNow again, so the clock is read once per check.
        return if (isOpenNow() && status == BussinessStatus.ACTIVE.value) {
            BussinessStatus.ACTIVE
        } else if (isOpenNow() && status == BussinessStatus.TEMPORARILY_CLOSED.value) {
            BussinessStatus.TEMPORARILY_CLOSED
        } else if (!isOpenNow() && status == BussinessStatus.TEMPORARILY_CLOSED.value) {
            BussinessStatus.TEMPORARILY_CLOSED
        } else if (!isOpenNow() && status == BussinessStatus.ACTIVE.value) {
            BussinessStatus.CLOSED
        } else if (isOpenNow()) {
            BussinessStatus.ACTIVE
        } else {
            // default value.
            BussinessStatus.CLOSED
        }
    }

    /**
     * Returns true when getScheduleToday_2 gives null, which happens when today's hours cannot be
     * parsed. When there is no entry for today, or the entry is marked closed, both ends are the
     * same Calendar, and the identity check below reports closed.
     */
    fun isOpenNow(): Boolean {
        getScheduleToday_2()?.let { (open, close) ->
            /** The open date and close date can not be the same reference. on this case business can not be opened. */
            if (open === close) return false

            val now: Date? = Calendar.getInstance().time

            if (now == null) return false

            // For example, with hours from 09:00 to 18:00 and a time of 12:00, the strict
            // after/before test passes. The isEqualsTo call covers the case where the current
            // instant equals one of the two ends.
            if (isEqualsTo(now, listOf(open.time, close.time)) ||
                (now.after(open.time) && now.before(close.time))
            ) {
                return true
            }
        } ?: return true

        return false
    }

    fun getClosedMessage(): String {
        // Both values start with the same vault string, and that string is also returned when the
        // hours differ. They are overwritten only when the reference-day entry is reached in the
        // forEach.
        var open = StringVault.getString("112329")
        var close = StringVault.getString("112329")
        var h = 0

        if (schedule.any { timer ->
                timer.weekDay.replace(StringVault.getString("112325"), StringVault.getString("112326"))
                    .replace(StringVault.getString("112327"), StringVault.getString("112328")) == getWeekDayNow()
            }) {

            /**
             * Take the hours of the reference day and count the days
             * that share the same opening and closing time.
             */
            schedule.forEach { sch ->
                "${sch.weekDay} ${sch.openingTime} ${sch.closingTime}"

                // This when compares the raw weekDay, without the replacements used in the any
                // check above. Entries that come before the reference-day entry in the list are
                // compared with the initial values. An unknown day name never counts, and a
                // duplicate day entry counts again.
                val isMatch = when (sch.weekDay) {
                    StringVault.getString("112331") -> { open = sch.openingTime.toString(); close = sch.closingTime.toString(); true }
                    StringVault.getString("112330") -> { open == sch.openingTime && sch.closingTime == close }
                    StringVault.getString("112332") -> { open == sch.openingTime && sch.closingTime == close }
                    StringVault.getString("112333") -> { open == sch.openingTime && sch.closingTime == close }
                    StringVault.getString("112334") -> { open == sch.openingTime && sch.closingTime == close }
                    StringVault.getString("112335") -> { open == sch.openingTime && sch.closingTime == close }
                    StringVault.getString("112336") -> { open == sch.openingTime && sch.closingTime == close }
                    else -> false
                }

                if (isMatch) {
                    h++
                }
            }

            /**
             * When all seven days share the same hours a different message is returned.
             */
            return if (h == 7) {
                StringVault.getString("112337")
            } else {
                StringVault.getString("112329")
            }
        } else {
            return StringVault.getString("112329")
        }
    }

    /**
     * Returns null only when getServiceRange fails. Both a missing entry for today and a closed
     * entry are turned into a non-null pair.
     */
    fun getScheduleToday_2(): Pair<Calendar, Calendar>? {
        return schedule.firstOrNull { w ->
            w.weekDay
                .replace(StringVault.getString("112340"), StringVault.getString("112341"))
                .replace(StringVault.getString("112342"), StringVault.getString("112343")) == getWeekDayNow()

        }.let { openingHour ->
            if (openingHour?.closed ?: true) {
                // The same Calendar instance is used for both ends on purpose, so that isOpenNow's
                // identity check treats the day as closed.
                val cd = Calendar.getInstance()
                cd to cd
            } else {
                getServiceRange(openingHour)
            }
        }
    }

    fun prettyTime(calendar: Calendar): String {
        // A new formatter is created on each call, so no formatter state is shared between calls.
        // It uses the vault pattern and the default locale.
        return SimpleDateFormat(StringVault.getString("112352")).format(calendar.time)
    }

    /**
     * Generate the open date time and close date time for the day,
     * using the openingHour object that will contain the opening
     * hour and closing hour, the open hour will contain the date of this day.
     */
    private fun getServiceRange(openingHour: OpeningHours?): Pair<Calendar, Calendar>? {
        return if (openingHour != null) {
            // Any exception or null result while parsing makes the range null, and isOpenNow then
            // reports the business as open.
            val formatter = SimpleDateFormat(StringVault.getString("112309"))
            val cal = Calendar.getInstance()
            var dateStart: Date?
            var dateEnd: Date?

            try {
                dateStart = formatter.parse(openingHour.openingTime)
                dateEnd = formatter.parse(openingHour.closingTime)

                if (dateStart == null) {
                    return null
                }

                if (dateEnd == null) {
                    return null
                }
            } catch (exception: Exception) {
                return null
            }

            // Only the hour and minute are copied onto a Calendar for the current instant, so the
            // range keeps today's date, unless the closing hour is earlier than the opening hour
            // and one end moves by a day, and the current seconds and milliseconds.
            cal.time = dateStart

            val calendarOne = Calendar.getInstance()
            // Indexed assignment calls Calendar.set, so only the hour and minute change; the date
            // stays at the current day.
            calendarOne[Calendar.HOUR_OF_DAY] = cal[Calendar.HOUR_OF_DAY]
            calendarOne[Calendar.MINUTE] = cal[Calendar.MINUTE]

            cal.time = dateEnd

            val calendarTwo = Calendar.getInstance()
            calendarTwo[Calendar.HOUR_OF_DAY] = cal[Calendar.HOUR_OF_DAY]
            calendarTwo[Calendar.MINUTE] = cal[Calendar.MINUTE]

            // This handles a closing hour earlier than the opening hour, for example hours from
            // 22:00 to 02:00. At 01:00 the current time is before today's 02:00, so the start
            // moves to yesterday's 22:00. At 23:00 the end moves to tomorrow's 02:00 instead.
            if (calendarTwo.before(calendarOne)) {
                if (Calendar.getInstance().before(calendarTwo)) {
                    calendarOne.add(Calendar.DAY_OF_MONTH, -1)
                } else {
                    calendarTwo.add(Calendar.DAY_OF_MONTH, 1)
                }
            }

            calendarOne to calendarTwo
        } else null
    }

    fun getWeekDayNow(): String {
        // Sunday, and any other value, falls through to the else branch. The returned strings must
        // match the normalised weekDay values for a schedule entry to be found.
        return when (Calendar.getInstance()[Calendar.DAY_OF_WEEK]) {
            Calendar.MONDAY -> StringVault.getString("112350")
            Calendar.TUESDAY -> StringVault.getString("112349")
            Calendar.WEDNESDAY -> StringVault.getString("112348")
            Calendar.THURSDAY -> StringVault.getString("112347")
            Calendar.FRIDAY -> StringVault.getString("112346")
            Calendar.SATURDAY -> StringVault.getString("112345")
            else -> StringVault.getString("112344")
        }
    }

    /**
     * Return the time now.
     */
    private fun getTimeNow(): Date? {
        // The result is null when getInstance returns null, because of the safe call.
        return DeliveryTPClock.getInstance()?.hour
    }

    /**
     * Return the biggest logo of the business, or the default
     * drawable when no logo is available.
     */
    fun getBusinessLogo(logoFormat: NewBusinessLogoFormat? = null): Any {
        // The result is either a logo string or the Int id of the default drawable, which is why
        // the return type is Any. An empty logo string from either branch falls back to the
        // drawable.
        val businessLogo: Any = if (logoFormat != null && imageCommerce != null) {
            val bigLogo = imageCommerce.findBiggestLogo(logoFormat)

            bigLogo.takeIf { it.isNotEmpty() } ?: R.drawable.ic_commerce_default
        } else {
            // Without imageCommerce, the vault string is used as the logo, unless it is empty.
            val bigLogo = imageCommerce?.findBiggestLogo() ?: StringVault.getString("112324")

            bigLogo.takeIf { it.isNotEmpty() } ?: R.drawable.ic_commerce_default
        }

        return businessLogo
    }

    /**
     * Return a product searching by product id.
     */
    fun findProduct(productId: String): NewBaseProduct? = getAllProducts().find { it.id == productId }

    /**
     * Return all products that business has.
     */
    @get:JvmName("allProductsList")
    val allProducts: List<NewBaseProduct> get() = getAllProducts()

    /**
     * Flattens the products of every category, keeping category order and any repeats. findProduct
     * and allProducts rebuild this list on each call.
     */
    fun getAllProducts(): List<NewBaseProduct> {
        /**
         * Collect the category filters of every product.
         */
        val productsWithVariations = categories.flatMap { category ->
            category.products.flatMap { product -> product.categoryFilter }
        }

        val productsWithOutVariations: List<NewBaseProduct> = categories.flatMap { at ->
            at.products
        }

        return productsWithOutVariations
    }

}
