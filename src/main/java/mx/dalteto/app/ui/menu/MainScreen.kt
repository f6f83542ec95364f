/*
 * Draws the main screen frame: a scaffold whose rounded bottom bar slides out of view as nested
 * content scrolls, and a three-entry navigation row that swaps fragments on the given activity.
 * MainScaffold owns the bar's scroll offset state and a nested scroll connection that writes it,
 * while the bar reads it through an offset modifier. BottomNavigationBar builds its entries from
 * getBottomMenuItems, and it both reads and writes the shared navBarSelect state, whose enum name
 * must equal an item title. The selection changes only when a different entry is tapped, and the
 * matching fragment is then shown or the back stack is unwound.
 */
package mx.dalteto.app.ui.menu

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomAppBar
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.ExperimentalMaterialApi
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
import app.strings.StringDecoder
import kotlin.math.roundToInt
import com.TotalPlay.totalplay.R.drawable as DrawableIds
import mx.synorio.display.LocationUtils.Companion as FragmentLookup
import mx.synorio.display.NavigationItem
import mx.vellarel.le27fa135.q0903b5c9.tracking.MarketFragment
import mx.vellarel.le27fa135.q0903b5c9.tracking.MarketSplashFragment
import mx.vellarel.le27fa135.q0903b5c9.tracking.TrackingFragment
import mx.talrolor.ui.typography.Montserrat

/**
 * Hosts container inside a scaffold whose bottom bar hides on scroll. With useFilters set, the bar
 * also collapses to zero height while modalIsActive is true. The scaffold's inner padding is not
 * passed to container, so the content is laid out under the bar.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@ExperimentalMaterialApi
@Composable
fun MainScaffold(
    container: @Composable () -> Unit,
    activity: FragmentActivity,
    navBarSelect: MutableState<NavigationItem>,
    useFilters: Boolean,
    modalIsActive: MutableState<Boolean>
) {
    val density = LocalDensity.current
    var bottomBarHeight = 80.dp
    // Converted from the full 80dp before the filter check, so the scroll range stays one full bar
    // height even when the bar is collapsed. At density 2.0 this is 160px.
    val bottomBarHeightPx = with(density) { bottomBarHeight.roundToPx().toFloat() }
    // Offset in pixels, kept between minus the bar height and zero, where zero means the bar is
    // fully shown. It is remembered so it survives recomposition.
    val bottomBarOffsetHeightPx = remember { mutableStateOf(0f) }
    // Reading modalIsActive here makes this composable recompose and resize the bar whenever the
    // modal opens or closes.
    if (useFilters) {
        bottomBarHeight = if (modalIsActive.value) 0.dp else 80.dp
    }
    // Slides the bottom bar out of view as the content scrolls.
    val nestedScrollConnection = remember {
        // Remembered without keys, so the object is built once and keeps the pixel height captured
        // on first composition.
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val delta = available.y
                // An upward drag gives a negative y, so the offset goes negative and the bar moves
                // down. With 160px, an offset of -120 plus a delta of -60 gives -180, which is
                // clamped to -160 (fully hidden); a later delta of +200 gives 0 (fully shown).
                val newOffset = bottomBarOffsetHeightPx.value + delta
                bottomBarOffsetHeightPx.value = newOffset.coerceIn(-bottomBarHeightPx, 0f)
                // Consumes nothing, so the scrolling child still receives the whole delta.
                return Offset.Zero
            }
        }
    }

    val scaffoldState = rememberScaffoldState()


    Scaffold(
        modifier = Modifier.nestedScroll(nestedScrollConnection),
        scaffoldState = scaffoldState,

        bottomBar = {
            BottomAppBar(
                modifier = Modifier
                    .graphicsLayer {
                        // Rounds only the top two corners, and clip keeps the bar's background
                        // inside that shape.
                        shape = RoundedCornerShape(16.dp, 16.dp)
                        clip = true
                    }
                    .fillMaxWidth()
                    .height(bottomBarHeight)
                    .offset { IntOffset(x = 0, y = -(bottomBarOffsetHeightPx.value.roundToInt())) },
                backgroundColor = Color(0xFFFCFCFE)
            ) {
                BottomNavigationBar(navBarSelect, activity)
            }
        }
    ) {
        // Invoked without the scaffold's padding values.
        container.invoke()
    }
}

/**
 * Renders one entry per menu item. The highlight and icon follow selectedItem, and a tap on a
 * different entry updates it and then navigates.
 */
