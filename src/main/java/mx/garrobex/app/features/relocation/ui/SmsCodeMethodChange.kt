package mx.garrobex.app.features.relocation.ui

import mx.vellarel.le27fa135.util.SmsTimerViewModel

/** Sets the view model's method-change flag (isMethodChange), as its Java callers do through the setter. */
fun SmsTimerViewModel.setMethodChange(value: Boolean) {
    isMethodChange = value
}
