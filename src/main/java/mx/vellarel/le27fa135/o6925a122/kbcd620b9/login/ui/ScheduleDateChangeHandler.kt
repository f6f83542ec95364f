/*
 * A Date-and-Int handler that ignores both, used as onAddToCalendar.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import java.util.Date

internal val ScheduleDateChangeHandler = { _: Date, _: Int -> }
