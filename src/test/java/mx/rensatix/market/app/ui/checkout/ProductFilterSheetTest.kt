package mx.rensatix.market.app.ui.checkout

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import mx.talrolor.shop.market.R
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CartProduct2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Category2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductPage
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.StoreModes
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The product list's order and filter bar opens the matching sheet. */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (instrumentedPackages sets one apart), as ContactSharingActivityTest: the sheet opens in a recomposition,
// and Compose's static main-thread dispatcher can be left waiting by a test before it in a shared sandbox.
@Config(application = Application::class, instrumentedPackages = ["mx.rensatix.market.app.ui.checkout"])
class ProductFilterSheetTest {

    @Test
    fun orderButtonOpensTheSortingSheet() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val page = ProductPage(productos = arrayListOf(CartProduct2(productId = "1", productName = "Café", cEmiInstallmentAmount = "")))
        activity.setContent {
            ProductFilterSheet(
                mutableStateOf(Merchant(open = true)), Category2(), {}, mutableStateOf(page), mutableStateOf(false),
                mutableStateOf("Bebidas"), StoreModes(), mutableStateOf(false), "Bebidas", {}, {}, true, {},
                mutableStateOf(false), {}, mutableStateOf(0f), mutableStateOf(100f), mutableStateOf(0f), mutableStateOf(100f),
                mutableStateOf(1), {}, {}, mutableStateOf(false), {}, {}, mutableStateOf(false), {}, {}, {}, {},
                { _, _, _ -> }, { _, _ -> }
            )
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val orderLabel = activity.getString(R.string.cart_order_span_text).replace(Regex("</?\\w+>"), "")
        clickableWithText(root(activity), orderLabel)!!.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))

        assertNotNull(withText(root(activity), activity.getString(mx.rensatix.app.marketplace.R.string.ordering_by)))
    }

    private fun root(activity: ComponentActivity): SemanticsNode =
        composeRoot(activity.findViewById(android.R.id.content)).semanticsOwner.unmergedRootSemanticsNode

    private fun composeRoot(view: View): ViewRootForTest =
        view as? ViewRootForTest ?: (0 until (view as ViewGroup).childCount).firstNotNullOf {
            runCatching { composeRoot(view.getChildAt(it)) }.getOrNull()
        }

    private fun withText(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
        else node.children.firstNotNullOfOrNull { withText(it, text) }

    private fun clickableWithText(node: SemanticsNode, text: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickableWithText(it, text) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && withText(it, text) != null }
}
