/*
 * Builds a list-row card from an ElementsItem. layoutElement turns the item's title, description,
 * image URL and action flag into composable slots. layoutText then styles the title and secondary
 * slots and picks a two-line or single-row layout. The image goes into the icon slot and the
 * description into the secondary slot. An action indicator goes into the trailing slot when the
 * item has an action or showAction is set. Title and description text reserve a minimum height
 * from their line counts.
 */
package app.ui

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
import app.image.AsyncImageLoader
import app.layout.HomeElements
import app.slots.SlotDefaults
import app.theme.AppColors
import app.theme.AppTheme2
import mx.com.lanlevo.core5.home.model.ElementsItem

/**
 * The title is required, but every other slot may be null. layoutElement passes its own icon
 * value, so the default icon applies only to other callers.
 */
@Composable
fun layoutText(
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = SlotDefaults.defaultIcon,
    secondary: (@Composable () -> Unit)? = null,
    title: @Composable () -> Unit,
    trailing: (@Composable () -> Unit)? = null
) {
    val textStyle = AppTheme2.getBold12Left().copy(
        color = AppColors.errorColor(MaterialTheme.colors)
    )

    // The !! means a null result from styledContent for the title ends composition with an
    // exception.
    val styledTitle = HomeElements.styledContent(
        textStyle,
        1f,
        title
    )!!

    // A null result here selects the single-row branch below.
    val styledSecondary = HomeElements.styledContent(
        AppTheme2.getMedium15Left().copy(
            color = AppColors.secondaryTextColor(MaterialTheme.colors)
        ),
        1f,
        secondary
    )

    // Merging descendants makes the row's texts form one semantics node. The empty block adds no
    // properties of its own.
    val measurePolicy = modifier.semantics(mergeDescendants = true, properties = EmptySemanticsBlock)

    // Two-line layout only when there is secondary text
    if (styledSecondary != null) {
        ListItemLayout.ListItem(
            measurePolicy,
            icon,
            styledTitle,
            styledSecondary,
            trailing
        )
    } else {
        iconTextRow.render(
            measurePolicy,
            icon,
            styledTitle,
            trailing
        )
    }
}

@Composable
fun layoutElement(modifier: Modifier = Modifier, element: ElementsItem, showAction: Boolean = false) {
    val titleTypography = AppTheme2.getBold12Left()
    // A line of text is taken as 4/3 of the font size
    val titleLineHeight = titleTypography.fontSize * 4 / 3
    // With no counts given, the title shows at most 2 lines and reserves minLines, else maxLines,
    // else 1.
    val retryAction = element.title?.maxLines ?: 2
    val totalImages = element.title?.minLines ?: element.title?.maxLines ?: 1

    val descriptionTypography = AppTheme2.getMedium15Left()
    val descriptionLineHeight = descriptionTypography.fontSize * 4 / 3
    val topMovies = element.description?.maxLines ?: 2
    // minLines falls back to maxLines, then 2. For example, maxLines 3 with no minLines reserves 3
    // lines.
    val islandMovies = element.description?.minLines ?: element.description?.maxLines ?: 2

    val resolvedDescription = element.description

    val leadingContent: (@Composable () -> Unit)? = if (resolvedDescription?.text != null) {
        {
            val density = LocalDensity.current
            Text(
                text = resolvedDescription.text,
                modifier = Modifier.sizeIn(
                    minHeight = with(density) { (descriptionLineHeight * islandMovies).toDp() }
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = topMovies
            )
        }
    } else {
        null
    }

    val imageUrl = HomeElements.resolveImageUrl(element)
    val captionText = imageUrl

    // An empty URL leaves the icon slot null, so the row gets no image.
    val supportingContent: (@Composable () -> Unit)? = if (captionText.isNotEmpty()) {
        {
            AsyncImageLoader.Image(
                url = imageUrl,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                contentDescription = AppColors.cardStyle(),
                imageLoader = SlotDefaults.imagePlaceholder
            )
        }
    } else {
        null
    }

    val displayTitle = element.title
    val overlineContent: @Composable () -> Unit = {
        val density = LocalDensity.current
        Text(
            text = displayTitle?.text ?: "",
            modifier = Modifier.sizeIn(
                minHeight = with(density) { (titleLineHeight * totalImages).toDp() }
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = retryAction
        )
    }

    // The indicator is shown when the item carries an action or the caller forces it.
    val selectionUpdateHandler: (@Composable () -> Unit)? = if (element.action != null || showAction) {
        SlotDefaults.actionIndicator
    } else {
        null
    }

    layoutText(
        modifier = modifier,
        icon = supportingContent,
        secondary = leadingContent,
        title = overlineContent,
        trailing = selectionUpdateHandler
    )
}
