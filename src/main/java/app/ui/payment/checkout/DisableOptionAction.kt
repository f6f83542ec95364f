/*
 * Sets the option state to false with the current label and icon, enables the button and
 * re-registers the view as click listener.
 */
package app.ui.payment.checkout

internal class DisableOptionAction(private val buttonShape:ButtonShapeView):()->Unit{
override fun invoke(){
buttonShape.setOptionState(false,buttonShape.getOptionLabel(),buttonShape.getOptionIcon())
buttonShape.setButtonEnabled(true)
buttonShape.getClickableView().setOnClickListener(buttonShape)
}
}
