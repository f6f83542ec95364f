/*
 * Wraps a lambda as a LiveData Observer, forwarding every changed value to it.
 */
package mx.com.lanlevo.core41.delivery.models

import androidx.lifecycle.Observer

//AUX CLASE
class CommerceMVObserver(val function: (Any?) -> Unit):Observer<Any?> {
    override fun onChanged(result: Any?) {
        function(result)
    }
}
