/*
 * Picks the phone or mail registration state by isMail and cycles it through loading for 250 ms,
 * then back to success.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.delay
import mx.vellarel.le27fa135.model.Resource

// Shows a short loading state, then re-emits the previous result's data as a success
suspend fun registerDelayCoroutine(viewModel: AccountViewModel, isMail: Boolean) {
    if (!isMail) {
        // Read before the loading write, which would otherwise discard the data to re-emit; a null
        // previous value yields success with null data.
        val resource = viewModel.registerResponse.value
        viewModel.registerResponse.value = Resource.loading(null)
        delay(250)
        viewModel.registerResponse.value = Resource.success(resource?.data)
    } else {
        val resource = viewModel.registerByMailResponse.value
        viewModel.registerByMailResponse.value = Resource.loading(null)
        delay(250)
        viewModel.registerByMailResponse.value = Resource.success(resource?.data)
    }
}
