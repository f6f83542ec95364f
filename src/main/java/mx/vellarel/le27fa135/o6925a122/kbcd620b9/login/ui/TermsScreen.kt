/*
 * Shows a terms-acceptance screen with a title, one row per FormField document and a continue
 * button. Each row has a checkbox and a link that opens the document's url. The button stays
 * disabled until every required document is checked. Each row writes its checkbox value back into
 * the shared FormField, rescans the whole list and reports the result upward, where the screen
 * stores it in one state flag that drives the button. The screen logs one analytics event when it
 * first enters composition. The last overload maps other parameter names onto the main screen. For
 * each group it takes the first non-null value, falling back to an empty title, a no-op callback
 * and an empty list.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf

import app.strings.StringVault
import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.util.AnalyticsTracker
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ButtonComponents
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ButtonStyle
import mx.melberio.response.model.FormField
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText

/**
 * The caller's FormField list is changed in place as boxes are ticked, so after onClickNext the
 * caller can read each document's isChecked directly.
 */
@Composable
fun AskTermsScreen(
    askTermsText: String,
    onClickNext: () -> Unit,
    doctos: List<FormField>
) {
    // Screen-level flag that enables the continue button. It starts from the documents' current
    // state, so it is already true when no document is required or every required one is checked.
    val isChecked = remember {
        // remember has no key, so this is computed only once while the screen stays in
        // composition, and a different doctos list passed later does not reset it. With one
        // required unchecked document and one optional one, it starts false.
        mutableStateOf(doctos.none { it.required && !it.isChecked })
    }

    val context = LocalContext.current

    // Keyed on Unit, so the event is logged once when the screen enters composition, not again on
    // each recomposition caused by ticking boxes.
    LaunchedEffect(Unit) {
        val bundle = bundleOf(
            StringVault.getString("118685") to StringVault.getString("118686"),
            StringVault.getString("118687") to StringVault.getString("118688")
        )
        AnalyticsTracker.getInstance(context).logEvent(
            StringVault.getString("118689"),
            bundle
        )
    }
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleText(
                text = askTermsText,
                textStyle = TextStyles.SemiBold_18_L.copy(color = AppColors.NightNormal),
                maxLines = 2,
                maxlines = 1
            )

            LazyColumn(
                modifier = Modifier.padding(top = 8.dp)
            ) {
                // Every row reports a verdict over the whole list, not just its own box, so each
                // report can simply overwrite the screen flag.
                items(doctos.size) { index ->
                    DocumentCheckRow(index, doctosData = doctos) {
                        setCheckedState(
                            statusChecked = isChecked,
                            checked = it
                        )
                    }
                }
            }

            // Reading the flag through isCheckedState during composition subscribes the screen to
            // it. A row's report therefore recomposes the screen and flips the button's enabled
            // state.
            ButtonComponents.ActionButton(
                modifier = Modifier
                    .align(Alignment.Start)
                    .fillMaxWidth(),
                textButton = stringResource(id = R.string.continuar),
                enable = isCheckedState(statusChecked = isChecked),
                buttonStyle = ButtonStyle.BUTTON,
                listener = onClickNext
            )
        }
    }
}

/**
 * Writing the MutableState is what makes the screen recompose, so rows must go through this setter
 * rather than keep their own copy of the verdict.
 */
fun setCheckedState(
    statusChecked: MutableState<Boolean>,
    checked: Boolean
) {
    statusChecked.value = checked
}

fun isCheckedState(statusChecked: MutableState<Boolean>): Boolean {
    return statusChecked.value
}

/**
 * onClick receives whether all required documents in the whole list are checked, not the value of
 * this row's own box.
 */
