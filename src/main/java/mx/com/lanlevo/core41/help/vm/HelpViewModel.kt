/*
 * Exposes the state of a help-ticket request. It starts idle, createTicket copies each Resource
 * emitted by the HelpAPI flow into that state inside viewModelScope, and resetTicketState sets it
 * back to idle.
 */
package mx.com.lanlevo.core41.help.vm

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.help.webservices.HelpAPI

class HelpViewModel (
    application: Application,
    private val savedStateHandle: SavedStateHandle
) : AndroidViewModel( application ) {
    
    private val repository = HelpAPI(application)
    
    
    private val _createTicketState = MutableStateFlow<Resource<String?>>( Resource.idle() )
    val createTicketState: StateFlow<Resource<String?>>
        get() = _createTicketState.asStateFlow()
    
    
    fun resetTicketState()
    {
        _createTicketState.value = Resource.idle()
    }
    
    fun createTicket() {
        viewModelScope.launch {
            // Each emission overwrites the previous state, and a second createTicket call starts a
            // separate collector that writes to the same flow.
            repository.createTicket().collect { resource ->
                _createTicketState.value = resource
            }
        }
    }
    
}
