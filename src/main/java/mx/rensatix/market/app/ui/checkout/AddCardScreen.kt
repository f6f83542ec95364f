/*
 * Builds a form for entering a payment card: a title bar, a tappable row that calls back to the
 * caller, a card-number field, month and year pickers, and a button pinned below the form.
 * CardFormScreen holds the month and year state itself, while the card number lives in a
 * MutableState the caller passes in, so both sides read and write the same value. DropdownField is
 * reused for month and year and reports each pick through its callback, which writes into
 * CardFormScreen's state. Pressing the button hands number, month and year, in that order, to
 * addAcard. IconTextCard draws the tappable row with a leading icon, a label and a trailing arrow.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import java.util.Calendar
import app.strings.StringVault
import mx.talrolor.shop.marketplace.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.TitleBar
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.talrolor.store.mobile.ui.typography.HighLight01
import mx.talrolor.ui.typography.Medium_14_L
import mx.talrolor.ui.typography.Medium_16_L
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.store.mobile.ui.typography.nomalhover
import mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn
import mx.talrolor.ui.typography.SemiBold_18_L
import mx.talrolor.mobile.cardpay.ui.theme.tpDarkSecondary
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary

/**
 * The screen does no storage or network work itself. backButton goes to the title bar,
 * onClicPhotoCard fires when the scan row is tapped, and addAcard receives the three field values.
 * numberCard must be held by the caller across recompositions, since this function only reads and
 * writes it.
 */
