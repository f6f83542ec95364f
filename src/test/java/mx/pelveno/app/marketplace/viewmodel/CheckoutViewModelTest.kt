package mx.pelveno.app.marketplace.viewmodel

import android.app.Application
import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import kotlinx.coroutines.runBlocking
import mx.almenex.app.data.app.model.ProfileResponse
import mx.almenex.app.data.app.model.UserProfile
import mx.dalteto.home.UiState
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.synorio.display.ErrorAction
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.PdpCarIdCollector
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.PdpVariantListCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CartItem
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CorporateCart
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem
import mx.talbetia.app.data.remote.model.component.Product
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.FilterAttribute
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ProductComponent
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ProductVariant
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.VariantSelection
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The marketplace's store view model: opening a store, the cart badge's count, and what an error publishes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutViewModelTest {

    private lateinit var viewModel: CheckoutViewModel

    @Before
    fun signedIn() {
        // The market opens only after sign-in, which leaves the selected profile (its account) here.
        ProfilePrefs.perfilSeleccionado = ProfileResponse().apply { profileVO = UserProfile().apply { account = "0102030405" } }
        viewModel = CheckoutViewModel(RuntimeEnvironment.getApplication())
    }

    @After
    fun signedOut() {
        ProfilePrefs.perfilSeleccionado = null
    }

    @Test
    fun choosingAStoreOpensItsSplashAndAnAdultStoreAsksFirst() {
        // The market screen itself stops at MarketSplashFragment.hasPermission (a system service named by a hidden string).
        val store = Merchant(corporateName = "Tienda Centro")
        viewModel.prepareStore(store)
        assertEquals(UiState.Ready, viewModel.dataSalesState.value)
        assertSame(store, viewModel.splashStore.value)
        assertSame(store, viewModel.currentStore.value)

        viewModel.resetState()
        viewModel.prepareStore(Merchant(corporateName = "Vinos", gradeAdult = true))
        assertEquals(ResourceStatus.SUCCESS, viewModel.isRestrictedStore.value.status)
        assertEquals(UiState.Cancelled, viewModel.dataSalesState.value)
        assertSame(store, viewModel.splashStore.value)
    }

    @Test
    fun theCartBadgeSumsTheQuantitiesOfTheStoreAskedFor() = runBlocking {
        val cart = Basket(
            cCurrentCorporate = "Tienda Centro",
            productItems = arrayListOf(ProductLineItem(quantity = 2.0), ProductLineItem(quantity = 3.0)),
            cSellerList = arrayListOf(CorporateCart(name = "Papeleria",
                cartItems = arrayListOf(CartItem(quantity = "2"), CartItem(quantity = "x"), CartItem(quantity = "4")))))

        PdpCarIdCollector(true, viewModel, "Tienda Centro").emit(Resource.success(cart))
        assertSame(cart, viewModel.getCarIdResponse.value)
        assertEquals(5, viewModel.productAddCart.value)
        PdpCarIdCollector(true, viewModel, "Papeleria").emit(Resource.success(cart))
        assertEquals(6, viewModel.productAddCart.value)
        PdpCarIdCollector(true, viewModel, "Otra").emit(Resource.success(cart))
        assertEquals(0, viewModel.productAddCart.value)
        viewModel.productAddCart.value = 7
        PdpCarIdCollector(true, viewModel, "").emit(Resource.success(cart))
        assertEquals(7, viewModel.productAddCart.value)
    }

    @Test
    fun anErrorPublishesNoConnectionOrTheFailureWithItsAction() {
        viewModel.isError(NoConnectionError(), ErrorAction.FINISH)
        assertEquals(UiState.NoConnection, viewModel.dataSalesState.value)

        val error = VolleyError("Servicio no disponible")
        viewModel.isError(error, ErrorAction.BACK)
        assertEquals(UiState.Failure(error, ErrorAction.BACK), viewModel.dataSalesState.value)
    }

    @Test
    fun eachVariantAttributeGetsOneEntryWhenOnlyALaterOneIsSelected() = runBlocking {
        fun value(v: String, selected: Boolean) = ProductVariant(value = v, selectable = true, selected = selected)
        val color = FilterAttribute(id = "color", values = arrayListOf(value("Rojo", false), value("Azul", false)))
        val size = FilterAttribute(id = "talla", values = arrayListOf(value("M", false), value("G", true)))
        val page = PageData(components = arrayListOf(ProductComponent(result = Product(variationAttributes = arrayListOf(color, size)))))

        PdpVariantListCollector(viewModel).emit(Resource.success(page))
        assertEquals(listOf(VariantSelection(1, "talla", "G", 1), VariantSelection(0, "color", "Rojo", 0)), viewModel.variantList)
    }
}
