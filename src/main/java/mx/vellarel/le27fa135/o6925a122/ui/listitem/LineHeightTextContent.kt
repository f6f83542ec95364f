/*
 * Shows one text whose minimum height is three times a shared line height, converted to dp with
 * the current density. The line height is read from a Ref.ObjectRef on every composition, so its
 * holder can change it between compositions. Because ObjectRef is not Compose state, changing it
 * does not by itself trigger recomposition.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import app.strings.StringVault
import kotlin.jvm.internal.Ref

/**
 * Contenido de texto cuya altura mínima es tres veces la altura de línea actual.
 */
internal class LineHeightTextContent(
    private val lineHeight: Ref.ObjectRef<TextUnit>
) {

    @Composable
    operator fun invoke() {

        val modifierCompanion = androidx.compose.ui.Modifier
        val density = LocalDensity.current
        // For example, a 20.sp line height gives 60.sp, which at a font scale of 1 becomes a
        // minimum height of 60.dp.
        val columnModifier = modifierCompanion.sizeIn(
            minHeight = with( density ) { ( this@LineHeightTextContent.lineHeight.element * 3 ).toDp() }
        )

        Text(
            text = StringVault.getString( "119542" ),
            modifier = columnModifier,
            lineHeight = this@LineHeightTextContent.lineHeight.element
        )
    }
}
