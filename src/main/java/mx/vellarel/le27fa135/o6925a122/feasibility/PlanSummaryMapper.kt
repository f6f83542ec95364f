@file:JvmName("PlanSummaryMapper")

package mx.vellarel.le27fa135.o6925a122.feasibility

import app.strings.StringVault
import mx.ralleria.contract.ui.PriceBreakdown
import mx.ralleria.contract.ui.ProductItem
import mx.ralleria.client.core.toMoney
import mx.vellarel.le27fa135.o6925a122.feasibility.QuoteModels.QuoteResponse2 as QuoteData

fun toPlanSummary(quote: QuoteData): PriceBreakdown {
    val extras = mutableListOf<ProductItem>()

    // Services come before products; null entries are skipped and missing prices become 0.
    quote.infoModelado?.serviciosAdd?.servicios?.forEach { service ->
        if (service != null) {
            // Quantity prefixes the name, e.g. cantidad 2 and nombre "Router" give "2 Router".
            extras += ProductItem(
                name = "${service.cantidad} ${service.nombre}",
                amount = service.precio ?: 0f,
            )
        }
    }

    quote.infoModelado?.productosAdd?.productos?.forEach { product ->
        if (product != null) {
            extras += ProductItem(
                name = "${product.cantidad} ${product.nombre}",
                amount = product.precio ?: 0f,
            )
        }
    }

    val discount = quote.infoModelado?.totalDescuentos ?: 0f
    // The discount row is always appended last, as 0 when no total exists.
    extras += ProductItem(
        name = StringVault.getString("116547"),
        amount = discount,
    )

    // Missing fields show this placeholder instead of a formatted amount.
    val unavailable = StringVault.getString("116548")
    return PriceBreakdown(
        planName = quote.infoModelado?.nombrePlan ?: unavailable,
        totalAmount = quote.infoModelado?.totalPrimerPago?.toMoney() ?: unavailable,
        baseAmount = quote.infoModelado?.rentaMensualPP?.toMoney() ?: unavailable,
        fixedAmount = quote.infoModelado?.precioPP?.toMoney() ?: unavailable,
        extendedAmount = quote.infoModelado?.rentaMensualPL?.toMoney() ?: unavailable,
        additionalAmount = quote.infoModelado?.totalAdicionales?.toMoney() ?: unavailable,
        activationAmount = quote.infoModelado?.totalCargoActivacionGarantia?.toMoney()
            ?: unavailable,
        extras = extras,
    )
}
