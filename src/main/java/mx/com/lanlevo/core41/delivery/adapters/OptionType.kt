/*
 * Lists the option kinds, each paired with an integer code.
 */
package mx.com.lanlevo.core41.delivery.adapters

enum class OptionType(value: Int) {
    Question(0),
    RadioButtonOption(1),
    CheckBoxOption(2),
    Plusoption(3)
}
