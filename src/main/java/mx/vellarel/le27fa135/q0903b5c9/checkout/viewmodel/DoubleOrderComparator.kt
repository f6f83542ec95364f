/*
 * Casts both values to Double? and compares them, with null sorting before any number.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

class DoubleOrderComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(a as Double?, b as Double?)
    }
}
