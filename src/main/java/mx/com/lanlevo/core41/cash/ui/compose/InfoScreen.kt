package mx.com.lanlevo.core41.cash.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.layout.findActivity
import com.TotalPlay.totalplay.R
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.talrolor.mobile.cardpay.ui.theme.LightGray
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_16_L

/**
 * The confirm-data screen of the credit flow. The OCR entry it shows is the first one of the
 * activity's ZalviFenViewModel ocrData, which the CURP screen corrected; the e-mail and phone are
 * typed here and handed to nextButtonCallback.
 */
@Composable
fun InfoScreen(
    showBottomSheetCallback: () -> Unit,
    popBackStackCallback: () -> Unit,
    nextButtonCallback: (email: String, phoneNumber: String) -> Unit
) {
    val zalviFenViewModel = ViewModelProvider(LocalContext.current.findActivity()!!)[ZalviFenViewModel::class.java]
    val ocrState by zalviFenViewModel.ocrData.observeAsState()
    val datoOcr = ocrState?.data?.datosOcr?.getOrNull(0)
    var email by remember { mutableStateOf("") }
    var phoneNumber by remember { mutableStateOf("") }

    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.bg2)
            .verticalScroll(rememberScrollState())
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_back_new),
                contentDescription = "",
                modifier = Modifier
                    .padding(24.dp)
                    .clickable { popBackStackCallback() }
                    .size(24.dp)
            )
            InfoScreenTitle()
        }
        Row(Modifier.padding(start = 24.dp, end = 24.dp)) { InfoScreenSubtitle() }
        // The OCR fields are shown as read: their edits go to the no-op callbacks.
        InfoScreenField(R.string.credit_info_name, datoOcr?.nomb, InfoScreenAction2)
        InfoScreenField(R.string.credit_info_paternal_surname, datoOcr?.appat, InfoScreenAction3)
        InfoScreenField(R.string.credit_info_maternal_surname, datoOcr?.apmat, InfoScreenAction4)
        InfoScreenField(R.string.credit_info_curp, datoOcr?.curp, InfoScreenAction5)
        InfoScreenField(R.string.credit_info_birth_date, datoOcr?.fechaNac, InfoScreenAction6)
        InfoScreenField(R.string.credit_info_sex, datoOcr?.sexo, InfoScreenAction7)
        InfoScreenField(R.string.credit_info_email, email, { email = it }, KeyboardType.Email)
        InfoScreenField(R.string.credit_info_phone_number, phoneNumber, { phoneNumber = it }, KeyboardType.Phone)
        InfoScreenField(R.string.credit_info_street, datoOcr?.calle, InfoScreenAction10)
        InfoScreenField(R.string.credit_info_neighborhood, datoOcr?.colonia, InfoScreenAction11)
        InfoScreenField(R.string.credit_info_city, datoOcr?.ciudad, InfoScreenAction12)
        InfoScreenField(R.string.credit_info_municipality, datoOcr?.municipio, InfoScreenAction13)
        InfoScreenField(R.string.credit_info_state, datoOcr?.estado, InfoScreenAction14)
        TitleText(
            modifier = Modifier
                .padding(24.dp)
                .clickable { showBottomSheetCallback() },
            style = SemiBold_16_L.copy(color = HighLight01),
            text = stringResource(R.string.credit_info_update)
        )
        Button(
            onClick = { nextButtonCallback(email, phoneNumber) },
            enabled = email.isNotBlank() && phoneNumber.isNotBlank(),
            modifier = Modifier
                .align(Alignment.End)
                .padding(24.dp),
            shape = RoundedCornerShape(32.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = HighLight01,
                disabledBackgroundColor = MaterialTheme.colors.bg3
            ),
        ) {
            TitleText(style = SemiBold_16_L, text = stringResource(R.string.credit_info_next))
        }
    }
}

/**
 * A labelled field in the style of the CURP screen's field.
 */
@Composable
internal fun InfoScreenField(
    @StringRes label: Int,
    value: String?,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text
) {
    TextField(
        value = value ?: "",
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp),
        label = { TitleText(style = Medium_16_L.copy(color = LightGray), text = stringResource(label)) },
        textStyle = Medium_16_L,
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = keyboardType),
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Transparent,
            cursorColor = LightGray,
            focusedIndicatorColor = LightGray,
            unfocusedIndicatorColor = LightGray,
        )
    )
}
