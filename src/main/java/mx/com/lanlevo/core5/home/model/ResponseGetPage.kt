package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName

/** A page as the server sends it: its containers, top to bottom. */
data class ResponseGetPage(
    @SerializedName("containers")
    val containers: List<ContainersItem> = arrayListOf(),
    // The popup the home shows once the page loads, and the page's containers by tag, as the app
    // configuration carries them.
    @SerializedName("initialPopup")
    val initialPopup: ContainersItem? = null,
    @SerializedName("magazines")
    val magazines: Map<String, ContainersItem>? = null
)
