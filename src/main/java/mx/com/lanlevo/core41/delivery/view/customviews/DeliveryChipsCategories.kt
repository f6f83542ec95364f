/*
 * Chip group that fills an inner chip container from a list of names and colors each chip dark
 * when checked and light gray when not. addElments must run first, since every other method walks
 * the container's current children and casts each one to Chip; it also reapplies the color
 * listener to all children, old and new. Callers can then preselect chips by position or by
 * matching text, and register a click callback that reports the clicked chip's name.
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
import mx.com.lanlevo.core41.delivery.databinding.DeliveryChipsCategoriesBinding

class DeliveryChipsCategories: ChipGroup {

    lateinit var binding: DeliveryChipsCategoriesBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, style: Int) : super(context, attrs, style) {
        init(context)
    }

    private fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        binding = DeliveryChipsCategoriesBinding.inflate(inflater, this, true)
    }


    /**
     * Sets one checked-change listener per chip, replacing any earlier one, so running it after
     * each addition leaves exactly one color listener on every chip.
     */
    private fun setListeners(){
        for (index in 0 until binding.cvChipsPromotion.childCount){
            val element = binding.cvChipsPromotion.getChildAt(index) as Chip
            element.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked){
                    element.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.delivery_black_subtitle_2))
                }else{
                    element.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.delivery_chip_color))
                }
            }
        }
    }

    fun addElments(listScore:List<String>){
        listScore.forEach{
            val chip = inflate(
                binding.cvChipsPromotion.context,
                R.layout.delivery_item_chip_gray, null
            ) as Chip
            chip.text = it
            chip.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.delivery_chip_color))
            // Starts unchecked with the unchecked color, matching what the listener set below
            // would apply.
            chip.isChecked = false
            binding.cvChipsPromotion.addView(chip)
        }
        setListeners()

    }

    /**
     * Checks only the first chip and applies the checked color directly; with no chips, nothing
     * happens.
     */
    fun checkFirstElement(){
        for (index in 0 until binding.cvChipsPromotion.childCount) {
            val element = binding.cvChipsPromotion.getChildAt(index) as Chip
            if (index == 0)
            {
                element.isChecked = true
                element.chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.delivery_black_subtitle_2)
                )
            }
        }
    }

    /**
     * The click listener runs after the chip toggles its checked state, so the callback sees the
     * new state; calling this again replaces each chip's earlier click callback.
     */
    fun clickedElment(onClickElement: (chipName:String) -> Unit){
        for (index in 0 until binding.cvChipsPromotion.childCount) {
            val element = binding.cvChipsPromotion.getChildAt(index) as Chip
            // Kept per chip across clicks. After a chip is unchecked, the callback receives "".
            var selectedTxt = ""
            element.setOnClickListener {
                selectedTxt = if (element.isChecked) element.text.toString() else ""
                 onClickElement(selectedTxt)

            }
        }

    }

    /**
     * Only checks chips whose text equals a listed name; chips already checked stay checked, and
     * unmatched or repeated names change nothing further.
     */
    fun setSelectedElements(listElements:List<String>){
        if (listElements.size != 0)
        for (stringElement in listElements)
            for (index in 0 until binding.cvChipsPromotion.childCount) {
                val element = binding.cvChipsPromotion.getChildAt(index) as Chip
                if (element.text == stringElement){
                    element.isChecked = true
                    element.chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.delivery_black_subtitle_2)
                    )
                }
            }
    }
}
