/*
 * Turns a server-described tree of containers and elements into Compose UI. renderContainerShape
 * draws a container's frame and hands off to renderContainer. That function either loads the
 * content through ContainerViewModel or lays out the children with renderElementList.
 * renderElementList arranges children as a lazy row, a grid or a column and calls renderElement
 * for each one. renderElement picks a widget by element type, and a LIST element recurses back
 * into renderElementList. Clicks set up here are reported as a MainMenuItem through the one
 * onClick callback passed down the tree.
 */
package app.home.ui

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.BgShapeRx0
import components.BgShapeRx16
import components.BgShapeRx24
import components.BgShapeRx8
import components.CategoryCard
import app.ui.DraweeScreen
import components.GridLayout
import components.ImageWrap
import components.ItemLayout
import components.LinkText
import components.LoadingPlaceholder
import app.ui.LoadingScreen
import components.MediaBox
import components.MediaContent
import components.PublisherBadge
import components.ShortcutBox
import components.StyledButton
import layout.elementWidth
import layout.marginModifier
import layout.paddingModifier
import layout.parseColor
import layout.toMainMenuItem
import layout.withTextStyle
import mx.com.lanlevo.core4.home.model.MainMenuItem
import mx.com.lanlevo.core5.home.model.ContainerShape
import mx.com.lanlevo.core5.home.model.ContainersItem
import mx.com.lanlevo.core5.home.model.ElementType
import mx.com.lanlevo.core5.home.model.ElementsItem
import mx.com.lanlevo.core5.home.model.Gravity
import mx.com.lanlevo.core5.home.model.Orientation
import theme.ActionButtonTextStyle
import theme.AppFontFamily
import theme.ButtonTextColor
import theme.ButtonTextStyle
import theme.ForegroundColor
import theme.closeIconColor
import theme.containerBackground
import uistate.ContainerState
import container.viewmodel.ContainerViewModel

/**
 * Draws one element inside a Box carrying its margin. boxModifier comes from the parent layout
 * (alignment, weight), and modifier is merged after the click handler. sizeModifier is forwarded
 * only to MEDIA_BOX, PRODUCT_BOX and MEDIA_CONTENT, and parentClickable is used only by
 * PublisherBadge.
 */
