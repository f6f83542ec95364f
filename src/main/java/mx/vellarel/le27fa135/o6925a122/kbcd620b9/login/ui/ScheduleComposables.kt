/*
 * Exposes ContinueButtonLambda and ScheduleReadyContent as the two properties of one internal
 * object.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

@Suppress("ObjectPrivatePropertyName")
internal object ScheduleComposables {
    internal val `lambda-1` = ContinueButtonLambda
    internal val `lambda-2` = ScheduleReadyContent
}
