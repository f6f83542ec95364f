/*
 * Pairs a dish question with its options and option control type, RadioButtonOption by default.
 */
package mx.com.lanlevo.core41.delivery.adapters

data class DeliveryDishQuestVM(
        val question: DishQuestion,
        val options:List<DishIngredient>,
        var optionType: OptionType = OptionType.RadioButtonOption)
