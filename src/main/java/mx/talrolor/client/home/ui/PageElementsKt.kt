/*
 * Renders a tree of ContentElement values as Compose UI. ElementsList lays out an element's
 * children as a scrolling row, a grid or a vertical column, and hands each child to
 * ElementContent. ElementContent picks a composable by the element's type and decides which
 * action, if any, a tap sends to onClick. CONTAINER elements go to ElementBox, which draws a
 * surface and an optional badge; its body goes through ElementContainer. ElementContainer either
 * lists the children again or, for async containers, waits for AsyncElementContainer to load them
 * from HomeViewModel2. LIST and CONTAINER elements lead back into ElementsList, so nesting depth
 * follows the data, and pageAlias, viewModel and onClick are passed down unchanged at every level.
 */
package mx.talrolor.client.home.ui

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.lantafen.ui.model.content.ContentElement
import mx.lantafen.ui.model.content.CornerRadius
import mx.lantafen.ui.model.content.ElementType2
import mx.com.lanlevo.core5.home.model.Gravity
import mx.com.lanlevo.core5.home.model.Orientation
import mx.talrolor.core.cardpay.result.UiResult
import mx.garrobex.core.cardpay.ui.listitem.ButtonText
import mx.vellarel.le27fa135.o6925a122.ui.listitem.ElementCard
import mx.vellarel.le27fa135.o6925a122.ui.listitem.CircleIcon
import mx.garrobex.core.cardpay.ui.listitem.EmptyView
import mx.vellarel.le27fa135.o6925a122.ui.listitem.DrawGradient
import mx.talrolor.client.home.ui.Grid
import mx.vellarel.le27fa135.o6925a122.ui.listitem.StyledIconLabel
import mx.vellarel.le27fa135.o6925a122.ui.listitem.ImageTextCard
import mx.vellarel.le27fa135.o6925a122.ui.listitem.showLoading
import mx.vellarel.le27fa135.o6925a122.ui.listitem.MediaCard
import mx.garrobex.core.cardpay.ui.listitem.PlainSurface
import mx.vellarel.le27fa135.o6925a122.ui.listitem.ProgressBar
import mx.vellarel.le27fa135.o6925a122.ui.listitem.PromoCard
import mx.vellarel.le27fa135.o6925a122.ui.listitem.ListItem
import mx.garrobex.core.cardpay.ui.listitem.SurfaceRx16
import mx.garrobex.core.cardpay.ui.listitem.SurfaceRx24
import mx.garrobex.core.cardpay.ui.listitem.SurfaceRx8
import mx.vellarel.le27fa135.o6925a122.ui.listitem.swipeDownHint
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.vellarel.le27fa135.o6925a122.viewmodel.HomeViewModel2
import mx.talbetia.model.MenuItem2

/**
 * Lays out the children of element according to the orientation argument; element.orientation is
 * not read here. ElementContent passes element.orientation, while ElementContainer relies on the
 * VERTICAL default. Padding defaults differ by branch: a missing side padding is 16 in the row but
 * 0 in the grid.
 */
