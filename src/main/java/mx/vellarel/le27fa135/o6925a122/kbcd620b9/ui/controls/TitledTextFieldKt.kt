/*
 * Draws a labelled, single-line text input: a one-line title above a rounded, bordered card that
 * holds the editable field. The composable keeps no text state of its own, so the caller owns the
 * value and must feed each edit from onValueChange back in as the new value. Keyboard type and IME
 * action come from the caller, and the field's only keyboard action clears focus.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.AlertColorOK
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary

@Composable
fun TitledTextField(
  modifier: Modifier = Modifier,
  title: String,
  placeholder: String? = null,
  keyboardOptions: KeyboardOptions = KeyboardOptions(
   keyboardType = KeyboardType.Text,
   imeAction = ImeAction.Next
  ),
  value: String,
  onValueChange: (String) -> Unit
) {
 // Read during composition so the onDone lambda below can clear focus later without reading the
 // composition local itself.
 val focusManager = LocalFocusManager.current

 Column(
  modifier = modifier,
  verticalArrangement = Arrangement.Top,
  horizontalAlignment = Alignment.Start
 ) {

  TitleText(
   modifier = Modifier.fillMaxWidth(),
   style = Medium_14_L.copy(color = MaterialTheme.colors.tpPrimary),
   maxLines = 1,
   minLines = 1,
   text = title
  )

  // The top padding comes after height, so it sits inside the 41dp and leaves 37dp for the
  // bordered surface.
  Card(
   modifier = Modifier
    .fillMaxWidth()
    .height(41.dp)
    .padding(top = 4.dp),
   shape = RoundedCornerShape(24.dp),
   backgroundColor = Color.White,
   border = BorderStroke(1.dp, AlertColorOK),
   elevation = 4.dp
  ) {

   Row(verticalAlignment = Alignment.CenterVertically) {

    // Each keystroke goes to onValueChange, and the field shows only what the caller passes back
    // as value. If the caller drops an edit, the text stays as it was.
    BasicTextField(
     value = value,
     onValueChange = onValueChange,
     enabled = true,
     readOnly = false,
     textStyle = Medium_16_L.copy(color = tpPrimary),
     keyboardOptions = keyboardOptions,
     keyboardActions = KeyboardActions(
      onDone = { focusManager.clearFocus() }
     ),
     singleLine = true,
     cursorBrush = SolidColor(tpSecondary),
     decorationBox = { innerTextField ->
      // Shows the placeholder while the field is empty
      Box {
       if (value.isEmpty() && placeholder != null) {
        Text(
         text = placeholder,
         style = Medium_16_L.copy(color = tpSecondary)
        )
       }
       // Box draws later children on top, so the editable text lies over the placeholder. It must
       // always be called, or nothing editable appears.
       innerTextField()
      }
     }
    )

   }
  }
 }
}
