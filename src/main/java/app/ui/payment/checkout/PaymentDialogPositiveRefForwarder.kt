/*
 * Passes the Ref holder itself rather than its contents, so onDialogPositiveRef sees whatever the
 * holder contains at click time.
 */
package app.ui.payment.checkout

import app.legal.ConfirmDialog
import kotlin.jvm.internal.Ref

class PaymentDialogPositiveRefForwarder(private val ref:Ref.ObjectRef<*>):ConfirmDialog.ConfirmDialogPositiveListener{
override fun onPositiveClick(dialog:ConfirmDialog){
ButtonShapeView.onDialogPositiveRef(ref,dialog)
}
}
