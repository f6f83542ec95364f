/*
 * Builds a product screen: a top bar with a basket, a row of two tabs, and under it either a
 * scrolling list of product rows with two buttons or a centred status panel. ProductScreen holds
 * the selected tab index and uses it to choose between ActionButtons and StatusPanel.
 * ActionButtons stacks six ProductItem rows, and each row shows either a like line or a
 * QuantitySelector, depending on its flag. Every visible string comes from StringVault by key. The
 * only mutable state is the tab index and each QuantitySelector's own count.
 */
package mx.elrara.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.strikethroughTitleText
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.bg1
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.talrolor.ui.typography.Bold_12
import mx.talrolor.ui.typography.Bold_12_L
import mx.talrolor.ui.typography.Bold_14_C
import mx.talrolor.ui.typography.Bold_16_C
import mx.talrolor.ui.typography.Bold_18_C
import mx.talrolor.store.mobile.ui.typography.buttonOutline
import mx.talrolor.store.mobile.ui.typography.ColorItem
import mx.talrolor.store.mobile.ui.typography.ColorPriceDescount
import mx.talrolor.store.mobile.ui.typography.ColorSearch
import mx.talrolor.store.mobile.ui.typography.Dark
import mx.talrolor.store.mobile.ui.typography.DarkPrimary
import mx.talrolor.store.mobile.ui.typography.iconBalck
import mx.talrolor.store.mobile.ui.typography.LightBg1
import mx.talrolor.store.mobile.ui.typography.LightSecondary as lightOnBackgroundSeconed
import mx.talrolor.store.mobile.ui.typography.LightPrimary
import mx.talrolor.store.mobile.ui.typography.LightSecondary as lightSecondary
import mx.talrolor.ui.typography.SemiBold_12
import mx.talrolor.ui.typography.SemiBold_14_C

/**
 * Root composable with no parameters. It fills the screen with LightBg1 and stacks the elevated
 * top bar above the tab area, so the bar keeps its place while only tab 0's content scrolls.
 */
@Composable
fun ProductScreen() {
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(LightBg1),
        contentAlignment = Alignment.TopStart,
    ) {
        Column {
            Surface(
                modifier = Modifier.background(MaterialTheme.colors.bg1),
                elevation = 5.dp,
            ) {
                // The bar is shown with an empty title, no theme toggle and no back button, and
                // its basket badge is fixed at 0. Its click lambdas are empty, so the bar changes
                // nothing on this screen.
                ShopifyTopBar(
                    title = "",
                    showThemeToggle = false,
                    onThemeToggleClick = {},
                    showBackButton = false,
                    onBackClick = {},
                    showShoppingBasket = true,
                    basketCount = 0,
                    onBasketClick = {},
                )
            }
            // This is the selected tab index, read by the TabRow, by each Tab's colour and by the
            // when block below. It is held with remember, not rememberSaveable, so it goes back to
            // 0 when the activity is recreated.
            var state by remember { mutableStateOf(0) }
            // The two keys give the tab labels in order. Index 0 maps to the product list and
            // index 1 to the status panel, so the order of this list must match the branches of
            // the when block below.
            val titles = listOf(StringVault.get("123837"), StringVault.get("123838"))

            Column(
                modifier =
                    Modifier.padding(
                        start = 24.dp,
                        top = 16.dp,
                        end = 24.dp,
                    ),
            ) {
                // The empty divider lambda removes TabRow's default bottom line. selectedTabIndex
                // moves the indicator to the tab at index state.
                TabRow(
                    selectedTabIndex = state,
                    backgroundColor = LightBg1,
                    divider = {},
                ) {
                    // Each tab writes its own index into state when tapped. That write recomposes
                    // the row, the label colours and the when block together.
                    titles.forEachIndexed { index, title ->
                        Tab(
                            selected = state == index,
                            onClick = { state = index },
                            text = {
                                Text(
                                    text = title,
                                    style =
                                        SemiBold_12.copy(
                                            color =
                                                if (state == index) LightPrimary else lightOnBackgroundSeconed,
                                        ),
                                )
                            },
                        )
                    }
                }

                // Because titles has two entries, state can only be 0 or 1, and any other value
                // would show nothing. Switching tabs removes the other branch from composition, so
                // the counts saved inside the product rows are lost and start again at 1.
                when (state) {
                    0 -> {
                        // Only this branch scrolls vertically, since the product list with its
                        // buttons can be taller than the screen. StatusPanel fills the space and
                        // centres itself instead.
                        Column(
                            modifier =
                                Modifier
                                    .verticalScroll(
                                        rememberScrollState(),
                                    ),
                        ) {
                            ActionButtons()
                        }
                    }

                    // The panel title comes from the caller, while the panel's other texts are
                    // fixed keys inside StatusPanel.
                    1 -> StatusPanel(StringVault.get("123839"))
                }
            }
        }
    }
}

