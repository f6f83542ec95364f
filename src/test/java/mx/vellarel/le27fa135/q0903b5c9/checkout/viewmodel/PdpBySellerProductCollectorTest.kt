package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import android.app.Application
import com.android.volley.VolleyError
import kotlinx.coroutines.runBlocking
import mx.almenex.app.data.app.model.ProfileResponse
import mx.almenex.app.data.app.model.UserProfile
import mx.dalteto.home.UiState
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.synorio.display.ErrorAction
import mx.talbetia.app.data.remote.model.component.Product
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ProductComponent
import mx.vellarel.le27fa135.util.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A product page's reply: kept only when it names a product, and every reply resets the count to add. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PdpBySellerProductCollectorTest {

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

    private fun page(id: String?) = Resource.success(PageData(components = arrayListOf(ProductComponent(result = Product().apply { this.id = id }))))

    @Test
    fun aPageIsKeptOnlyWhenItNamesAProduct() = runBlocking {
        viewModel.pdpTotalProductsToAdd.value = 3
        PdpBySellerProductCollector(viewModel).emit(Resource.loading(null))
        assertEquals(0, viewModel.pdpTotalProductsToAdd.value)

        val before = viewModel.pdpBySellerProductIdResponse.value
        PdpBySellerProductCollector(viewModel).emit(page(""))
        assertSame(before, viewModel.pdpBySellerProductIdResponse.value)
        assertEquals(ErrorAction.NOTHING, (viewModel.dataSalesState.value as UiState.Failure).action)

        val product = page("P100")
        PdpBySellerProductCollector(viewModel).emit(product)
        assertSame(product.data, viewModel.pdpBySellerProductIdResponse.value)
        assertEquals(UiState.Cancelled, viewModel.dataSalesState.value)

        val error = VolleyError("Producto no disponible")
        viewModel.pdpTotalProductsToAdd.value = 2
        PdpBySellerProductCollector(viewModel).emit(Resource.error(error, null))
        assertEquals(UiState.Failure(error, ErrorAction.NOTHING), viewModel.dataSalesState.value)
        assertEquals(0, viewModel.pdpTotalProductsToAdd.value)
        assertSame(product.data, viewModel.pdpBySellerProductIdResponse.value)
    }
}
