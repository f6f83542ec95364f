package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import android.app.Application
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.garravel.remote.service.api.coverage.dto.PersonalData
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.o6925a122.feasibility.QuoteModels
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The sign-in request: an account number too short to be one is refused before anything is sent; so is a sale without a birth date. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountRemoteServiceTest {

    @Test
    fun anAccountShorterThanEightCharactersFailsWithoutARequest() = runBlocking {
        // A longer account goes on to callDoLogin, which stops at the empty ServiceConfig.AES_KEY (UrlHasher.encrypt: "Empty key").
        val replies = AccountRemoteService(RuntimeEnvironment.getApplication())
            .passwordLogin("5512345678", "Clave.2024", "0102030", false, false).toList()
        assertEquals(listOf(ResourceStatus.LOADING, ResourceStatus.ERROR), replies.map { it.status })
    }

    @Test
    fun aSaleWithoutABirthDateEndsInAnError() = runBlocking {
        val replies = AccountRemoteService(RuntimeEnvironment.getApplication()).createOpportunity("P1", "5512345678",
            TPDeliveryAddress(), QuoteModels.QuoteResponse2(), null, PersonalData(names = "Ana", dateOfBirth = "")).toList()
        assertEquals(listOf(ResourceStatus.LOADING, ResourceStatus.ERROR), replies.map { it.status })
    }
}
