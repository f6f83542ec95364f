package mx.com.lanlevo.core41.delivery

import android.widget.CompoundButton
import com.google.android.material.chip.Chip

/**
 * OnCheckedChangeListener that forwards a chip's checked change to the given callback.
 */
class DeliveryCheckedChangeListener(
    private val f: (Pair<SuggestedCategory, List<String>>, String) -> Unit,
    private val chip: Chip,
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Passes the callback, the chip given at construction, the button reporting the change and its
     * new checked state.
     */
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        onChipChecked(f, chip, button, checked)
    }
}
