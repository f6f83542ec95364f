/*
 * Declares CartRepository, an empty class with no members or state.
 */
package mx.com.lanlevo.core41.delivery.models

class CartRepository