/**
 * Centred empty-state panel: an icon, the given title, a fixed subtitle and a dark rounded button,
 * stacked and centred horizontally. The title may wrap to two lines.
 */
@Composable
fun StatusPanel(title: String) {
    Box(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column() {
                Icon(
                    painter = painterResource(id = R.drawable.ic_add_shopping),
                    contentDescription = StringVault.get("123847"),
                    modifier =
                        Modifier
                            .size(60.dp)
                            .align(Alignment.CenterHorizontally),
                    tint = iconBalck,
                )

                TitleText(
                    text = title,
                    maxLines = 2,
                    minLines = 1,
                    modifier =
                        Modifier
                            .padding(
                                top = 8.dp,
                                bottom = 8.dp,
                            )
                            .align(Alignment.CenterHorizontally),
                    style = Bold_18_C.copy(color = LightPrimary),
                )
                // The subtitle gets 16dp of side padding that the title lacks, so a long two-line
                // subtitle stays clear of the panel edges.
                TitleText(
                    text = StringVault.get("123848"),
                    maxLines = 2,
                    minLines = 1,
                    modifier =
                        Modifier
                            .padding(
                                top = 8.dp,
                                start = 16.dp,
                                end = 16.dp,
                                bottom = 8.dp,
                            )
                            .align(Alignment.CenterHorizontally),
                    style = Bold_14_C.copy(color = LightPrimary),
                )
                // The disabled background applies only if the button is disabled. With the default
                // enabled state it shows Dark.
                Button(
                    onClick = {
                    },
                    modifier =
                        Modifier
                            .align(Alignment.CenterHorizontally),
                    shape = RoundedCornerShape(23.dp),
                    colors =
                        ButtonDefaults.buttonColors(
                            backgroundColor = Dark,
                            disabledBackgroundColor = MaterialTheme.colors.bg3,
                        ),
                ) {
                    // Text gives color precedence over the style's colour only when color is
                    // specified. Color.Unspecified therefore keeps DarkPrimary from Bold_12.copy,
                    // whose first positional argument is the colour.
                    Text(
                        text = StringVault.get("123849"),
                        style = Bold_12.copy(DarkPrimary),
                        color = Color.Unspecified,
                        modifier = Modifier.padding(horizontal = 32.dp, vertical = 12.dp),
                    )
                }
            }
        }
    }
}

/**
 * Content of tab 0: a header row, six product rows, a section title and a pair of buttons at the
 * two ends of one row. It holds no state of its own.
 */
