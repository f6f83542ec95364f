/*
 * A do-nothing action, passed by ScheduleReadyContent as ReadyScreen's onCloseClick.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

internal val ScheduleEmptyActionTwo = { }
