/*
 * Inflates the search-button layout into this ConstraintLayout and exposes it through binding, so
 * callers can reach its child views. It adds no behavior of its own.
 */
package mx.com.lanlevo.core41.delivery.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentNavigateSearchBinding

class DeliveryNavigationSearchButton : ConstraintLayout {

    lateinit var binding: DeliveryComponentNavigateSearchBinding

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
        // The layout editor gets a plain inflate, so binding stays uninitialized there and reading
        // it throws UninitializedPropertyAccessException.
        if (isInEditMode) {
            inflate(context, R.layout.delivery_component_navigate_search, this)
        } else {
            val inflater = LayoutInflater.from(context)
            binding = DeliveryComponentNavigateSearchBinding.inflate(inflater, this, true)
        }
    }
}
