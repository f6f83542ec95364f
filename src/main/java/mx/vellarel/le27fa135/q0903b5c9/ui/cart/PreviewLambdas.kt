/*
 * Holds two Compose preview lambdas that render ProductCard with fixed sample data. Text values
 * are read from StringVault by key, callbacks are empty lambdas, and promotions are hard-coded
 * Promotion2 lists.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.runtime.Composable
import app.strings.StringVault
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Promotion2
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.preview.ProductCard

internal object PreviewLambdas {
	/**
	 * Checked-state sample: four promotions, with true for the first positional flag and for
	 * itemChecked, and a subtotal of 3.
	 */
	val listPreview = @Composable {
		val promos = listOf(
			Promotion2(
				id = "123",
				title = "Test 1"
			),
			Promotion2(
				id = "456",
				title = "Test 2"
			),
			Promotion2(
				id = "789",
				title = "Test 3"
			),
			Promotion2(
				id = "012",
				title = "Test 4"
			)
		)
		// The unnamed arguments depend on ProductCard's parameter order, so reordering its
		// signature would shift or break these values.
		ProductCard(
			id = StringVault.getString("124519"),
			{},
			{},
			true,
			imageUrl = StringVault.getString("124520"),
			name = StringVault.getString("124521"),
			null,
			description = StringVault.getString("124522"),
			promoText = StringVault.getString("124523"),
			subtotal = 3,
			currency = StringVault.getString("124524"),
			itemChecked = true,
			"",
			promotions = promos,
			true
		)
	}
	/**
	 * Unchecked-state sample: it passes one promotion, false for the first positional flag and for
	 * itemChecked, and its own set of vault keys.
	 */
	val emptyListPreview = @Composable {
		val promos = listOf(
			Promotion2(
				id = "456",
				title = "Test 2"
			),
		)
		ProductCard(
			id = StringVault.getString("124528"),
			{},
			{},
			false,
			imageUrl = StringVault.getString("124529"),
			name = StringVault.getString("124530"),
			null,
			description = StringVault.getString("124531"),
			promoText = StringVault.getString("124532"),
			subtotal = 3,
			currency = StringVault.getString("124533"),
			itemChecked = false,
			"",
			promotions = promos,
			true
		)
	}
}
