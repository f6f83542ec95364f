/*
 * Quantity stepper for a dish: plus and minus buttons in a bound layout change a Short counter
 * stored in the binding and report each change through a listener. Every constructor inflates the
 * layout into this view. After that, amount reads and writes the same counter the clicks change,
 * and freezing disables both buttons without touching the count.
 */
package mx.com.lanlevo.core41.delivery.view.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonPlusLessDishShoppingCartBinding

class DeliveryBtnPlusRemoveDish: LinearLayout {

    lateinit var binding: DeliveryComponentButtonPlusLessDishShoppingCartBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, style: Int) : super(context, attrs, style) {
        init(context)
    }

    private fun init(context: Context) {
        // In the layout editor only the layout is inflated and binding stays unset, so members
        // that read binding must not run there.
        if (isInEditMode) {
            LinearLayout.inflate(context, R.layout.delivery_component_button_plus_less_dish_shopping_cart, this)
        } else {
            val inflater = LayoutInflater.from(context)
            binding = DeliveryComponentButtonPlusLessDishShoppingCartBinding.inflate(inflater, this, true)
            binding.presenter = this
        }
    }

    var amount:Short
        get() = binding.dishNumber
        set(value) { binding.dishNumber = value }
    /**
     * Receives the step, 1 or -1, and the count after that step.
     */
    var onChangeAmonutlistener: ((direction: Short, amount:Short) -> Unit)? = null

    fun frezze(){
        binding.btnPlus.isEnabled = false
        binding.btnLess.isEnabled = false
    }

    fun unfrezee(){
        binding.btnPlus.isEnabled = true
        binding.btnLess.isEnabled = true
    }

    fun onMoreClick() {
        binding.dishNumber++
        onChangeAmonutlistener?.invoke( 1, binding.dishNumber)
    }

    fun onlessClick() {
        // The count never steps below 1 here: at 1 the click does nothing and no callback fires,
        // while 3 becomes 2 with the callback getting (-1, 2).
        if (+binding.dishNumber > 1) {
            binding.dishNumber--
            onChangeAmonutlistener?.invoke( -1, binding.dishNumber)
        }
    }

    fun styleCustom(){
        binding.btnPlus.backgroundTintList =
            ColorStateList.valueOf(resources.getColor( R.color.water_blue))
        binding.btnLess.backgroundTintList =
            ColorStateList.valueOf(resources.getColor( R.color.water_blue))
        binding.btnPlusLessDish.cardElevation = 0f
        binding.cardLess.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_primary))
    }


}
