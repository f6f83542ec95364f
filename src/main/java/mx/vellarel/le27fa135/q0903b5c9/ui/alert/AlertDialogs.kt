/*
 * Builds Compose pieces for modal alerts, a product-cancel confirmation, a success banner, and a
 * centered loading image hosted through AndroidView. The dialog wrappers (cancelProductDialog,
 * successMessageDialog, overlayDialog) open a Dialog window and hand the card layout to
 * isCancelProductIncart or successMessage, passing the caller's callbacks straight through.
 * alertDialogWithButton instead uses the material AlertDialog and can be pinned to the bottom
 * through adjustLayout. Visible text comes either from caller parameters or from StringDecoder
 * lookups by key. No dialog here hides itself: each callback must change caller state so the
 * dialog stops being composed.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.strings.StringDecoder
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import mx.talrolor.client.marketplace.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.roundedSurface16
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles
import mx.vellarel.le27fa135.widget.FrescoImageView

/**
 * Shows a FrescoImageView fixed at 120 by 120 dp, centered horizontally in a full-width column
 * inside the caller's Box. The view is created from the current context and configured once in the
 * AndroidView factory with a local drawable and a Fresco hierarchy.
 */
@Composable
fun loadingImageView(modifier: Modifier = Modifier) {
    val ctx = LocalContext.current

    val draweeView = FrescoImageView(ctx)

    // The actual, failure and placeholder images all use FIT_CENTER, so whichever one is shown
    // keeps its aspect ratio and is centered inside the square view.
    val hierarchy: GenericDraweeHierarchy = run {
        val b: GenericDraweeHierarchyBuilder = GenericDraweeHierarchyBuilder.newInstance(ctx.getResources()).setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER).setFailureImageScaleType(ScalingUtils.ScaleType.FIT_CENTER).setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
        b.build()
    }

    // ViewGroup.LayoutParams takes pixels, so 120 dp is converted with the current density and
    // truncated by toInt. For example, at density 2.75, 120 dp becomes 330 px for both sides.
    val width= LocalDensity.current.run{120.dp.toPx()}.toInt()
    val height= LocalDensity.current.run{120.dp.toPx()}.toInt()

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
        modifier = Modifier.fillMaxWidth().align(alignment = Alignment.Center),
            horizontalAlignment  = Alignment.CenterHorizontally
        ) {
            // The factory runs when the AndroidView enters composition and returns the configured
            // view. No update block is given, so later recompositions do not push new values into
            // the view.
            AndroidView(
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                factory = {
                    draweeView.layoutParams = ViewGroup.LayoutParams(
                       width,
                       height
                   )

                    draweeView.setImageResource(R.drawable.cargadortrans)
                    draweeView.hierarchy = hierarchy
                    draweeView
                },
            )

        }
    }
}


/**
 * Shows a material AlertDialog with an empty title slot and a single confirm button at half the
 * button-row width. The icon, title and message are drawn in the text slot instead.
 * onDismissRequest is empty, so back presses and outside taps do nothing, and only the caller's
 * onPositiveClick can lead to the dialog being removed. The default button label is a
 * StringDecoder lookup.
 */
@Composable
fun alertDialogWithButton(
    @DrawableRes iconAlert: Int,
    colorTintIcon: Color = AppColors.highLight04,
    titleAlert: String,
    messageAlert: String,
    textPositeButton: String = StringDecoder.getString("126622"),
    onPositiveClick: () -> Unit,
    textColorPositive: Color,
    bottomPlaced: Boolean=false,
    backgroundColorPositive: Color
) {
    // When bottomPlaced is true, adjustLayout makes the dialog take the full available size and
    // draws its content against the bottom edge. Otherwise the AlertDialog keeps its default
    // position.
    val modifier = if (bottomPlaced) adjustLayout(Modifier) else Modifier
    androidx.compose.material.AlertDialog(
        backgroundColor= AppColors.restrictedModalReturnBtn,
        onDismissRequest = {},
        confirmButton = {
            Button(
                modifier =  Modifier.fillMaxWidth(0.5f),
                shape = RoundedCornerShape(16.dp),
                onClick = onPositiveClick,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = backgroundColorPositive
                )
            ) {

                // The label uses a fixed 10 sp size and the caller's color rather than an
                // AppTextStyles style, so it does not follow the typography used elsewhere in this
                // dialog.
                Text(
                    text = textPositeButton,
                    fontSize = 10.sp,
                    color = textColorPositive,
                    textAlign = TextAlign.Center
                )
            }
        },
        modifier = modifier
            .background(AppColors.colorBackground, shape = RoundedCornerShape(18.dp))
            .clip(RoundedCornerShape(18.dp)),
        title = {
        },
        text = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The border is a 1 dp circle in the same color as the tint, so the outline
                // matches the glyph. Both follow colorTintIcon.
                Icon(
                    painter = painterResource(iconAlert),
                    contentDescription = StringDecoder.getString("126555"),
                    modifier = Modifier
                        .size(24.dp)
                        .border(1.dp, color = colorTintIcon, shape = CircleShape),
                    tint = colorTintIcon
                )

                // The title and message each take at most two lines. Each is placed 8 dp below the
                // element above it.
                titleText(
                    modifier = Modifier.padding(
                        top = 8.dp
                    ),

                    textStyle = AppTextStyles.bold_16_L.copy(color = AppColors.nigthNormal),
                    maxLines = 2,
                    minLines = 1,
                    text = titleAlert
                )
                titleText(
                    modifier = Modifier.padding(
                        top = 8.dp
                    ),
                    textStyle = AppTextStyles.medium_12_L.copy(color = AppColors.nigthNormal),
                    maxLines = 2,
                    minLines = 1,
                    text = messageAlert
                )

            }
        },
    )
}

