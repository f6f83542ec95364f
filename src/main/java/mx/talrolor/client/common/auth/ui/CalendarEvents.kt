package mx.talrolor.client.common.auth.ui

import androidx.fragment.app.FragmentActivity
import java.util.Date

/** Opens the calendar with the visit or installation event, as the sign-in screens do. */
fun FragmentActivity.addCalendarEvent(date: Date, schedule: Int, isVisit: Boolean) =
    mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui.addCalendarEvent(this, date, schedule, isVisit)