@Composable
fun DocumentCheckRow(
    index: Int,
    doctosData: List<FormField>,
    onClick: (Boolean) -> Unit
) {
    // This is the list's own FormField object, so writes to it are seen by the other rows' scans
    // and by the screen's caller.
    val doctosFilter = doctosData[index]
    val context = LocalContext.current
    Column(
        modifier = Modifier.padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .border(
                    border = BorderStroke(width = 1.dp, color = AppColors.HighLight08),
                    shape = RoundedCornerShape(16.dp)
                )
                .background(
                    color = AppColors.HighLight07,
                    shape = RoundedCornerShape(16.dp)
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each row keeps its own checkbox state, which starts from
                // doctosFilter.isChecked.
                val isChecked = remember {
                    // The value is also stored in doctosFilter.isChecked. A row that the lazy list
                    // disposes and later recreates therefore starts from the model again and keeps
                    // its tick.
                    mutableStateOf(doctosFilter.isChecked)
                }
                CustomCheckbox(checked = isChecked.value) { status ->
                    isChecked.value = status

                    // This write must come before the scan below. Otherwise this row's own change
                    // would not be counted and the verdict would lag one click behind.
                    doctosFilter.isChecked = isChecked.value

                    // Valid only while every required document is checked
                    var isValid = true

                    // For example, take documents A and B (required) and C (optional). Ticking A
                    // finds B unchecked and reports false, and ticking B then reports true.
                    // Unticking C still reports true because optional documents are skipped.
                    for (docto in doctosData) {
                        if (docto.required && !docto.isChecked) {
                            isValid = false
                            break
                        }
                    }
                    onClick(isValid)
                }

                TitleText(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .wrapContentWidth(),
                    text = doctosFilter.name,
                    textStyle = TextStyles.Medium_16_L.copy(color = AppColors.NightNormal),
                    maxLines = 2,
                    maxlines = 1
                )

                TitleText(
                    modifier = Modifier
                        .clickable {
                            // The intent action comes from StringVault, and the data is the
                            // document's url field parsed as a Uri. It is started with the
                            // composition's context.
                            val intent =
                                Intent(
                                    StringVault.getString("118312"),
                                    Uri.parse(doctosFilter.url)
                                )
                            context.startActivity(intent)
                        }
                        .fillMaxWidth(),
                    text = stringResource(id = R.string.new_login_see),
                    textStyle = TextStyles.Medium_16_R.copy(color = AppColors.HighLight06),
                    maxLines = 1,
                    maxlines = 1
                )
            }
        }
    }
}

/**
 * A stateless box: it draws the checked value it is given and, on click, asks for the opposite
 * value. The caller must store that value and pass it back, or the box never changes.
 */
@Composable
fun CustomCheckbox(checked: Boolean, enabled: Boolean = true, onCheckedChange: (Boolean) -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Card(
            modifier = Modifier
                .background(color = Color.White)
                .size(20.dp)
                .clickable { onCheckedChange(checked.not()) },
            shape = RoundedCornerShape(6.dp),
            backgroundColor = if (checked) AppColors.HighLight06 else Color.White,
            border = BorderStroke(
                width = 1.5.dp,
                color = if (checked) AppColors.HighLight01 else AppColors.HighLight06
            ),
            elevation = 0.dp
        ) {
            Box(modifier = Modifier.size(20.dp), contentAlignment = Alignment.Center) {
                // The tick icon is drawn only when checked. When unchecked, the box is plain white
                // and only the fill and border colors show the difference.
                if (checked) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_vec_check),
                        contentDescription = app.strings.StringVault.getString("118299"),
                        modifier = Modifier.size(12.dp),
                        tint = Color.White
                    )
                }
            }
        }
    }
}

/**
 * The terms screen under the parameter names its other callers pass.
 */
@Composable
fun AskTermsScreen(
    title: String? = null,
    onAccept: (() -> Unit)? = null,
    btnAction: (() -> Unit)? = null,
    documents: List<FormField>? = null,
    docs: List<FormField>? = null,
    terms: String? = null,
    continueTerms: (() -> Unit)? = null,
    onAction: (() -> Unit)? = null,
    doctos: List<FormField>? = null
) = AskTermsScreen(
    askTermsText = title ?: terms ?: "",
    onClickNext = onAccept ?: btnAction ?: continueTerms ?: onAction ?: {},
    doctos = documents ?: docs ?: doctos ?: emptyList()
)