@Composable
fun ActionButtons() {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Inside a Row, each child without a weight is measured against the width still
                // left, so these fractions build on each other. In a 400dp row this first part
                // takes 0.1 × 400 = 40dp, the next 0.8 × 360 = 288dp, and the last takes the
                // remaining 72dp.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth(0.1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // This is an empty 32dp Column with a 50dp corner radius on a 32dp box, so it
                    // draws as a filled ColorItem circle.
                    Column(
                        modifier =
                            Modifier
                                .size(32.dp)
                                .background(ColorItem, RoundedCornerShape(50.dp)),
                    ) {
                    }
                }
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth(0.8f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    TitleText(
                        text = StringVault.get("123841"),
                        maxLines = 1,
                        minLines = 1,
                        modifier =
                            Modifier
                                .padding(
                                    start = 16.dp,
                                    top = 16.dp,
                                    bottom = 12.dp,
                                ),
                        style = Bold_16_C.copy(color = LightPrimary),
                    )
                }
                // fillMaxWidth(1f) takes all the width left after the first two parts, and
                // Arrangement.End pushes the chip to the right edge of that space.
                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The chip draws its ColorSearch rounded background before its 5dp padding, so
                    // the background also covers the padding around the icon and label.
                    Column(
                        modifier =
                            Modifier
                                .background(ColorSearch, RoundedCornerShape(10.dp))
                                .padding(start = 5.dp, top = 5.dp, end = 5.dp, bottom = 5.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_add_shopping),
                                contentDescription = StringVault.get("123842"),
                                tint = iconBalck,
                            )
                            TitleText(
                                text = StringVault.get("123843"),
                                maxLines = 1,
                                minLines = 1,
                                modifier =
                                    Modifier
                                        .padding(
                                            start = 7.dp,
                                            top = 3.dp,
                                            end = 7.dp,
                                            bottom = 3.dp,
                                        ),
                                style = SemiBold_14_C.copy(color = iconBalck),
                            )
                        }
                    }
                }
            }
            Column(
                modifier =
                    Modifier.padding(top = 16.dp),
            ) {
                // The flags give two rows with the like line (false) at each end and four rows
                // with a quantity selector (true) between them. Each selector keeps its own count
                // because each sits at its own place in the composition.
                ProductItem(false)
                ProductItem(true)
                ProductItem(true)
                ProductItem(true)
                ProductItem(true)
                ProductItem(false)
                TitleText(
                    text = StringVault.get("123844"),
                    maxLines = 1,
                    minLines = 1,
                    modifier =
                        Modifier
                            .padding(
                                top = 16.dp,
                                bottom = 12.dp,
                            ),
                    style = Bold_16_C.copy(color = LightPrimary),
                )

                Row(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // This outlined button has a DarkPrimary fill and a 1dp buttonOutline border.
                    // Its label sets color = Dark, which overrides the DarkPrimary held in its
                    // style.
                    Button(
                        onClick = {
                        },
                        shape = RoundedCornerShape(23.dp),
                        colors =
                            ButtonDefaults.buttonColors(
                                backgroundColor = DarkPrimary,
                            ),
                        border = BorderStroke(1.dp, color = buttonOutline),
                    ) {
                        Text(
                            text = StringVault.get("123845"),
                            style = Bold_12.copy(DarkPrimary),
                            color = Dark,
                            modifier = Modifier.padding(horizontal = 32.dp, vertical = 12.dp),
                        )
                    }

                    Button(
                        onClick = {
                        },
                        shape = RoundedCornerShape(23.dp),
                        colors =
                            ButtonDefaults.buttonColors(
                                backgroundColor = Dark,
                            ),
                    ) {
                        // As in StatusPanel, Color.Unspecified lets the style's DarkPrimary show
                        // on the Dark fill, which is the reverse of the outlined button beside it.
                        Text(
                            text = StringVault.get("123846"),
                            style = Bold_12.copy(DarkPrimary),
                            color = Color.Unspecified,
                            modifier = Modifier.padding(horizontal = 32.dp, vertical = 12.dp),
                        )
                    }
                }
            }
        }
    }
}

/**
 * One product line: a 78dp bg3 tile with an icon, then a title, a struck-through price and a
 * second price. Under these, productAvailable = false shows the like image and text, and true
 * shows a right-aligned QuantitySelector.
 */
