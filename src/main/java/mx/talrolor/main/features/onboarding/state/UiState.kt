package mx.talrolor.main.features.onboarding.state

import com.android.volley.VolleyError
import mx.talrolor.onboarding.model.Opportunity

sealed class UiState {
    object Idle : UiState()
    object Loading : UiState()
    /**
     * Arrays compare by reference, so two Success values with equal contents are not equal.
     */
    data class Success(val data: Array<Opportunity>) : UiState()
    data class Failure(val error: VolleyError) : UiState()
}
