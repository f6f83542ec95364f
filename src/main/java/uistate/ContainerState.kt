package uistate

import com.android.volley.VolleyError
import mx.com.lanlevo.core5.home.model.ContainersItem

/**
 * The state of a container whose content is fetched: loading, ready with the fetched container,
 * or failed. The repository answers Success (a Ready) or Error; the screen starts at Loading.
 */
sealed class ContainerState {
    object Loading : ContainerState()
    open class Ready(val container: ContainersItem) : ContainerState()
    class Success(container: ContainersItem) : Ready(container)
    class Error(val error: VolleyError?) : ContainerState()
}
