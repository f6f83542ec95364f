package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName

/** A page as the server sends it: its containers, top to bottom. */
data class ResponseGetPage(
    @SerializedName("containers")
    val containers: List<ContainersItem> = arrayListOf()
)
