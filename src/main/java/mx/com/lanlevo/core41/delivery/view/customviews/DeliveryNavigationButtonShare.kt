/*
 * Holds a share-button layout and offers sharelink, which hands a text to the system chooser so
 * the user picks the receiving app. In edit mode the layout is inflated without binding, so
 * binding stays unset there.
 */
package mx.com.lanlevo.core41.delivery.view.customviews

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentNavigateShareBinding

class DeliveryNavigationButtonShare : ConstraintLayout {

    lateinit var binding: DeliveryComponentNavigateShareBinding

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
            inflate(context, R.layout.delivery_component_navigate_share, this)
        } else {
            val inflater = LayoutInflater.from(context)
            binding = DeliveryComponentNavigateShareBinding.inflate(inflater, this, true)
        }
    }

    /**
     * Sends the url as plain text under EXTRA_TEXT. The null title leaves the chooser with its
     * default heading, and the context used is the one this view was built with.
     */
    fun sharelink(url: String) {
        val i = Intent()
        i.action = Intent.ACTION_SEND
        i.putExtra(Intent.EXTRA_TEXT, url)
        i.type = "text/plain"
        context.startActivity(Intent.createChooser(i, null))
    }
}
