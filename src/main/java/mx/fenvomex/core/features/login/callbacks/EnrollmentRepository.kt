/*
 * Runs the guest-list and invitation calls for the enrollment login screens by sending JSON bodies
 * through a shared Volley RequestQueue. Each request method builds a JsonObject, adds the current
 * session value from CookieStore, and encrypts sensitive fields with KEY. It then wraps the Volley
 * callback in suspendCoroutine so callers can await the result. The public flow builders first
 * emit a loading resource and then the awaited result. Accepting an invitation chains two calls: a
 * status update, then a user-data lookup by phone.
 */
package mx.fenvomex.core.features.login.callbacks

import app.strings.StringDecoder
import com.TotalPlay.totalplay.R
import com.android.volley.RequestQueue
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine
import mx.lormeza.core.mobile.messaging.util.CryptoUtils
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.vellarel.le27fa135.o6925a122.feasibility.PersonContact
import mx.fenvomex.core.util.SC
import mx.vellarel.le27fa135.model.GsonRequest
import mx.vellarel.le27fa135.model.ParcelableResource
import mx.fenvomex.core.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.StringResponseRequest
import mx.melberio.response.model.AccountHolder
import mx.melberio.response.model.ValidationResponse
import mx.fenvomex.core.onboarding.ServiceConfig
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.fenvomex.core.features.login.guests.ui.Guest

