package mx.talrolor.mobile.feature.enrollment.callbacks

import app.strings.k6978b7ed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.talrolor.mobile.data.remote.profile.Profile
import mx.melberio.response.model.OperationResult2
import mx.vellarel.le27fa135.model.Resource

class EnrollmentRepository : CoroutineScope {

    /**
     * The flow is cold, so every collection sends the confirmation again; collecting it twice
     * makes two calls.
     */
    fun confirmPreregister(account: String): Flow<FetchState> = flow {
        emit(FetchState.Refreshing)
        emit(callSendPreregisterConfirmation(account))
    }

    fun updatePhone(phone: String, personID: String, cta: String): Flow<Resource<ResultResponse>> = flow {
        emit(Resource.loading(null))
        emit(updatePhoneSuspended(phone, personID, cta))
    }

    /**
     * Each of these flows emits exactly two values: a loading state first, then the call's result.
     */
    fun getProfiles(): Flow<Resource<List<Profile>>> = flow {
        // Loading carries an empty list rather than null, so collectors can read the list without
        // a null check.
        emit(Resource.loading(emptyList()))
        emit(callGetProfilesSync())
    }

    fun setProfile(proId: Int): Flow<Resource<String>> = flow {
        // Unlike the other loading states, this one carries a resolved string rather than null.
        emit(Resource.loading(k6978b7ed.g008df606("116689")))
        emit(callSetProfileSync(proId))
    }

    fun createPerfil(
        cuentaBrm: String,
        canalFront: String,
        firstName: String,
        middleName: String,
        lastName: String,
        celular: String,
        email: String,
        estatus: String,
        cuentaBRMPrincipal: String,
        estatusRegistro: String,
        genero: String,
        parentesco: String
    ): Flow<Resource<OperationResult2>> = flow {
        emit(Resource.loading(null))
        emit(createPerfilSuspended(cuentaBrm, canalFront, firstName, middleName, lastName, celular, email, estatus, cuentaBRMPrincipal, estatusRegistro, genero, parentesco))
    }

}
