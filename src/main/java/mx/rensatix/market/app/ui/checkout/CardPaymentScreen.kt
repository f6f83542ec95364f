/*
 * Builds the checkout screens where a card payment is confirmed. SmsCodeField shows a row of
 * masked one-digit fields whose values sit in a shared state list. Typing, clearing and key-up
 * events move focus between the fields, and whenFull receives the joined code once the last field
 * completes a full set. CardPaymentForm shows the amount, the selected card and an embedded CVV
 * view whose text is copied into state, and passes that CVV to acceptPay. The pay button is
 * enabled only when the CVV has 4 digits for isAMEX or 3 otherwise.
 */
package mx.rensatix.market.app.ui.checkout

import android.text.TextUtils

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusOrder
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.widget.doAfterTextChanged

import app.strings.StringDecoder

import mx.dralero.app.marketplace.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.rensatix.market.app.binding.NewMarketLayoutCvvBinding
import mx.fennovo.credit.model.CardPaymentInfo
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.TitleBar
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.colorplaceholderBar
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.talrolor.store.mobile.ui.typography.footerDivider
import mx.talrolor.store.mobile.ui.typography.HighLight01
import mx.talrolor.ui.typography.Medium_12_C
import mx.talrolor.ui.typography.Medium_14_C
import mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn
import mx.talrolor.ui.typography.SemiBold_18_C
import mx.talrolor.mobile.cardpay.ui.theme.tpDarkSecondary
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary
import mx.synorio.display.normalizePrice

/**
 * Holds one string per cell in enteredNumbers and one FocusRequester per cell. Both lists are
 * created once inside remember, so changing smsCodeLength after the first composition leaves their
 * sizes unchanged.
 */
@Composable
fun SmsCodeField(
    smsCodeLength: Int,
    whenFull: (s: String) -> Unit,
) {
    // Every cell starts with the same decoded value. The spread turns the mapped list into the
    // vararg mutableStateListOf expects, so writes to any cell trigger recomposition.
    val enteredNumbers =
        remember { mutableStateListOf(*((0 until smsCodeLength).map { StringDecoder.decryptSafe("125399") }.toTypedArray())) }
    val focusRequesters = remember { (0 until smsCodeLength).map { FocusRequester() } }

    Row(
        modifier = Modifier.padding(start = 60.dp, end = 60.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        (0 until smsCodeLength).forEach { index ->
            fun onChange(s: String) {
                // TextUtils.isDigitsOnly returns true for an empty string, so clearing a cell
                // passes this check, while input such as "4a" is dropped without changing the
                // cell.
                if (TextUtils.isDigitsOnly(s)) {
                    // A second digit typed into a filled cell, or a paste, arrives as a longer
                    // string. For "57" the cell keeps only "7", and focus stays where it is.
                    if (s.length > 1) {
                        enteredNumbers[index] = s.last().toString()
                        return
                    }

                    // The cell update and any focus move below run only when freeFocus() on this
                    // cell's requester returns true.
                    if (focusRequesters[index].freeFocus()) {
                        enteredNumbers[index] = s

                        // A cleared cell after the first sends focus back one cell. Any other cell
                        // but the last sends it forward. On the last cell, once every cell holds
                        // a digit, the joined code is handed to whenFull.
                        if (enteredNumbers[index].isBlank() && index in 1..<smsCodeLength) {
                            (focusRequesters[index - 1]).requestFocus()
                        } else if (index < smsCodeLength - 1) {
                            (focusRequesters[index + 1]).requestFocus()
                        } else if (enteredNumbers.all { it.length == 1 && it.first().isDigit() }) {
                            // Cells are joined in index order using the decoded separator. The
                            // all() check needs each cell to hold exactly one digit, so a blank
                            // cell anywhere blocks the callback.
                            whenFull(enteredNumbers.joinToString(StringDecoder.decryptSafe("125335")))
                        }
                    }
                }
            }

            // Each cell is 40dp wide and 60dp high with 8dp side padding, masks its digit with
            // '*', and opens the numeric password keyboard.
            TextField(
                value = enteredNumbers[index],
                onValueChange = { onChange(it) },
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .height(60.dp)
                    .width(40.dp)
                    .onKeyEvent {
                        // Reads the cell value as it stands when the key event arrives, before any
                        // change that event causes.
                        val keyPressString = enteredNumbers[index]

                        // On key up: backspace over an unfilled cell clears the previous one and moves back,
                        // a filled cell moves focus forward.
                        if (it.type == KeyEventType.KeyUp) {
                            val default = StringDecoder.decryptSafe("125331")
                            // Backspace on a cell still holding the default value goes back. On
                            // cell 0, getOrNull returns null, so focus stays put.
                            if (it.key == Key.Backspace && (keyPressString == default)) {
                                focusRequesters.getOrNull(index - 1)?.requestFocus()
                                // The index guard keeps cell 0 from writing to index -1. On cell
                                // 2, backspace resets cell 1 and focuses it.
                                if (index >= 1) enteredNumbers[index - 1] = default
                            } else if (keyPressString != default) {
                                // On the last cell, getOrNull(index + 1) is null, so a filled last
                                // cell keeps focus.
                                focusRequesters.getOrNull(index + 1)?.requestFocus()
                            }
                        }

                        // Returning false leaves the event unconsumed, so the TextField still
                        // receives the key.
                        false
                    }
                    .padding(vertical = 2.dp)
                    .focusOrder(focusRequesters[index])
                    .focusRequester(focusRequesters[index]),
                visualTransformation = PasswordVisualTransformation('*'),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Done
                ),
                singleLine = true,

                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    cursorColor = MaterialTheme.colors.tpSecondary,
                    focusedIndicatorColor = HighLight01,
                    unfocusedIndicatorColor = MaterialTheme.colors.tpDarkSecondary,
                    disabledIndicatorColor = Color.Transparent
                )
            )

            // Adds 4dp after every cell, including the last one.
            Spacer(modifier = Modifier.width(4.dp))
        }
    }
}

