/*
 * Sets the option state to true with the current label and icon, disables the button and
 * re-registers the view as click listener.
 */
package app.ui.payment.checkout

internal class ResetOptionAction(private val buttonShape:ButtonShapeView):()->Unit{
override fun invoke(){
buttonShape.setOptionState(true,buttonShape.getOptionLabel(),buttonShape.getOptionIcon())
buttonShape.setButtonEnabled(false)
buttonShape.getClickableView().setOnClickListener(buttonShape)
}
}
