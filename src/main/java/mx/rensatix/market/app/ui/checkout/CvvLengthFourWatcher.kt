/*
 * Copies each edit of the CVV field into a shared Compose state and hides the keyboard from
 * binding.verificationCode when the text reaches four characters. Only afterTextChanged does
 * anything.
 */
package mx.rensatix.market.app.ui.checkout

import android.text.Editable
import android.text.TextWatcher
import androidx.compose.runtime.MutableState
import app.util.AppUtils
import mx.rensatix.market.app.binding.NewMarketLayoutCvvBinding

class CvvLengthFourWatcher(
    private val dataCvv: MutableState<String>,
    private val binding: NewMarketLayoutCvvBinding
) : TextWatcher {

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(editable: Editable?) {
        dataCvv.value = editable.toString()
        // Exact comparison: text that goes straight from three characters to five skips this
        // branch and leaves the keyboard open.
        if (dataCvv.value.length == 4) {
            AppUtils.hideKeyboard(binding.verificationCode)
        }
    }
}
