/*
 * Builds the Compose screens for a post-service flow: a rating screen where the user picks one to
 * five stars and, optionally, a suggested tip; a plain confirmation screen; and a tip payment
 * receipt screen. RatingScreen keeps the star and tip choices in remembered state. It hands the
 * tip state to one of two private tile renderers, chosen by how many options there are, and
 * reports both values through onClickContinue. The other two screens hold no state: they show
 * caller-supplied text and forward clicks to their callbacks. All three paint a full-size surface
 * with the same background and use a fillMaxHeight bottom column to push the final action to the
 * lower edge.
 */
package mx.melvotor.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.OptionItem
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.quanenix.app.common.ui.listitem.smallRoundedSurface
import mx.quanenix.app.common.ui.listitem.surfaceSquare

/**
 * Uses a strict comparison, so exactly 4 options gives false and stays in the fixed Row, while 5
 * options gives true and switches to the scrolling LazyRow.
 */
private fun isMoreThat4(listSuggestedTip: List<OptionItem>): Boolean {
    return listSuggestedTip.count() > 4
}

/**
 * Shows the rating form. Nothing is reported to the caller while the user changes stars or tips;
 * only the Continue button calls onClickContinue, passing the current star count and the chosen
 * option's value rather than its display name.
 */
@Composable
fun RatingScreen(
    nameRepairman: String,
    onBackClick: () -> Unit,
    listSuggestedTip: List<OptionItem>,
    onClickContinue: (Int, String?) -> Unit
) {
    // Starts at 5, so all five stars render lit before any tap. Each star tap stores that star's
    // position, so the value stays within 1..5. remember keeps it across recompositions but not
    // after this composable leaves the composition.
    val selectedStar = remember { mutableStateOf(5) }
    // Holds the value field of the chosen OptionItem. The same MutableState object is handed to
    // both tile renderers, which read it for highlighting and write it on tap. Its starting value
    // comes from StringVault, and the Continue button's enabled check reads it on every
    // recomposition.
    val selectedTip =
        remember { mutableStateOf(StringVault.decryptSafe("98303")) }
    // Full-screen background surface with no elevation; all content sits in the 24dp-padded Column
    // inside it.
    surfaceSquare(
        modifier = Modifier.fillMaxSize(),
        color = AppColors.getBg2(MaterialTheme.colors),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(24.dp).fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The back arrow is a 32dp clickable image. Tapping it only invokes onBackClick; the
            // current star and tip choices are not passed back.
            Image(
                modifier = Modifier
                    .height(32.dp)
                    .width(32.dp)
                    .clickable {
                        onBackClick()
                    },
                painter = painterResource(R.drawable.ic_back_grey),
                contentDescription =
                    StringVault.decryptSafe("98226")
            )
            Spacer(modifier = Modifier.height(50.dp))
            // A full-width Row with centered arrangement is used here so the 72dp icon sits
            // horizontally centered even though the parent Column aligns children to Start.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    modifier = Modifier.size(72.dp),
                    painter = painterResource(R.drawable.seguimiento_icn_big_repairman),
                    contentDescription =
                        StringVault.decryptSafe("98227"),
                    alignment = Alignment.Center,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

            }
            // The Row centers the name block horizontally even though the text itself is given
            // TextAlign.Left; up to three lines are allowed for long names.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                nameRepairman?.let {
                    TitleText(
                        text = it,
                        textAlign = TextAlign.Left,
                        style = TextStyles.bold_20_C.copy(color = AppColors.blueZodiac),
                        maxLines = 3
                    )
                }
            }

            Spacer(
                modifier = Modifier.height(24.dp)
            )
            // Five stars are spread with SpaceEvenly. Star N is lit when selectedStar is in N..5,
            // so choosing 3 lights stars 1 to 3 and leaves 4 and 5 off. A tap only overwrites the
            // value, so tapping the currently selected star again leaves the rating unchanged.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Lit for every value from 1 to 5. Since taps only ever store values in that
                // range, the first star is always drawn lit with the state changes shown here.
                Image(
                    modifier = Modifier
                        .size(35.dp)
                        .clickable { selectedStar.value = 1 },
                    painter = painterResource(
                        if (selectedStar.value in 1..5) {
                            R.drawable.seguimiento_icn_star_on
                        } else {
                            R.drawable.seguimiento_icn_star_off
                        }
                    ),
                    contentDescription =
                        StringVault.decryptSafe("98228"),
                    alignment = Alignment.Center,
                )
                Image(
                    modifier = Modifier
                        .size(35.dp)
                        .clickable { selectedStar.value = 2 },
                    painter = painterResource(
                        if (selectedStar.value in 2..5) {
                            R.drawable.seguimiento_icn_star_on
                        } else {
                            R.drawable.seguimiento_icn_star_off
                        }
                    ),
                    contentDescription =
                        StringVault.decryptSafe("98229"),
                    alignment = Alignment.Center,
                )
                Image(
                    modifier = Modifier
                        .size(35.dp)
                        .clickable { selectedStar.value = 3 },
                    painter = painterResource(
                        if (selectedStar.value in 3..5) {
                            R.drawable.seguimiento_icn_star_on
                        } else {
                            R.drawable.seguimiento_icn_star_off
                        }
                    ),
                    contentDescription =
                        StringVault.decryptSafe("98230"),
                    alignment = Alignment.Center,
                )
                Image(
                    modifier = Modifier
                        .size(35.dp)
                        .clickable { selectedStar.value = 4 },
                    painter = painterResource(
                        if (selectedStar.value in 4..5) {
                            R.drawable.seguimiento_icn_star_on
                        } else {
                            R.drawable.seguimiento_icn_star_off
                        }
                    ),
                    contentDescription =
                        StringVault.decryptSafe("98231"),
                    alignment = Alignment.Center,
                )
                // The check == 5 matches the range 5..5 used by the pattern of the other stars, so
                // the last star lights only for a full rating.
                Image(
                    modifier = Modifier
                        .size(35.dp)
                        .clickable { selectedStar.value = 5 },
                    painter = painterResource(
                        if (selectedStar.value == 5) {
                            R.drawable.seguimiento_icn_star_on
                        } else {
                            R.drawable.seguimiento_icn_star_off
                        }
                    ),
                    contentDescription =
                        StringVault.decryptSafe("98232"),
                    alignment = Alignment.Center,
                )
            }

            // The tip heading and tiles appear only for a non-empty list. An empty list gets a
            // 20dp spacer instead, and the Continue button then ignores the tip part of its
            // enabled check.
            listSuggestedTip?.let {
                if (!listSuggestedTip.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(40.dp))
                    TitleText(
                        text = stringResource(id = R.string.segumiento_question_add_tip),
                        textAlign = TextAlign.Left,
                        style = TextStyles.bold_16_L.copy(color = AppColors.blueZodiac),
                        maxLines = 3
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    // More than four tips go into a scrollable row
                    if (isMoreThat4(listSuggestedTip)) {
                        // Both renderers receive the same MutableState. A tap in either layout
                        // therefore updates selectedTip here and recomposes the Continue button's
                        // enabled state.
                        tipItemsLazyRow(listSuggestedTip, selectedTip)
                    } else {
                        tipItemsRow(listSuggestedTip, selectedTip)
                    }
                } else {
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }

            // fillMaxHeight lets this Column take the height left after the content above it.
            // Arrangement.Bottom then stacks the button and spacer against its lower edge, keeping
            // the button at the bottom however short the content is.
            Column(
                modifier = Modifier.padding(bottom = 20.dp)
                    .fillMaxWidth()
                    .fillMaxHeight(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Bottom,
            ) {
                // Enabled only when selectedStar is not 0 and either selectedTip holds a non-empty
                // value or the option list is empty. For example, with three options shown,
                // tapping any tile whose value is non-empty satisfies the tip part. The disabled
                // background is the same highlight color at 50 percent alpha.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    shape = RoundedCornerShape(32.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = AppColors.highLight01,
                        disabledBackgroundColor = AppColors.highLight01.copy(0.5f)
                    ),
                    onClick = {
                        onClickContinue(selectedStar.value, selectedTip.value)
                    },
                    enabled = selectedStar.value != 0
                            && (
                            selectedTip.value.isNotEmpty()
                                    ||
                                    listSuggestedTip.isEmpty()
                            ),
                    content = {
                        Text(
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                            text = stringResource(id = R.string.seguimiento_continue),
                            maxLines = 2,
                            style = TextStyles.bold_16_C.copy(
                                lineHeightStyle = LineHeightStyle(
                                    alignment = LineHeightStyle.Alignment.Center,
                                    trim = LineHeightStyle.Trim.None
                                ),
                                color = Color.White,
                                textAlign = TextAlign.Center
                            )
                        )
                    },
                )
                // Adds 8dp below the button on top of the column's 20dp bottom padding, so the
                // button's lower edge sits 28dp above the bottom of the available height.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

/**
 * Lays out every option in one non-scrolling, centered Row of 76dp square tiles. With four tiles,
 * each flanked by 4dp spacers, the row needs 4 × (76 + 8) = 336dp of width, placed inside the
 * parent's width minus its 48dp of horizontal padding.
 */
@Composable
private fun tipItemsRow(
    listSuggestedTip: List<OptionItem>,
    selectedTip: MutableState<String>
) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each tile gets a 4dp spacer before and after it. Neighbouring tiles therefore sit 8dp
        // apart, and the outer tiles sit 4dp from the row content's edges.
        for (tip in listSuggestedTip) {
            Spacer(modifier = Modifier.width(4.dp))
            // Highlighting compares this tile's value with selectedTip, so two options that share
            // a value would both show the 2dp highlight border. Every other tile gets a 1dp border
            // in the theme's Bg3 color.
            val strokeSurface =
                if (selectedTip.value == tip.value) {
                    BorderStroke(
                        2.dp,
                        AppColors.highLight01
                    )
                } else {
                    BorderStroke(
                        1.dp,
                        AppColors.getBg3(MaterialTheme.colors)
                    )
                }
            // Tapping stores the option's value in the shared state; the option's name is only
            // used as the tile's label.
            smallRoundedSurface(
                modifier = Modifier.width(76.dp).height(76.dp).clickable {
                    selectedTip.value = tip.value
                },
                color = AppColors.lightBg0,
                border = strokeSurface,
                elevation = 0.dp
            ) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label is limited to one line, so tip names are expected to be short
                    // enough to fit a 76dp-wide tile.
                    TitleText(
                        text = tip.name,
                        textAlign = TextAlign.Left,
                        style = TextStyles.bold_16_C.copy(color = AppColors.blueZodiac),
                        maxLines = 1
                    )
                }
            }
            Spacer(modifier = Modifier.width(4.dp))
        }
    }
}

