package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import mx.sylemex.ui.compose.strikethroughTitleText as sharedStrikethroughTitleText
import mx.sylemex.ui.compose.titleText as sharedTitleText

/*
 * The shared title texts as the marketplace screens call them. The screens name the same few
 * arguments under several names: the text style (style, textStyle, customStyle, ...), the text
 * (text, content, title, ...), the line limit (maxLines, lines, lineLimit, ... and a number given
 * as overflow, softWrap or textAlign) and the minimum lines. Each form hands the first value given
 * to the shared composable; the positional order (modifier, style, maxLines, minLines, text) is
 * the shared one.
 */

@Composable
fun titleText(
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    maxLines: Int? = null,
    minLines: Int? = null,
    text: String? = null,
    textStyle: TextStyle? = null,
    customStyle: TextStyle? = null,
    sytles: TextStyle? = null,
    textstyle: TextStyle? = null,
    appFont: TextStyle? = null,
    appTextStyle: TextStyle? = null,
    textAppearance: TextStyle? = null,
    color: TextStyle? = null,
    content: String? = null,
    title: String? = null,
    textTitle: String? = null,
    label: String? = null,
    textLabel: String? = null,
    txtValue: String? = null,
    textPosite: String? = null,
    finalText: String? = null,
    overflow: Any? = null,
    softWrap: Int? = null,
    multiLine: Int? = null,
    lineLimit: Int? = null,
    maxSize: Int? = null,
    line: Int? = null,
    lines: Int? = null,
    maxlines: Int? = null,
    maxline: Int? = null,
    maxLine: Int? = null,
    maxTextLines: Int? = null,
    random: Int? = null,
    count: Int? = null,
    align: Int? = null,
    textAlign: Int? = null,
    minlines: Int? = null,
    modifierProp: Modifier? = null,
) = sharedTitleText(
    modifier = modifierProp ?: modifier,
    style = style ?: textStyle ?: customStyle ?: sytles ?: textstyle ?: appFont ?: appTextStyle
        ?: textAppearance ?: color ?: LocalTextStyle.current,
    maxLines = maxLines ?: (overflow as? Int) ?: softWrap ?: multiLine ?: lineLimit ?: maxSize ?: line
        ?: lines ?: maxlines ?: maxline ?: maxLine ?: maxTextLines ?: random ?: count ?: align ?: textAlign,
    minLines = minLines ?: minlines,
    text = text ?: content ?: title ?: textTitle ?: label ?: textLabel ?: txtValue ?: textPosite ?: finalText,
)

@Composable
fun strikethroughTitleText(
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    maxLines: Int? = null,
    minLines: Int? = null,
    text: String? = null,
    customStyle: TextStyle? = null,
    content: String? = null,
    overflow: Any? = null,
    softWrap: Int? = null,
    multiLine: Int? = null,
    lineLimit: Int? = null,
) = sharedStrikethroughTitleText(
    modifier = modifier,
    style = style ?: customStyle ?: LocalTextStyle.current,
    maxLines = maxLines ?: (overflow as? Int) ?: softWrap ?: multiLine ?: lineLimit,
    minLines = minLines,
    text = text ?: content,
)

/** titleText with its lines aligned by [textAlign] within the title's width. */
@Composable
fun titleText(
    modifier: Modifier = Modifier,
    style: TextStyle,
    textAlign: androidx.compose.ui.text.style.TextAlign,
    maxLines: Int? = null,
    minLines: Int? = null,
    text: String?,
) = titleText(modifier = modifier, style = style.copy(textAlign = textAlign), maxLines = maxLines, minLines = minLines, text = text)