@ExperimentalAnimationApi
@Composable
fun renderElement(
  pageAlias: String,
  modifier: Modifier = Modifier,
  boxModifier: Modifier = Modifier,
  sizeModifier: Modifier = Modifier.fillMaxWidth(),
  element: ElementsItem,
  parentClickable: Boolean = false,
  viewModel: ContainerViewModel,
  onClick: (MainMenuItem) -> Unit
) {
  val action = element.action
  // An action that links to the full-screen video gets no click handler here
  val clickModifier = if (action != null && action.link?.ref != "c41_full_screen_video") {
    Modifier.clickable { onClick(action) }
  } else if (element.type == ElementType.PRODUCT_BOX) {
    if (element.callToAction?.link?.ref != null) {
      Modifier.clickable { onClick(toMainMenuItem(element.callToAction)) }
    } else {
      Modifier
    }
  } else {
    Modifier
  }
  // The click handler comes before the caller's modifier, and many branches below put
  // paddingModifier(element) in front of this, so the element's padding lies outside the clickable
  // area.
  val contentModifier = clickModifier.then(modifier)

  Box(modifier = boxModifier.then(marginModifier(element))) {
    when (element.type) {
      ElementType.PUBLISHER -> {
        PublisherBadge(paddingModifier(element).then(contentModifier), element, parentClickable)
      }
      ElementType.MEDIA_BOX -> {
        // A missing background color is passed on as null, and elevation defaults to 4 dp.
        val backgroundColor = element.backgroundColor?.let { parseColor(it) }
        MediaBox(
          paddingModifier(element).then(contentModifier),
          sizeModifier,
          backgroundColor,
          (element.elevation ?: 4).dp,
          element,
          viewModel,
          onClick
        )
      }
      ElementType.LIST -> {
        // orientation must be set for a LIST element, since !! throws on null; renderElementList's
        // VERTICAL default does not apply here.
        renderElementList(pageAlias, paddingModifier(element).then(contentModifier), element, viewModel, onClick, element.orientation!!)
      }
      ElementType.PRODUCT_BOX -> {
        ItemLayout(paddingModifier(element).then(contentModifier), sizeModifier, element, onClick = onClick)
      }
      ElementType.SHORTCUT -> {
        ShortcutBox(paddingModifier(element).then(contentModifier)) {
          // A shortcut without a title throws on title!!, while a title without text shows an
          // empty string.
          Text(element.title!!.text ?: "")
        }
      }
      ElementType.IMAGE_WRAP -> {
        ImageWrap(paddingModifier(element).then(contentModifier))
      }
      ElementType.MESSAGE -> {
        val messageContent: @Composable () -> Unit = {
          Text(element.title?.text ?: "", paddingModifier(element).then(contentModifier))
        }
        // For messages, "medium" in any case gives Normal, "SemiBold" gives SemiBold, and anything
        // else, including a missing weight, gives Bold; for example, "Regular" renders Bold. Font
        // size defaults to 16 sp.
        val weight = element.title?.style?.font?.weight ?: ""
        val fontWeight = if ("medium".equals(weight, ignoreCase = true)) {
          FontWeight.Normal
        } else if ("SemiBold".equals(element.title?.style?.font?.weight ?: "", ignoreCase = true)) {
          FontWeight.SemiBold
        } else {
          FontWeight.Bold
        }
        // The text composable is wrapped by withTextStyle with the computed style and 1f, and the
        // returned composable is invoked immediately below.
        val styledMessage = withTextStyle(
          TextStyle(
            fontSize = element.title?.style?.font?.size?.sp ?: 16.sp,
            fontWeight = fontWeight,
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Left
          ),
          1f,
          messageContent
        )
        styledMessage!!()
      }
      ElementType.LINK -> {
        // Links invert the message default: only "Bold" or "SemiBold" raise the weight, and
        // anything else, including none, renders Normal in ForegroundColor.
        val weight = element.title?.style?.font?.weight ?: ""
        val fontWeight = if ("Bold".equals(weight, ignoreCase = true)) {
          FontWeight.Bold
        } else if ("SemiBold".equals(element.title?.style?.font?.weight ?: "", ignoreCase = true)) {
          FontWeight.SemiBold
        } else {
          FontWeight.Normal
        }
        val linkStyle = TextStyle(
          color = ForegroundColor,
          fontSize = element.title?.style?.font?.size?.sp ?: 16.sp,
          fontWeight = fontWeight,
          fontFamily = AppFontFamily,
          textAlign = TextAlign.Left
        )
        LinkText(paddingModifier(element).then(contentModifier), linkStyle, 1, 1, element.title?.text ?: "")
      }
      ElementType.MEDIA_CONTENT -> {
        // Media content gets no element padding here, only the click handler and caller modifier,
        // with the size modifier and onClick passed through.
        MediaContent(contentModifier, sizeModifier, element, onClick = onClick)
      }
      ElementType.CATEGORY -> {
        // A category without a title throws on title!!.
        CategoryCard(
          paddingModifier(element).then(contentModifier),
          { Text(element.title!!.text ?: "") },
          com.TotalPlay.totalplay.R.drawable.placeholder_card_backdrop
        )
      }
      ElementType.LOADING_BOX -> {
        // Loading and error boxes ignore every modifier, so they get no padding, click handler or
        // caller modifier; only the outer Box's margin applies.
        LoadingScreen()
      }
      ElementType.HOME_ERROR_BOX -> {
        DraweeScreen()
      }
      ElementType.CLOSE_BUTTON -> {
        // The close icon is clickable only when contentModifier carries a click, that is, when the
        // element has an action other than the excluded link. Its content description is empty.
        Icon(
          painterResource(com.TotalPlay.totalplay.R.drawable.btn_cerrar),
          "",
          contentModifier,
          MaterialTheme.colors.closeIconColor
        )
      }
      ElementType.ACTION_BUTTON -> {
        // Without a style or text color on the call to action the default button style is used
        val textStyle = if (element.callToAction?.style == null && element.callToAction?.textColor == null) {
          ActionButtonTextStyle
        } else {
          // In this branch at least one of style or text color is set. A missing text color falls
          // back to ForegroundColor and a missing size to 16 sp, and the weight maps Bold or
          // SemiBold as for links, otherwise Normal.
          val textColor = element.callToAction.textColor
          val weight = element.callToAction.style?.font?.weight ?: ""
          val fontWeight = if ("Bold".equals(weight, ignoreCase = true)) {
            FontWeight.Bold
          } else if ("SemiBold".equals(element.callToAction.style?.font?.weight ?: "", ignoreCase = true)) {
            FontWeight.SemiBold
          } else {
            FontWeight.Normal
          }
          TextStyle(
            color = if (textColor != null) parseColor(textColor) else ForegroundColor,
            fontSize = element.callToAction.style?.font?.size?.sp ?: 16.sp,
            fontWeight = fontWeight,
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Center
          )
        }
        // The click sits on the surrounding Box, while the element padding is applied to the label
        // text inside the button rather than around it.
        Box(modifier = contentModifier) {
          // The tint falls back to ForegroundColor when the call to action has none.
          val tintColor = element.callToAction?.tintColor?.let { parseColor(it) } ?: ForegroundColor
          StyledButton(color = tintColor, outlined = false, textStyle = textStyle) {
            Text(element.callToAction?.text ?: "", paddingModifier(element))
          }
        }
      }
      ElementType.BUTTON -> {
        // This matches ACTION_BUTTON except for the defaults: ButtonTextStyle when neither style
        // nor text color is set, ButtonTextColor when only the color is missing, and secondary =
        // true on the button.
        val textStyle = if (element.callToAction?.style == null && element.callToAction?.textColor == null) {
          ButtonTextStyle
        } else {
          val textColor = element.callToAction.textColor
          val weight = element.callToAction.style?.font?.weight ?: ""
          val fontWeight = if ("Bold".equals(weight, ignoreCase = true)) {
            FontWeight.Bold
          } else if ("SemiBold".equals(element.callToAction.style?.font?.weight ?: "", ignoreCase = true)) {
            FontWeight.SemiBold
          } else {
            FontWeight.Normal
          }
          TextStyle(
            color = if (textColor != null) parseColor(textColor) else ButtonTextColor,
            fontSize = element.callToAction.style?.font?.size?.sp ?: 16.sp,
            fontWeight = fontWeight,
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Center
          )
        }
        Box(modifier = contentModifier) {
          val tintColor = element.callToAction?.tintColor?.let { parseColor(it) } ?: ForegroundColor
          StyledButton(color = tintColor, outlined = false, secondary = true, textStyle = textStyle) {
            Text(element.callToAction?.text ?: "", paddingModifier(element))
          }
        }
      }
      else -> {
        // Any element type without a branch above renders the literal text "invalid" in place of a
        // widget.
        Text("invalid")
      }
    }
  }
}

