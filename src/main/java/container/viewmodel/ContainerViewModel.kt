/*
 * Holds a home page result and builds per-container state, both from HomeRepository. The page
 * result from fetchHome() becomes LiveData that collects in viewModelScope while observed.
 * updateHome() collects a fresh fetch and writes each result into that same LiveData, so
 * getPageState() observers see both. showInitialPopup() and findContainer() read only the value
 * held at call time, so they do nothing or return null before a result with data arrives.
 */
package container.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.peltarex.HomeRepository
import uistate.ContainerState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core5.home.model.ContainersItem
import mx.com.lanlevo.core5.home.model.ResponseGetPage

class ContainerViewModel(
    context: Application
) : AndroidViewModel(context) {
    /**
     * Handed out mutable by getLoadingStates(), so callers add and update entries themselves.
     */
    private val loadingStates = mutableMapOf<String, MutableLiveData<Boolean>>()
    private val repository = HomeRepository(context)

    // The LiveData built from the flow is also written to directly by updateHome().
    private val pageState = repository.fetchHome()
        .asLiveData(viewModelScope.coroutineContext) as MutableLiveData<Resource<ResponseGetPage>>
    /**
     * Renames the JVM getter so it does not clash with getInitialPopup() below.
     */
    @get:JvmName("initialPopupData")
    val initialPopup = MutableLiveData<ContainersItem>()

    fun showInitialPopup() {
        pageState.value?.data?.initialPopup?.let {
            initialPopup.value = it
        }
    }

    /**
     * Each call builds a new flow that starts at once, shows Loading, then the single fetched
     * result, so a second call for the same container fetches again.
     */
    fun observeContainers(
        pageAlias: String,
        container: ContainersItem
    ): StateFlow<ContainerState> = flow {
        emit(repository.fetchContainer(pageAlias, container))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ContainerState.Loading)

    fun getPageState(): LiveData<Resource<ResponseGetPage>> {
        return pageState
    }

    fun findContainer(tag: String): ContainersItem? {
        return pageState.value?.data?.magazines?.get(tag)
    }

    fun getLoadingStates(): MutableMap<String, MutableLiveData<Boolean>> {
        return loadingStates
    }

    /**
     * Each call launches its own collection, so repeated calls can write results in any order.
     */
    fun updateHome() {
        viewModelScope.launch {
            repository.fetchHome()
                .collectLatest {
                    pageState.value = it
                }
        }
    }

    fun getInitialPopup(): LiveData<ContainersItem> {
        return initialPopup
    }
}
