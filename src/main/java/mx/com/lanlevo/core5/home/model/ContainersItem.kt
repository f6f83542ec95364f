/*
 * An element that adds a shape, which stays RX0 unless the JSON sets it; data-class equality
 * compares only shape.
 */
package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName

data class ContainersItem(
    @SerializedName("shape")
    val shape: ContainerShape? = ContainerShape.RX0
) : ElementsItem()
