/*
 * A property delegate that runs block on every read and returns its result, or logs the message
 * and returns null when it throws an Exception; assignments are ignored.
 */
package mx.com.lanlevo.core41.delivery.view.fragments.base

import app.util.AppLog
import kotlin.reflect.KProperty

class SafetyComponent<T, U>(val block: () -> T) {
    operator fun getValue(thisRef: U, property: KProperty<*>): T? {
        return try {
            block()
        } catch (e: Exception) {
            AppLog.logVerbose("SafetyView", e.message.toString())
            null
        }
    }

    operator fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T
    ) {
    }
}
