/*
 * Declares an empty type with no properties, constructor arguments or methods.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

class RefundAmount
