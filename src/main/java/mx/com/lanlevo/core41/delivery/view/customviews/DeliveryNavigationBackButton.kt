/*
 * Inflates a back-navigation layout and, when its root is clicked, finds the hosting
 * AppCompatActivity and calls its onBackPressed. In the layout editor it only inflates the layout,
 * so binding is never set and no click handler exists there.
 */
package mx.com.lanlevo.core41.delivery.view.customviews

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentNavigateBackBinding
import mx.com.lanlevo.core41.delivery.logd
import mx.com.lanlevo.core41.delivery.view.DeliveryActivity

class DeliveryNavigationBackButton : ConstraintLayout {
    lateinit var binding: DeliveryComponentNavigateBackBinding
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    private fun init(context: Context) {
        if (isInEditMode) {
            inflate(context, R.layout.delivery_component_navigate_back, this)
        } else {
            val inflater = LayoutInflater.from(context)
            binding = DeliveryComponentNavigateBackBinding.inflate(inflater, this, true)
            binding.root.setOnClickListener {
                try {
                    moveRippleTo()
                    // Unwraps every ContextWrapper level until the activity is reached.
                    val ctx = if (context !is DeliveryActivity) {
                        var c: Context = context
                        // Walks baseContext through wrappers such as ContextThemeWrapper. It stops
                        // at the first AppCompatActivity or at a context that is not a wrapper.
                        while (c !is AppCompatActivity && c is ContextWrapper) {
                            c = c.baseContext
                        }
                        c
                    } else {
                        context
                    }

                    (ctx as AppCompatActivity)
                        .onBackPressed()
                } catch (ex: ClassCastException) {
                    context.logd("This button not works if the activity does not have a navigator called nav_host_fragment")
                }
            }
        }
    }

    private fun moveRippleTo() {
    }
}
