/*
 * A semantics block that sets no properties, used for row descendant merging.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object EmptySemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Empty block
    }
}
