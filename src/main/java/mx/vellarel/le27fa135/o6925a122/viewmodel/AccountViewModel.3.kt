package mx.vellarel.le27fa135.o6925a122.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableStateFlow
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.feasibility.QuoteModels
import mx.vellarel.le27fa135.o6925a122.feasibility.RecoverFlow
import mx.garravel.remote.service.api.coverage.dto.PersonalData
import mx.fenvomex.app.account.domain.callbacks.EnrollmentRepository
import mx.melberio.response.model.ValidationResponse
import mx.fenvomex.app.account.domain.listeners.TokenType
import mx.vellarel.le27fa135.permission.BiometricStatus
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS

class AccountViewModel(
    application: Application
) : AndroidViewModel(application) {

    /**
     * Reading this before it has been assigned throws IllegalStateException, as do all the other
     * Delegates.notNull() properties here. Each flow has to set them before any screen reads them.
     */
    var phone: String by Delegates.notNull()

    private val gson = Gson()

    val gstResultKaralundiProcess = mutableStateOf("")
    val gstResponseResultKaralundi = mutableStateOf("")
    val loginError = mutableStateOf(false)
    val loginErrorMessage = mutableStateOf("")

    val gstIdSessionKaralundi = mutableStateOf("")

    val gstFlagChangeStatusKaralundi = mutableStateOf(false)

    val gstIdImage = mutableStateOf("")

    val gstUserAgent = mutableStateOf("")

    val gboEnableButton = mutableStateOf(false)

    val gstScanId = mutableStateOf(false)

    val gstChangeFlgScan = mutableStateOf(false)

    /**
     * This starts as unsupported and stays that way until a biometric check overwrites it.
     */
    val codeError = mutableStateOf(BiometricStatus.BIOMETRIC_ERROR_UNSUPPORTED)

    val tokenCellAttempts = mutableStateOf(0)

    val tokenMailAttempts = mutableStateOf(0)

    val flagChangeStatusPasswordUpdated = mutableStateOf(false)

    /**
     * Compose does not observe notNull-delegated properties, so assigning one does not recompose.
     * The mutableStateOf-delegated ones, such as gnuIdRecoverFlow, do recompose.
     */
    var gnuIdFlow: GnuIdFlow by Delegates.notNull()

    var gnuIdRecoverFlow: RecoverFlow by mutableStateOf(RecoverFlow.IDENTITY)

    var gnuIdRecoverFlowTyC: Boolean by mutableStateOf(false)

    var gnuIdSubFlow: Int by Delegates.notNull()

    /**
     * Only replacing the whole Bundle notifies Compose. Putting values into the current instance
     * does not trigger recomposition.
     */
    var karalundiBundle: Bundle by mutableStateOf(Bundle())

    val invitedMiddleName = mutableStateOf("")
    val invitedFirstName = mutableStateOf("")
    val invitedLastName = mutableStateOf("")
    val invitedMail = mutableStateOf("")
    val invitedGenere = mutableStateOf("")
    val invitedRelationship = mutableStateOf("")
    val mail = mutableStateOf("")
    val isBiometricLastTry = mutableStateOf(false)

    var resetTimer: Boolean by mutableStateOf(false)

    private val repository: EnrollmentRepository = EnrollmentRepository()
    var ownerName: String by Delegates.notNull()

    var ownerKey: String by Delegates.notNull()

    var invitedKey: String by Delegates.notNull()

    var ownerNip: String by Delegates.notNull()

    var invitedNip: String by Delegates.notNull()

    val isLoading = mutableStateOf(false)
    val isLoginByMail = mutableStateOf(false)

    var tokenType: TokenType by Delegates.notNull()


    var oportunityselected: String by Delegates.notNull()

    var isTermsAndConditionsSelected: Boolean by Delegates.notNull()

    val auxFlowB = mutableStateOf(false)
    val auxFlowC = mutableStateOf(false)

    val sellectedDate = mutableStateOf("")
    /**
     * The initial -1 lies outside any valid list index.
     */
    val sellectedTurn = mutableStateOf(-1)


    var phoneAux: String by Delegates.notNull()

    val adicionales = mutableStateOf(QuoteModels.PackageRequest())

    var dataOcr: PersonalData by Delegates.notNull()

    val receiverNames = mutableStateOf("")
    val receiverLastName = mutableStateOf("")
    val receiverMotherLastName = mutableStateOf("")
    val receiverPhone = mutableStateOf("")
    val receiver = mutableStateOf("")

    val sellectedProfileId = mutableStateOf(-1)

    /**
     * Each LiveData holds null until the first value is set, so observers must handle null.
     */
    val userLiveData: MutableLiveData<Resource<ValidationResponse>> = MutableLiveData()
    val registerResponse: MutableLiveData<Resource<ResponseRequestSMS>> = MutableLiveData()
    val keysResponse: MutableLiveData<Resource<ZalviFenKeys.Response>> = MutableLiveData()

    /**
     * This starts as Resource.Initial(""), so collectors get a value at once, before any request
     * runs.
     */
    private val _rejectInvitationState =
        MutableStateFlow<Resource<String>>(Resource.Initial(""))

    private val _acceptInvitationState =
        MutableStateFlow<Resource<ValidationResponse>>(Resource.Initial(""))

    private val relationshipMap: Map<String, String> = emptyMap()

}