@ExperimentalAnimationApi
@Composable
fun ElementsList(
    pageAlias: String,
    modifier: Modifier = Modifier,
    element: ContentElement,
    viewModel: HomeViewModel2,
    onClick: (MenuItem2) -> Unit,
    orientation: Orientation = Orientation.VERTICAL,
) {
    if (orientation == Orientation.HORIZONTAL) {
        // The row item width is widthPixels / density in dp, computed as a float: a 1080 px wide
        // screen at density 2.625 gives about 411.4 dp.
        val displayMetrics = LocalContext.current.resources.displayMetrics

        // Only start and end content padding are set, so the row adds no vertical padding. Items
        // sit 16 dp apart whatever the element's paddings are.
        LazyRow(
            modifier = modifier.fillMaxWidth(),
            contentPadding = PaddingValues(
                start = element.contentPaddingLeft?.dp ?: 16.dp,
                end = element.contentPaddingRight?.dp ?: 16.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // A horizontal list needs a non-null elements list, because the !! throws a
            // NullPointerException on null. An empty list gives an empty row.
            items(element.elements!!) { item ->
                // Each item of the row is as wide as the screen
                ElementContent(
                    pageAlias = pageAlias,
                    widthModifier = Modifier.width((displayMetrics.widthPixels / displayMetrics.density).dp),
                    element = item,
                    viewModel = viewModel,
                    onClick = onClick
                )
            }
        }
    } else if (orientation == Orientation.GRID) {
        // The column count defaults to 2 here, and the padding arithmetic below repeats that same
        // default, so both must stay equal.
        Grid(
            modifier
                .fillMaxWidth(),
            element.columns ?: 2
        ) {
            // A child's column is index % columns, so columns must be positive, since % 0 throws
            // ArithmeticException. With one column, every item gets the full left padding at the
            // start and the full right padding at the end.
            element.elements!!.forEachIndexed { index, child ->

                // Outer edges get the full side padding, inner edges share a quarter of each side
                val toRightUnit = if (index % (element.columns ?: 2) == 0) {
                    (element.contentPaddingLeft ?: 0)
                } else {
                    (element.contentPaddingLeft ?: 0) / 4 + (element.contentPaddingRight
                        ?: 0) / 4
                }
                // First-column items keep the full left padding as start padding and last-column
                // items keep the full right padding as end padding; other edges get the shared
                // inner gap. With left = 16, right = 16 and two columns, first-column items get
                // start 16, end 8 and second-column items get start 8, end 16, so adjacent items
                // are 16 apart. Integer division truncates: left = 10 and right = 10 give an inner
                // gap of 2 + 2 = 4.
                val toLeftUnit = if (index % (element.columns ?: 2) != (element.columns ?: 2) - 1) {
                    (element.contentPaddingLeft ?: 0) / 4 + (element.contentPaddingRight
                        ?: 0) / 4
                } else {
                    (element.contentPaddingRight ?: 0)
                }

                // Top and bottom paddings apply to every cell, so rows end up top + bottom apart,
                // for example 8 + 8 = 16 dp. No widthModifier is passed, so the cell keeps the
                // default fillMaxWidth.
                ElementContent(
                    pageAlias = pageAlias,
                    modifier = Modifier
                        .padding(
                            start = toRightUnit.dp,
                            top = element.contentPaddingTop?.toFloat()?.dp ?: 0.dp,
                            end = toLeftUnit.dp,
                            bottom = element.contentPaddingBottom?.toFloat()?.dp ?: 0.dp,
                        ),
                    element = child,
                    viewModel = viewModel,
                    onClick = onClick,
                )
            }
        }
    } else {
        // The ?.forEach draws nothing when elements is null. Only this vertical branch treats
        // SPACER children specially.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            element.elements?.forEach { child ->
                if (child.type == ElementType2.SPACER) {
                    // A spacer with no weight takes weight 1. A weight of 0 or less gives a plain
                    // Modifier, which makes a zero-size spacer. Weight shares out the column's
                    // leftover height, so it only has an effect when the column's height is
                    // bounded.
                    Spacer(modifier = if ((child.weight ?: 1f) > 0f) Modifier.weight(weight = child.weight ?: 1f) else Modifier)
                } else {
                    // Gravity maps to horizontal alignment in the column. Null and any value other
                    // than CENTER or END fall back to Start.
                    var elementModifier: Modifier = when {
                        child.gravity == Gravity.CENTER -> Modifier.align(Alignment.CenterHorizontally)
                        child.gravity == Gravity.END -> Modifier.align(Alignment.End)
                        else -> Modifier.align(Alignment.Start)
                    }

                    // Weight is added only when it is positive. The > 0 check guarantees weight is
                    // non-null before the !!.
                    if ((child.weight ?: 0f) > 0f) {
                        elementModifier = elementModifier.then(Modifier.weight(child.weight!!))
                    }

                    // Alignment and weight are ColumnScope modifiers, so they go in
                    // alignmentAndWeight, which lands on ElementContent's outer Box. forceTrailing
                    // is true for every child when this list element itself has an action, and
                    // only PUBLISHER children use it.
                    ElementContent(
                        pageAlias,
                        alignmentAndWeight = elementModifier,
                        element = child,
                        viewModel = viewModel,
                        forceTrailing = element.action != null,
                        onClick = onClick
                    )
                }
            }
        }
    }
}

/**
 * Draws a container: margins, the click target and the caller's modifier go on an outer Box, and
 * paddings go inside the surface through widthModifier. The badge is drawn in the same Box after
 * the surface, so it overlaps the surface's top-end corner.
 */