/**
 * Hosts the cancel card in a Dialog whose two positional DialogProperties flags are both true. As
 * a result, a back press or an outside tap calls onDismissed. The positive and negative actions
 * call their own callbacks, which the caller must use to close the dialog.
 */
@Composable
fun cancelProductDialog(
    @DrawableRes iconAlert: Int,
    colorTintIcon: Color,
    titleAlert: String,
    messageAlert: String,
    textPositeButton: String,
    onPositiveClick: () -> Unit,
    textNegativeButton: String,
    onDismissed: () -> Unit,
    onNegativeClick: () -> Unit
){

    Dialog(
        onDismissRequest = onDismissed,
        properties = DialogProperties(true, true)
    )
    {

        // The full-size Column with centered vertical arrangement keeps the card vertically
        // centered in the dialog window. The card itself fills the width.
        Column(
            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            isCancelProductIncart(
                iconAlert = iconAlert,
                colorTintIcon = colorTintIcon,
                titleAlert = titleAlert,
                messageAlert = messageAlert,
                textPositeButton = textPositeButton,
                onPositiveClick = onPositiveClick,
                textNegativeButton = textNegativeButton,
                onNegativeClick = onNegativeClick
            )
        }
    }
}

/**
 * Lays out the cancel card from top to bottom: an icon, a title of up to two lines, a message of
 * up to four lines, and then an action row. In that row, the negative action is plain clickable
 * text and the positive action is a rounded button.
 */
@Composable
fun isCancelProductIncart(
    @DrawableRes iconAlert: Int,
    colorTintIcon: Color,
    titleAlert: String,
    messageAlert: String,
    textPositeButton: String,
    onPositiveClick: () -> Unit,
    textNegativeButton: String,
    onNegativeClick: () -> Unit
) {

    // The card surface fills the width and is filled with the given color. The Column pads all
    // content 16 dp from its edges.
    roundedSurface16(modifier = Modifier.fillMaxWidth(),AppColors.restrictedModalReturnBtn) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Icon(
                painter = painterResource(iconAlert),
                contentDescription = StringDecoder.getString("126565"),
                modifier = Modifier.size(24.dp),
                tint = colorTintIcon
            )
            // The vertical gaps are 16 dp after the icon, 8 dp between the title and the message,
            // and 16 dp before the actions.
            Spacer(modifier = Modifier.height(16.dp))
            titleText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp),
                textStyle = AppTextStyles.semiBold_20_L,
                maxLines = 2,
                minLines = 1,
                text = titleAlert,
            )
            Spacer(modifier = Modifier.height(8.dp))
            titleText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp),
                textStyle = AppTextStyles.medium_16_L.copy(color = AppColors.colorLightActive),
                maxLines = 4,
                minLines = 1,
                text = messageAlert,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Row measures its children in order, each against the width still left. For
                // example, in a 300 dp row, this part takes 40 percent (120 dp), and the next
                // Row's fillMaxWidth(1f) gets the remaining 180 dp.
                Row(
                    modifier = Modifier.fillMaxWidth(fraction = 0.4f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Padding comes before clickable in the chain, so the outer 4 dp ring is not
                    // part of the tap area.
                    titleText(
                        modifier = Modifier
                            .padding(4.dp)
                            .clickable(onClick = onNegativeClick),
                        textStyle = AppTextStyles.semiBold_14_C.copy(color = AppColors.btnBannerBuy),
                        maxLines = 1,
                        minLines = 1,
                        text = textNegativeButton,
                    )

                }
                Row(
                    modifier = Modifier.fillMaxWidth(fraction = 1f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // The label is limited to one line and ellipsized, so a long label shortens
                    // rather than making the button taller.
                    androidx.compose.material.Button(
                        onClick = onPositiveClick,
                        shape = RoundedCornerShape(32.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = AppColors.highLight01,
                            disabledBackgroundColor =
                            AppColors.highLight01.copy(alpha = 0.5f)
                        ),
                    ) {
                        androidx.compose.material.Text(
                            text = textPositeButton,
                            style = AppTextStyles.semiBold_14_C.copy(color = AppColors.colorBackground),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }

}

/**
 * Draws a full-width banner: a check icon, two fixed texts, and an accept link on the right. The
 * three columns share the width in order. For example, a 360 dp row gives 36 dp to the icon column
 * (10 percent), 226.8 dp to the text column (70 percent of the remaining 324), and the last 97.2
 * dp to the link.
 */
@Composable
fun successMessage(modifier:Modifier=Modifier,onAccept: () ->Unit){

        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopCenter
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.colorBackground)
                    .padding(top = 8.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.1f)
                        .padding(start = 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The check resource is tinted with the background color and drawn over a
                    // statusChecked circle, so the mark appears cut out of a 20 dp colored dot.
                    Image(
                        painter = painterResource(R.drawable.ic_check),
                        contentDescription = "SuccesAdd",
                        modifier = Modifier
                            .clip(shape = CircleShape)
                            .background(
                                AppColors.statusChecked, shape = CircleShape
                            )
                            .size(20.dp),
                        colorFilter = ColorFilter.tint(AppColors.colorBackground)
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.7f)
                        .padding(start = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The texts are looked up by fixed keys rather than taken from parameters, so
                    // every caller shows the same banner text.
                    titleText(
                        textStyle = AppTextStyles.semiBold_16_L.copy(color = AppColors.nigthNormal),
                        maxLines = 1,
                        text = StringDecoder.getString("126628")
                    )
                    titleText(
                        textStyle = AppTextStyles.semiBold_12_L.copy(color = AppColors.nigthNormal),
                        maxLines = 2,
                        text = StringDecoder.getString("126629")
                    )
                }
                // This column fills the width left after the other two and is clickable over that
                // whole area, so the tap target is wider than the end-aligned text.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onAccept),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End
                ) {
                    titleText(
                        modifier = Modifier.padding(end = 14.dp),
                        textStyle = AppTextStyles.semiBold_14_R.copy(color = AppColors.btnBannerBuy),
                        maxLines = 1,
                        text = StringDecoder.getString("126630")
                    )

                }
            }
        }

    }


