/*
 * Wraps one mutable list of strings, which starts empty instead of null.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

data class SearchHistory (
    var searchHistory: ArrayList<String> = arrayListOf()
)