@ExperimentalAnimationApi
@Composable
fun ElementBox(
    modifier: Modifier = Modifier,
    pageAlias: String,
    container: ContentElement,
    viewModel: HomeViewModel2,
    onClick: (MenuItem2) -> Unit,
    widthModifier: Modifier = Modifier.fillMaxWidth()
) {
    // Copying the action to a local val lets the non-null check smart-cast it for the click
    // lambda.
    val localAction = container.action
    // A container with no backgroundColor uses the theme's bg2 colour.
    val containerColor = container.backgroundColor?.let { PayUiUtils.getColor(it) }
        ?: AppColors.getBg2(MaterialTheme.colors)

    // Modifiers apply outer to inner, so margins come first and stay outside the clickable area.
    // The caller's modifier wraps inside the click. A container with no action gets no click
    // handler at all.
    val elModifier = PayUiUtils.getMargins(container)
        .then(
            (if (localAction != null) Modifier
                .clickable {
                    onClick(localAction)
                }
            else Modifier).then(modifier)
        )

    Box(modifier = elModifier) {
        // The four branches draw the same ElementContainer body and differ only in surface corner
        // radius. A null shape, or any other shape, uses PlainSurface. A missing elevation becomes
        // 0 dp.
        when (container.shape) {
            CornerRadius.RX8 -> SurfaceRx8(
                widthModifier.then(PayUiUtils.getPaddings(container)),
                containerColor,
                elevation = (container.elevation?.dp ?: 0.dp)
            ) {
                ElementContainer(
                    pageAlias = pageAlias,
                    container = container,
                    viewModel = viewModel,
                    onClick = onClick,
                )
            }
            CornerRadius.RX16 -> SurfaceRx16(
                widthModifier.then(PayUiUtils.getPaddings(container)),
                containerColor,
                elevation = (container.elevation?.dp ?: 0.dp)
            ) {
                ElementContainer(
                    pageAlias = pageAlias,
                    container = container,
                    viewModel = viewModel,
                    onClick = onClick,
                )
            }
            CornerRadius.RX24 -> SurfaceRx24(
                widthModifier.then(PayUiUtils.getPaddings(container)),
                containerColor,
                elevation = (container.elevation?.dp ?: 0.dp)
            ) {
                ElementContainer(
                    pageAlias = pageAlias,
                    container = container,
                    viewModel = viewModel,
                    onClick = onClick,
                )
            }
            else -> PlainSurface(
                widthModifier.then(PayUiUtils.getPaddings(container)),
                containerColor,
                elevation = container.elevation?.dp ?: 0.dp
            ) {
                ElementContainer(
                    pageAlias = pageAlias,
                    container = container,
                    viewModel = viewModel,
                    onClick = onClick,
                )
            }
        }
        // The badge is drawn only when container.badge is set. Because it comes after the surface
        // in the Box, it is drawn on top of it.
        val badge = container.badge
        if (badge != null) {
            // bottomEnd is left out, so that corner keeps the RoundedCornerShape default of 0 dp
            // and stays square while the other three corners are rounded by 20 dp.
            val shape = RoundedCornerShape(
                topStart = 20.dp,
                topEnd = 20.dp,
                bottomStart = 20.dp,
            )
            // A badge background from the data is turned into a modifier in the same shape.
            // Without one, the highlight-03 colour fills the shape.
            val background = badge.background?.let {
                PayUiUtils.toBackgroundModifier(it, shape)
            } ?: Modifier
                .background(AppColors.getHighLight03(), shape)

            // The background comes before the padding in the chain, so the colour also covers the
            // 8 dp horizontal and 2 dp vertical padding around the text.
            val elBadgePaddings = background.then(Modifier.padding(
                start = 8.dp,
                top = 2.dp,
                end = 8.dp,
                bottom = 2.dp,
            ))

            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .then(elBadgePaddings),
            ) {
                // applyTextStyle returns a nullable composable function that is called
                // immediately, and the !! requires it to be non-null. The badge text is one
                // ellipsized line, with a StringVault fallback when badge.text is null.
                PayUiUtils.applyTextStyle(
                    PayUiUtils.toTextStyle(badge),
                    1f
                ) {
                    Text(
                        text = badge.text ?: StringVault.getString("119708"),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }!!()
            }
        }
    }
}

/**
 * Renders one element by its type, wrapped in a Box that carries the caller's alignment and weight
 * plus the element's margins. The click target is chosen first and shared by most branches through
 * localModifier.
 */
