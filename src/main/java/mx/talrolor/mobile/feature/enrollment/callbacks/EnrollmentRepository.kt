/*
 * Wraps each remote enrollment and profile operation in a cold Flow that emits a loading state and
 * then the single value returned by a matching suspend helper. Nothing runs until a collector
 * subscribes, and each new collection repeats the call. Because the flows are built with flow {},
 * they run in the collector's context rather than in this class's own scope. Callers should treat
 * the first emission as a progress signal and the second as the outcome.
 */
package mx.talrolor.mobile.feature.enrollment.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.vellarel.le27fa135.model.Resource
import mx.melberio.response.model.DocumentList
import mx.talrolor.onboarding.model.ScheduleType
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.talrolor.client.ont.reboot.model.AppointmentRequest
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult
import app.strings.StringVault
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import mx.talrolor.mobile.data.remote.profile.Profile
import mx.melberio.response.model.OperationResult2

// Flows that load schedule types, finish the Karalundi process, fetch installation dates,
// confirm an installation and fetch documents. Each emits a loading state first, then the result.
class EnrollmentRepository : CoroutineScope {

    /**
     * SupervisorJob keeps a failed child coroutine from cancelling its siblings or the scope, and
     * Dispatchers.IO suits blocking network work; the flow builders below do not launch in this
     * context.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    fun getScheduleType(account: String): Flow<Resource<ScheduleType>> {
        return flow {
            emit(Resource.loading(null))
            emit(callGetScheduleTypeSuspend(account))
        }
    }

    fun finishKaralundyProcess(phone: String, flujo: String, karalundiCompleto: Boolean, versionApp: String): Flow<Resource<ResultResponse>> {
        return flow {
            emit(Resource.loading(null))
            // The result is held in a local before being emitted, which behaves the same as
            // emitting the call directly as the other methods do.
            val resultado = finishKaralundiProcesSuspended(phone, flujo, karalundiCompleto, versionApp)
            emit(resultado)
        }
    }

    fun getInstallationDates(token: String, subType: String): Flow<Resource<CalendarWeek>> {
        return flow {
            emit(Resource.loading(null))
            emit(callGetInstallationDatesSuspend(token, subType))
        }
    }

    fun getInstallationDatesAA(account: String, subType: String): Flow<Resource<CalendarWeek>> {
        return flow {
            emit(Resource.loading(null))
            emit(callGetInstallationDatesSuspendAA(account, subType))
        }
    }

    /**
     * The named arguments pass useRa through unchanged, so the helper decides which path or
     * endpoint that flag selects.
     */
    fun confirmInstallation(
        appointmentRequest: AppointmentRequest,
        useRa: Boolean,
    ): Flow<Resource<ServiceOrderResult>> {
        return flow {
            emit(Resource.loading(null))
            emit(
                callConfirmInstallationSuspend(
                    appointmentRequest = appointmentRequest,
                    useRa = useRa,
                ),
            )
        }
    }

    fun getDoctos(): Flow<Resource<DocumentList>> {
        return flow {
            emit(Resource.loading(null))
            emit(callGetDoctosSuspended())
        }
    }


    /**
     * Unlike its neighbours, this flow reports progress with FetchState.Refreshing instead of
     * Resource.loading, so collectors must handle the FetchState type.
     */
    fun confirmPreregister(account: String): Flow<FetchState> = flow {
        emit(FetchState.Refreshing)
        emit(callSendPreregisterConfirmation(account))
    }

    fun updatePhone(phone: String, personID: String, cta: String): Flow<Resource<ResultResponse>> = flow {
        emit(Resource.loading(null))
        emit(updatePhoneSuspended(phone, personID, cta))
    }

    fun getProfiles(): Flow<Resource<List<Profile>>> = flow {
        // Loading carries an empty list rather than null, so a collector reading the data during
        // loading gets a usable list.
        emit(Resource.loading(emptyList()))
        emit(callGetProfilesSync())
    }

    fun setProfile(proId: Int): Flow<Resource<String>> = flow {
        // The loading state carries a string resolved through StringVault.decryptSafe instead of
        // null.
        emit(Resource.loading(StringVault.decryptSafe("116689")))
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
        // Arguments are passed by position, so any reordering of this method's parameters must
        // match the helper's parameter order.
        emit(createPerfilSuspended(cuentaBrm, canalFront, firstName, middleName, lastName, celular, email, estatus, cuentaBRMPrincipal, estatusRegistro, genero, parentesco))
    }
}