// This file shows part of the EnrollmentRepository class. It covers the guest list and
// the Kan invitation flows: creating, validating and accepting invitations.
// Members used here and declared elsewhere in the class:
//   suspend fun getUserDataByPhoneSync(phone: String, keys: ZalviFenKeys.Response): Resource<ValidationResponse>
//   suspend fun updateKanInvitationStatusDefaults(tag, phone, parentAccount, <fourth parameter with a default value>, name, middleName, lastName, kinship): Resource<*>
class EnrollmentRepository(
    private val KEY: String,
    override val coroutineContext: CoroutineContext, private val mRequestQueue: RequestQueue, private val TAG: String
) : CoroutineScope {



    /**
     * Cold flow: each collection sends a new request, and the empty list lets the UI show a
     * loading state before the response arrives.
     */
    fun fetchGuests() = flow {
        emit(ParcelableResource.loading(emptyList<Guest>(), Guest::class.java.name))
        emit(getKanGuestListSync())
    }

    /**
     * Suspends until ListResponseListener or ListErrorListener resumes the continuation. The
     * listener must resume it exactly once: with no resume the coroutine never continues, and a
     * second resume makes suspendCoroutine throw IllegalStateException.
     */
    private suspend fun getKanGuestListSync(): ParcelableResource<List<Guest>> = suspendCoroutine { continuation ->
        val guestListRequest = JsonObject()

        // The session value goes in unencrypted, unlike the phone and code fields sent by the
        // invitation calls.
        guestListRequest
            .addProperty(
                StringDecoder.decode("117188"),
                CookieStore.getCurrentGalleta()
            )

        // The server body is parsed as an array of PersonContact, while the continuation yields a
        // ParcelableResource<List<Guest>>. Turning one into the other is left to the listener.
        val request = GsonRequest(
            SC.getString(R.string.new_login__fetch_guests_url),
            guestListRequest.toString(),
            Array<PersonContact>::class.java,
            null,
            ListResponseListener<Guest>(contin = continuation),
            ListErrorListener(contin = continuation)
        )

        // Tagging with TAG lets every request from this repository be cancelled together through
        // RequestQueue.cancelAll(TAG).
        request
            .setTag(TAG)
        request
            .setRetryPolicy(ServiceConfig.TotalplayFastRetryPolicy)
        // Adding the request to the queue is what sends it, so the tag and retry policy must be
        // set before this point.
        mRequestQueue
            .add(request)
    }


    /**
     * Emits a loading Resource with null data, then the outcome of the creation request as a
     * string.
     */
    fun createInvitationRequest(parentAccount: String, phone: String) = flow {
        emit(Resource.loading<String>(null))
        emit(createKanInvitation(phone))
    }


    /**
     * Resolves to whatever Resource<String> the string listeners pass when they resume the
     * continuation.
     */
    private suspend fun createKanInvitation(
        phone: String
    ): Resource<String> = suspendCoroutine {
        val parameters = JsonObject()
        parameters.addProperty(StringDecoder.decode("117105"), CookieStore.getCurrentGalleta())
        // The phone is encrypted with the shared KEY, a decoded parameter and mode 2. This is the
        // same call shape used for the code and the kinship fields elsewhere in this class.
        parameters.addProperty(
            StringDecoder.decode("117107"), CryptoUtils.encrypt(
                KEY,
                phone,
                StringDecoder.decode("117106"),
                2
            )
        )

        // StringResponseRequest hands back the raw response text, not a parsed object.
        val request = StringResponseRequest(
            SC.getString(R.string.new_login__create_guest_invitation_url),
            parameters.toString(),
            null,
            StringSuccessListener(contin = it),
            StringErrorListener(contin = it)
        )
        request.setTag(TAG)
        request.setRetryPolicy(ServiceConfig.TotalplayFastRetryPolicy)
        mRequestQueue.add(request)
    }



    /**
     * Public and suspending, with no flow wrapper, so callers must run it from a coroutine. It
     * returns an AccountHolder directly instead of a Resource.
     */
    suspend fun validateKanInvitationSync(
        code: String
    ): AccountHolder = suspendCoroutine {
        val validateInvitationRequest = JsonObject()
        validateInvitationRequest
            .addProperty(
                StringDecoder.decode("117302"),
                CookieStore.getCurrentGalleta()
            )
        validateInvitationRequest
            .addProperty(
                StringDecoder.decode("117304"),
                CryptoUtils.encrypt(
                    KEY,
                    code,
                    StringDecoder.decode("117303"),
                    2
                )
            )
        // Gson maps the response straight into AccountHolder, and the token listeners complete the
        // continuation.
        val request = GsonRequest(
            SC.getString(R.string.new_login__validate_guest_invitation_url),
            validateInvitationRequest.toString(),
            AccountHolder::class.java,
            null,
            TokenSuccessListener(contin = it),
            TokenErrorListener(contin = it)
        )
        request
            .setTag(TAG)
        request
            .setRetryPolicy(ServiceConfig.TotalplayFastRetryPolicy)
        mRequestQueue
            .add(request)
    }


    /**
     * Emits a loading state, then either the status-update error or the user data fetched by
     * phone.
     */
    fun acceptInvitation(
        phone: String,
        parentAccount: String,
        name: String,
        middleName: String,
        lastName: String,
        kinship: String,
        keys: ZalviFenKeys.Response
    ) = flow {
        emit(Resource.loading<ValidationResponse>(null))

        emit(acceptKanInvitationSync(phone, parentAccount, name, middleName, lastName, kinship, keys))
    }




    private suspend fun acceptKanInvitationSync(
        phone: String,
        parentAccount: String,
        name: String,
        middleName: String,
        lastName: String,
        kinship: String,
        keys: ZalviFenKeys.Response
    ): Resource<ValidationResponse> {

        // One decoded parameter is shared by all five encryptions, so each field is encrypted the
        // same way.
        val cipherParameter = StringDecoder.decode("117094")
        val kinStatusPhone = CryptoUtils.encrypt(KEY, phone, cipherParameter, 2)
        val kinStatusName = CryptoUtils.encrypt(KEY, name, cipherParameter, 2)
        val kinStatusMiddleName = CryptoUtils.encrypt(KEY, middleName, cipherParameter, 2)
        val kinStatusLastName = CryptoUtils.encrypt(KEY, lastName, cipherParameter, 2)
        val kinStatusKinship = CryptoUtils.encrypt(KEY, kinship, cipherParameter, 2)

        // The fourth parameter keeps its default value
        val inviteStatusResponse = updateKanInvitationStatusDefaults(
            tag = StringDecoder.decode("117096"),
            phone = kinStatusPhone,
            parentAccount = parentAccount,
            name = kinStatusName,
            middleName = kinStatusMiddleName,
            lastName = kinStatusLastName,
            kinship = kinStatusKinship
        )


        // Only an ERROR status stops the chain. Any other status, including loading, goes on to
        // the lookup.
        return when (inviteStatusResponse.status) {
            // Keeps the server's error message but drops the data, since the result type is a
            // ValidationResponse resource.
            ResourceStatus.ERROR -> Resource.error(inviteStatusResponse.errorMessage, null)
            else -> {
                // The phone is passed unencrypted here because getUserDataByPhoneSync takes the
                // plain number together with the keys.
                getUserDataByPhoneSync(phone, keys)
            }
        }

    }


}
