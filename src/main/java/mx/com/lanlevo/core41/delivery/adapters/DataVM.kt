/*
 * Base type holding an id that defaults to empty and that Category overrides.
 */
package mx.com.lanlevo.core41.delivery.adapters

open class DataVM(
    open val id:String = ""
)
