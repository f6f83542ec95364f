/*
 * Drives a RecyclerView that shows a dish's questions and their options as one flat list, and
 * tracks which options the user picked for each question. setData flattens each question view
 * model into a header row followed by its option rows, all tagged with the question id, and
 * preselects the first option of each required question. Each row's OptionType ordinal is its view
 * type, and onCreateViewHolder uses it to choose a question, radio, checkbox or price-only holder.
 * Radio and checkbox holders report taps to listeners created here. These listeners apply the
 * required and maximum rules to checkedItems, the map shared by binding and the listeners, and
 * then call onQuestChanged.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.toMoney
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestOptionCheckBinding
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestOptionPlusBinding
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestOptionRadioBinding
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestQuestionBinding
import mx.com.lanlevo.core41.delivery.webservices.pojo.BaseProduct

/**
 * onQuestChanged is called after each radio or checkbox change. It receives a copy of the question
 * list, the question that owns the tapped option (null if none matched) and the live checkedItems
 * map. By default it does nothing.
 */
class DeliveryDishBuilderAdapter(
    val onQuestChanged: (
        quests: List<DeliveryDishQuestVM>,
        selectedQuestOption: DeliveryDishQuestVM?,
        selectedOptions: Map<String, List<BaseProduct>>

    ) -> Unit = { _, _, _ -> }
) : RecyclerView.Adapter<DeliveryDishBuilderAdapter.DeliveryDishQuestVHolder>() {

    // Holds the view models from the last setData call. The selection listeners search it for the
    // question that owns a tapped option.
    var quest = mutableListOf<DeliveryDishQuestVM>()
    // Flat list behind the adapter: each question's header row followed by one row per option, so
    // adapter positions index straight into this list.
    private val rows = mutableListOf<DeliveryDishQuestRow>()
    // Selected products keyed by question id. Binding reads it to decide each option's checked
    // state, and the radio and checkbox listeners replace its entries.
    var checkedItems = mutableMapOf<String, List<BaseProduct>>()

    // Replaces the content and redraws everything. Example: a required question q1 with options A
    // and B, plus an optional q2 with option C, gives rows [q1, A, B, q2, C] and sets
    // checkedItems[q1] to [A].
    fun setData(data: List<DeliveryDishQuestVM>) {
        quest.clear()
        rows.clear()
        data.forEach {
            //Añadir la pregunta
            rows.add(DeliveryDishQuestRow(it.question, OptionType.Question, it.question.idQuestion))
            it.options.forEachIndexed { i, o ->
                if (it.question.isRequired && i == 0)
                    checkedItems[it.question.idQuestion] = listOf(o.ingredient)
                //Añadir la respuesta
                rows.add(DeliveryDishQuestRow(o, it.optionType, it.question.idQuestion))
            }
        }
        quest.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DeliveryDishQuestVHolder, position: Int) {
        // Copies the group's selection, or starts from an empty list if the question has none yet.
        var selecteds = checkedItems[rows[position].groupId]?.toMutableList() ?: mutableListOf()
        if (holder is DeliveryCheckOptionVHolder || holder is DeliveryRadioOptionVHolder) {
            val row = rows[position].row as DishIngredient
            // Options are matched by product code rather than by object. TextUtils.equals also
            // treats two null codes as equal.
            val isSelected = selecteds.any { TextUtils.equals(it.code, row.ingredient.code) }
            holder.bind(rows[position], isSelected)
        } else {
            // Question and price-only rows have no checked state, so false is passed.
            holder.bind(rows[position], false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryDishQuestVHolder {
        val inflater = LayoutInflater.from(parent.context)
        var holder: DeliveryDishQuestVHolder
        // The question holder is the default. The branches below replace it for the option view
        // types, so any other type falls back to a question row.
        var bindingQuestion = DeliveryItemDishQuestQuestionBinding.inflate(inflater, parent, false)
        holder = DeliveryQuestionVHolder(bindingQuestion)

        // viewType is the OptionType ordinal returned by getItemViewType.
        if (viewType == OptionType.RadioButtonOption.ordinal) {
            val itemBinding =
                DeliveryItemDishQuestOptionRadioBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            holder = DeliveryRadioOptionVHolder(
                itemBinding
            ) { row, checked ->
                row.row as DishIngredient
                // The owning question is the row's own group with an option whose code matches. If
                // no question matches, the code treats it as required with a maximum of 1.
                val question = this.quest.find {
                    it.options.any { o->
                        it.question.idQuestion == row.groupId && o.ingredient.code == row.row.ingredient.code
                    }
                }

                val isRequired = question?.question?.isRequired ?: true// Preg requerida?
                val maxSelections = question?.question?.maximum ?: 1// Máximo de selecciones
                val currentSelectionCount =
                    checkedItems[row.groupId]?.size ?: 0 // Cantidad actual de selecciones

                // Selecting a radio replaces the whole group's selection with this one ingredient.
                // That is how the other radios in the group become unchecked on the rebind below.
                if (checked) {
                    val listOfProducts = listOf(row.row.ingredient)
                    checkedItems[row.groupId] = listOfProducts
                } else {
                    // A tap on an already checked radio arrives as unchecked. For a required
                    // question with maximum 1 and one current selection, 1 <= 1 holds and the
                    // option stays selected, so a required answer cannot be cleared. An optional
                    // one is emptied.
                    if (isRequired && maxSelections <= currentSelectionCount) {
                        val listOfProducts = listOf(row.row.ingredient)
                        checkedItems[row.groupId] = listOfProducts
                    } else
                        checkedItems[row.groupId] = emptyList()
                }
                onQuestChanged(quest.toList(), question, checkedItems)
                // Rebinds every row, because other radio rows in the same group changed state and
                // their click listeners capture the checked value from their last bind.
                notifyDataSetChanged()
            }
        }

        if (viewType == OptionType.CheckBoxOption.ordinal) {
            val itemBinding =
                DeliveryItemDishQuestOptionCheckBinding.inflate(inflater, parent, false)
            // One listener is shared by all checkbox rows. It recovers the row from the view tag
            // set in bind.
            val checkedChangeListener = CompoundButton.OnCheckedChangeListener { compoundB, b ->
                val row = compoundB .tag as DeliveryDishQuestRow
                val catalog = checkedItems[row.groupId]
                var listOfProducts = catalog?.toMutableList() ?: mutableListOf()
                val ingredient = (row.row as DishIngredient).ingredient

                val question = this.quest.find {
                    it.options.any { o->
                        it.question.idQuestion == row.groupId && o.ingredient.code == ingredient.code
                    }
                }

                val isRequired = question?.question?.isRequired ?: true// Preg requerida?
                val maxSelections = question?.question?.maximum ?: 1// Máximo de selecciones
                val currentSelectionCount =
                    checkedItems[row.groupId]?.size ?: 0 // Cantidad actual de selecciones

                // Example with maximum 2 and [A] selected: checking B gives [A, B]. Checking C
                // then fails 2 < 2 and falls to the else branch.
                if (b && currentSelectionCount < maxSelections) {
                    listOfProducts.add(ingredient)
                } else {
                    // Keeps the last selection of a required question. Unchecking A when [A] is
                    // the only item re-adds it and forces the box back on.
                    if (isRequired && currentSelectionCount == 1 && listOfProducts.any { it.code == ingredient.code }) {
                        listOfProducts.add(ingredient)
                        compoundB.isChecked = true
                    } else {
                        // Covers both a real uncheck and a check refused for exceeding the
                        // maximum, and the box is forced off to match the list. When a check is
                        // refused, turning the box off fires this listener again with b false, and
                        // that call only removes an item that is absent.
                        listOfProducts.remove(ingredient)
                        compoundB.isChecked = false
                    }
                }

                // distinct drops the duplicate added when a required selection is kept. Unlike the
                // radio path, no rebind happens here.
                checkedItems[row.groupId] = listOfProducts.distinct().toList()
                onQuestChanged(quest.toList(), question, checkedItems)

            }

            holder = DeliveryCheckOptionVHolder(itemBinding, checkedChangeListener)
        } else if (viewType == OptionType.Plusoption.ordinal) {
            val itemBinding =
                DeliveryItemDishQuestOptionPlusBinding.inflate(inflater, parent, false)
            holder = DeliveryPlusOptionVHolder(itemBinding)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    // onCreateViewHolder compares this ordinal to choose the holder class.
    override fun getItemViewType(position: Int): Int {
        return rows[position].optionType.ordinal
    }

    fun isSelectionComplete() {


    }

    // row holds a DishQuestion for header rows and a DishIngredient for option rows, and the
    // holders cast it to match. groupId is the owning question's id and the key into checkedItems.
    data class DeliveryDishQuestRow(val row: Any, val optionType: OptionType, val groupId: String)

    abstract class DeliveryDishQuestVHolder(itemV: View) : RecyclerView.ViewHolder(itemV) {
        abstract fun bind(viewRow: DeliveryDishQuestRow, checked: Boolean)
        abstract var optionType: OptionType
    }

    class DeliveryQuestionVHolder(binding: DeliveryItemDishQuestQuestionBinding) :
        DeliveryDishQuestVHolder(binding.root) {
        override var optionType: OptionType = OptionType.Question
        val question: TextView = binding.subtitleChooseIngredient
        val itemRequired: TextView = binding.labelItemRequired
        var isRequired: Boolean = true
        var numToSelect: Int = 0
        override fun bind(viewRow: DeliveryDishQuestRow, checked: Boolean) {
            viewRow.row as DishQuestion
            isRequired = viewRow.row.isRequired
            question.text = viewRow.row.question
            numToSelect = viewRow.row.required


            // Label examples: required 1 and maximum 1 shows "Selecciona 1". Required 3 shows
            // "Selecciona hasta 3". Required 0 with maximum 2 shows "2 máximo". Both 0 shows
            // "Adicional".
            when {
                (numToSelect == 1 && viewRow.row.maximum == 1) -> itemRequired.text =
                    "Selecciona 1"
                numToSelect > 0 -> itemRequired.text = "Selecciona hasta ${numToSelect}"
                else -> {
                    numToSelect = viewRow.row.maximum
                    if (numToSelect > 0)
                        itemRequired.text = "${numToSelect} máximo"
                    else
                        itemRequired.text = "Adicional"
                }
            }

        }
    }


    class DeliveryRadioOptionVHolder(
        val binding: DeliveryItemDishQuestOptionRadioBinding,
        val checkedChangeListener: (selected: DeliveryDishQuestRow, isSelected: Boolean) -> Unit
    ) : DeliveryDishQuestVHolder(binding.root) {
        override var optionType: OptionType = OptionType.RadioButtonOption
        lateinit var idOption: String

        override fun bind(viewRow: DeliveryDishQuestRow, checked: Boolean) {
            val row = viewRow.row as DishIngredient
            binding.option.text = row.ingredient.name
            binding.option.tag = viewRow
            // The price is hidden only when it is exactly zero.
            if (row.ingredient.price.value == .0f) binding.optionPrice.gone()
            else {
                binding.optionPrice.text = row.ingredient.price?.value?.toMoney(2)
                binding.optionPrice.visible()
            }

            binding.optionRb.isChecked = checked
            // The listener captures the checked value from this bind. A tap on a checked radio
            // reports false and a tap on an unchecked one reports true, and the result only shows
            // after the adapter rebinds.
            binding.optionRb.setOnClickListener {
                if (checked) checkedChangeListener(viewRow, false)
                else checkedChangeListener(viewRow, true)
            }
        }
    }


    class DeliveryCheckOptionVHolder(
        binding: DeliveryItemDishQuestOptionCheckBinding,
        val checkedChangeListener: CompoundButton.OnCheckedChangeListener
    ) : DeliveryDishQuestVHolder(binding.root) {
        override var optionType: OptionType = OptionType.CheckBoxOption
        val option: TextView = binding.option
        val optioncb: CheckBox = binding.optionCb
        val optionPrice: TextView = binding.optionPrice
        lateinit var idOption: String

        override fun bind(viewRow: DeliveryDishQuestRow, checked: Boolean) {
            val item = viewRow.row as DishIngredient
            option.text = item.ingredient.name
            val price = item.ingredient.price
            if (price?.value == .0f) {
                optionPrice.gone()
            } else {
                optionPrice.visible()
                optionPrice.text = price?.value?.toMoney(2)
            }

            idOption = item.ingredient.code
            optioncb.tag = viewRow
            // The listener is detached while the checked state is set. This way, restoring a
            // recycled row's state does not run the selection rules as if the user had tapped it.
            optioncb.setOnCheckedChangeListener(null)
            optioncb.isChecked = checked
            optioncb.setOnCheckedChangeListener(checkedChangeListener)
        }
    }


    class DeliveryPlusOptionVHolder(binding: DeliveryItemDishQuestOptionPlusBinding) :
        DeliveryDishQuestVHolder(binding.root) {
        override var optionType: OptionType = OptionType.Plusoption
        val option: TextView = binding.option
        val optionPrice: TextView = binding.ingredientPrice
        lateinit var idOption: String

        override fun bind(viewRow: DeliveryDishQuestRow, checked: Boolean) {
            val row = viewRow.row as DishIngredient
            option.text = row.ingredient.name
            // Rows of this type show their price even when it is zero, and they take no part in
            // selection.
            optionPrice.text = "${row.ingredient.price.value.toMoney(2)}"
            idOption = row.ingredient.code
        }
    }

}
