/*
 * Shows a design-time preview: only in the layout editor, it reads the PreviewContainer
 * layout_preview attribute and inflates that layout into itself. At run time nothing is inflated,
 * and the single-argument constructor skips this step entirely.
 */
package mx.com.lanlevo.core41.delivery.view.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import mx.com.lanlevo.core41.delivery.R

class DeliveryPreviewContainer : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        if (isInEditMode) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.PreviewContainer)
            val layoutRef = ta.getResourceId(R.styleable.PreviewContainer_layout_preview, 0)
            // A resource id of 0 means the attribute was not set, so there is nothing to inflate.
            if (layoutRef != 0)
                inflate(context, layoutRef, this)
        }

    }
}