/**
 * Uses the same tile size, border rule and tap handling as tipItemsRow, but inside a horizontally
 * scrolling LazyRow. The selection lives in the caller's MutableState rather than in the items, so
 * it is kept when tiles scroll out of view and are composed again later.
 */
@Composable
private fun tipItemsLazyRow(
    listSuggestedTip: List<OptionItem>,
    selectedTip: MutableState<String>
) {
    LazyRow {
        items(listSuggestedTip) { item ->
            val strokeSurface =
                if (selectedTip.value == item.value) {
                    BorderStroke(
                        2.dp,
                        AppColors.highLight01
                    )
                } else {
                    BorderStroke(
                        1.dp,
                        AppColors.getBg3(MaterialTheme.colors)
                    )
                }
            Spacer(modifier = Modifier.width(4.dp))
            // As in the fixed row, a tap writes item.value into the shared state. That recomposes
            // every visible tile's border and the Continue button.
            smallRoundedSurface(
                modifier = Modifier.width(76.dp).height(76.dp).clickable {
                    selectedTip.value = item.value
                },
                color = AppColors.lightBg0,
                border = strokeSurface,
                elevation = 0.dp
            ) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TitleText(
                        text = item.name,
                        textAlign = TextAlign.Left,
                        style = TextStyles.bold_16_C.copy(color = AppColors.blueZodiac),
                        maxLines = 1
                    )
                }
            }
            Spacer(modifier = Modifier.width(4.dp))
        }
    }
}

