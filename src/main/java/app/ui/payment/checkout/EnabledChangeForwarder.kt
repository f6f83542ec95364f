/*
 * Passes each observed value to onEnabledChanged as Boolean?; null passes through, any other type
 * throws ClassCastException.
 */
package app.ui.payment.checkout

import androidx.lifecycle.Observer

class EnabledChangeForwarder(private val buttonShape:ButtonShapeView):Observer<Any?>{
override fun onChanged(value:Any?){
ButtonShapeView.onEnabledChanged(buttonShape,value as Boolean?)
}
}
