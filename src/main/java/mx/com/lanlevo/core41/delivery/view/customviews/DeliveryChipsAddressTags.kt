/*
 * A ChipGroup that inflates its own layout and fills its inner cvChipsTags container with one chip
 * per DeliveryLocationLabel. Icons and background colours are picked by comparing each label's
 * text to strings from StringVault.decryptSafe, so gray icons on delivery_black_subtitle_2 mark
 * checked chips and plain icons on the blue colour mark unchecked ones. addNewElements builds the
 * chips and then attaches check listeners through setListeners, which keep the same styling
 * whenever a chip toggles. getElementsSelected reads the checked state back out of the chips
 * themselves, as no separate selection field is kept.
 */
package mx.com.lanlevo.core41.delivery.view.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.strings.StringVault
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliveryChipsTagsBinding
import mx.com.lanlevo.core41.delivery.webservices.pojo.DeliveryLocationLabel

class DeliveryChipsAddressTags : ChipGroup {
    /**
     * Inflated by init with attachToRoot true, so its layout becomes a child of this group. Every
     * constructor calls init, so the property is set before any public method can run.
     */
    lateinit var binding: DeliveryChipsTagsBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        binding = DeliveryChipsTagsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Appends chips after any already in cvChipsTags without removing them, so calling it twice
     * shows both lists.
     */
    fun addNewElements(list: List<DeliveryLocationLabel>) {
        list.forEach {
            // Inflated with a null parent, so the chip is detached until addView below puts it
            // into cvChipsTags.
            val chip: Chip = inflate(
                binding.cvChipsTags.context,
                R.layout.delivery_item_chip_tag,
                null
            ) as Chip
            chip.text = it.descriptionLabel
            // Only labels equal to one of three decrypted strings get an icon, a background and a
            // check state from the data. Any other label keeps the text set above and the defaults
            // from the chip layout.
            if (it.descriptionLabel == StringVault.decryptSafe("104671")) {
                if (it.isChecked) {
                    chip.chipIcon = resources.getDrawable(R.drawable.ic_house_gray)
                    chip.let {
                        it.chipBackgroundColor =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    R.color.delivery_black_subtitle_2
                                )
                            )
                    }

                } else {
                    chip.chipIcon = resources.getDrawable(R.drawable.ic_house)
                    chip.let {
                        it.chipBackgroundColor =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    R.color.delivery_blue_action_color_constrast_text
                                )
                            )
                    }
                }
                // Set while no listener is attached to this new chip yet, so this initial check
                // does not fire the callback.
                chip.isChecked = it.isChecked
            }
            if (it.descriptionLabel == StringVault.decryptSafe("104672")) {
                if (it.isChecked) {
                    chip.chipIcon = resources.getDrawable(R.drawable.ic_building_gray)
                    chip.let {
                        it.chipBackgroundColor =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    R.color.delivery_black_subtitle_2
                                )
                            )
                    }
                } else {
                    chip.chipIcon = resources.getDrawable(R.drawable.ic_building)
                    chip.let {
                        it.chipBackgroundColor =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    R.color.delivery_blue_action_color_constrast_text
                                )
                            )
                    }
                }
                chip.isChecked = it.isChecked
            }
            if (it.descriptionLabel == StringVault.decryptSafe("104673")) {
                if (it.isChecked) {
                    chip.chipIcon = resources.getDrawable(R.drawable.ic_other_gray)
                    chip.let {
                        it.chipBackgroundColor =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    R.color.delivery_black_subtitle_2
                                )
                            )
                    }
                } else {
                    chip.chipIcon = resources.getDrawable(R.drawable.ic_other)
                    chip.let {
                        it.chipBackgroundColor =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    R.color.delivery_blue_action_color_constrast_text
                                )
                            )
                    }
                }
                chip.isChecked = it.isChecked
            }
            binding.cvChipsTags.addView(chip)
        }
        // Runs after every chip is added, so each chip, old and new, gets a listener. The callback
        // here is empty, so a caller who wants toggle events must call setListeners again
        // afterwards to replace these listeners.
        setListeners {
        }
    }

    /**
     * Starts from a default decrypted string, which is returned unchanged if no chip is checked.
     * If several chips are checked, the last one in child order wins, because each checked chip
     * overwrites result.
     */
    fun getElementsSelected(): String {
        var result = StringVault.decryptSafe("104675")
        for (i in 0 until binding.cvChipsTags.childCount) {
            val chip: Chip = binding.cvChipsTags.getChildAt(i) as Chip
            if (chip.isChecked) {
                result = chip.text.toString()
            }
        }
        return result;
    }

    /**
     * Replaces the check listener on every chip now in cvChipsTags. Chips added later get no
     * listener until this is called again.
     */
    fun setListeners(result:(item: DeliveryLocationLabel) -> Unit) {
        for (i in 0 until binding.cvChipsTags.childCount) {
            val chip: Chip = binding.cvChipsTags.getChildAt(i) as Chip
            chip.setOnCheckedChangeListener { _, isChecked ->
                "" + chip.isChecked + chip.text
                // Checked chips get the delivery_black_subtitle_2 background and a gray icon, and
                // unchecked chips get the blue background and the plain icon, matching how
                // addNewElements styles chips.
                if (isChecked) {
                    chip.let {
                        it.chipBackgroundColor =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    R.color.delivery_black_subtitle_2
                                )
                            )
                    }
                    // The icon switch compares chip.text with a second set of decrypted keys, not
                    // the ones used in addNewElements. If the text matches none of them, only the
                    // background changes and the icon stays as it was.
                    when (chip.text) {
                        StringVault.decryptSafe("104668") -> chip.chipIcon =
                            resources.getDrawable(R.drawable.ic_house_gray)
                        StringVault.decryptSafe("104667") -> chip.chipIcon =
                            resources.getDrawable(R.drawable.ic_building_gray)
                        StringVault.decryptSafe("104666") -> chip.chipIcon =
                            resources.getDrawable(R.drawable.ic_other_gray)
                    }

                } else {
                    chip.let {
                        it.chipBackgroundColor =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    R.color.delivery_blue_action_color_constrast_text
                                )
                            )
                    }
                    when (chip.text) {
                        StringVault.decryptSafe("104668") -> chip.chipIcon =
                            resources.getDrawable(R.drawable.ic_house)
                        StringVault.decryptSafe("104667") -> chip.chipIcon =
                            resources.getDrawable(R.drawable.ic_building)
                        StringVault.decryptSafe("104666") -> chip.chipIcon =
                            resources.getDrawable(R.drawable.ic_other)
                    }
                }
                // Reports the toggle as a new DeliveryLocationLabel built from the chip's current
                // text and its new checked state, after the styling is applied.
                result(DeliveryLocationLabel(chip.text.toString(), isChecked))
            }
        }
    }
}