@Composable
fun CardFormScreen(
    backButton: () -> Unit,
    addAcard: (String, String, String) -> Unit,
    onClicPhotoCard: () -> Unit,
    numberCard: MutableState<String>,
) {
    // Month and year start from a value read from StringVault and are replaced by whatever
    // DropdownField reports. remember keeps them across recompositions, but they are lost once the
    // screen leaves composition.
    val monthCard = remember { mutableStateOf(StringVault.decryptSafe("125405")) }
    val yearCard = remember { mutableStateOf(StringVault.decryptSafe("125405")) }
    val titleSize = SemiBold_18_L.copy(color = dayDArker)
    val subTitleSize1 = Medium_14_L.copy(color = dayDArker)
    Box(modifier = Modifier
        .fillMaxSize()
        .background(restrictedModalReturnBtn)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleBar( backButton, stringResource(id = R.string.add_card_title))

            Spacer(modifier = Modifier.height(16.dp))

            // Only the form area sits in this scroll container; the title bar above it and the
            // button area below it are outside it.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
            ) {

                Column(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            end =16.dp,
                            top = 0.dp,
                            bottom = 0.dp
                        )
                ) {

                    titleText(
                        style = titleSize,
                        maxLines = 1,
                        minLines = 1,
                        text = stringResource(id = R.string.add_date_card)
                    )
                    Spacer(modifier = Modifier.height(16.dp))

                    // Tapping anywhere on this row calls onClicPhotoCard directly, and nothing on
                    // this screen reads a result back from that call.
                    IconTextCard(
                        R.drawable.ic_cam_card,
                        stringResource(id = R.string.scan_your_card),
                        onClicPhotoCard
                    )

                    Spacer(modifier = Modifier.height(20.dp))

                    //Card number
                    Column {
                        titleText(
                            style = subTitleSize1,
                            maxLines = 1,
                            minLines = 1,
                            text = stringResource(id = R.string.card_number)
                        )
                        Column {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 10.dp, bottom = 10.dp)
                            ) {
                                Row(
                                    modifier = Modifier.padding(start = 12.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ){
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_card_editor),
                                        contentDescription = StringVault.decryptSafe("125406"),
                                        modifier = Modifier.size(24.dp),
                                        tint = dayDArker
                                    )
                                    // The field writes straight into the caller's numberCard, so
                                    // the text it shows and the button's enabled check always see
                                    // the same string.
                                    TextField(
                                        value = numberCard.value,
                                        onValueChange = { newText ->
                                            val formattedText = newText
                                                .replace(Regex(StringVault.decryptSafe("125296")), StringVault.decryptSafe("125297"))

                                            if (formattedText.length <= 16) {
                                                // Each edit first goes through a regex replacement
                                                // whose pattern and replacement both come from
                                                // StringVault. The result is stored only when it is
                                                // 16 characters or shorter. A longer result is
                                                // dropped whole rather than cut to 16, so the field
                                                // keeps its previous value. For example, pasting
                                                // text that is still 19 characters after the
                                                // replacement changes nothing.
                                                numberCard.value = formattedText
                                            }

                                        },
                                        textStyle = Medium_14_L.copy(color = NigthNormal),
                                        placeholder = {
                                            Text(text = stringResource(id = R.string.card_number))
                                        },
                                        keyboardOptions = KeyboardOptions(
                                            keyboardType = KeyboardType.Phone
                                        ),
                                        singleLine = true,
                                        colors = TextFieldDefaults.textFieldColors(
                                            backgroundColor = Color.Transparent,
                                            cursorColor = MaterialTheme.colors.tpSecondary,
                                            focusedIndicatorColor = Color.Transparent,
                                            unfocusedIndicatorColor = Color.Transparent,
                                            disabledIndicatorColor = Color.Transparent
                                        ),
                                    )
                                }
                                Divider(color = nomalhover, thickness = 1.dp)
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    //Date Card
                    Row(modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top) {
                        //Date card Month
                        Row(modifier = Modifier.fillMaxWidth(0.45f)) {
                            Column {
                                titleText(
                                    style = subTitleSize1,
                                    maxLines = 1,
                                    minLines = 1,
                                    text = stringResource(id = R.string.card_date_moth)
                                )
                                // The twelve month strings are passed as they are, so once a month
                                // is picked, monthCard holds the two-digit form such as "01". The
                                // StringVault value is what DropdownField shows whenever its own
                                // selection text is empty.
                                DropdownField(
                                    listOf(
                                        "01",
                                        "02",
                                        "03",
                                        "04",
                                        "05",
                                        "06",
                                        "07",
                                        "08",
                                        "09",
                                        "10",
                                        "11",
                                        "12",
                                    ),
                                    StringVault.decryptSafe("125407"),
                                    {
                                        monthCard.value = it
                                    }
                                )

                                Divider(color = nomalhover, thickness = 1.dp)
                            }
                        }
                        //Date card Year
                        Spacer(modifier = Modifier.width(32.dp))
                        // Inside a Row, fillMaxWidth(1f) measures against the width left after the
                        // 45% month column and the 32 dp spacer. The year column therefore takes
                        // the remainder, not the full row.
                        Row(modifier = Modifier.fillMaxWidth(1f)) {
                            Column {
                                titleText(
                                    style = subTitleSize1,
                                    maxLines = 1,
                                    minLines = 1,
                                    text = stringResource(id = R.string.card_date_year)
                                )
                                // Seven entries are built: the current year plus 0 through 6, each
                                // cut to its last two digits and zero padded. For a year ending in
                                // 98 the list reads 98, 99, 00, 01, 02, 03, 04, because % 100
                                // wraps and %02d restores the leading zero. The calendar is read
                                // for every entry on each recomposition, so the list follows the
                                // device clock.
                                DropdownField(
                                    (0..6).map {
                                        "%02d".format((Calendar.getInstance().get(Calendar.YEAR) + it) % 100)
                                    }, StringVault.decryptSafe("125408"), {
                                        yearCard.value = it
                                    }
                                )
                                Divider(color = nomalhover, thickness = 1.dp)
                            }
                        }
                    }
                }

            }

            // fillMaxSize together with Arrangement.Bottom pushes the divider and the button area
            // to the bottom of the space left below the form.
            Column(
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxSize()
            ) {
                Divider(color = MaterialTheme.colors.tpDarkSecondary, thickness = 1.dp )
                    //Add card button
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(104.dp)
                            .background(colorBackground),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The click reads the three states at the moment of the tap, so the latest
                        // typed number and picked dates are the ones sent. Enabled depends only on
                        // the number being exactly 16 characters long and the month and year
                        // strings being non-empty. At 15 characters the button is drawn on a
                        // half-alpha HighLight01 background and ignores taps.
                        Button(
                            onClick = {addAcard(numberCard.value, monthCard.value, yearCard.value)},
                            modifier = Modifier
                                .padding(start = 16.dp, end = 16.dp)
                                .fillMaxWidth()
                                .height(48.dp),
                            enabled = ((numberCard.value.length == 16)
                                    && (monthCard.value.isNotEmpty())
                                    && yearCard.value.isNotEmpty()),
                            shape = RoundedCornerShape(96.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = HighLight01,
                                disabledBackgroundColor = HighLight01.copy(alpha = 0.5f)
                            ),
                        ) {
                            Text(text = stringResource(id = R.string.add_card_title))
                        }
                    }
            }
        }
    }
}


