/*
 * Lays out a section header with a title of up to two lines on the left. When isShowMoreVisible is
 * true, a single-line link on the right calls onShowMoreClik when tapped. The outer Row splits its
 * width between inner Rows by fixed fractions.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.store.mobile.ui.typography.HighLight01
import mx.talrolor.store.mobile.ui.typography.LightPrimary
import mx.talrolor.ui.typography.SemiBold_14_L
import mx.talrolor.ui.typography.SemiBold_18_L

@Composable
fun sectionHeader(
    headers: String,
    isShowMoreVisible: Boolean,
    onShowMoreClik: () -> Unit
) {
    // Padding comes before fillMaxWidth, so the 16 dp start inset is taken out of the width the
    // inner rows share, and there is no end inset.
    Row(
        modifier = Modifier
            .then(
                other = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        bottom = 5.dp
                    ).fillMaxWidth()
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The title always gets 70% of the width, whatever its length, so the link's position does
        // not depend on the title.
        Row(
            modifier = Modifier.fillMaxWidth(0.7f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            titleText(
                style = SemiBold_18_L
                    .copy(
                        color = LightPrimary
                    ),
                maxLines = 2,
                minLines = 1,
                title = headers
            )
        }
        if (isShowMoreVisible) {
            // Row gives each child only the width its earlier children left, so this gets 80% of
            // the remaining 30%. For example, with 344 dp of inner width the title gets 240.8 dp
            // and this row gets 82.56 dp, with the link at its right edge.
            Row(
                modifier = Modifier.fillMaxWidth(0.8f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                titleText(
                    modifier = Modifier
                        .then(
                            other = Modifier
                                .clickable {
                                    onShowMoreClik()
                                }
                    ),
                    style = SemiBold_14_L
                        .copy(
                            color = HighLight01
                        ),
                    maxLines = 1,
                    minLines = 1,
                    title = "ver todo"
                )
            }
        }
    }
}
