/*
 * Turns a picked date and reminder id into a calendar event for the held activity, passing false
 * as the last argument.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.fragment.app.FragmentActivity
import java.util.Date

internal class DatePickedHandler(
    private val activity: FragmentActivity
) : (Date, Int) -> Unit {
    override fun invoke(date: Date, reminderId: Int) {
        addCalendarEvent(activity, date, reminderId, false)
    }
}