/**
 * Loads the container through the view model when isAsync() is true; otherwise draws its children
 * directly in renderElementList's default VERTICAL column.
 */
@ExperimentalAnimationApi
@Composable
fun renderContainer(pageAlias: String, container: ContainersItem, viewModel: ContainerViewModel, onClick: (MainMenuItem) -> Unit) {
  if (container.isAsync()) {
    renderAsyncContainer(pageAlias, container, viewModel, onClick)
  } else {
    renderElementList(pageAlias, element = container, viewModel = viewModel, onClick = onClick)
  }
}

/**
 * Shows a loading placeholder until the view model's flow for this page alias and container emits,
 * then renders the emitted container. An Error state, or any other, renders nothing.
 */
@ExperimentalAnimationApi
@Composable
fun renderAsyncContainer(pageAlias: String, container: ContainersItem, viewModel: ContainerViewModel, onClick: (MainMenuItem) -> Unit) {
  // remember keeps this state across recompositions, so each emission replaces only the value and
  // recomposes the when below.
  val state = remember {
    mutableStateOf<ContainerState>(ContainerState.Loading)
  }

  // The constant key starts collection once when this composable enters composition and keeps it
  // running across recompositions; it is cancelled when the composable leaves.
  LaunchedEffect(true) {
    viewModel.observeContainers(pageAlias, container).collect(ContainerStateCollector(state))
  }

  when (val current = state.value) {
    ContainerState.Loading -> {
      LoadingPlaceholder()
    }
    is ContainerState.Ready -> {
      // The loaded container goes back through renderContainer, which lays it out as a list unless
      // it also reports isAsync().
      renderContainer(pageAlias, current.container, viewModel, onClick)
    }
    is ContainerState.Error -> {}
    else -> {}
  }
}

/**
 * Wraps a container in its frame: margin and click on the outer Box, then a full-width background
 * shape with the container's padding, color and elevation, inside which renderContainer draws the
 * content.
 */
