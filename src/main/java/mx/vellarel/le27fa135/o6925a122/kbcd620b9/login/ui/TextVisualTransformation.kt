/*
 * Supplies a VisualTransformation whose filter passes every input text to
 * createDateMaskTransformation and returns its TransformedText as the result.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class TextVisualTransformation : VisualTransformation {
    override fun filter(string: AnnotatedString): TransformedText {
        return createDateMaskTransformation(string)
    }
}
