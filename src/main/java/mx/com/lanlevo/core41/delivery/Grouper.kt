/*
 * Groups a product id with its complements as string-and-short pairs.
 */
package mx.com.lanlevo.core41.delivery

data class Grouper(
    val idProduct:String,
    val complements:List<Pair<String,Short>>
)
