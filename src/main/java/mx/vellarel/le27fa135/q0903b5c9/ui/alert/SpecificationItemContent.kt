/*
 * Draws one lazy-list item for a cancellation flow: an optional reason block bound to the
 * specification text, a confirm button, and a tappable back label. Whether the button is enabled
 * is worked out again on each recomposition from selectionOption and specification. Pressing the
 * button only sets the flag held by messageShow to true, so whoever observes that flag must react
 * to it. The back label forwards taps to onBackClick through the supplied interaction source. The
 * secondary constructor wraps a plain flag in a Ref.ObjectRef, so both constructors end up writing
 * to the same state object.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Ref
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import app.strings.StringDecoder
/**
 * Contenido del elemento LazyColumn que muestra la información de ReasonForCancellation.
 */
internal class SpecificationItemContent(
    private val selected: MutableState<Boolean>,
    private val specification: MutableState<String>,
    private val interactionSource: MutableInteractionSource,
    private val onBackClick: () -> Unit,
    private val selectionOption: MutableState<Int>,
    private val messageShow: Ref.ObjectRef<MutableState<Boolean>>
) {
    /** With the confirm dialog's flag itself, as the cancel screen holds it. */
    constructor(
        selected: MutableState<Boolean>,
        specification: MutableState<String>,
        interactionSource: MutableInteractionSource,
        onBackClick: () -> Unit,
        selectionOption: MutableState<Int>,
        messageShow: MutableState<Boolean>
    ) : this(selected, specification, interactionSource, onBackClick, selectionOption,
        Ref.ObjectRef<MutableState<Boolean>>().also { it.element = messageShow })

    /**
     * Declared as an extension on LazyItemScope, so it can only be called inside a lazy list item
     * block. It reads the three MutableState values, so a change to any of them recomposes this
     * item.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Children stack from the top and align to the start, while the inner columns fill the
        // width so that their own contents are centered.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The reason section appears only while selected is true, but the spacer below is
            // drawn in both cases.
            if (selected.value) {
                // Passes the state holder rather than its string, so the callee gets the same
                // object whose value decides whether the button below is enabled.
                reasonForCancellation(specification)
            }

            Spacer(Modifier.height(24.dp))

            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Options 0..3 are enough on their own; option 4 needs a written specification.
                val enabled = when {
                    // For example, option 2 enables the button whatever the text is, while -1 and
                    // 5 fall through to the else branch and disable it.
                    selectionOption.value > -1 && selectionOption.value <= 3 -> true
                    // Since specification holds a non-null String, this only tests for emptiness:
                    // an empty string keeps the button disabled, while even a single space enables
                    // it.
                    selectionOption.value == 4 -> !specification.value.isNullOrEmpty()
                    else -> false
                }

                // The click reads messageShow.element at tap time, so it writes to whichever state
                // the Ref holds at that moment. In the disabled state the button keeps the same
                // highlight color at half alpha.
                Button(
                    onClick = { messageShow.element.value = true },
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .height(48.dp),
                    enabled = enabled,
                    shape = RoundedCornerShape(96.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = AppColors.highLight01,
                        disabledBackgroundColor = AppColors.highLight01.copy(alpha = 0.5f)
                    )
                ) {
                    // The label is a fixed literal, whereas the back label below gets its text
                    // from StringDecoder.
                    Text(
                        text = "Continuar",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }

            Spacer(Modifier.height(8.dp))

            // The whole full-width column is the tap target, and the null indication means taps
            // draw no ripple.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource,
                        null,
                        onClick = onBackClick
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Single-line label whose text StringDecoder.decode resolves on every composition.
                titleText(
                    style = TextStyles.semiBold_14_C.copy(color = AppColors.highLight01),
                    maxLines = 1,
                    minLines = 1,
                    text = StringDecoder.decode("126510")
                )
            }

            // Bottom gap that closes the item.
            Spacer(Modifier.height(32.dp))
        }
    }
}
