/*
 * Declares an empty Image type with no fields or members.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

class Image
