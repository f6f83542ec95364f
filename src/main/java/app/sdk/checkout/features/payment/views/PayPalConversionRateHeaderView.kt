/*
 * A RelativeLayout header for the PayPal conversion-rate screen, whose only interactive part is a
 * back-arrow image. Construction inflates the header layout into the view itself, finds the arrow
 * and registers this view as its click handler. Tapping the arrow asks the MainPaysheetViewModel,
 * resolved through the DI component for the given fragment, to finish that fragment under
 * ConversionRateTags.TAG, and then calls the optional PayPalBackArrowListener. As a ContentView it
 * returns itself as its view and uses its class simple name as its id. It listens to no event, has
 * zero minimum height and is not anchored to the bottom sheet.
 */
package app.sdk.checkout.features.payment.views

import acfc889b8.e1d93adb1.g64b849e0.R
import funding.cardview.ViewDataHolder
import app.sdk.checkout.di.componentFor
import app.sdk.checkout.di.viewModelsFrom
import app.events.EventInfo
import app.sdk.checkout.features.payment.conversion.ConversionRateTags
import app.paypal.listeners.PayPalBackArrowListener
import app.sdk.checkout.observers.listeners.ContentView
import app.checkout.callbacks.MainPaysheetViewModel
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment

@SuppressLint("ViewConstructor")
class PayPalConversionRateHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val fragment: Fragment? = null,
    private val mPayPalConversionRateHeaderViewListener: PayPalBackArrowListener? = null
) : RelativeLayout(context, attrs, defStyleAttr), ContentView, View.OnClickListener {

    private val component = context.componentFor(fragment)
    private val viewModel: MainPaysheetViewModel by viewModelsFrom(component)
    private var conversionBackArrowImageView: ImageView

    init {
        inflate(context, R.layout.paypal_conversion_rate_header_layout, this)
        // The layout must be inflated into this view first, or the arrow could not be found here.
        conversionBackArrowImageView = findViewById(R.id.conversionBackArrowImageView)
        setOnClickListener()
    }

    private fun setOnClickListener() {
        conversionBackArrowImageView.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.conversionBackArrowImageView -> {
                viewModel.finishFragment(ConversionRateTags.TAG, fragment)
                // The listener is optional; when it is null, a tap only finishes the fragment.
                mPayPalConversionRateHeaderViewListener?.onPayPalBackArrowClick()
            }
        }
    }

    override fun listenToEvent(): EventInfo? = null

    override fun removeListeners() {

    }

    override fun getView(viewDataHolder: ViewDataHolder<*>): View? = this

    override fun getViewId(): String = TAG

    override fun setContentViewVisibility(visibility: Int) {
        super.setContentViewVisibility(visibility)
    }

    override val contentViewMinHeight: Float = 0f

    override fun getIsAnchoredToBottomSheet(): Boolean = false

    companion object {
        val TAG: String = PayPalConversionRateHeaderView::class.java.simpleName
    }
}
