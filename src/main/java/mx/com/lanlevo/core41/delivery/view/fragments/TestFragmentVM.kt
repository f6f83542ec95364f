/*
 * Pairs a button label with the action run when it is tapped.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

data class TestFragmentVM(

    val fragmentTilte:String,

    val onClick:()->Unit

)