/**
 * Shows the success banner at the top of a Dialog. A back press, an outside tap, a tap anywhere on
 * the full-size Box, and the banner's accept link all call onAccept.
 */
@Composable
fun successMessageDialog(
    onAccept: () ->Unit){
    // The interaction source is remembered so the same instance survives recomposition. It is
    // passed with a null indication so taps on the backdrop show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Dialog(
        onDismissRequest =onAccept,
        properties = DialogProperties(
            dismissOnClickOutside = true,
            dismissOnBackPress = true
        ))
    {

        // The Box fills the dialog window in both directions so that taps anywhere in it reach the
        // clickable. TopCenter alignment keeps the banner at the top edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onAccept
                )
                .background(Color.Transparent, shape = RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.TopCenter
        ) {
            val screenHeightPx = LocalContext.current.resources.displayMetrics.heightPixels;
            val screenDensity = LocalContext.current.resources.displayMetrics.density;
            val heightInDp = (screenHeightPx / screenDensity).dp
            val yPosition = heightInDp - 180.dp

            successMessage(
                modifier = Modifier
                    .background(
                        AppColors.colorBackground,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .fillMaxWidth(fraction = 1f)
                    .clip(RoundedCornerShape(12.dp)),
                onAccept=onAccept
            )
        }
    }
}

/**
 * Shows the same banner in a Dialog that cannot be dismissed. onDismissRequest is empty, both
 * dismiss flags are false, and the Box has no click handler, so only the banner's accept link
 * calls onAccept.
 */
@Composable
fun overlayDialog(
    onAccept: () ->Unit) {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnClickOutside = false,
            dismissOnBackPress = false
        )
    ) {

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent, shape = RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.TopCenter
        ) {
            val screenHeightPx = LocalContext.current.resources.displayMetrics.heightPixels;
            val screenDensity = LocalContext.current.resources.displayMetrics.density;
            val heightInDp = (screenHeightPx / screenDensity).dp
            val yPosition = heightInDp - 180.dp

            successMessage(
                modifier = Modifier
                    .background(
                        AppColors.colorBackground,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .fillMaxWidth(fraction = 1f)
                    .clip(RoundedCornerShape(12.dp)),
                onAccept=onAccept
            )
        }
    }
}
/**
 * The flag starts true, and the onAccept passed here does not change it, so the preview always
 * renders the open dialog.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
fun successMessageDialogPreview(){
    val showDialog = remember {
        mutableStateOf(true)
    }

    if (showDialog.value) {

        successMessageDialog(
            onAccept = {},
        )

    }
}

/**
 * Opens an empty Dialog window that ignores back presses and outside taps. It carries no Preview
 * annotation, so it runs only where some caller composes it, and it closes only when it leaves
 * composition.
 */
@Composable
fun emptyDialogPreview(){
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnClickOutside = false,
            dismissOnBackPress = false
        ),
    ) { }
}

/**
 * Measures the content with the incoming constraints but reports the maximum width and height as
 * its own size. The content is then placed at the left edge with its bottom on the bottom edge.
 * For example, with maxHeight 800 px and content 300 px tall, it is placed at y = 500. Both
 * maximum constraints must be bounded, because layout cannot report an infinite size.
 */
fun adjustLayout(modifier: Modifier): Modifier {
    // Places the content at the bottom of the available space
    return modifier.layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        layout(constraints.maxWidth, constraints.maxHeight) {
            placeable.place(0, constraints.maxHeight - placeable.height)
        }
    }
}
