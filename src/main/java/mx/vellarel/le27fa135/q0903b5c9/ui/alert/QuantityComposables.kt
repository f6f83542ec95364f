/*
 * Compose quantity controls for products: a stepper held between a floor and a maximum, an editor
 * whose colours and minus icon follow its count, a delete button and an out-of-stock dialog. The
 * stepper changes a count the caller passes in. The editor keeps its own saved count and reports
 * each change through updateQuantity. The editor's colours and icon id sit in separate remembered
 * states that each accepted tap rewrites after the count changes, so they are recomputed only on
 * clicks, not on recomposition. The small private helpers at either end only read or write a
 * state's value.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.vellarel.le27fa135.permission.BiometricStatus
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.ConfirmDialogs
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.synorio.display.AlertType
import mx.rensatix.market.app.R

/**
 * Plain readers of a state's value; the editor reads its count and colours through these helpers.
 */
private fun readQuantity(state: MutableState<Int>): Int = state.value

private fun getTextColor(state: MutableState<Color>): Color = state.value

private fun getLabelColor(state: MutableState<Color>): Color = state.value

private fun getBackgroundColorValue(state: MutableState<Color>): Color = state.value

private fun getBackgroundColor(state: MutableState<Color>): Color = state.value



/**
 * Preview with floor 1, maximum 5 and enabled buttons; the state is not remembered, so a
 * recomposition of this preview function would start again from 1, and the lint warning for that
 * is suppressed.
 */
@SuppressLint("UnrememberedMutableState")
@Preview
@Composable
fun quantityStepperDos() {
    QuantityStepper(1, 5, mutableStateOf(1), true)
}

/**
 * Stepper over a count the caller owns. The dialog flag goes from NEGATIVE to AFIRMATIVE, which
 * shows the dialog, then to UNDEFINED on dismiss, and back to NEGATIVE on any decrement. Example
 * with max 5: at 5, one plus tap opens the dialog; after it is dismissed, further plus taps do
 * nothing until minus drops the count to 4. When activeButtons is false, both buttons are
 * disabled.
 */
@Composable
fun QuantityStepper(quantitySelected : Int = 1,maxQuantity : Int, quantityofProducts : MutableState<Int>, activeButtons: Boolean) {
    // Shows the warning dialog once the maximum quantity has been reached
    val maxQuantityDialog = remember { mutableStateOf(BiometricStatus.NEGATIVE) }
    // The dialog is composed on every recomposition while the flag is AFIRMATIVE. Dismissing moves
    // the flag to UNDEFINED rather than NEGATIVE, so the next plus tap at the cap does not reopen
    // it.
    if (maxQuantityDialog.value == BiometricStatus.AFIRMATIVE) {
        ConfirmDialogs.singleButtonDialog(StringVault.decryptSafe("126899"), onDismiss = {
            maxQuantityDialog.value = BiometricStatus.UNDEFINED
        }, StringVault.decryptSafe("126900"), AlertType.warning)
        quantityofProducts.value.toString()
    }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decrements only while the count is above quantitySelected, so the starting quantity acts
        // as the floor; resetting the flag to NEGATIVE lets the max-quantity dialog open again.
        IconButton(
            onClick = {
                if(quantityofProducts.value > quantitySelected){
                    quantityofProducts.value -= 1
                    maxQuantityDialog.value = BiometricStatus.NEGATIVE
                }
            },
            enabled = activeButtons
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_less),
                contentDescription = StringVault.decryptSafe("126812"),
                modifier = Modifier
                    .width(25.dp)
                    .height(25.dp),
                tint = if (activeButtons) {
                    // This tint compares the count with 1, independent of the quantitySelected
                    // floor that onClick uses.
                    if (quantityofProducts.value > 1) AppColors.iconBalck else AppColors.darkSecondary
                } else {
                    AppColors.darkSecondary
                }
            )
        }
        // Count label, greyed with lightBg2 when the buttons are disabled.
        titleText(
            modifier = Modifier.padding(start = 10.dp, end = 10.dp),
            textstyle = AppTextStyles.semiBold_18_C.copy(
                color = if (activeButtons) AppColors.tpPrimary else AppColors.lightBg2
            ),
            maxline = 1,
            align = 1,
            title = quantityofProducts.value.toString(),
        )
        // Below the cap the count rises by one. At exactly the cap, the first tap only sets the
        // flag to AFIRMATIVE, so this button never raises the count past maxQuantity.
        IconButton(
            onClick = {
                if (quantityofProducts.value < maxQuantity) {
                    quantityofProducts.value += 1 }
                          else if(quantityofProducts.value == maxQuantity && maxQuantityDialog.value == BiometricStatus.NEGATIVE )
                          {maxQuantityDialog.value = BiometricStatus.AFIRMATIVE}
                          else if(quantityofProducts.value == maxQuantity) {maxQuantityDialog.value == BiometricStatus.AFIRMATIVE}
                      },
            enabled = activeButtons
        ) {
            Icon(
                painter = painterResource(id = R.drawable.icn_add),
                contentDescription = StringVault.decryptSafe("126816"),
                modifier = Modifier
                    .width(25.dp)
                    .height(25.dp),
                tint = if (activeButtons) {
                    // The plus tint follows the dialog flag rather than the count. It stays dark
                    // at the cap until the tap that opens the dialog, then stays dimmed until a
                    // decrement resets the flag.
                    if (maxQuantityDialog.value == BiometricStatus.NEGATIVE) AppColors.iconBalck else AppColors.darkSecondary
                } else {
                    AppColors.darkSecondary
                }
            )
        }
    }
}
/**
 * The count is saved across configuration changes and starts from quantitySelected. Colours and
 * the minus icon are plain remembered states, computed once from that count and then rewritten in
 * the click handlers. When closeStore is true, both buttons ignore taps but are not disabled.
 */