/**
 * Stateless confirmation screen. It shows messageSuccess under a fixed heading from string
 * resources and calls onClickSuccess only when the finishing link is tapped. It has no back
 * control of its own.
 */
@Composable
fun SuccessScreen(
    messageSuccess: String,
    onClickSuccess: () -> Unit
) {
    surfaceSquare(
        modifier = Modifier.fillMaxSize(),
        color = AppColors.getBg2(MaterialTheme.colors),
        elevation = 0.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    painter = painterResource(R.drawable.logo_tp),
                    contentDescription =
                        StringVault.decryptSafe("98203")
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The 40dp check icon is given TopCenter alignment within its own bounds, while
                // the icon itself still sits at the Column's Start edge.
                Image(
                    modifier = Modifier.size(40.dp),
                    painter = painterResource(R.drawable.ic_onboarding_ready_check),
                    contentDescription =
                        StringVault.decryptSafe("98204"),
                    alignment = Alignment.TopCenter,
                )
                Spacer(modifier = Modifier.height(16.dp))
                TitleText(
                    text = stringResource(id = R.string.seguimiento_success),
                    textAlign = TextAlign.Left,
                    style = TextStyles.button_16_R.copy(color = AppColors.blueZodiac),
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(30.dp))
                // The caller-supplied message is shown with maxLines set to 3.
                TitleText(
                    text = messageSuccess,
                    textAlign = TextAlign.Left,
                    style = TextStyles.medium_20_L.copy(color = AppColors.blueZodiac),
                    maxLines = 3
                )
                // fillMaxHeight takes the height left inside the padded Column. Alignment.End
                // combined with Arrangement.Bottom places the finishing link in the lower-right
                // corner, 20dp above the bottom.
                Column(
                    modifier = Modifier.padding(bottom = 20.dp)
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    horizontalAlignment = Alignment.End,
                    verticalArrangement = Arrangement.Bottom,
                ) {
                    TitleText(
                        text = stringResource(id = R.string.seguimiento_ok_finish),
                        textAlign = TextAlign.Left,
                        style = TextStyles.link_16_R.copy(color = AppColors.highLight01),
                        maxLines = 1,
                        modifier = Modifier
                            .clickable { onClickSuccess() }
                    )
                }
            }
        }
    }
}