/**
 * Draws a rounded, elevated card whose whole inner column is the click target, so a tap on the
 * icon, the label or the arrow calls onButtonCard. icon must be a drawable resource id, because it
 * goes to painterResource.
 */
@Composable
fun IconTextCard(icon: Int, textCard: String, onButtonCard: () -> Unit) {
    Surface(modifier = Modifier
        .background( restrictedModalReturnBtn),
        shape = RoundedCornerShape(16.dp),
        elevation = 4.dp // Puedes ajustar la elevaci√≥n como desees
    )
    {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onButtonCard)
                .background(restrictedModalReturnBtn)
                .padding(
                    start = 0.dp,
                    end = 0.dp,
                    top = 24.dp,
                    bottom = 24.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Each cell in the Row takes its width from the space still free after the cells
                // before it. The icon cell gets 16% of the row, the label 80% of what remains, and
                // the arrow the rest. On a 360 dp row that is about 57.6 dp, then 241.9 dp, then
                // 60.5 dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(0.16f)
                        .fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ){
                    Icon(
                        painter = painterResource(id = icon),
                        contentDescription = StringVault.decryptSafe("125311"),
                        modifier = Modifier.size(24.dp),
                        tint = dayDArker
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(0.8f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ){
                    titleText(
                        style = Medium_16_L.copy(color = dayDArker),
                        maxLines = 1,
                        minLines = 1,
                        text = textCard
                    )
                }
                // fillMaxWidth(1f) here fills only the width the icon and label cells left over,
                // and the arrow is centred within that leftover strip.
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ){
                    Icon(
                        painter = painterResource(id = R.drawable.ic_next_line),
                        contentDescription = StringVault.decryptSafe("125312"),
                        modifier = Modifier.size(24.dp),
                        tint = dayDArker
                    )
                }
            }
        }
    }
}

/**
 * Shows a read-only field that opens a menu of options. Picking an option calls dataCard with it
 * and keeps it as the shown text. The chosen value lives in this composable's own state, so the
 * caller cannot clear or preset the displayed choice and learns of picks only through dataCard.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DropdownField(
    options: List<String>,
    typeData: String,
    dataCard: (String) -> Unit
) {
    // expanded drives both the trailing arrow and the menu. The box's onExpandedChange flips it on
    // each tap of the field, and dismissing the menu or picking an item sets it back to false.
    var expanded by remember { mutableStateOf(false) }
    // Until an option is chosen, the field shows typeData in the nomalhover colour. After a pick
    // it shows the option in NigthNormal.
    var selectedOptionText by remember { mutableStateOf(StringVault.decryptSafe("125416")) }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
    ) {
        // Input is ignored by onValueChange and readOnly is set, so the text changes only through
        // a menu pick. The same emptiness test chooses both the text and its colour, so the two
        // always switch together.
        TextField(
            value = if (selectedOptionText.isEmpty()) typeData else selectedOptionText,
            onValueChange = { },
            readOnly = true,
            textStyle =Medium_16_L.copy(color =
            if (selectedOptionText.isEmpty()) nomalhover else
                NigthNormal),
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
            },
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                cursorColor = MaterialTheme.colors.tpSecondary,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            )
        )

        // The menu comes from the ExposedDropdownMenuBox scope and opens anchored to the field
        // above. A tap outside it triggers onDismissRequest.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },

            ) {
            // For each option, dataCard runs before the local text is updated and the menu closes.
            // Picking the option that is already selected still calls dataCard again with the same
            // value.
            options.forEach { option ->
                DropdownMenuItem(
                    onClick = {
                        dataCard(option)
                        selectedOptionText = option
                        expanded = false
                    }
                ) {
                    Text(option)
                }
            }
        }
    }
}
