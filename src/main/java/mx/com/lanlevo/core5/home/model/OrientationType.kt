/*
 * A portrait or landscape value that Gson reads into ElementsItem.orientationType.
 */
package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName

enum class OrientationType {

    @SerializedName("portrait")
    PORTRAIT,

    @SerializedName("landscape")
    LANDSCAPE
}
