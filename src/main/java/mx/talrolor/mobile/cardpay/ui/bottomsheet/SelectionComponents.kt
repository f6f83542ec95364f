/*
 * Builds a single-choice picker for a bottom sheet in Compose. RadioOptionList draws a scrollable
 * column of string options, each with a radio button. SelectionWithButton puts a handle and that
 * list under a bottom-aligned gradient overlay that holds a confirm button. Selection state is
 * hoisted: the caller owns `selected` and updates it through `setSelected`, and the options are
 * matched to it by string equality.
 */
package mx.talrolor.mobile.cardpay.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.vellarel.le27fa135.o6925a122.ui.bottomsheet.PillIndicator

/**
 * Keeps no state of its own. If `selected` equals none of the items, no radio is checked.
 * Duplicate strings in `mItems` would all show as checked together.
 */
@Composable
fun RadioOptionList(
    modifier: Modifier = Modifier,
    mItems: List<String>,
    bottomPadding: Dp =16.dp,
    selected:String,
    setSelected:(String)->Unit
){
    // The scroll modifier is chained after the caller's modifier, so the caller's size constraints
    // apply first. The scroll position is remembered across recompositions.
    Column(
        modifier = modifier.then(Modifier.verticalScroll(rememberScrollState())),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows are emitted without keys. The row's `selectable` and the RadioButton both call
        // `setSelected(option)`, so tapping anywhere on the row selects it.
        mItems.forEach { option->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = option == selected,
                        onClick = { setSelected(option) }
                    )
                    .padding(horizontal = 16.dp, vertical = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // `weight(1f)` gives the text all width the radio does not need, which keeps the
                // radio at the right edge; long labels wrap to at most two lines.
                TitleText(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f),
                    style = TextStyles.semiBold_16_L,
                    maxLines = 2,
                    minLines = 1,
                    text = option
                )
                // Its click repeats the row's click, so either target yields the same single
                // callback.
                RadioButton(
                    selected = option == selected,
                    onClick = { setSelected(option) },
                    modifier = Modifier.align(Alignment.CenterVertically),
                    colors = RadioButtonDefaults.colors(
                        selectedColor = AppColors.highLight01,
                        unselectedColor = AppColors.lightPrimary,
                    )
                )
            }
        }
        // This trailing space is part of the scrolled content, so the last options can scroll up
        // clear of anything drawn over the bottom of the list.
        Spacer(Modifier.height(bottomPadding))
    }
}

/**
 * `buttonEnabled` is independent of the selection, so the caller decides whether the button needs
 * an option chosen. The default label is read from a string resource during composition.
 */
@Composable
fun SelectionWithButton(
    mItems:List<String>,
    selected:String,
    setSelected:(String)->Unit,
    buttonText:String = stringResource(R.string.new_login__registry_option_btn),
    buttonEnabled:Boolean = true,
    onNextClick:()->Unit

){
    // Drawn top to bottom, so the overlay is transparent at its top and solid `lightBg3` at the
    // bottom.
    val fadedColor = listOf(AppColors.transp,AppColors.lightBg3)
    // The Box stacks its children, and BottomCenter alignment pins the gradient overlay to the
    // bottom edge, above the list.
    Box(
        Modifier
            .background(MaterialTheme.colors.bg2)
            .fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally ) {
            Spacer(Modifier.height(12.dp))
            PillIndicator()
            Spacer(Modifier.height(32.dp))
            // With 160dp of trailing space under the 162dp overlay, the last option at full scroll
            // sits 160dp above the bottom, so only about 2dp of it stays under the gradient.
            RadioOptionList(
                modifier = Modifier.fillMaxWidth(),
                mItems = mItems,
                bottomPadding = 160.dp,
                selected = selected,
                setSelected = setSelected
            )
        }
        // Gradient overlay at the bottom that fades the list out behind the button
        Box(
            Modifier
                .fillMaxWidth()
                .height(162.dp)
                .background( Brush.verticalGradient(fadedColor) )
                .wrapContentSize( Alignment.BottomCenter ),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally ) {
                // The 16dp padding sits outside the button's shape. The disabled state uses `bg3`
                // instead of `highLight01`.
                Button(
                    onClick = onNextClick,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(16.dp),
                    enabled = buttonEnabled,
                    shape = RoundedCornerShape(32.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = AppColors.highLight01,
                        disabledBackgroundColor = MaterialTheme.colors.bg3,
                    ),
                ){
                    // The text colour is fixed in the style rather than taken from the button's
                    // content colour.
                    TitleText(
                        modifier = Modifier.padding(
                            start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp
                        ),
                        style = TextStyles.medium_16_C.copy(
                            color = AppColors.darkPrimary
                        ),
                        maxLines = 1,
                        minLines = 1,
                        text = buttonText
                    )
                }
            }
        }
    }
}
