/*
 * Renders CheckoutScreen with fixed sample data: five add-on items, text fields decrypted through
 * StringVault, set money amounts, isPreview set to true and callbacks that do nothing.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import app.strings.StringVault

import mx.ralleria.contract.ui.ProductItem
import mx.braretro.mobile.cardpay.toMoney

internal object LoginFormContentLambda {

    /**
     * The invoke operator lets callers write LoginFormContentLambda() as if it were a composable
     * function.
     */
    @Composable
    operator fun invoke() {
        // This list is not remembered, so it is built again on every recomposition. Its amounts
        // total 240f, because the fourth entry is -80f.
        val previewProducts = listOf(
            ProductItem(StringVault.decryptSafe("116845"), 80f),
            ProductItem(StringVault.decryptSafe("116846"), 80f),
            ProductItem(StringVault.decryptSafe("116847"), 80f),
            ProductItem(StringVault.decryptSafe("116848"), -80f),
            ProductItem(StringVault.decryptSafe("116849"), 80f)
        )
        // Each remember keeps its state across recompositions, so values stay put instead of
        // resetting every time this runs. The four click handlers are empty lambdas.
        CheckoutScreen(
            address = remember { mutableStateOf(StringVault.decryptSafe("116850")) },
            name = remember { mutableStateOf(StringVault.decryptSafe("116851")) },
            email = remember { mutableStateOf(StringVault.decryptSafe("116852")) },
            packageName = remember { mutableStateOf(StringVault.decryptSafe("116853")) },
            firstPayment = remember { mutableStateOf(1849f.toMoney()) },
            earlyMonthlyPayment = remember { mutableStateOf(1749f.toMoney()) },
            planMonthlyPayment = remember { mutableStateOf(1949f.toMoney()) },
            monthlyPayment = remember { mutableStateOf(1949f.toMoney()) },
            addOnPayment = remember { mutableStateOf(349f.toMoney()) },
            serviceFee = remember { mutableStateOf(350f.toMoney()) },
            addOns = previewProducts,
            isPreview = true,
            onReceiverClick = {},
            onBackClick = {},
            onCloseClick = {},
            onContractClick = {}
        )
    }
}
