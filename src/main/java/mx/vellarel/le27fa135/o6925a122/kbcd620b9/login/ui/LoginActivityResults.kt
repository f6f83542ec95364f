package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import java.util.Date

/*
 * The sign-in activity's result and calendar helpers, and the names their callers use for them.
 */

fun setResultAndFinish(activity: FragmentActivity?, state: Boolean, message: String?) {
    val returnIntent = Intent()
    // The result code is RESULT_OK in every case, whatever state is passed. With a null activity
    // the whole call does nothing.
    activity?.setResult(Activity.RESULT_OK, returnIntent)
    message?.let {
        // The extra is added only when message is non-null.
        returnIntent.putExtra(StringVault.decryptSafe("117675"), it)
    }
    activity?.finish()
}

fun addEventToCalendar(activity: FragmentActivity, date: Date, schedule: Int, isVisit: Boolean) {
    val intent = Intent(StringVault.decryptSafe("117667"))
    // Starts 9 or 14 hours after the given date and ends seven hours later
    val beginTime = date.time + if (schedule == 0) 32400000 else 50400000
    val endTime = 25200000 + beginTime
    intent.type = StringVault.decryptSafe("117668")
    intent.putExtra(StringVault.decryptSafe("117669"), beginTime)
    intent.putExtra(StringVault.decryptSafe("117670"), false)
    intent.putExtra(StringVault.decryptSafe("117671"), StringVault.decryptSafe("117672"))
    intent.putExtra(StringVault.decryptSafe("117673"), endTime)
    val title = if (isVisit)
        activity.resources.getString(R.string.new_login_add_event_to_calendar_visit)
    else
        activity.resources.getString(R.string.new_login_add_event_to_calendar)
    intent.putExtra(StringVault.decryptSafe("117674"), title)
    activity.startActivity(intent)
}

/** Finishes the sign-in activity with its result (setResultAndFinish). */
fun finishActivityWithResult(activity: FragmentActivity?, state: Boolean, message: String?) =
    setResultAndFinish(activity, state, message)

/** Opens the calendar with the visit or installation event (addEventToCalendar). */
fun addCalendarEvent(activity: FragmentActivity, date: Date, schedule: Int, isVisit: Boolean) =
    addEventToCalendar(activity, date, schedule, isVisit)