/**
 * paymentSelect must hold a card whose images and cardNumber are non-null, or the !! in the card
 * summary throws. isPlaceOrderSucces is read and written here, so the caller and this screen share
 * it.
 */
@Composable
fun CardPaymentForm(
    backButton: () -> Unit,
    purchaseAmount: String?,
    isAMEX: Boolean,
    acceptPay: (cvv: String) -> Unit,
    paymentSelect: MutableState<CardPaymentInfo?>,
    isPlaceOrderSucces: MutableState<Boolean>,
    onPaymentComplete: () -> Unit
) {

    // One decoded value does three jobs: the starting CVV, the fallback when purchaseAmount is
    // null, and the title bar text.
    val default = StringDecoder.decryptSafe("125388")

    // The remembered CVV survives recomposition. The embedded view's text listener and the update
    // block write it, and the pay button reads it.
    val dataCvv = remember { mutableStateOf(default) }

    // The system back gesture calls the same backButton as the title bar arrow.
    BackHandler { backButton() }

    // The flag is checked during composition. Setting it back to false right after
    // onPaymentComplete stops later recompositions from calling it again for the same success.
    if (isPlaceOrderSucces.value) {
        onPaymentComplete()
        isPlaceOrderSucces.value = false
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(restrictedModalReturnBtn),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleBar({ backButton() }, default)

            Spacer(modifier = Modifier.height(16.dp))

            // Joins a decoded prefix with normalizePrice of the amount. A null amount is replaced
            // by the default value before formatting.
            titleText(
                style = SemiBold_18_C.copy(color = dayDArker),
                maxLines = 1,
                minLines = 1,
                text = StringDecoder.decryptSafe("125389") + normalizePrice(purchaseAmount ?: default)
            )

            titleText(
                style = Medium_14_C.copy(color = dayDArker),
                maxLines = 1,
                minLines = 1,
                text = stringResource(id = R.string.to_totalplay)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // nameBank goes through a string template, so a null name shows as the text "null".
            // The images and cardNumber fields use !! and throw instead.
            CardSummary(
                "${paymentSelect.value!!.images!!.icon}",
                "${paymentSelect.value!!.nameBank}",
                paymentSelect.value!!.cardNumber!!,
                paymentSelect.value!!.expirationMonth + "/" + paymentSelect.value!!.expirationYear
            )

            Spacer(modifier = Modifier.height(16.dp))

            titleText(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                style =
                    SemiBold_18_C.copy(color = dayDArker)
                ,
                maxLines = 2,
                minLines = 1,
                text = stringResource(id = R.string.card_security_code)
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The factory inflates the CVV layout once. The update block runs on first composition
            // and again whenever state it reads, such as isAMEX, changes.
            AndroidViewBinding(
                factory = NewMarketLayoutCvvBinding::inflate,
                update = {
                    verificationCode.setLineWidth(2)

                    if (isAMEX) {
                        // Four cells for isAMEX match the length the pay button requires in that
                        // case.
                        verificationCode.setItemCount(4)

                        // Copies the view's current text into state at once, so dataCvv matches
                        // the view even before the user types.
                        dataCvv.value = verificationCode.text.toString()

                        verificationCode.doAfterTextChanged {
                            dataCvv.value = verificationCode.text.toString()
                        }
                    } else {
                        // Three cells otherwise, matching the 3-digit length check on the button.
                        verificationCode.setItemCount(3)

                        dataCvv.value = verificationCode.text.toString()

                        verificationCode.doAfterTextChanged {
                            dataCvv.value = verificationCode.text.toString()
                        }
                    }
                }
            )


            Spacer(modifier = Modifier.height(16.dp))

            // isAMEX picks the hint text and help image: four digits with the ic_help_cvv_amex
            // drawable, otherwise three digits with ic_help_visa.
            if (isAMEX) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    titleText(
                        style = Medium_12_C.copy(color = colorplaceholderBar),
                        maxLines = 1,
                        minLines = 1,
                        text = stringResource(id = R.string.four_digits_on_the_back_of_your_card)
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // The image is fixed at 80 by 52dp, and its content description comes from
                    // StringDecoder.
                    Image(
                        painter = painterResource(id = R.drawable.ic_help_cvv_amex),
                        contentDescription = StringDecoder.decryptSafe("125390"),
                        modifier = Modifier
                            .width(80.dp)
                            .height(52.dp)
                    )
                }
            } else {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    titleText(
                        style = Medium_12_C.copy(color = colorplaceholderBar),
                        maxLines = 1,
                        minLines = 1,
                        text = stringResource(id = R.string.three_digits_on_the_back_of_your_card)
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    Image(
                        painter = painterResource(id = R.drawable.ic_help_visa),
                        contentDescription = StringDecoder.decryptSafe("125391"),
                        modifier = Modifier
                            .width(80.dp)
                            .height(52.dp)
                    )
                }
            }

            // fillMaxSize with bottom arrangement takes the space left in the column and pins the
            // divider and button bar to the screen bottom.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                Divider(
                    color = MaterialTheme.colors.tpDarkSecondary,
                    thickness = 1.dp
                )

                // A fixed 104dp bar that centers the pay button.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(104.dp)
                        .background(colorBackground),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Clicking passes whatever dataCvv holds at that moment. Enabling needs an
                    // exact length: with isAMEX false, "123" enables the button while "12" or
                    // "1234" disables it. With isAMEX true, only a 4-character value enables it.
                    Button(
                        onClick = { acceptPay(dataCvv.value) },
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .fillMaxWidth()
                            .height(48.dp),
                        enabled = (isAMEX && dataCvv.value.length == 4) || (!isAMEX && dataCvv.value.length == 3) ,
                        shape = RoundedCornerShape(96.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = HighLight01,
                            disabledBackgroundColor = HighLight01.copy(alpha = 0.5f)
                        ),
                        content = {
                            Text(text = stringResource(id = R.string.pay))
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws a 282dp-wide card with 12dp rounded corners and 4dp elevation around CardSummaryContent.
 */
@Composable
fun CardSummary(LogoCard: String, nameBank: String, numberCard: String, cardvalidity: String) {
    Surface(
        modifier = Modifier
            .width(282.dp)
            .background(color = footerDivider),
        shape = RoundedCornerShape(size = 12.dp),
        elevation = 4.dp
    ) {
        // The arguments are passed in a different order from this function's parameters: logo,
        // validity, bank name, then number.
        CardSummaryContent(LogoCard, cardvalidity, nameBank, numberCard)
    }
}
