/*
 * Builds an app scaffold whose bottom bar slides out of view as the content scrolls, plus the
 * three-entry bottom menu shown inside it. A nested-scroll connection adds each vertical scroll
 * delta to a remembered offset, kept between minus the bar height in pixels and zero. The bar's
 * offset modifier reads that state, so the bar shifts down by that many pixels. BottomMenu renders
 * the entries from buildMenuItems and, on click, writes the matching NavigationItem into a
 * selection state that the bar remembers. The caller's container is drawn as the scaffold body.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomAppBar
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity

import app.strings.StringVault

import kotlin.math.roundToInt

import mx.rensatix.market.app.R
import mx.synorio.display.NavigationItem
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.shimmer
import mx.dalteto.app.ui.menu.MenuItem2
import mx.talrolor.ui.typography.Montserrat

@SuppressLint("UnrememberedMutableState")
@Composable
fun AppScaffold(container: @Composable () -> Unit, activity: FragmentActivity) {
    // This single height feeds both the pixel clamp bound and the bar's height modifier, so the
    // hide range matches the bar's drawn size.
    var bottomBarHeight = 80.dp
    // Converted with the current density, e.g. 80dp at density 2 gives 160f; the remembered
    // connection below keeps the value captured on first composition.
    val bottomBarHeightPx = with(LocalDensity.current) { bottomBarHeight.roundToPx().toFloat() }
    // Ranges from minus bottomBarHeightPx (fully hidden) to 0 (fully shown); remembered so the
    // position survives recomposition.
    val bottomBarOffsetHeightPx = remember { mutableStateOf(0f) }

    // Slides the bottom bar out of view while the content scrolls
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * With 160px, a delta of -30 from 0 gives -30 (bar 30px lower); a further -200 gives
             * -230, clamped to -160, fully hidden; a positive delta brings it back toward 0.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val delta = available.y
                val newOffset = bottomBarOffsetHeightPx.value + delta
                bottomBarOffsetHeightPx.value = newOffset.coerceIn(-bottomBarHeightPx, 0f)
                // Consumes nothing, so the child still receives the whole scroll and the bar only
                // follows it.
                return Offset.Zero
            }
        }
    }

    val scaffoldState = rememberScaffoldState()

    // The nestedScroll modifier sits on the whole scaffold, so scrolls from the body content pass
    // through the connection before the content handles them.
    Scaffold(
        modifier = Modifier.nestedScroll(nestedScrollConnection),
        scaffoldState = scaffoldState,
        bottomBar = {
            BottomAppBar(
                modifier = Modifier
                    .graphicsLayer {
                        // Shape plus clip = true rounds only the top corners of the bar's drawn
                        // content.
                        shape = RoundedCornerShape(
                            topStart = 16.dp, topEnd = 16.dp,
                            bottomStart = 0.dp, bottomEnd = 0.dp
                        )
                        clip = true
                    }
                    .fillMaxWidth()
                    .height(bottomBarHeight)
                    .offset {
                        // The lambda form of offset reads the state during layout, so the bar
                        // moves without recomposing; negating the stored offset turns -160 into y
                        // = 160, pushing the bar down.
                        IntOffset(
                            x = 0,
                            y = -bottomBarOffsetHeightPx.value.roundToInt()
                        )
                    },
                backgroundColor = Color(0xFFFCFCFE),
            ) {
                // Remembered within the bar slot, starting at Tiendas, and passed down so
                // BottomMenu can read and replace the selection.
                val menuController = remember { mutableStateOf(NavigationItem.Tiendas) }
                BottomMenu(menuController, activity)
            }
        }
    ) { container() }
}

@Composable
fun BottomMenu(
    selectedItem: MutableState<NavigationItem>,
    activity: FragmentActivity
) {
    // The list is rebuilt on every composition of the menu.
    val bottomMenuItemsList = buildMenuItems()
    val colorWhite = Color(0xFFFCFCFE)

    // Repeats the bar's 80dp height and rounded-top clip so the navigation fills the clipped bar.
    BottomNavigation(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .graphicsLayer {
                shape = RoundedCornerShape(
                    topStart = 16.dp, topEnd = 16.dp,
                    bottomStart = 0.dp, bottomEnd = 0.dp
                )
                clip = true
            },
        backgroundColor = colorWhite
    ) {
        // One item per menu entry, left to right in list order, each with a shimmer-decorated
        // modifier.
        bottomMenuItemsList.forEach { menuItem ->
            val modifierSkeleton = Modifier
                .background(Color.Transparent)
                .align(Alignment.CenterVertically)
                .size(70.dp)
                .padding(vertical = 8.dp)
                .padding(horizontal = 10.dp)
                .shimmer(
                    shape = RoundedCornerShape(100.dp)
                )

            BottomNavigationItem(
                selected = selectedItem.value.name == StringVault.getString("124245"),
                onClick = {
                    if (selectedItem.value.name != menuItem.title) {
                        // The title must equal a NavigationItem name exactly for valueOf to
                        // resolve it; clicking the already-selected entry skips this because of
                        // the name check above.
                        selectedItem.value = NavigationItem.valueOf(menuItem.title)
                        // No destination has an action yet
                        when (selectedItem.value) {
                            NavigationItem.Tiendas -> {
                            }
                            NavigationItem.Pedidos -> {
                            }
                            NavigationItem.Ayuda -> {
                            }
                        }
                    }
                },
                modifier = modifierSkeleton,
                icon = {
                    Icon(
                        painter = painterResource(menuItem.iconOff),
                        contentDescription = menuItem.title,
                        modifier = Modifier
                            .padding(
                                bottom = 6.dp
                            )
                    )
                },
                enabled = menuItem.enable,
                label = {
                    Text(
                        text = menuItem.title,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = Montserrat,
                        textAlign = TextAlign.Center
                    )
                },
                selectedContentColor = Color(0xFF98A8C8),
                unselectedContentColor = Color(0xFF98A8C8),
            )
        }
    }
}

/**
 * Returns three enabled entries with ids 1 to 3; each uses one drawable for icon, iconOff and
 * iconOn, and BottomMenu reads only iconOff and title.
 */
fun buildMenuItems(): List<MenuItem2> = ArrayList<MenuItem2>().apply {
    add(MenuItem2(
        id = 1,
        title = StringVault.getString("124275"),
        icon = R.drawable.icn_home_disable,
        iconOff = R.drawable.icn_home_disable,
        iconOn = R.drawable.icn_home_disable,
        enable = true
    ))

    // Second entry, using the order drawable in all three icon fields.
    add(MenuItem2(
        id = 2,
        title = StringVault.getString("124276"),
        icon = R.drawable.ic_order_off,
        iconOff = R.drawable.ic_order_off,
        iconOn = R.drawable.ic_order_off,
        enable = true
    ))

    // Third entry, using the help drawable in all three icon fields.
    add(MenuItem2(
        id = 3,
        title = StringVault.getString("124277"),
        icon = R.drawable.ic_help_off,
        iconOff = R.drawable.ic_help_off,
        iconOn = R.drawable.ic_help_off,
        enable = true
    ))
}
