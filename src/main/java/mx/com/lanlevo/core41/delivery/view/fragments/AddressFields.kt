/*
 * Declares two address field identifiers as enum constants: Name and Phone.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

enum class AddressFields
{
   Name,Phone
}