@ExperimentalAnimationApi
@Composable
fun ElementContent(
    pageAlias: String,
    modifier: Modifier = Modifier,
    alignmentAndWeight: Modifier = Modifier,
    widthModifier: Modifier = Modifier.fillMaxWidth(),
    element: ContentElement,
    forceTrailing: Boolean = false,
    viewModel: HomeViewModel2,
    onClick: (MenuItem2) -> Unit
) {
    val localAction = element.action
    // element.action is used unless its link ref equals a particular StringVault string.
    // Otherwise, PRODUCT_BOX and ACTION_BUTTON elements fall back to their callToAction, but only
    // when its link ref is non-null. Every other case gets no click handler.
    val elementModifier = if (localAction != null &&
        localAction.link?.ref != StringVault.getString("119613")
    ) {
        Modifier.clickable {
            onClick(localAction)
        }
    } else if (element.type == ElementType2.PRODUCT_BOX || element.type == ElementType2.ACTION_BUTTON) {
        val ref = element.callToAction?.link?.ref
        if (ref != null) {
            Modifier.clickable {
                // A non-null callToAction.link.ref implies callToAction is non-null, so the !!
                // holds. toLinkModel turns the call to action into the MenuItem2 that onClick
                // expects.
                onClick(PayUiUtils.toLinkModel(element.callToAction!!))
            }
        } else Modifier
    } else Modifier

    // The click goes before the caller's modifier, so it wraps everything the caller adds.
    val localModifier = elementModifier.then(modifier)

    // Margins sit on this outer Box, while most branches put paddings and the click on the inner
    // composable, so the margin area stays outside the tap target.
    Box(modifier = alignmentAndWeight.then(PayUiUtils.getMargins(element))) {
        when (element.type) {
            ElementType2.MEDIA_BOX -> {
                // A media box with no elevation gets 4 dp, while containers default to 0.
                ElementCard(
                    PayUiUtils.getPaddings(element).then(localModifier),
                    widthModifier,
                    element.backgroundColor?.let { PayUiUtils.getColor(it) },
                    (element.elevation ?: 4).dp,
                    element,
                    viewModel,
                    onClick
                )
            }

            ElementType2.PRODUCT_BOX -> {
                PromoCard(
                    PayUiUtils.getPaddings(element).then(localModifier),
                    widthModifier,
                    element,
                    onClick = onClick
                )
            }

            ElementType2.LIST -> {
                // A LIST element must carry a non-null orientation, which the !! enforces, and
                // recursion goes back into ElementsList with this element's own children.
                ElementsList(
                    pageAlias,
                    modifier = PayUiUtils.getPaddings(element).then(localModifier),
                    element = element,
                    orientation = element.orientation!!,
                    onClick = onClick,
                    viewModel = viewModel,
                )
            }

            // A category shows its title, or a StringVault fallback, over the placeholder backdrop
            // drawable.
            ElementType2.CATEGORY ->
                ImageTextCard(
                    PayUiUtils.getPaddings(element).then(localModifier),
                    {
                        Text(text = element.title?.text ?: StringVault.getString("119588"))
                    },
                    R.drawable.placeholder_card_backdrop
                )

            ElementType2.SHORTCUT -> {
                StyledIconLabel(PayUiUtils.getPaddings(element).then(localModifier)) {
                    Text(text = element.title?.text ?: StringVault.getString("119585"))
                }
            }

            // The raw modifier is passed instead of localModifier, because ElementBox attaches the
            // container's action click and applies its own margins and paddings.
            ElementType2.CONTAINER -> {
                ElementBox(
                    modifier = modifier,
                    pageAlias = pageAlias,
                    container = element,
                    widthModifier = widthModifier,
                    viewModel = viewModel,
                    onClick = onClick
                )
            }
            ElementType2.LINK -> {
                // The font weight string is compared case-insensitively with two StringVault
                // values to choose Bold or SemiBold, and anything else is Normal. Size defaults to
                // 16 sp, and the colour is always highlight-01.
                val titleStyle = TextStyle(
                    color = AppColors.getHighLight01(),
                    fontSize = element.title?.style?.font?.size?.sp ?: 16.sp,
                    fontWeight = when {
                        StringVault.getString("119615")
                            .equals(element.title?.style?.font?.weight ?: "", ignoreCase = true) -> {
                            FontWeight.Bold
                        }
                        StringVault.getString("119614")
                            .equals(element.title?.style?.font?.weight ?: "", ignoreCase = true) -> {
                            FontWeight.SemiBold
                        }
                        else -> {
                            FontWeight.Normal
                        }
                    },
                    fontFamily = TextStyles.getMontserrat(),
                    textAlign = TextAlign.Left
                )
                // A missing title renders as empty text here, unlike the other branches, which
                // fall back to StringVault strings.
                TitleText(
                    PayUiUtils.getPaddings(element).then(localModifier),
                    titleStyle,
                    1,
                    1,
                    text = element.title?.text ?: ""
                )
            }

            ElementType2.BUTTON -> {
                // The stock Text_16_C style is used only when callToAction has neither a style nor
                // a textColor. If either is present, the style is built field by field, and a
                // missing text colour becomes dark primary.
                val btnStyle = if (element.callToAction?.style == null && element.callToAction?.textColor == null) {
                    TextStyles.getText_16_C()
                } else {
                    TextStyle(
                        color = element.callToAction?.textColor?.let {
                            PayUiUtils.getColor(it)
                        } ?: AppColors.getDarkPrimary(),
                        fontSize = element.callToAction?.style?.font?.size?.sp ?: 16.sp,
                        fontWeight = when {
                            StringVault.getString("119615")
                                .equals(element.callToAction?.style?.font?.weight ?: "", ignoreCase = true) -> {
                                FontWeight.Bold
                            }
                            StringVault.getString("119614")
                                .equals(element.callToAction?.style?.font?.weight ?: "", ignoreCase = true) -> {
                                FontWeight.SemiBold
                            }
                            else -> {
                                FontWeight.Normal
                            }
                        },
                        fontFamily = TextStyles.getMontserrat(),
                        textAlign = TextAlign.Center
                    )
                }

                // The click sits on the outer Box. The element's paddings go on the Text inside
                // the button, not around the button.
                Box(
                    modifier = localModifier
                ) {
                    ButtonText(
                        borderColor = element.callToAction?.tintColor?.let { PayUiUtils.getColor(it) } ?: AppColors.getHighLight01(),
                        outlined = false,
                        fillMaxWidh = true,
                        btnStyle = btnStyle
                    ) {
                        Text(
                            text = element.callToAction?.text ?: StringVault.getString("119600"),
                            modifier = PayUiUtils.getPaddings(element)
                        )
                    }
                }
            }

            ElementType2.ACTION_BUTTON -> {
                // ACTION_BUTTON differs from BUTTON in its stock Link_16_C style, its highlight-01
                // text colour fallback and its fallback label. It also does not pass fillMaxWidh,
                // so width is left to ButtonText's default.
                val btnStyle = if (element.callToAction?.style == null && element.callToAction?.textColor == null) {
                    TextStyles.getLink_16_C()
                } else {
                    TextStyle(
                        color = element.callToAction?.textColor?.let {
                            PayUiUtils.getColor(it)
                        } ?: AppColors.getHighLight01(),
                        fontSize = element.callToAction?.style?.font?.size?.sp ?: 16.sp,
                        fontWeight = when {
                            StringVault.getString("119615")
                                .equals(element.callToAction?.style?.font?.weight ?: "", ignoreCase = true) -> {
                                FontWeight.Bold
                            }
                            StringVault.getString("119614")
                                .equals(element.callToAction?.style?.font?.weight ?: "", ignoreCase = true) -> {
                                FontWeight.SemiBold
                            }
                            else -> {
                                FontWeight.Normal
                            }
                        },
                        fontFamily = TextStyles.getMontserrat(),
                        textAlign = TextAlign.Center
                    )
                }

                Box(
                    modifier = localModifier
                ) {
                    ButtonText(
                        borderColor = element.callToAction?.tintColor?.let { PayUiUtils.getColor(it) } ?: AppColors.getHighLight01(),
                        outlined = false,
                        btnStyle = btnStyle
                    ) {
                        Text(
                            text = element.callToAction?.text ?: StringVault.getString("119593"),
                            modifier = PayUiUtils.getPaddings(element)
                        )
                    }
                }
            }

            ElementType2.MESSAGE -> {
                // Same immediate-invocation pattern as the badge: the lambda returned by
                // applyTextStyle must be non-null. fillMaxWidth comes last, inside the paddings
                // and click.
                PayUiUtils.applyTextStyle(
                    PayUiUtils.toTextStyle(element),
                    1f
                ) {
                    Text(
                        text = element.title?.text ?: StringVault.getString("119604"),
                        modifier = PayUiUtils.getPaddings(element)
                            .then(localModifier)
                            .fillMaxWidth(),
                    )
                }!!()
            }

            ElementType2.PUBLISHER -> {
                // forceTrailing comes from the parent list having an action, and only this branch
                // uses it.
                ListItem(
                    PayUiUtils.getPaddings(element).then(localModifier),
                    element,
                    forceTrailing
                )
            }

            ElementType2.DIVIDER -> {
                // A divider with no height is 1 dp tall.
                DrawGradient(
                    element,
                    PayUiUtils.getPaddings(element).then(localModifier),
                    (element.height ?: 1).dp
                )
            }

            // No element paddings are passed from here, unlike the sibling branches.
            ElementType2.MEDIA_CONTENT -> {
                // Only the click modifier is passed; the media card adds the element paddings inside it.
                MediaCard(
                    localModifier,
                    widthModifier,
                    element,
                    onClick = onClick
                )
            }

            ElementType2.CLOSE_BUTTON -> {
                // The icon is tappable only through localModifier, so it closes nothing unless the
                // element carries a usable action.
                Icon(
                    painter = painterResource(id = R.drawable.btn_cerrar),
                    contentDescription = StringVault.getString("119617"),
                    modifier = localModifier,
                    tint = AppColors.getTpPrimary(MaterialTheme.colors)
                )
            }

            ElementType2.IMAGE_WRAP -> {
                CircleIcon(PayUiUtils.getPaddings(element).then(localModifier))
            }

            ElementType2.HOME_ERROR_BOX -> {
                // The error hint uses no element data and no modifiers; only the outer Box's
                // margins and alignment affect it.
                swipeDownHint()
            }

            ElementType2.LOADING_BOX -> {
                // Like the error hint, the loading indicator ignores the element apart from the
                // outer Box.
                showLoading()
            }

            ElementType2.PROGRESSBAR -> {
                // A progress bar with no height is 8 dp tall.
                ProgressBar(
                    element,
                    PayUiUtils.getPaddings(element).then(localModifier),
                    (element.height ?: 8).dp
                )
            }

            else -> {
                // Any type without a branch shows a fixed StringVault text. This includes SPACER
                // children of horizontal or grid lists, since only the vertical branch filters
                // spacers out.
                Text(
                    text =
                    StringVault.getString("119616")
                )
            }
        }
    }
}

