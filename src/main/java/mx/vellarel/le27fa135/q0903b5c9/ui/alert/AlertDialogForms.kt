package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.strings.StringDecoder
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles

/**
 * The one-button alert in the form the quantity controls call it: the button and a dismiss
 * request both run onDismiss; the dialog is drawn on colorBackground, and the button, in
 * fullDialogButtonColor with its label in colorBackground, spans the whole width when
 * fullDialogButton is true (half of it when not).
 */
@Composable
fun alertDialogWithButton(
    @DrawableRes iconAlert: Int,
    colorTintIcon: Color,
    titleAlert: String,
    messageAlert: String,
    onDismiss: () -> Unit,
    colorBackground: Color,
    fullDialogButton: Boolean,
    fullDialogButtonColor: Color
) {
    androidx.compose.material.AlertDialog(
        backgroundColor = colorBackground,
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(
                modifier = Modifier.fillMaxWidth(if (fullDialogButton) 1f else 0.5f),
                shape = RoundedCornerShape(16.dp),
                onClick = onDismiss,
                colors = ButtonDefaults.buttonColors(backgroundColor = fullDialogButtonColor)
            ) {
                Text(
                    text = StringDecoder.getString("126622"),
                    fontSize = 10.sp,
                    color = colorBackground,
                    textAlign = TextAlign.Center
                )
            }
        },
        modifier = Modifier.clip(RoundedCornerShape(18.dp)),
        text = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Icon(
                    painter = painterResource(iconAlert),
                    contentDescription = StringDecoder.getString("126555"),
                    modifier = Modifier
                        .size(24.dp)
                        .border(1.dp, color = colorTintIcon, shape = CircleShape),
                    tint = colorTintIcon
                )
                titleText(
                    modifier = Modifier.padding(top = 8.dp),
                    textStyle = AppTextStyles.bold_16_L.copy(color = AppColors.nigthNormal),
                    maxLines = 2,
                    minLines = 1,
                    text = titleAlert
                )
                titleText(
                    modifier = Modifier.padding(top = 8.dp),
                    textStyle = AppTextStyles.medium_12_L.copy(color = AppColors.nigthNormal),
                    maxLines = 2,
                    minLines = 1,
                    text = messageAlert
                )
            }
        },
    )
}
