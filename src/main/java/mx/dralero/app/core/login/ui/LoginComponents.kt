/*
 * Shows a login-screen sentence that ends in a tappable link, and a column of headline, body text
 * and divider. The link composable keeps a remembered intent and a permission state. A tap on the
 * annotated span checks one permission: if it is granted, the intent starts at once; otherwise it
 * may launch the request and set a pending flag. While that flag is set, each recomposition checks
 * the grant again and starts the intent once it appears. The content composable holds no state and
 * only arranges themed text inside nested columns.
 */
package mx.dralero.app.core.login.ui

import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState

import kotlinx.coroutines.launch

import mx.dralero.app.core.login.permissions.isPermanentlyDenied
import mx.vellarel.le27fa135.o6925a122.ui.bottomsheet.PillIndicator
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_24_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Montserrat
import mx.talrolor.mobile.cardpay.ui.theme.tpHighLight01
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun TalkToSpecialistLink() {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // The intent is built once per composition and reused by the tap handler and the pending-grant
    // check, so both start the same action and URI.
    val intent = remember {
        Intent(
            StringVault.decryptSafe("117831"),
            Uri.parse(StringVault.decryptSafe("117830"))
        )
    }

    // The permission key is decoded on every recomposition and is the value compared against each
    // permission name in the pending-grant check.
    val permissionAction = StringVault.decryptSafe("117832")
    // The state tracks a one-item list, so the forEach loops below visit at most one entry.
    val permissionProvider = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        rememberMultiplePermissionsState(listOf(permissionAction))
    } else {
        rememberMultiplePermissionsState(listOf(permissionAction))
    }

    // Set while a permission request is pending; once granted, the intent is started
    var requestPermission by remember { mutableStateOf(false) }

    // This runs in the composition body, not in an effect: when the grant changes the state,
    // recomposition re-enters here, starts the activity and clears the flag so the next
    // recomposition does not start it again.
    if (requestPermission) {
        permissionProvider.permissions.forEach { perm ->
            if (perm.permission == permissionAction) {
                if (perm.hasPermission) {
                    context.startActivity(intent)
                    requestPermission = false
                }
            }
        }
    }

    // Text appended before pushStringAnnotation carries no annotation, so taps on the lead-in
    // sentence find nothing and do nothing; the added space keeps the two spans apart.
    val annotatedText = buildAnnotatedString {
        withStyle(style = SpanStyle(color = MaterialTheme.colors.tpPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = Montserrat)) {
            append(stringResource(R.string.new_login_why_verify_your_identity_you_have_more_doubts) + " ")
        }

        val linkTag = StringVault.decryptSafe("117833")
        // The annotation covers only text appended until pop, which is the highlighted link span;
        // onClick finds it through getStringAnnotations.
        pushStringAnnotation(tag = linkTag, annotation = StringVault.decryptSafe("117834"))

        withStyle(style = SpanStyle(color = MaterialTheme.colors.tpHighLight01, fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = Montserrat)) {
            append(stringResource(R.string.new_login_talk_to_a_specialist))
        }
        pop()
    }

    // getStringAnnotations with start and end both set to the tapped offset returns annotations
    // whose range covers that character; firstOrNull turns a tap outside the link into a no-op.
    ClickableText(
        text = annotatedText,
        onClick = { offset ->
            val linkTag = StringVault.decryptSafe("117820")
            annotatedText.getStringAnnotations(linkTag, offset, offset).firstOrNull()
                ?.let {
                    // The check runs in a coroutine from the composition's scope, so it is
                    // cancelled if this composable leaves the composition.
                    scope.launch {
                        permissionProvider.permissions.forEach { perm ->
                            if (perm.permission == StringVault.decryptSafe("117815")) {
                                // A granted permission starts the intent immediately; when
                                // isPermanentlyDenied returns true, the request is launched and
                                // the pending flag set, so the block above starts the intent once
                                // a later recomposition sees the grant.
                                when {
                                    perm.hasPermission -> {
                                        context.startActivity(intent)
                                        requestPermission = false
                                    }
                                    perm.isPermanentlyDenied() -> {
                                        permissionProvider.launchMultiplePermissionRequest()
                                        requestPermission = true
                                    }
                                }
                            }
                        }
                    }
                }
        },
    )
}

/**
 * Stacks a handle area, a headline, two body paragraphs and a divider on the bg2 background; every
 * text column and the divider share 32 dp side padding so their edges line up.
 */
@Composable
fun WhyVerifyIdentityContent() {
    Column(modifier = Modifier.background(MaterialTheme.colors.bg2)) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 12 dp above and 40 dp below the centered PillIndicator separate it from the screen
            // edge and the headline.
            Spacer(modifier = Modifier.height(12.dp))
            PillIndicator()
            Spacer(modifier = Modifier.height(40.dp))
        }
        Column(
            modifier = Modifier
                .padding(start = 32.dp, end = 32.dp)
        ) {
            TitleText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.new_login_why_verify_your_identity_text_one),
                style = Bold_24_L.copy(color = MaterialTheme.colors.tpPrimary),
                maxLines = 2,
                minLines = 1
            )
        }
        Column(
            modifier = Modifier
                .padding(start = 32.dp, end = 32.dp, top = 8.dp)
        ) {
            // Body paragraphs allow up to six lines each, while the headline above is capped at
            // two.
            TitleText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.new_login_why_verify_your_identity_text_two),
                style = Medium_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                maxLines = 6,
                minLines = 1
            )
        }
        Column(
            modifier = Modifier
                .padding(start = 32.dp, end = 32.dp, top = 25.dp)
        ) {
            TitleText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.new_login_why_verify_your_identity_text_three),
                style = Medium_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                maxLines = 6,
                minLines = 1
            )
        }
        // The column spans full width with 32 dp above and 15 dp below; the side padding sits on
        // the Divider itself, so only the line is inset.
        Column(
            modifier = Modifier
                .padding(top = 32.dp, bottom = 15.dp)
                .fillMaxWidth()
        ) {
            // Reading bg3 here, inside the composable, ties the divider color to the current
            // theme.
            val color = MaterialTheme.colors.bg3
            Divider(
                modifier = Modifier.padding(start = 32.dp, end = 32.dp),
                color = color,
                thickness = 1.dp
            )
        }
    }
}
