/*
 * Draws a NIP entry screen in Compose: a back icon, a title and a VerificationCode input, stacked
 * from the top on a bg2 background. The screen keeps no state of its own. Back taps go to
 * onBackClick. The flag state and the verifyCode callback pass unchanged into VerificationCode, so
 * the caller owns both.
 */
package mx.minelix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.permission.BiometricStatus
import mx.vellarel.le27fa135.o6925a122.ui.bottomsheet.VerificationCode
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.LightPrimary
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_24_L
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary

@Composable
fun NipScreen(
    onBackClick : () -> Unit,
    flag: MutableState<BiometricStatus>,
    verifyCode:(String)-> Unit
){
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.bg2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The icon has an empty content description. Because clickable comes after padding, the
        // tap area is only the icon itself and not the 16dp margin around it.
        Icon(
            painter = painterResource(R.drawable.icn_back),
            contentDescription = "",
            modifier = Modifier
                .padding(16.dp)
                .clickable(onClick = onBackClick),
            tint = MaterialTheme.colors.tpPrimary
        )


        // The title fills the width and may wrap to three lines. Its color is fixed to
        // LightPrimary, not taken from the theme colors that the background and icon use.
        TitleText(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            textStyle = Medium_24_L.copy(color = LightPrimary),
            maxLines = 3,
            text = stringResource(id = R.string.authenticator__enter_nip)
        )

        // Here align(CenterHorizontally) overrides the Column's Start alignment for this child
        // only.
        VerificationCode(
            Modifier.align(Alignment.CenterHorizontally),
            flag = flag,
            verifyCode = verifyCode
        )

    }
}
