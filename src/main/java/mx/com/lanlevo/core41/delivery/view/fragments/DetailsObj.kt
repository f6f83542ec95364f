/*
 * Details row model whose name and information default to empty strings.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import mx.com.lanlevo.core41.delivery.adapters.DataVM

data class DetailsObj(override val id: String, var name: String = "" , var information: String = ""):
    DataVM(id)
