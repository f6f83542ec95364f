/*
 * Two composables draw the same sorting panel: a centred lineCurtain between spacers, a title, a
 * CheckBoxList of four StringVault labels, a divider and a full-width button. Each one keeps the
 * last label that CheckBoxList reports in remembered state. When the button is pressed, that label
 * goes to the caller's applySorting callback. SortingButton also writes false into the
 * caller-owned isModalClicked state first, and it adds bottom spacing. SortingOptionRow draws one
 * TypedLabel from a list beside a checkbox whose checked state lives only in that row.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.sorting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault
import mx.rensatix.app.marketplace.R
import mx.rensatix.app.marketplace.components.CheckBoxList
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.TypedLabel
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.lineCurtain
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.store.mobile.ui.typography.BgNormal
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_20_L
import mx.talrolor.store.mobile.ui.typography.HighLight01
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_C
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.store.mobile.ui.typography.nomalhover
import mx.vellarel.le27fa135.o6925a122.ui.theme.Regular_16_C

@Composable
fun SortingList(sortingOptions: ArrayList<TypedLabel>, applySorting: (String) -> Unit) {
    val selectedPosition = remember { mutableStateOf(0) }
    // The starting label comes from a different StringVault id than the four list items. Pressing
    // the button before any selection passes that entry to applySorting. remember keeps the value
    // across recompositions but not after the panel leaves composition.
    val selectedLabel = remember { mutableStateOf(StringVault.decryptSafe("125137")) }
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.bg2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The inner full-width column centres only the lineCurtain block. The rest of the panel
        // stays start-aligned by the outer column.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            lineCurtain()
            Spacer(modifier = Modifier.height(24.dp))
        }
        titleText(
            modifier = Modifier.padding(start = 10.dp),
            textStyle = Bold_20_L.copy(color = NigthNormal),
            maxLines = 1,
            maxLine = 1,
            text = stringResource(R.string.ordering_by)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Only the selected text flows out through onItemSelected, and each call overwrites
        // selectedLabel. Which box is shown as checked is up to CheckBoxList itself. Taps on the
        // text do nothing here.
        CheckBoxList(
            items = listOf(
                StringVault.decryptSafe("125138"),
                StringVault.decryptSafe("125139"),
                StringVault.decryptSafe("125140"),
                StringVault.decryptSafe("125141")

            ),

            onItemSelected = { selectedItem ->
                selectedLabel.value = selectedItem

            },
            onTextClick = { }
        )
        Divider(
            modifier = Modifier.padding(top = 16.dp),
            color = nomalhover,
            thickness = 1.dp,
            startIndent = 0.dp
        )

        // The lambda reads selectedLabel.value when the click happens, not when the panel is
        // composed. So the latest item chosen in the list is the one applied.
        Button(
            onClick = { applySorting(selectedLabel.value) },
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
                .fillMaxWidth()
                .height(48.dp),
            enabled = true,
            shape = RoundedCornerShape(96.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = HighLight01,
                disabledBackgroundColor = HighLight01.copy(alpha = 0.5f),
            ),
        ) {
            // The button caption is a fixed string, unlike the title above, which comes from a
            // string resource.
            Text(
                text = "Ordering by",
                style = Regular_16_C,
                color = BgNormal
            )

        }

    }
}

@Composable
fun SortingButton(isModalClicked: MutableState<Boolean>, applySorting: (String) -> Unit) {
    val selectedPosition = remember { mutableStateOf(0) }
    // As in SortingList, the starting label is a separate StringVault id from the listed items, so
    // an untouched list applies that entry.
    val selectedLabel = remember { mutableStateOf(StringVault.decryptSafe("125128")) }

    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.bg2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            lineCurtain()
            Spacer(modifier = Modifier.height(24.dp))
        }
        titleText(
            modifier = Modifier.padding(start = 10.dp),
            textStyle = Bold_20_L.copy(color = NigthNormal),
            maxLines = 1,
            maxLine = 1,
            text = stringResource(R.string.ordering_by)
        )
        Spacer(modifier = Modifier.height(8.dp))
        CheckBoxList(
            items = listOf(
                StringVault.decryptSafe("125129"),
                StringVault.decryptSafe("125130"),
                StringVault.decryptSafe("125131"),
                StringVault.decryptSafe("125132")

            ),

            onItemSelected = { selectedItem ->
                selectedLabel.value = selectedItem

            },
            onTextClick = { }
        )
        // The paddings chain, so the divider sits 16dp below the list and is inset 8dp on both
        // sides, where SortingList's divider spans the full width.
        Divider(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 8.dp),
            color = nomalhover,
            thickness = 1.dp,
            startIndent = 0.dp
        )

        // The flag is cleared before the callback runs, within the same click. Composables that
        // read isModalClicked recompose with false even if applySorting throws.
        Button(
            onClick = {
                isModalClicked.value = false
                applySorting(selectedLabel.value)
            },
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
                .fillMaxWidth()
                .height(48.dp),
            enabled = true,
            shape = RoundedCornerShape(96.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = HighLight01,
                disabledBackgroundColor = HighLight01.copy(alpha = 0.5f),
            ),
        ) {
            Text(
                text = "Ordering by",
                style = Regular_16_C,
                color = BgNormal
            )

        }
        // This extra 32dp below the button is the only layout difference at the bottom compared
        // with SortingList.
        Spacer(modifier = Modifier.height(32.dp))

    }
}

@Composable
fun SortingOptionRow(
    sortoption: ArrayList<TypedLabel>,
    index: Int,
    selected: Boolean,
) {
    // index must lie within 0 until sortoption.size, or ArrayList indexing throws
    // IndexOutOfBoundsException.
    val element = sortoption[index]
    // A height of 50dp with 10dp top and bottom padding leaves 30dp for the label and checkbox.
    Row(
        modifier = Modifier
            .height(50.dp)
            .fillMaxWidth()
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)
    ) {
        // selected only seeds the state on first composition. With no remember key, later changes
        // to selected are ignored, and toggles stay inside this row without being reported
        // anywhere.
        val checkedState = remember { mutableStateOf(selected) }

        // The label takes 90% of the padded width. For example, a 360dp row minus 32dp of side
        // padding leaves 328dp, so the label gets about 295dp. The following fillMaxWidth row then
        // gets the remaining width for the checkbox.
        Row(
            modifier = Modifier.fillMaxWidth(0.9f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            titleText(
                textStyle = Medium_14_C.copy(color = NigthNormal),
                maxLines = 1,
                maxLine = 1,
                text = element.label

            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Checkbox(
                checked = checkedState.value,
                onCheckedChange = { checkedState.value = it },
            )
        }


    }
}
