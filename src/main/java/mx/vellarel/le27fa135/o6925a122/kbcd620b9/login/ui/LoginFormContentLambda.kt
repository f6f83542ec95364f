package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import app.strings.StringVault

import mx.ralleria.contract.ui.ProductItem
import mx.braretro.mobile.cardpay.toMoney

internal object LoginFormContentLambda {

    /**
     * Renders CheckoutScreen with fixed sample values only. Every callback is a no-op, so taps on
     * its buttons change nothing.
     */
    @Composable
    operator fun invoke() {
        val previewProducts = listOf(
            ProductItem(StringVault.decryptSafe("116845"), 80f),
            ProductItem(StringVault.decryptSafe("116846"), 80f),
            ProductItem(StringVault.decryptSafe("116847"), 80f),
            ProductItem(StringVault.decryptSafe("116848"), -80f),
            ProductItem(StringVault.decryptSafe("116849"), 80f)
        )
        // Each state is wrapped in remember so it survives recomposition. Without it, every
        // recomposition would create fresh state and reset it to these initial values.
        CheckoutScreen(
            motiveName = remember { mutableStateOf(StringVault.decryptSafe("116850")) },
            motiveLastName = remember { mutableStateOf(StringVault.decryptSafe("116851")) },
            motiveSecondLastName = remember { mutableStateOf(StringVault.decryptSafe("116852")) },
            motivePhone = remember { mutableStateOf(StringVault.decryptSafe("116853")) },
            totalToPay = remember { mutableStateOf(1849f.toMoney()) },
            totalPlaza = remember { mutableStateOf(1749f.toMoney()) },
            installationTotal = remember { mutableStateOf(1949f.toMoney()) },
            routerPrice = remember { mutableStateOf(1949f.toMoney()) },
            creditAmount = remember { mutableStateOf(349f.toMoney()) },
            cashAmount = remember { mutableStateOf(350f.toMoney()) },
            products = previewProducts,
            isCreditSale = true,
            onFivePIsMotive = {},
            onCancelPayment = {},
            onPayCashPayment = {},
            onForwardPayment = {}
        )
    }
}
