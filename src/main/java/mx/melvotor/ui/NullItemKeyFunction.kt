/*
 * Key function that ignores its argument and returns null for every item.
 */
package mx.melvotor.ui

object NullItemKeyFunction : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return null
    }
}
