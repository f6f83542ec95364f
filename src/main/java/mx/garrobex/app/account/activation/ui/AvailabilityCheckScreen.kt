package mx.garrobex.app.account.activation.ui

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mx.garretra.ui.ValidateAvailabilityButton
import mx.talrolor.mobile.cardpay.ui.theme.bg2

/**
 * The availability step: one action that asks for the installation availability of the chosen
 * address; the flow moves on to the service date when the answer arrives.
 */
@Composable
fun AvailabilityCheckScreen(activity: Activity, onCheckAvailability: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.bg2).padding(24.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TextButton(onClick = onCheckAvailability, modifier = Modifier.fillMaxWidth()) {
            ValidateAvailabilityButton()
        }
    }
}
