package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import android.app.Application
import com.android.volley.VolleyError
import kotlinx.coroutines.runBlocking
import mx.almenex.app.data.app.model.ProfileResponse
import mx.almenex.app.data.app.model.UserProfile
import mx.dalteto.home.UiState
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.synorio.display.ErrorAction
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CartProduct2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Price3
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductPage
import mx.vellarel.le27fa135.util.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The store's product listing reply: the price filter's range, and what an empty reply or an error leaves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PcpResponseCollectorTest {

    private lateinit var viewModel: ProductDetailViewModel

    @Before
    fun signedIn() {
        ProfilePrefs.perfilSeleccionado = ProfileResponse().apply { profileVO = UserProfile().apply { account = "0102030405" } }
        viewModel = ProductDetailViewModel(RuntimeEnvironment.getApplication())
    }

    @After
    fun signedOut() {
        ProfilePrefs.perfilSeleccionado = null
    }

    private fun page(total: String, vararg prices: Double) =
        Resource.success(ProductPage(total = total, productos = prices.mapTo(ArrayList()) { CartProduct2(cBasePrice = Price3(value = it)) }))

    private fun range() = listOf(viewModel.rangeMinPriceFilter.value, viewModel.rangeMaxPriceFilter.value,
        viewModel.priceMinPriceFilterState.value, viewModel.priceMaxPriceFilterState.value)

    @Test
    fun thePriceFilterSpansTheNonZeroPricesAndAnEmptyReplyIsDropped() = runBlocking {
        PcpResponseCollector(viewModel, false).emit(Resource.loading(null))
        assertTrue(MarketplaceViewModel.isLoading.value)
        val listing = page("4", 250.0, 0.0, 99.5, 1200.0)
        PcpResponseCollector(viewModel, false).emit(listing)
        assertFalse(MarketplaceViewModel.isLoading.value)
        assertSame(listing.data, viewModel.pcpResponse.value)
        assertEquals(listOf(99.5f, 1200f, 99.5f, 1200f), range())

        PcpResponseCollector(viewModel, false).emit(page(" ", 10.0))
        assertSame(listing.data, viewModel.pcpResponse.value)
        assertEquals(listOf(99.5f, 1200f, 99.5f, 1200f), range())

        PcpResponseCollector(viewModel, false).emit(page("2", 0.0, 0.0))
        assertEquals(listOf(1f, 40000f, 1f, 40000f), range())
    }

    @Test
    fun aFailedListingGoesBackUnlessItIsASubcategory() = runBlocking {
        val error = VolleyError("Sin productos")
        PcpResponseCollector(viewModel, false).emit(Resource.error(error, null))
        assertEquals(UiState.Failure(error, ErrorAction.BACK), viewModel.dataSalesState.value)
        PcpResponseCollector(viewModel, true).emit(Resource.error(error, null))
        assertEquals(UiState.Failure(error, ErrorAction.NOTHING), viewModel.dataSalesState.value)
    }
}
