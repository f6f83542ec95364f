package mx.vellarel.le27fa135.o6925a122.ui.listitem

import acfc889b8.i1926ab9f.oee5c4fef.u472e1145.CoilImage
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A list row built from slots: the image at imageUrl (none when null), the content and the
 * trailing slot, laid out by ListItemLayout.
 */
@Composable
fun ListItem(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit
) = ListItemLayout(
    modifier = modifier,
    icon = imageUrl?.let { url -> @Composable { CoilImage(model = url, modifier = Modifier.size(48.dp)) } },
    text = content,
    trailing = trailingContent
)

/**
 * A list row of the headline (with the overline above it, when given), the body under it and
 * the trailing slot, laid out by ListItemLayout without a leading icon.
 */
@Composable
fun ListItemRow(
    modifier: Modifier = Modifier,
    overline: (@Composable () -> Unit)? = null,
    body: (@Composable () -> Unit)? = null,
    headline: @Composable () -> Unit,
    trailing: (@Composable () -> Unit)? = null
) = ListItemLayout(
    modifier = modifier,
    icon = null,
    secondaryText = body,
    text = {
        Column {
            overline?.invoke()
            headline()
        }
    },
    trailing = trailing
)
