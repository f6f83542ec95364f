package mx.com.lanlevo.core41.cash.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.TotalPlay.totalplay.R
import mx.com.lanlevo.core41.cash.model.Ocupations
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ActionButton
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ButtonStyle
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.LightBg1
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_18_L

/**
 * Sheet of the confirm-data screen that edits the e-mail; the caller keeps the value.
 */
@Composable
fun BottomSheetUpdatePersonalInformationEmail(
    email: String?,
    onChangeEmail: (String) -> Unit,
    onDone: () -> Unit
) = UpdatePersonalInformationSheet(R.string.credit_info_email) {
    InfoScreenField(R.string.credit_info_email, email, onChangeEmail, KeyboardType.Email)
    UpdatePersonalInformationDone(!email.isNullOrBlank(), onDone)
}

/**
 * Sheet of the confirm-data screen that edits the phone number; the caller keeps the value.
 */
@Composable
fun BottomSheetUpdatePersonalInformationPhoneNumber(
    phoneNumber: String?,
    onChangePhoneNumber: (String) -> Unit,
    onDone: () -> Unit
) = UpdatePersonalInformationSheet(R.string.credit_info_phone_number) {
    InfoScreenField(R.string.credit_info_phone_number, phoneNumber, onChangePhoneNumber, KeyboardType.Phone)
    UpdatePersonalInformationDone(!phoneNumber.isNullOrBlank(), onDone)
}

/**
 * Sheet that picks one economic activity among those the view model fetched; the choice is handed
 * on as its occupation and activity.
 */
@Composable
fun BottomSheetUpdatePersonalInformationOnlyNecessary(
    economicActivities: List<Ocupations>?,
    fieldsToFulfill: List<String>,
    onChangeFields: (List<String>) -> Unit,
    onDone: () -> Unit
) = UpdatePersonalInformationSheet(R.string.credit_info_economic_activity) {
    economicActivities.orEmpty().forEach { ocupation ->
        ocupation.economicActivities.forEach { activity ->
            val fields = listOf(ocupation.ocupation, activity)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onChangeFields(fields) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(selected = fieldsToFulfill == fields, onClick = { onChangeFields(fields) })
                TitleText(
                    style = Medium_14_L.copy(color = MaterialTheme.colors.tpPrimary),
                    text = activity
                )
            }
        }
    }
    UpdatePersonalInformationDone(fieldsToFulfill.isNotEmpty(), onDone)
}

@Composable
private fun UpdatePersonalInformationSheet(title: Int, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LightBg1)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleText(
            style = SemiBold_18_L.copy(color = MaterialTheme.colors.tpPrimary),
            maxlines = 3,
            minLines = 1,
            text = stringResource(id = title)
        )
        content()
    }
}

@Composable
private fun UpdatePersonalInformationDone(enabled: Boolean, onDone: () -> Unit) {
    ActionButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        text = stringResource(id = R.string.credit_info_done),
        style = ButtonStyle.BUTTON,
        isEnabled = enabled,
        onClick = onDone
    )
}
