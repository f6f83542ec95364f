/*
 * Draws one Compose button in one of two looks chosen by ButtonStyle: a filled, rounded Material
 * button with an optional leading icon, or a bare clickable line of text. The first ActionButton
 * does all of the drawing. The other overloads and the ButtonComponents member only take other
 * parameter names and pass them on to it, with the defaults filling what they lack. In the
 * nullable overload, the title falls back from text to textButton to an empty string. Its click
 * goes to the first non-null of its four lambdas, or to a no-op if all are null.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

/**
 * The icon value -1 marks a button with no icon. The enabled flag only reaches the BUTTON look;
 * the ACTION branch never reads it. Each branch applies the caller's modifier to its outermost
 * element.
 */
@Composable
fun ActionButton(modifier: Modifier = Modifier,
                 title:String = StringVault.decode("118890"),
                 @DrawableRes buttonIcon :Int = -1,
                 enabled :Boolean = true , buttonType: ButtonStyle = ButtonStyle.BUTTON,
                 onClick : ()-> Unit){

    when(buttonType){
        ButtonStyle.BUTTON -> {

            // The 40dp height is added after the caller's modifier. The 96dp corner radius is more
            // than half of that height, so the ends are drawn as full semicircles. A disabled
            // button switches its fill to lightBg4.
            Button(onClick = onClick, modifier = modifier
                .height(40.dp), enabled = enabled, shape = RoundedCornerShape(96.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.highLight01,
                                                    disabledBackgroundColor = AppColors.lightBg4)
                ) {

                // -1 means the button has no icon
                if(buttonIcon != -1){
                    // The padding comes after size, so the 8dp gap to the title sits inside the
                    // 24dp box and the image itself gets 16dp. The tint matches the title colour.
                    Image(painter = painterResource(id = buttonIcon),
                        contentDescription = StringVault.decode("118873"),
                        modifier = Modifier
                            .size(24.dp)
                            .padding(end = 8.dp),
                        colorFilter = ColorFilter.tint(color = AppColors.darkPrimary)
                        )
                }

                // The title is kept to exactly one line, and only the colour of the shared style
                // is changed.
                TitleText(
                    textStyle = TextStyles.semiBold_16_C.copy(color = AppColors.darkPrimary),
                    maxLines = 1,
                    minLines = 1,
                    text = title)
            }

        }
        // The text-only look has no fill and uses highlight-coloured text. Because clickable comes
        // before padding, the 8dp padding is part of the touch area.
        ButtonStyle.ACTION ->{
            TitleText(
                textStyle = TextStyles.semiBold_16_C.copy(color = AppColors.highLight01),
                maxLines = 1,
                minLines = 1,
                text = title,
                modifier = modifier.background(Color.Transparent).clickable(onClick = onClick).padding(8.dp)
                )
        }
    }

}

/*
 * The screens call the button under other parameter names; each form below hands its arguments
 * to ActionButton above.
 */

@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    style: ButtonStyle,
    @DrawableRes icon: Int = -1,
    isEnabled: Boolean = true,
    textButton: String? = null,
    onClick: (() -> Unit)? = null,
    buttonAction: (() -> Unit)? = null,
    onActionClick: (() -> Unit)? = null,
    onButtonClick: (() -> Unit)? = null
) = ActionButton(
    modifier = modifier,
    title = text ?: textButton ?: "",
    buttonIcon = icon,
    enabled = isEnabled,
    buttonType = style,
    onClick = onClick ?: buttonAction ?: onActionClick ?: onButtonClick ?: {}
)

/**
 * This overload adds an icon, and the button stays enabled.
 */
@Composable
fun ActionButton(modifier: Modifier = Modifier, text: String, @DrawableRes image: Int, style: ButtonStyle, onClick: () -> Unit) =
    ActionButton(modifier = modifier, title = text, buttonIcon = image, buttonType = style, onClick = onClick)

@Composable
fun ActionButton(modifier: Modifier = Modifier, btnText: String, style: ButtonStyle, btnEnable: Boolean = true, click: () -> Unit) =
    ActionButton(modifier = modifier, title = btnText, enabled = btnEnable, buttonType = style, onClick = click)

@Composable
fun ActionButton(modifier: Modifier = Modifier, title: String, enabled: Boolean = true, buttonStyle: ButtonStyle, onClick: () -> Unit) =
    ActionButton(modifier = modifier, title = title, enabled = enabled, buttonType = buttonStyle, onClick = onClick)

/**
 * This shortcut always gives the text-only ACTION look.
 */
@Composable
fun ActionButton(actionText: String, onActionClick: () -> Unit) =
    ActionButton(title = actionText, buttonType = ButtonStyle.ACTION, onClick = onActionClick)

/** The same button reached through its holder object. */
object ButtonComponents {
    // The inner call's parameter names only match the first top-level ActionButton, so that is the
    // one it reaches.
    @Composable
    fun ActionButton(modifier: Modifier = Modifier, textButton: String, enable: Boolean = true, buttonStyle: ButtonStyle, listener: () -> Unit) =
        ActionButton(modifier = modifier, title = textButton, enabled = enable, buttonType = buttonStyle, onClick = listener)
}
