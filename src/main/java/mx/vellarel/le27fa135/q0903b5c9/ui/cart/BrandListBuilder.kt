/*
 * Fills a lazy list with brand entries from a merchant list. With more than four brands it adds
 * three rows built by BrandRowItem plus one MoreBrandsItem entry wired to onMoreBrandClick.
 * Otherwise it adds one column per brand, each holding a BrandAvatar. The builder is itself a
 * function of LazyListScope, so it can be passed wherever list content is expected and runs while
 * that list composes. Avatar images fall back from the logo to the first media image and then to a
 * StringVault string.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant

internal class BrandListBuilder(
    val brandList:         List<Merchant?>?,
    val onBrandClick:      (Merchant)->Unit,
    val onMoreBrandClick:  ()->Unit
) : (LazyListScope)->Unit {
    /**
     * brandList must be non-null, because both branches force-unwrap it.
     */
    override fun invoke(scope: LazyListScope) {
        // With more than four brands, show three of them followed by a "more" entry
        if(
            brandList!!.size > 4
        ) {
            // For example, ten brands give rows for indices 0, 1 and 2 here, then one more entry;
            // five brands also give just three rows.
            scope.items(
                count = 3,
                itemContent = { i -> with(BrandRowItem(
                    brandList,
                    onBrandClick = onBrandClick
                )) { invoke(i) } }
            )
            scope.item(
                key = 1,
                content = { with(MoreBrandsItem(
                    brandList,
                    onMoreBrandClick
                )) { invoke() } }
            )
        }
        else if(brandList!!.size <= 4) {
            scope.items(
                count = brandList.size,
                itemContent = { index ->
                    Column(
                        modifier = Modifier.padding(end = 5.dp)
                            .fillMaxHeight(), // Expand to full row height
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        val logo = brandList[index]?.logo
                        // A null or empty logo selects the media fallback. A null merchant yields
                        // null at each step and ends at urlImage.
                        val cornerWitLogo = logo.isNullOrEmpty()
                        val urlImage = StringVault.getString("124343")
                        // Without a logo, fall back to the first media image
                        BrandAvatar(
                            brandImg = if (cornerWitLogo) brandList[index]?.media?.img?.getOrNull(0)?.url
                                ?: urlImage else brandList[index]?.logo ?: urlImage,
                            onBrandClick = onBrandClick.ofItem(index = index, list = brandList),
                            isOpen = brandList[index]?.open
                        )
                    }
                }
            )
        }
    }
}
