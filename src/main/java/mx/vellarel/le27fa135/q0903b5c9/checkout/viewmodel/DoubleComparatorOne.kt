/*
 * Compares two Double values in natural ascending order using compareValues.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import java.util.Comparator

class DoubleComparatorOne : Comparator<Double> {
    override fun compare(o1: Double, o2: Double) = compareValues(o1, o2)
}