@Composable
fun ProductQuantityEditor(modifier: Modifier,quantitySelected: Int = 1,maxQuantity: Int,onDeleteItem: () -> Unit, closeStore: Boolean = false,updateQuantity: (Int) -> Unit) {
    // No keys are given, so a new quantitySelected from the caller does not reset a count that is
    // already in the composition.
    val quantityofProducts = rememberSaveable { mutableStateOf(quantitySelected) }
    // A count below maxQuantity starts on the primary pair and one at or above it on the error
    // pair; for example, quantity 3 with max 3 starts on errorLight.
    val colorBackground = remember { mutableStateOf(if (readQuantity(quantityofProducts) < maxQuantity) AppColors.primarylight else AppColors.errorLight) }
    val colorIcon = remember { mutableStateOf(if (readQuantity(quantityofProducts) < maxQuantity) AppColors.btnBannerBuy else AppColors.highLight04) }
    val colorIconMinus = remember { mutableStateOf(if (readQuantity(quantityofProducts) < maxQuantity) AppColors.btnBannerBuy else AppColors.highLight04) }
    // The first icon is the delete drawable only when quantitySelected is 1; after that, the
    // handlers choose it from the current count.
    val painterMinus = remember { mutableStateOf(if (quantitySelected == 1) R.drawable.ic_delete_pot else R.drawable.ic_less) }
    Box(
        modifier = modifier
            .background(getBackgroundColor(colorBackground), RoundedCornerShape(20.dp))
            .fillMaxWidth()
            .height(36.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // At 2 or more, the count drops by one, updateQuantity receives the new value, and the
        // icon, tints and background are recomputed from it. At 1 or less, onDeleteItem is called
        // instead and the count stays as it is. Example with max 5: 2 becomes 1, updateQuantity(1)
        // runs, the icon becomes the delete drawable tinted nigthNormal, and the background stays
        // primarylight.
        IconButton(
            modifier = Modifier.align(Alignment.CenterStart),
            onClick = {
                if(!closeStore){
                    (if (readQuantity(quantityofProducts) >= 2) {
                        // The state is written before updateQuantity is called, so the callback
                        // and every following check see the new count.
                        setQuantity(quantityofProducts,readQuantity(quantityofProducts) - 1)
                        updateQuantity(readQuantity(quantityofProducts))
                        setIconResource(painterMinus,if (readQuantity(quantityofProducts) <= 1) R.drawable.ic_delete_pot else R.drawable.ic_less)
                        setMinusIconTint(colorIconMinus,if (readQuantity(quantityofProducts) <= 1) AppColors.nigthNormal else AppColors.btnBannerBuy)
                        if (readQuantity(quantityofProducts) < maxQuantity) {
                            setBackgroundColor(colorBackground,AppColors.primarylight)
                            setIconColor(colorIcon,AppColors.btnBannerBuy)
                        } else {
                            setBackgroundColor(colorBackground,AppColors.errorLight)
                            setIconColor(colorIcon,AppColors.highLight04)
                        }
                    } else {
                        // The count is left unchanged; removing the item is up to the caller's
                        // callback.
                        onDeleteItem()
                    })
                }
            }) {
            // The icon id and tint come from the states that the minus and plus handlers write.
            Icon(
                painter = painterResource(id = getIconResource(painterMinus) ),
                contentDescription = StringVault.decryptSafe("126735"),
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp),
                tint = getMinusIconTint(colorIconMinus)
            )
        }
        titleText(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 4.dp, end = 4.dp)
                .width(24.dp),
            textstyle = AppTextStyles.semiBold_14_C.copy(
                color = getLabelColor(colorIcon)
            ),
            maxline = 1,
            align = 1,
            title = readQuantity(quantityofProducts).toString()
        )
        // Increments with no upper bound; reaching or passing maxQuantity only switches to the
        // error colours. Example with max 3: 2 becomes 3, updateQuantity(3) runs, the background
        // becomes errorLight, and the plus and minus tints become highLight04.
        IconButton(
            modifier = Modifier.align(Alignment.CenterEnd),
            onClick = { if(!closeStore) {
                setQuantity(quantityofProducts,readQuantity(quantityofProducts) + 1)
                updateQuantity(readQuantity(quantityofProducts))
                if (readQuantity(quantityofProducts) < maxQuantity) {
                    setBackgroundColor(colorBackground,AppColors.primarylight)
                    setIconColor(colorIcon,AppColors.btnBannerBuy)
                } else {
                    setBackgroundColor(colorBackground,AppColors.errorLight)
                    setIconColor(colorIcon,AppColors.highLight04)
                }
                setIconResource(painterMinus,if (readQuantity(quantityofProducts) >= 1) R.drawable.ic_less else R.drawable.ic_delete_pot)
                // Unlike the minus handler, this sets the minus tint by the cap, using highLight04
                // at or above maxQuantity.
                setMinusIconTint(colorIconMinus,if (readQuantity(quantityofProducts) < maxQuantity) AppColors.btnBannerBuy else AppColors.highLight04)
            }
            }
        ) {
            Icon(
                painter = painterResource(id = R.drawable.icn_add),
                contentDescription = StringVault.decryptSafe("126773"),
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp),
                tint = getIconTint(colorIcon)
            )
        }
    }
}