/**
 * Synchronous containers list their children at once with the default VERTICAL orientation,
 * whatever the container's own orientation is.
 */
@ExperimentalAnimationApi
@Composable
fun ElementContainer(
    pageAlias: String,
    container: ContentElement,
    viewModel: HomeViewModel2,
    onClick: (MenuItem2) -> Unit
) {
    if (container.isAsync()) {
        AsyncElementContainer(pageAlias, container, viewModel, onClick)
    } else {
        ElementsList(
            pageAlias = pageAlias,
            element = container,
            viewModel = viewModel,
            onClick = onClick)
    }
}

/**
 * Collects the flow from viewModel.getContainers into remembered state, and each emission replaces
 * the previous state. The LaunchedEffect key is the constant true, so collection starts once per
 * entry into composition and stops when this composable leaves. A later change to pageAlias or
 * container does not restart it.
 */
@ExperimentalAnimationApi
@Composable
fun AsyncElementContainer(
    pageAlias: String,
    container: ContentElement,
    viewModel: HomeViewModel2,
    onClick: (MenuItem2) -> Unit
) {
    var state: UiResult by remember { mutableStateOf<UiResult>(UiResult.Empty) }

    LaunchedEffect(true) {
        viewModel.getContainers(pageAlias, container)
            .collect { stateValue ->
                state = stateValue
            }
    }

    when {
        // Until the first emission, the state is still Empty and an EmptyView is shown.
        state == UiResult.Empty -> {
            EmptyView()
        }
        state is UiResult.Success -> {
            // The loaded ContentElement goes back through ElementContainer. If it is itself async,
            // another AsyncElementContainer is nested inside this one.
            val loaded = (state as UiResult.Success).data

            ElementContainer(
                pageAlias = pageAlias,
                container = loaded,
                viewModel = viewModel,
                onClick = onClick
            )
        }
        // A failure renders nothing, and so does any other UiResult state.
        state is UiResult.Failure -> {}

        else -> {}
    }
}
