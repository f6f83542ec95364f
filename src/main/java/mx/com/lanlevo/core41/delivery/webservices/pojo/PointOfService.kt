package mx.com.lanlevo.core41.delivery.webservices.pojo

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.asUrlCommerceBased
import mx.com.lanlevo.core41.delivery.isEqualsTo
import mx.com.lanlevo.core41.delivery.webservices.utils.DeliveryTPClock

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PointOfService(
        @SerializedName("address")               val address: Address = Address(),
        @SerializedName("categories")            val categories: List<CategoryEntity> = emptyList(),
        @SerializedName("geoPoint")              val geoPoint: GeoPoint = GeoPoint(),
        @SerializedName("id")                    val id: String = "",
        @SerializedName("mapIcon")               val mapIcon: Image = Image(),
        @SerializedName("storeImages")           val storeImages: List<Image> = emptyList(),
        @SerializedName("name")                  val name: String = "",
        @SerializedName("nameCommerce")          val nameCommerce: String = "",
        @SerializedName("phone")                 val phone: String = "",
        @SerializedName("priceLevel")            val priceLevel: String = "",
        @SerializedName("schedule")              val schedule: OpeningHours = OpeningHours(),
        @Expose @SerializedName("score")            val score: Float = 5f,
        @Expose @SerializedName("tags")             val tags: String = "#",
        @Expose @SerializedName("typeCommerce")     val specialDayOpeningList: String = "",
        @SerializedName("description")           val description: String = "",
        @SerializedName("warehouseCodes")        val warehouseCodes: List<String> = emptyList(),
        @SerializedName("warehousesDetail")      val warehousesDetail: List<WarehouseDetail> = emptyList(),
        @SerializedName("displayName")           val displayName: String = ""
) {
    enum class BusinessLogoFormat(val format: String) {
        FORMAT_192_X_192("192Wx192H"),
        FORMAT_128_X_128("128Wx128H"),
        FORMAT_64_X_64("64Wx64H"),
        FORMAT_STORE("store"),
        FORMAT_MAPICON("mapIcon")
    }

    /**
     * Shared by parsing and prettyTime. Parsed "HH:mm" values fall on the epoch day, so only their
     * hour and minute are used.
     */
    private val timeFormater = SimpleDateFormat("HH:mm")

    /**
     * Tries the formats in the given order against the first vendor's logos only, returning the
     * first URL found, or "" once the formats run out.
     */
    private fun findBiggestLogo(vararg format: BusinessLogoFormat): String {
        if (format.isEmpty()) {
            return ""
        }
        return warehousesDetail.getOrNull(0)?.vendor?.logo?.firstOrNull { it.format == format.getOrNull(0)?.format }?.url
                ?: findBiggestLogo(*format.drop(1).toTypedArray())
    }

    /**
     * Returns the map icon URL if present; otherwise the biggest logo of the first `warehousesDetail` vendor,
     * or the default commerce drawable when no URL is found.
     */
    fun getBusinessLogo(format: BusinessLogoFormat? = null): Any {
        val mapLogo = mapIcon.url.orEmpty()
        // A present map icon always wins. With FORMAT_MAPICON the vendor logos are never searched,
        // so a missing icon gives the default drawable.
        val url = if (mapLogo.isEmpty() && format != BusinessLogoFormat.FORMAT_MAPICON) {
            // The ?: fallback applies only when format is null, since findBiggestLogo never
            // returns null.
            format?.let {
                findBiggestLogo(it)
            } ?: findBiggestLogo(
                    BusinessLogoFormat.FORMAT_192_X_192,
                    BusinessLogoFormat.FORMAT_128_X_128,
                    BusinessLogoFormat.FORMAT_64_X_64)
        } else mapLogo

        // The result is either a URL String or a drawable resource id.
        return if (url.isNotEmpty()) url.asUrlCommerceBased() else R.drawable.ic_commerce_default
    }

    /**
     * Return true if the businnes is open at the time, based on his schedule.
     */
    fun isOpenNow(): Boolean {
        // No range, including when the clock is unavailable, counts as open.
        val hours = getScheduleToday() ?: return true
        val (init, end) = hours
        val timeNow = getTimeNow() ?: return false
        // This compares identity, not times: a closed day returns the same Calendar twice, while
        // parsed ranges are always two instances.
        return if (init !== end) {
            timeNow.isEqualsTo(listOf(init.time,end.time)) || (timeNow.after(init.time) && timeNow.before(end.time))
        } else false
    }

    /**
     * @return [Date] that represents the current time from [DeliveryTPClock], or null if it is not available.
     */
    private fun getTimeNow(): Date? = DeliveryTPClock.getInstance()?.clock?.value

    /**
     * The closed flag is honoured only when the schedule's day name matches today.
     */
    private fun getScheduleToday(): Pair<Calendar, Calendar>? =
            if (schedule.weekDay == getWeekDayNow() && schedule.closed) {
                with(Calendar.getInstance()) { this to this }
            } else getServiceRange(schedule)

    /**
     * @param [weekDayOpening] The schedule of the day to evaluate
     * @return A [Pair] of [Calendar]: [opening, closing] for today with the [weekDayOpening] hours, or null if there
     * is no schedule, the times can't be parsed or the current time is not available
     */
    private fun getServiceRange(weekDayOpening: OpeningHours?): Pair<Calendar, Calendar>? {
        if (weekDayOpening == null) return null

        val calendar = Calendar.getInstance()

        val dateOpening = timeFormater.parse(weekDayOpening.openingTime, ParsePosition(0)) ?: return null
        val dateClosing = timeFormater.parse(weekDayOpening.closingTime, ParsePosition(0)) ?: return null
        getTimeNow() ?: return null

        //Days: Today, Hours: weekdayOpeningList Schedule
        calendar.timeInMillis = dateOpening.time
        // Starts from now and replaces only the hour and minute, so "09:30" read at 14:12:45 gives
        // today at 09:30:45.
        val openingHoursCalendar = Calendar.getInstance()
        openingHoursCalendar[Calendar.HOUR_OF_DAY] = calendar[Calendar.HOUR_OF_DAY]
        openingHoursCalendar[Calendar.MINUTE] = calendar[Calendar.MINUTE]

        calendar.timeInMillis = dateClosing.time
        val closingHoursCalendar = Calendar.getInstance()
        closingHoursCalendar[Calendar.HOUR_OF_DAY] = calendar[Calendar.HOUR_OF_DAY]
        closingHoursCalendar[Calendar.MINUTE] = calendar[Calendar.MINUTE]

        // A closing hour earlier than the opening hour is past midnight, so one end moves by a day.
        if (closingHoursCalendar.before(openingHoursCalendar)) {
            if (Calendar.getInstance().before(closingHoursCalendar)) {
                openingHoursCalendar.add(Calendar.DAY_OF_MONTH, -1)
            } else {
                closingHoursCalendar.add(Calendar.DAY_OF_MONTH, 1)
            }
        }

        return openingHoursCalendar to closingHoursCalendar
    }
    /**
     * @return A string with the current day name
     */
    private fun getWeekDayNow(): String = when (Calendar.getInstance()[Calendar.DAY_OF_WEEK]) {
        Calendar.MONDAY -> "Lunes"
        Calendar.TUESDAY -> "Martes"
        Calendar.WEDNESDAY -> "Miercoles"
        Calendar.THURSDAY -> "Jueves"
        Calendar.FRIDAY -> "Viernes"
        Calendar.SATURDAY -> "Sabado"
        else -> "Domingo"
    }

    fun getAllProducts(): List<BaseProduct> {
        val list = mutableListOf<BaseProduct>()
        categories.forEach {
            list.addAll(it.products)
        }
        return list
    }

    /**
     * If ids repeat, the first match in category order wins.
     */
    fun findProduct(id: String): BaseProduct? = getAllProducts().firstOrNull { it.id == id }

    fun prettyTime(calendar:Calendar): String = timeFormater.format(calendar.time)
}
