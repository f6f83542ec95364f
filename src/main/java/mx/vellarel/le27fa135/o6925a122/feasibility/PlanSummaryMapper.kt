/*
 * Builds the on-screen price breakdown from a quote response. Additional services, then additional
 * products, become add-on lines, followed by one discount line. Each headline amount is formatted
 * with toMoney. Any null along the infoModelado path yields the same StringVault fallback text
 * instead of failing.
 */
@file:JvmName("PlanSummaryMapper")

package mx.vellarel.le27fa135.o6925a122.feasibility

import app.strings.StringVault
import mx.ralleria.contract.ui.PriceBreakdown
import mx.ralleria.contract.ui.ProductItem
import mx.braretro.mobile.cardpay.toMoney
import mx.vellarel.le27fa135.o6925a122.feasibility.QuoteModels.QuoteResponse2 as QuoteData

fun toPlanSummary(quote: QuoteData): PriceBreakdown {
    val extras = mutableListOf<ProductItem>()

    // Null entries are skipped and a missing price becomes 0. For example, cantidad 2, nombre X
    // and a null precio give the line "2 X" priced 0.
    quote.infoModelado?.serviciosAdd?.servicios?.forEach { service ->
        if (service != null) {
            extras += ProductItem(
                name = "${service.cantidad} ${service.nombre}",
                price = service.precio ?: 0f,
            )
        }
    }

    quote.infoModelado?.productosAdd?.productos?.forEach { product ->
        if (product != null) {
            extras += ProductItem(
                name = "${product.cantidad} ${product.nombre}",
                price = product.precio ?: 0f,
            )
        }
    }

    val discount = quote.infoModelado?.totalDescuentos ?: 0f
    // The discount line is always appended, even when totalDescuentos is absent and the line shows
    // 0.
    extras += ProductItem(
        name = StringVault.getString("116547"),
        price = discount,
    )

    val unavailable = StringVault.getString("116548")
    return PriceBreakdown(
        packageName = quote.infoModelado?.nombrePlan ?: unavailable,
        firstPayment = quote.infoModelado?.totalPrimerPago?.toMoney() ?: unavailable,
        earlyMonthlyPayment = quote.infoModelado?.rentaMensualPP?.toMoney() ?: unavailable,
        planMonthlyPayment = quote.infoModelado?.precioPP?.toMoney() ?: unavailable,
        monthlyPayment = quote.infoModelado?.rentaMensualPL?.toMoney() ?: unavailable,
        addOnPayment = quote.infoModelado?.totalAdicionales?.toMoney() ?: unavailable,
        installationPayment = quote.infoModelado?.totalCargoActivacionGarantia?.toMoney()
            ?: unavailable,
        addOns = extras,
    )
}