@Composable
fun ProductItem(productAvailable: Boolean) {
    Row(
        modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier =
                Modifier
                    .size(78.dp)
                    .background(MaterialTheme.colors.bg3, shape = RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon asks for 127dp but sits inside the 78dp tile. Its size is limited by
                // the tile's constraints, not drawn at full size.
                Icon(
                    painter = painterResource(R.drawable.icn_add),
                    contentDescription = StringVault.get("123829"),
                    modifier =
                        Modifier
                            .width(127.dp)
                            .height(127.dp),
                    tint = lightSecondary,
                )
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TitleText(
                text = StringVault.get("123830"),
                maxLines = 1,
                minLines = 1,
                modifier =
                    Modifier
                        .padding(
                            start = 10.dp,
                        ),
                style = Bold_14_C.copy(color = LightPrimary),
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The struck-through price comes first and the plain price follows at the same
                // 10dp start inset, so the two read as the old price and then the current one.
                strikethroughTitleText(
                    text = StringVault.get("123831"),
                    maxLines = 1,
                    minLines = 1,
                    modifier =
                        Modifier
                            .padding(
                                start = 10.dp,
                            ),
                    style = SemiBold_14_C.copy(color = ColorPriceDescount),
                )
                TitleText(
                    text = StringVault.get("123832"),
                    maxLines = 1,
                    minLines = 1,
                    modifier =
                        Modifier
                            .padding(
                                start = 10.dp,
                            ),
                    style = SemiBold_14_C.copy(color = LightPrimary),
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                if (!productAvailable) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The padding comes after the fixed 24dp size, so it takes 10dp out of the
                        // box and leaves the drawing 14dp wide, not 24dp.
                        Image(
                            painter = painterResource(R.drawable.ic_like),
                            contentDescription = StringVault.get("123833"),
                            modifier =
                                Modifier
                                    .width(24.dp)
                                    .height(24.dp)
                                    .padding(start = 10.dp),
                        )
                        TitleText(
                            text = StringVault.get("123834"),
                            maxLines = 2,
                            minLines = 1,
                            modifier =
                                Modifier
                                    .padding(
                                        start = 10.dp,
                                    ),
                            style =
                                Bold_12_L.copy(
                                    color = LightPrimary,
                                ),
                        )
                    }
                } else {
                    // fillMaxWidth with Arrangement.End pins the selector to the right edge of the
                    // text column.
                    Row(
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Bottom,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // The arguments are the maximum 10, the minimum 1 and the selected count
                        // 1, so each available row allows counts from 1 to 10.
                        QuantitySelector(10, 1, 1)
                    }
                }
            }
        }
    }
}

/**
 * A rounded, bordered counter with a minus icon, the current count and a plus icon. Clicks move
 * the count one step at a time, never past the bounds given. A null bound disables that direction
 * completely, because each check requires the bound to be non-null.
 */
@Composable
fun QuantitySelector(
    maxProduct: Int?,
    miniproduct: Int?,
    seletedprodcut: Int?,
) {
    // The count starts at 1 and is kept with rememberSaveable, so it survives activity recreation
    // while this selector stays in composition.
    var quantityofProducts by rememberSaveable { mutableStateOf(1) }
    Surface(
        shape = RoundedCornerShape(25.dp),
        border = BorderStroke(1.dp, color = buttonOutline),
        elevation = 10.dp,
    ) {
        Column(
            modifier =
                Modifier
                    .background(
                        MaterialTheme.colors.bg1,
                    ),
        ) {
            Row(
                modifier =
                    Modifier
                        .padding(
                            top = 5.dp,
                            bottom = 5.dp,
                        )
                        .background(
                            MaterialTheme.colors.bg1,
                        ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The padding comes before clickable, so the tap target is only the inner 15 ×
                // 20dp of the 20dp icon. The same holds for the plus icon.
                Icon(
                    painter = painterResource(R.drawable.ic_less),
                    contentDescription = StringVault.get("123747"),
                    modifier =
                        Modifier
                            .width(20.dp)
                            .height(20.dp)
                            .padding(
                                start = 5.dp,
                            )
                            .clickable {
                                // With miniproduct = 1, a tap at count 2 brings it down to 1, and
                                // a tap at count 1 fails 1 > 1 and leaves it at 1.
                                if (miniproduct != null && quantityofProducts > miniproduct) {
                                    quantityofProducts -= 1
                                }
                            },
                    tint = iconBalck,
                )

                // The 5dp side padding is applied before width(20.dp), so the whole slot is 30dp
                // wide and the number gets the inner 20dp.
                TitleText(
                    text = quantityofProducts.toString(),
                    maxLines = 1,
                    minLines = 1,
                    modifier =
                        Modifier
                            .padding(
                                start = 5.dp,
                                end = 5.dp,
                            )
                            .width(20.dp),
                    style = Bold_14_C.copy(color = iconBalck),
                )

                Icon(
                    painter = painterResource(R.drawable.icn_add),
                    contentDescription = StringVault.get("123748"),
                    modifier =
                        Modifier
                            .width(20.dp)
                            .height(20.dp)
                            .padding(
                                end = 5.dp,
                            )
                            .clickable {
                                // With maxProduct = 10, nine taps from 1 reach 10, and a tenth tap
                                // fails 10 < 10 and changes nothing.
                                if (maxProduct != null && quantityofProducts < maxProduct) quantityofProducts += 1
                            },
                    tint = iconBalck,
                )
            }
        }
    }
}
