/*
 * Turns an index into items[index], then returns contentType applied to that item.
 */
package mx.melvotor.ui

class IndexedItemContentFunction(private val contentType: Function1<Any?, Any?>, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
