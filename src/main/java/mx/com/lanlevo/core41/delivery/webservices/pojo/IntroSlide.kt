/*
 * Describes one intro slide by a single non-null icon string.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

data class IntroSlide (
    val icon : String
)
