/*
 * Holds a delivery location label with a mutable checked flag, defaulting to unchecked.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import app.strings.StringVault

data class DeliveryLocationLabel(
        var descriptionLabel : String = StringVault.decryptSafe("111063"),
        var isChecked : Boolean = false
)
