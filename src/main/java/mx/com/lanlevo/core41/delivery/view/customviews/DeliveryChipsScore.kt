/*
 * Shows a group of text chips built from a list of strings and tracks which ones the user has
 * checked. addElments inflates one chip per string, then re-attaches checked-state listeners that
 * swap each chip's background between two colors. clickedElment only hooks the chips that exist
 * when it is called, so it has to follow addElments. Selection can be read from the running
 * elementsSelectedList, which is fed by clicks, or by scanning each chip's checked state with
 * getElementsSelected.
 */
package mx.com.lanlevo.core41.delivery.view.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliveryChipsScoreBinding

class DeliveryChipsScore : ChipGroup {

    lateinit var binding: DeliveryChipsScoreBinding
    /**
     * Filled only by the click listeners from clickedElment, in click order.
     * deleteAllElementsOnclick replaces it with a fresh list, while deleteAllElements leaves it as
     * it is.
     */
    var elementsSelectedList: ArrayList<String> = ArrayList()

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
        val inflater = LayoutInflater.from(context)
        // Attaches the inflated layout to this group, so the chips live inside
        // binding.cvChipsPromotion and not directly in this view.
        binding = DeliveryChipsScoreBinding.inflate(inflater, this, true)
    }

    private fun setListeners() {

        // Every child is cast to Chip, so any other view placed in cvChipsPromotion would throw
        // here. Each call replaces the checked-change listener on every chip, so each chip keeps
        // just one.
        for (index in 0 until binding.cvChipsPromotion.childCount) {

            val chipSelect = binding.cvChipsPromotion.getChildAt(index) as Chip
            chipSelect.setOnCheckedChangeListener { _, isChecked ->

                if (isChecked) {
                    chipSelect.chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.delivery_black_subtitle_2
                        )
                    )
                } else {
                    chipSelect.chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.delivery_chip_color
                        )
                    )
                }

            }
        }
    }

    fun addElments(listScore: List<String>) {
        for (score in listScore) {
            // Inflated with no parent and added below. The color is set explicitly so the new chip
            // starts with the unchecked look.
            val infa = inflate(binding.cvChipsPromotion.context, R.layout.delivery_item_chip_gray, null)
            val textChip = infa as Chip
            textChip.text = score
            textChip.chipBackgroundColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.delivery_chip_color
                )
            )
            textChip.isChecked = false
            binding.cvChipsPromotion.addView(textChip)
        }
        // Covers all chips, including those added by earlier calls.
        setListeners()
    }

    fun clickedElment(onClickElement: (ArrayList<String>) -> Unit) {
        for (index in 0 until binding.cvChipsPromotion.childCount) {
            val chipSelect = binding.cvChipsPromotion.getChildAt(index) as Chip
            chipSelect.setOnClickListener {
                // Reads isChecked as it stands when the listener runs. Because remove drops only
                // the first equal string, two chips with the same text share entries in the list.
                if (chipSelect.isChecked) {
                    elementsSelectedList.add(chipSelect.text.toString())
                } else {
                    elementsSelectedList.remove(chipSelect.text.toString())
                }
                // The callback receives the live list itself, so later clicks keep changing what
                // the caller holds.
                onClickElement(elementsSelectedList)
            }
        }
    }

    fun deleteAllElements() {
        binding.cvChipsPromotion.removeAllViews()
    }

    fun deleteAllElementsOnclick() {
        binding.cvChipsPromotion.removeAllViews()
        elementsSelectedList = ArrayList<String>()
    }

    /**
     * Scans the chips in layout order, not click order. When no chip is checked, emptyList() is
     * returned.
     */
    fun getElementsSelected(): List<String> {
        val list = ArrayList<String>()
        for (index in 0 until binding.cvChipsPromotion.childCount) {
            val checkBox = binding.cvChipsPromotion.getChildAt(index) as Chip
            if (checkBox.isChecked) {
                list.add(checkBox.text.toString())
            }
        }
        if (list.isNotEmpty()) {
            return list
        }

        return emptyList()
    }

    /**
     * Matching is by exact text, and every chip with that text gets checked. Strings with no
     * matching chip are skipped. Setting isChecked also fires the listener from setListeners,
     * which sets the same color. elementsSelectedList is not updated here.
     */
    fun setSelectedElements(listElements: List<String>) {
        if (listElements.size != 0) {
            for (element in listElements) {
                for (index in 0 until binding.cvChipsPromotion.childCount) {
                    val chip = binding.cvChipsPromotion.getChildAt(index) as Chip
                    if (chip.text == element) {
                        chip.isChecked = true
                        chip.chipBackgroundColor = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.delivery_black_subtitle_2
                            )
                        )
                    }
                }
            }
        }
    }
}
