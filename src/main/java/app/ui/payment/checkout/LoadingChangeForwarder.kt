/*
 * Passes each observed value to onLoadingChanged as Boolean?; null passes through, any other type
 * throws ClassCastException.
 */
package app.ui.payment.checkout

import androidx.lifecycle.Observer

class LoadingChangeForwarder(private val buttonShape:ButtonShapeView):Observer<Any?>{
override fun onChanged(value:Any?){
ButtonShapeView.onLoadingChanged(buttonShape,value as Boolean?)
}
}