@ExperimentalAnimationApi
@Composable
fun renderContainerShape(pageAlias: String, container: ContainersItem, viewModel: ContainerViewModel, onClick: (MainMenuItem) -> Unit) {
  val action = container.action
  // A missing background color falls back to the theme's containerBackground. Elevation below
  // defaults to 0 dp, unlike MEDIA_BOX's 4 dp.
  val backgroundColor = container.backgroundColor?.let { parseColor(it) } ?: MaterialTheme.colors.containerBackground
  val clickModifier = if (action != null) {
    Modifier.clickable { onClick(action) }
  } else {
    Modifier
  }
  val boxModifier = marginModifier(container).then(clickModifier)

  Box(modifier = boxModifier) {
    val shapeModifier = Modifier.fillMaxWidth().then(paddingModifier(container))
    val elevation = (container.elevation ?: 0).dp
    // RX8, RX16 and RX24 pick the matching BgShapeRx composable; any other shape, including null,
    // falls to BgShapeRx0.
    when (container.shape) {
      ContainerShape.RX8 -> BgShapeRx8(shapeModifier, backgroundColor, elevation = elevation) {
        renderContainer(pageAlias, container, viewModel, onClick)
      }
      ContainerShape.RX16 -> BgShapeRx16(shapeModifier, backgroundColor, elevation = elevation) {
        renderContainer(pageAlias, container, viewModel, onClick)
      }
      ContainerShape.RX24 -> BgShapeRx24(shapeModifier, backgroundColor, elevation = elevation) {
        renderContainer(pageAlias, container, viewModel, onClick)
      }
      else -> BgShapeRx0(shapeModifier, backgroundColor, elevation = elevation) {
        renderContainer(pageAlias, container, viewModel, onClick)
      }
    }
  }
}

/**
 * Lays out element.elements by orientation. Each branch dereferences elements with !!, so a null
 * list throws.
 */
@ExperimentalAnimationApi
@Composable
fun renderElementList(
  pageAlias: String,
  modifier: Modifier = Modifier,
  element: ElementsItem,
  viewModel: ContainerViewModel,
  onClick: (MainMenuItem) -> Unit,
  orientation: Orientation = Orientation.VERTICAL
) {
  when (orientation) {
    Orientation.HORIZONTAL -> {
      // Display metrics are read from the current context and passed with each item to
      // elementWidth, whose result becomes that item's sizeModifier.
      val displayMetrics = LocalContext.current.resources.displayMetrics
      val rowModifier = Modifier.then(modifier).fillMaxWidth()

      LazyRow(
        modifier = rowModifier,
        contentPadding = PaddingValues(
          start = element.contentPaddingLeft?.dp ?: 16.dp,
          end = element.contentPaddingRight?.dp ?: 16.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
      ) {
        val elements = element.elements!!
        items(elements) { item ->
          renderElement(
            pageAlias,
            sizeModifier = elementWidth(displayMetrics, item),
            element = item,
            viewModel = viewModel,
            onClick = onClick
          )
        }
      }
    }
    Orientation.GRID -> {
      val gridModifier = Modifier.then(modifier).fillMaxWidth()

      // Grid columns default to 2. Each item gets the parent's four content paddings (0 dp when
      // unset) as its modifier, placed after its click handler, rather than as outer
      // contentPadding as in the row.
      GridLayout(gridModifier, element.columns ?: 2) {
        for (item in element.elements!!) {
          val padding = Modifier.padding(
            start = (element.contentPaddingLeft ?: 0).dp,
            top = (element.contentPaddingTop ?: 0).dp,
            end = (element.contentPaddingRight ?: 0).dp,
            bottom = (element.contentPaddingBottom ?: 0).dp
          )
          renderElement(pageAlias, padding, element = item, viewModel = viewModel, onClick = onClick)
        }
      }
    }
    else -> {
      Column(modifier = modifier) {
        for (subElement in element.elements!!) {
          // CENTER and END align the child as named; any other gravity, including null, aligns it
          // at the start.
          var itemModifier = when (subElement.gravity) {
            Gravity.CENTER -> Modifier.align(Alignment.CenterHorizontally)
            Gravity.END -> Modifier.align(Alignment.End)
            else -> Modifier.align(Alignment.Start)
          }
          // Weight is applied only when positive, because Compose's weight modifier rejects zero,
          // and an unset weight becomes 0f.
          val weight = subElement.weight ?: 0f
          if (weight > 0f) {
            itemModifier = itemModifier.then(Modifier.weight(weight))
          }
          renderElement(
            pageAlias,
            boxModifier = itemModifier,
            element = subElement,
            parentClickable = element.action != null,
            viewModel = viewModel,
            onClick = onClick
          )
        }
      }
    }
  }
}
