/*
 * Turns a chosen date and validation id into a calendar event through the activity's extension
 * helper.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import androidx.fragment.app.FragmentActivity
import java.util.Date
import mx.talrolor.client.common.auth.ui.addCalendarEvent

/**
 * Passes the selected date on to the calendar helper.
 */
class DatePickerHandler(
    private val activity: FragmentActivity
) : (Date, Int) -> Unit {

    override fun invoke(selectedDate: Date, validationId: Int) {
        // The date and id keep the order received, followed by a fixed true flag.
        activity.addCalendarEvent(
            selectedDate,
            validationId,
            true
        )
    }
}
