/*
 * Image row model with a url that defaults to empty.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import mx.com.lanlevo.core41.delivery.adapters.DataVM

data class ImgObj(override val id: String, var url: String = "" ):
    DataVM(id)
