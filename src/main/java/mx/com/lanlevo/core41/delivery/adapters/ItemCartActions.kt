/*
 * Names the three actions that can be taken on a cart item.
 */
package mx.com.lanlevo.core41.delivery.adapters

enum class ItemCartActions

{
    CHANGE_QUANTITY,
    DELETE_ALL,
    EDIT
}