/**
 * Stateless receipt screen. tipAmount, dateTimeTipPay and authorizationNumber are displayed
 * exactly as passed, with no formatting or checks here, each under a fixed label from string
 * resources. The share and exit actions are only forwarded to shareOnClick and onClickSuccess.
 */
@Composable
fun TipPaymentScreen(
    tipAmount: String,
    dateTimeTipPay: String,
    authorizationNumber: String,
    shareOnClick: () -> Unit,
    onClickSuccess: () -> Unit
) {
    surfaceSquare(
        modifier = Modifier.fillMaxSize(),
        color = AppColors.getBg2(MaterialTheme.colors),
        elevation = 0.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    painter = painterResource(R.drawable.logo_tp),
                    contentDescription =
                        StringVault.decryptSafe("98273")
                )
                Spacer(modifier = Modifier.height(24.dp))
                Image(
                    modifier = Modifier.size(40.dp),
                    painter = painterResource(R.drawable.ic_onboarding_ready_check),
                    contentDescription =
                        StringVault.decryptSafe("98274"),
                    alignment = Alignment.TopCenter,
                )
                Spacer(modifier = Modifier.height(16.dp))
                TitleText(
                    text = stringResource(id = R.string.segumiento_tip_pay_success),
                    textAlign = TextAlign.Left,
                    style = TextStyles.button_16_R.copy(color = AppColors.blueZodiac),
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(30.dp))
                // The amount and the date below it are passed with maxLines set to 1, so the
                // caller is expected to supply compact, already formatted strings.
                TitleText(
                    text = tipAmount,
                    textAlign = TextAlign.Left,
                    style = TextStyles.medium_20_L.copy(color = AppColors.blueZodiac),
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(8.dp))
                TitleText(
                    text = dateTimeTipPay,
                    textAlign = TextAlign.Left,
                    style = TextStyles.regular_16_L.copy(color = AppColors.lightSecondary),
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(30.dp))
                // Each receipt section follows the same pattern: a 14sp secondary-colored label,
                // an 8dp gap, then the value in a 16sp primary color, with 30dp between sections.
                TitleText(
                    text = stringResource(id = R.string.segumiento_way_to_pay),
                    textAlign = TextAlign.Left,
                    style = TextStyles.regular_14_L.copy(color = AppColors.lightSecondary),
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(8.dp))
                TitleText(
                    text = stringResource(id = R.string.segumiento_way_to_pay_description),
                    textAlign = TextAlign.Left,
                    style = TextStyles.regular_16_L.copy(color = AppColors.blueZodiac),
                    maxLines = 3
                )

                Spacer(modifier = Modifier.height(30.dp))
                TitleText(
                    text = stringResource(id = R.string.segumiento_payment_service),
                    textAlign = TextAlign.Left,
                    style = TextStyles.regular_14_L.copy(color = AppColors.lightSecondary),
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(8.dp))
                TitleText(
                    text = stringResource(id = R.string.segumiento_payment_service_description),
                    textAlign = TextAlign.Left,
                    style = TextStyles.regular_16_L.copy(color = AppColors.blueZodiac),
                    maxLines = 3
                )

                Spacer(modifier = Modifier.height(30.dp))
                TitleText(
                    text = stringResource(id = R.string.segumiento_payment_authorization_number),
                    textAlign = TextAlign.Left,
                    style = TextStyles.regular_14_L.copy(color = AppColors.lightSecondary),
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(8.dp))
                TitleText(
                    text = authorizationNumber,
                    textAlign = TextAlign.Left,
                    style = TextStyles.regular_16_L.copy(color = AppColors.blueZodiac),
                    maxLines = 3
                )

                Spacer(modifier = Modifier.height(30.dp))
                // The 1dp divider separates the receipt details from the share action, with 30dp
                // of space on each side.
                Divider(
                    color = AppColors.ghost,
                    thickness = 1.dp
                )
                Spacer(modifier = Modifier.height(30.dp))
                // The clickable modifier sits on the full-width Row, so tapping the blank area to
                // the right of the label also triggers shareOnClick, not just the icon and text.
                Row(
                    Modifier.fillMaxWidth()
                        .clickable {
                            shareOnClick()
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(R.drawable.pay__ic_invoice_share),
                        contentDescription =
                            StringVault.decryptSafe("98275"),
                        alignment = Alignment.TopCenter,
                    )
                    Spacer(modifier = Modifier.width(11.dp))
                    TitleText(
                        text = stringResource(id = R.string.segumiento_share),
                        textAlign = TextAlign.Left,
                        style = TextStyles.link_16_L.copy(color = AppColors.blueZodiac),
                        maxLines = 1
                    )
                }
                // As in SuccessScreen, this Column fills the remaining height and pins the exit
                // link to the lower-right corner. Tapping the link is the only way this screen
                // calls onClickSuccess.
                Column(
                    modifier = Modifier.padding(bottom = 20.dp)
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    horizontalAlignment = Alignment.End,
                    verticalArrangement = Arrangement.Bottom,
                ) {
                    TitleText(
                        text = stringResource(id = R.string.segumiento_ok_get_out),
                        textAlign = TextAlign.Left,
                        style = TextStyles.link_16_R.copy(color = AppColors.highLight01),
                        maxLines = 1,
                        modifier = Modifier
                            .clickable { onClickSuccess() }
                    )
                }
            }
        }
    }
}