@Composable
fun BottomNavigationBar(selectedItem: MutableState<NavigationItem>, activity: FragmentActivity) {
    // A new list is built on each recomposition, and its order sets the left-to-right order of the
    // entries.
    val item = getBottomMenuItems()
    BottomNavigation(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .graphicsLayer {
                shape = RoundedCornerShape(16.dp, 16.dp)
                clip = true
            },
        backgroundColor = Color(0xFFFCFCFE)
    ) {
        item.forEach { menuItem ->
            val modifier = Modifier
                .background(Color.Transparent)
                .align(Alignment.CenterVertically)
                .padding(vertical = 8.dp)
                .padding(horizontal = 0.dp)
            // Selection is a string match of the enum name against the title, so no entry is
            // highlighted when the state names none of the three titles.
            BottomNavigationItem(
                selected = selectedItem.value.name == menuItem.title,
                onClick = {
                    if (selectedItem.value.name != menuItem.title) {
                        // valueOf throws IllegalArgumentException if the title is not a constant
                        // name, and this happens before any navigation.
                        selectedItem.value = NavigationItem.valueOf(menuItem.title)
                        // Only these three constants navigate; any other value just updates the
                        // state.
                        when (selectedItem.value) {
                            NavigationItem.Ayuda -> MarketFragment.showFragment(activity.supportFragmentManager, true)
                            NavigationItem.Pedidos -> TrackingFragment.showFragment(activity.supportFragmentManager, entry = true)
                            NavigationItem.Tiendas -> {
                                // If the store screen is already there, return to the first back stack entry.
                                if (FragmentLookup.callableFragment(
                                        activity.supportFragmentManager,
                                        MarketSplashFragment.FRAGMENT_TAG
                                    )
                                ) {
                                    // Entry 0 is the bottom of the back stack, so at least one
                                    // entry must exist when the store screen is found.
                                    val entry =
                                        activity.supportFragmentManager.getBackStackEntryAt(0)
                                    // Flag 0 rather than POP_BACK_STACK_INCLUSIVE pops every entry
                                    // above the named one and leaves that entry on top.
                                    activity.supportFragmentManager.popBackStack(
                                        entry.name,
                                        0
                                    )
                                } else {
                                    // Otherwise the splash screen is shown fresh instead of
                                    // reusing a stack entry.
                                    MarketSplashFragment.showFragment(activity.supportFragmentManager)
                                }
                            }
                        }
                    }
                },
                icon = {
                    Icon(
                        painter = painterResource(
                            if (selectedItem.value.name == menuItem.title) menuItem.iconOn else menuItem.iconOff
                        ),
                        contentDescription = menuItem.title,
                        modifier = Modifier.padding(bottom = 6.dp)
                    )
                },
                modifier = modifier,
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
                selectedContentColor = Color(0xFF303F5A),
                unselectedContentColor = Color(0xFF98A8C8)
            )
        }
    }
}

/**
 * Each title must equal a NavigationItem constant name, since selection and navigation compare
 * against it. The id and iconDisable fields are not read here.
 */
fun getBottomMenuItems(): List<MenuItem2> {
    // A fresh mutable list on each call, returned under the read-only List type.
    val item = mutableListOf<MenuItem2>()
    // First entry; its off and disable icons are the same drawable, so it looks the same
    // unselected as disabled.
    item.add(
        MenuItem2(
            id = 1,
            title = StringDecoder.stringDecryptSafe("125287"),
            iconDisable = DrawableIds.icn_home_disable,
            iconOff = DrawableIds.icn_home_disable,
            iconOn = DrawableIds.icn_home,
            enable = true
        )
    )
    // Second entry, with the same title-to-constant rule as the others.
    item.add(
        MenuItem2(
            id = 2,
            title = StringDecoder.stringDecryptSafe("125288"),
            iconDisable = DrawableIds.ic_order_off,
            iconOff = DrawableIds.ic_order_off,
            iconOn = DrawableIds.ic_order_on,
            enable = true
        )
    )
    // Third entry; all three entries are created enabled, so each one can be tapped.
    item.add(
        MenuItem2(
            id = 3,
            title = StringDecoder.stringDecryptSafe("125289"),
            iconDisable = DrawableIds.ic_help_off,
            iconOff = DrawableIds.ic_help_off,
            iconOn = DrawableIds.ic_help_on,
            enable = true
        )
    )
    // Exactly three items, which matches the three branches handled in the click handler.
    return item
}
