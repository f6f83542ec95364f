package mx.com.lanlevo.core41.cash.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mx.com.lanlevo.core41.delivery.toMoney

/**
 * Paying the credit by SPEI transfer: the CLABE to transfer to, the balance and the minimum
 * payment, and a button that hands the CLABE to [speiCallback] to be copied.
 */
@Composable
fun SpeiScreen(
    clabe: String,
    balance: Float,
    recharge: Float,
    speiCallback: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = clabe, modifier = Modifier.padding(vertical = 8.dp))
        Text(text = balance.toMoney(), modifier = Modifier.padding(vertical = 4.dp))
        Text(text = recharge.toMoney(), modifier = Modifier.padding(vertical = 4.dp))
        Row(
            modifier = Modifier.clickable { speiCallback() }.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SpeiCopyButton()
        }
    }
}
