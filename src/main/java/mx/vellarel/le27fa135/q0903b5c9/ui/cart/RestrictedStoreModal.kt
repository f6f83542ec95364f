/*
 * Shows a modal dialog that blocks a restricted store until the user confirms or cancels.
 * RestrictedStoreDialog only decides visibility and wraps RestrictedStoreContent in a Dialog. The
 * content stacks a rounded card, pushed down 50dp, under a circular store logo centred across the
 * card's top edge. Neither composable keeps any state of its own. The caller must pass isVisible =
 * false from its onAgree or onCancel handlers to close the dialog.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import app.strings.StringVault
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.roundedSurface16
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.LightBg1
import mx.talrolor.ui.typography.Medium_12_L
import mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn
import mx.talrolor.ui.typography.SemiBold_13_L
import mx.talrolor.ui.typography.SemiBold_16_L

import coil.compose.rememberAsyncImagePainter

/**
 * Preview that renders the dialog already open, with no-op callbacks, so tapping either button
 * changes nothing.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun RestrictedStorePreview() {

    // Store name and logo URL come from StringVault.decryptSafe with fixed codes; the description
    // is the same string resource real callers can pass.
    RestrictedStoreDialog(
        isVisible = true,
        storeName = StringVault.decryptSafe("124948"),
        alertDescription = stringResource(R.string.restricted_store_message),
        urlLogoStore = StringVault.decryptSafe("124949"),
        onAgree = {},
        onCancel = {})

}

/**
 * Stateless wrapper: whether the dialog shows is entirely the caller's isVisible flag, and the
 * button callbacks are passed straight through to the content.
 */
@Composable
fun RestrictedStoreDialog(
    isVisible: Boolean,
    storeName: String,
    alertDescription: String,
    urlLogoStore: String?,
    onAgree: () -> Unit,
    onCancel: () -> Unit
){

    // When isVisible is false nothing is composed, so the Dialog window leaves composition and
    // closes.
    if (isVisible) {
    // The empty onDismissRequest, together with back-press and outside-click dismissal turned off,
    // means the two buttons are the only ways out.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ){
        RestrictedStoreContent(
            storeName = storeName,
            alertDescription = alertDescription,
            onAgree = onAgree,
            onCancel = onCancel,
            urlLogoStore = urlLogoStore
        )

        }
    }
}

/**
 * Fixed 296x280dp layout. The card and the logo column are both children of one Box, so the logo
 * is drawn after the card and sits on top of it where they overlap.
 */
@Composable
fun RestrictedStoreContent(
    storeName: String,
    alertDescription: String,
    urlLogoStore: String?,
    onAgree: () -> Unit,
    onCancel: () -> Unit) {

    // TopStart alignment with explicit offsets keeps every child placed from the Box's top-left
    // corner, so the dp maths below holds.
    Box(
        modifier = Modifier
            .width(296.dp)
            .height(280.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // offset moves the card 50dp down without changing its measured size, so it is drawn from
        // y = 50dp. It uses the same colour as the Cancel button's background.
        roundedSurface16(
            modifier = Modifier
                .width(296.dp)
                .height(232.dp)
                .offset(x = 0.dp, y = 50.dp)
            ,
            color = restrictedModalReturnBtn
        ) {
            // Top padding 56dp puts the text at 50 + 56 = 106dp, which is 10dp below the 96dp
            // logo. Inner height 232 − 56 − 16 = 160dp holds two 76dp rows, so SpaceBetween leaves
            // an 8dp gap between them.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(start = 16.dp, top = 56.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ){
                // Title block: 32dp + 44dp of text exactly fills the 76dp row, so its SpaceBetween
                // column leaves no gap.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(76.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ){
                    Column(
                        modifier = Modifier
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Joins the modal_tittle string, a space and storeName; with storeName "X"
                        // the line reads "<title> X".
                        titleText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(32.dp),
                            style = SemiBold_16_L,
                            text = "${stringResource(R.string.modal_tittle)} $storeName"
                        )
                        // Description is capped at two lines inside a fixed 44dp height, so longer
                        // text is cut off rather than growing the card.
                        titleText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(44.dp),
                            style = Medium_12_L,
                            maxLines = 2,
                            minLines = 1,
                            text = alertDescription
                        )
                    }
                }

                // Action block: two 36dp buttons in 76dp, so SpaceBetween puts Confirm at the top
                // and Cancel at the bottom with a 4dp gap.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(76.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ){
                    Column(
                        modifier = Modifier
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // Primary action, filled with btnBannerBuy. A 50dp corner radius on a
                        // 36dp-high button gives fully rounded ends.
                        Button(
                            onClick = { onAgree() },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(36.dp),
                            shape = RoundedCornerShape(50.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = btnBannerBuy
                            )
                        ) {
                            titleText(
                                modifier = Modifier.fillMaxWidth(),
                                text = stringResource(R.string.modal_confirmar),
                                style = SemiBold_13_L
                            )
                        }

                        // Secondary action has zero elevation, and its background matches the card
                        // colour (restrictedModalReturnBtn), so it blends into the card and only
                        // its label stands out.
                        Button(
                            onClick = { onCancel() },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(36.dp),
                            elevation = ButtonDefaults.elevation(
                                defaultElevation = 0.dp
                            ),
                            shape = RoundedCornerShape(50.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = restrictedModalReturnBtn
                            )
                        ) {
                            titleText(
                                modifier = Modifier.fillMaxWidth(),
                                text = stringResource(R.string.modal_cancelar),
                                style = SemiBold_13_L
                            )
                        }
                    }
                }

            }
        }

        // Store logo, drawn over the top edge of the offset card
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // A 100dp corner radius on a 96dp-wide logo makes the elevated surface circular; 3dp
            // elevation casts a shadow over the card edge.
            Surface(
                shape = RoundedCornerShape(100.dp),
                elevation = 3.dp
            ){
                // The LightBg1 background shows behind any transparent or cropped-away areas of
                // the logo image.
                Column(
                    modifier = Modifier
                        .background(LightBg1),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // urlLogoStore is handed to Coil's painter as-is, including null. The logo
                    // spans y 0–96dp and so overlaps the card's top 46dp.
                    Image(
                        painter = rememberAsyncImagePainter(
                            urlLogoStore
                        ),
                        contentDescription = StringVault.decryptSafe("124923"),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(96.dp)
                    )
                }
            }

        }
    }

}