/**
 * Row-wide tap target at 75% of the available width; both colour states are remembered but never
 * changed.
 */
@Composable
fun DeleteProductButton(deleteProduct: () -> Unit, closeStore: Boolean = false) {
    val backgroundColor = remember { mutableStateOf(AppColors.errorLight) }
    val colorIcon = remember { mutableStateOf(AppColors.highLight04) }
    // Alpha is recomputed whenever closeStore changes. The clickable below reads closeStore on
    // every tap.
    val alphaValue = remember(closeStore) { mutableStateOf(if (closeStore) 0.5f else 1f) }

    // Alpha is applied once, on the Row, so with closeStore the icon and label render at 0.5.
    Row(
        modifier = Modifier
            .background(getBackgroundColorValue(backgroundColor), RoundedCornerShape(20.dp))
            .alpha(alphaValue.value)
            .clickable {  if(!closeStore) deleteProduct()  }
            .fillMaxWidth(0.75f)
            .height(36.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This IconButton's onClick is empty; the delete action comes from the Row's clickable.
        IconButton(
            onClick = {},
            modifier = Modifier
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_delete_pot),
                contentDescription = StringVault.decryptSafe("126733"),
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp),
                tint = getTrashIconTint(colorIcon)
            )
        }
        // The label uses the same colour state as the icon tint.
        titleText(
            modifier = Modifier
                .padding(end = 8.dp),
            textstyle = AppTextStyles.semiBold_14_L.copy(color = getTextColor(colorIcon)),
            maxline = 1,
            align = 1,
            title = StringVault.decryptSafe("126891")
        )
    }
}

/**
 * The caller's state controls visibility: the dialog is composed while the value is true, and
 * dismissing sets it to false, so the caller must set it true again to reopen it.
 */
@Composable
fun OutOfStockDialog(
    show: MutableState<Boolean>
) {
    if (show.value) {
        alertDialogWithButton(
            R.drawable.ic_alert,
            AppColors.highLight03,
            StringVault.decryptSafe("126903"),
            "Productos disponibles agotados",
            onDismiss = { show.value = false },
                colorBackground = AppColors.colorBackground,
            fullDialogButton = true,
            fullDialogButtonColor = AppColors.btnBannerBuy
        )
    }
}private fun getTrashIconTint(state: MutableState<Color>): Color = state.value

/**
 * These setters write directly into the state, which recomposes any reader, such as the editor's
 * icon, label and background.
 */
private fun setBackgroundColor(state: MutableState<Color>, value: Color) {
    state.value = value
}

private fun setIconColor(state: MutableState<Color>, value: Color) {
    state.value = value
}

private fun setIconResource(state: MutableState<Int>, value: Int) {
    state.value = value
}

private fun getIconResource(state: MutableState<Int>): Int = state.value

private fun setQuantity(state: MutableState<Int>, value: Int) {
    state.value = value
}


private fun setMinusIconTint(state: MutableState<Color>, value: Color) {
    state.value = value
}

private fun getMinusIconTint(state: MutableState<Color>): Color = state.value

private fun getIconTint(state: MutableState<Color>): Color = state.value
