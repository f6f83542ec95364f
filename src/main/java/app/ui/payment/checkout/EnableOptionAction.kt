/*
 * Sets the option state to false, enables the button and re-registers the click listener, then
 * calls refreshState last so it reads those updates.
 */
package app.ui.payment.checkout

internal class EnableOptionAction(private val buttonShape:ButtonShapeView):()->Unit{
override fun invoke(){
buttonShape.setOptionState(false,buttonShape.getOptionLabel(),buttonShape.getOptionIcon())
buttonShape.setButtonEnabled(true)
buttonShape.getClickableView().setOnClickListener(buttonShape)
buttonShape.refreshState()
}
}
