/*
 * Renders one list row from a content element. ListItem turns the element's title, description,
 * image URL and action into composable slots, and works out a minimum height for each text from
 * its line counts. ListItemLayout styles the title and the optional description with
 * applyTextStyle and merges the row's semantics into one node. It then picks one of two row
 * layouts, depending on whether any styled secondary text is left.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import acfc889b8.i1926ab9f.oee5c4fef.ImageOptions
import acfc889b8.i1926ab9f.oee5c4fef.u472e1145.CoilImage
import acfc889b8.i1926ab9f.oee5c4fef.y625943ad.rememberImageComponent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import app.strings.StringVault
import mx.braretro.mobile.cardpay.applyTextStyle
import mx.braretro.mobile.cardpay.getImageUrl
import mx.lantafen.ui.model.content.ContentElement
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary

@Composable
fun ListItem(
    modifier : Modifier = Modifier,
    element : ContentElement,
    forceTrailing : Boolean = false
){

    val titleMaxLines = element.title?.maxLines ?: 2
    // Min lines fall back to max lines, then to 1, so a title with maxLines 3 and no minLines
    // reserves 3 lines of height.
    val titleMinLines = element.title?.minLines ?: element.title?.maxLines ?: 1

    // Line height is taken as 4/3 of the font size
    val titleLineHeight = TextStyles.bold_16_L.fontSize * 4 / 3

    val descriptionMaxLines = element.description?.maxLines ?: 2
    // Unlike the title, a missing description gets 2 lines by default, but the slot is dropped
    // anyway when the description text is null.
    val descriptionMinLines = element.description?.minLines ?: element.description?.maxLines ?: 2

    // For a 15sp font this gives 20sp per line, so 2 minimum lines reserve 40sp, turned into dp
    // below.
    val descriptionLineHeight = TextStyles.medium_15_L.fontSize * 4 / 3

    // Each optional slot is null unless its data exists: the icon needs a non-empty image URL and
    // the secondary text needs non-null description text.
    ListItemLayout(
        modifier = modifier,
        icon = element.takeIf { getImageUrl(it).isNotEmpty() }
                    ?.let {
                        {
                            // With an empty failure slot, a failed load draws nothing in the icon
                            // area.
                            CoilImage(
                                getImageUrl(element),
                                modifier = Modifier.fillMaxSize(),
                                component = rememberImageComponent { },
                                imageOptions = ImageOptions(contentScale = ContentScale.Crop),
                                failure = { }
                            )
                        }
                   },
        secondaryText = element.description?.takeIf { it.text != null }
                ?.let{
                    {
                        Text(
                            text = element.description?.text ?: StringVault.getString("119911"),
                            // Reserve room for the minimum number of lines
                            modifier = Modifier
                                .sizeIn(
                                    minHeight = with(LocalDensity.current) {
                                        (descriptionLineHeight*descriptionMinLines).toDp()
                                    }
                                ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = descriptionMaxLines
                        )
                    }
                },
        text = {
            Text(
                text = element.title?.text?:StringVault.getString("119905"),
                modifier = Modifier
                    .sizeIn(
                        minHeight = with(LocalDensity.current) {
                            (titleLineHeight*titleMinLines).toDp()
                        }
                    ),
                overflow = TextOverflow.Ellipsis,
                maxLines = titleMaxLines
            )
        },
        trailing = element.takeIf { it.action != null || forceTrailing }
                    ?.let { {

                    } }
    )

}

@Composable
fun ListItemLayout(
    modifier: Modifier = Modifier,
    icon: @Composable (() -> Unit)? = {},
    secondaryText: @Composable (() -> Unit)? = null,
    text: @Composable () -> Unit,
    trailing: @Composable (() -> Unit)? = null,
) {

    val textComp = TextStyles.bold_16_L.copy(
        color = MaterialTheme.colors.tpPrimary
    ).run {
        // The title slot is always given, so a null here is not expected; the !! throws if
        // applyTextStyle returns null.
        applyTextStyle(this, 1f, text)!!
    }

    val secondaryTextComp = TextStyles.medium_15_L.copy(
        color = MaterialTheme.colors.tpSecondary
    ).run {
        // Kept nullable because a null secondaryText slot can give null here, and that null picks
        // the branch below.
        applyTextStyle(this, 1f, secondaryText)
    }

    // The empty semantics block adds no properties of its own; it only merges the children so the
    // row is read as one element.
    val semantics = modifier.semantics(mergeDescendants = true) {  }
    // With no secondary text, the row uses the layout that takes only icon, text and trailing.
    if (secondaryTextComp == null){
        ListItemComponent.ListItem(
            modifier = semantics,
            icon = icon,
            text = textComp,
            trailing = trailing
        )
    }else {
        ListItem.ListItemLayout(
            modifier = semantics,
            text = textComp,
            icon = icon,
            secondaryText = secondaryTextComp,
            trailing = trailing
        )
    }

}
