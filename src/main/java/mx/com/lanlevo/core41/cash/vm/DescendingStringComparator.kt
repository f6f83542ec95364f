package mx.com.lanlevo.core41.cash.vm

/**
 * Comparator for string comparative on descendent order.
 */
class DescendingStringComparator : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        // Swapping the arguments reverses natural order, so "b" sorts before "a".
        return compareValues(b, a)
    }
}
