/*
 * Orders nullable Doubles ascending with compareValues, placing null before numbers.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

internal class PcpPriceComparator : java.util.Comparator<Double?> {
  override fun compare(o1: Double?, o2: Double?): Int {
    return compareValues(o1, o2)
  }
}
