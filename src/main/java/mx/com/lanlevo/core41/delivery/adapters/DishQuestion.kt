/*
 * Question data in which required, maximum and isRequired default to 0, 0 and false.
 */
package mx.com.lanlevo.core41.delivery.adapters

data class DishQuestion(
    val idQuestion: String,
    val question: String,
    val required: Int = 0,
    val maximum: Int = 0,
    val isRequired: Boolean = false
)
