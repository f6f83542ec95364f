/*
 * Renders a rating survey and collects one answer per question. surveyScreen builds its list of
 * SurveyAnswer values once, preselecting a default answer for each question. Each questionItem
 * reports choices through a callback that overwrites the matching entry in place. questionItem
 * keeps the current choice as a 1-based number and draws either two chips (binaryChoice) or a row
 * of star icons (ratingStars), depending on whether the question has exactly two answers. Below
 * that it lists the chosen answer's reasons as toggleable chips (reasonChip), and it writes
 * choices and reason flags back into the Question and Answer objects. Continue hands the whole
 * mutated list to onClickContinue.
 */
package mx.melvotor.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ChipDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import kotlin.random.Random

import mx.vellarel.le27fa135.d1e8ad23a.survey.model.Answer
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.Question
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.SurveyAnswer
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.quanenix.app.common.ui.listitem.surfaceSquare
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

/**
 * Survey screen: shows one item per question, keeps the chosen answers and hands them to [onClickContinue].
 */
@Composable
fun surveyScreen(
    questions: List<Question>,
    onBackClick: () -> Unit,
    onClickContinue: (List<SurveyAnswer>) -> Unit
) {
    // Built once via remember, so these are the same objects that the callbacks below mutate and
    // that Continue hands out. The default index mirrors questionItem's initial star: a saved
    // 1-based selection minus one, else the first answer for two-answer questions, else the last
    // answer. For example, five answers with no selection gives index 4. The chosen answer's id
    // fills both the second and third constructor arguments.
    val encuestas = remember {
        questions.map {
            val i = it.selection?.minus(1) ?: if (it.respuestas.size == 2) 0 else (it.respuestas.size - 1)
            SurveyAnswer(it.id, it.respuestas[i].id, it.respuestas[i].id)
        }
    }
    surfaceSquare(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = AppColors.bg2(MaterialTheme.colors),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(24.dp).fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Tapping the back arrow only calls onBackClick; the collected answers are left as
            // they are.
            Image(
                painterResource(R.drawable.ic_back_grey),
                StringVault.decryptSafe("97991"),
                modifier = Modifier.height(32.dp).width(32.dp).clickable { onBackClick() }
            )
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.seguimiento_icn_big_repairman),
                    contentDescription = StringVault.decryptSafe("97992"),
                    modifier = Modifier
                        .size(72.dp)
                        .border(3.dp, Color.White, CircleShape),
                    alignment = Alignment.Center
                )
            }
            TitleText(
                modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                style = TextStyles.bold_20_C.copy(AppColors.blueZodiac),
                maxLines = 3,
                minLines = 1,
                text = stringResource(R.string.seguimiento__rate_technician))
            // The questions and the Continue button share one vertically scrolling column, so on a
            // long survey the button scrolls along with the items.
            Column(
                modifier= Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                // The index i ties each questionItem to its entry in encuestas, which depends on
                // encuestas having been mapped from this same list in the same order. Each report
                // overwrites califacion and valoracion with the answer's id. It also rebuilds
                // idMotivos from that answer's reasons whose selected flag is set and whose id is
                // non-null; an answer without reasons yields an empty list.
                questions.forEachIndexed{ i, question ->
                    questionItem(question) { selectedStar, answer ->
                        encuestas[i].califacion = answer.id
                        encuestas[i].valoracion = answer.id
                        encuestas[i].idMotivos = answer.motivos?.filter {
                            it.id != null && it.selected
                        }?.map {
                            it.id!!
                        }?: listOf()
                    }
                }
                Spacer(modifier = Modifier.weight(1f))
                Column(
                    modifier = Modifier.padding(bottom = 8.dp).fillMaxWidth().fillMaxHeight(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(24.dp))
                    // The button is always enabled and passes the encuestas list itself, so
                    // questions the user never touched still carry the defaults chosen above.
                    Button(
                        onClick = {
                                onClickContinue(encuestas)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp),
                        enabled = true,
                        shape = RoundedCornerShape(32.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = AppColors.highLight01,
                            disabledBackgroundColor = AppColors.highLight01.copy(alpha = 0.5f)
                        ),

                        ) {
                        ContinueButtonRowLambda()
                    }
                }
            }
        }
    }
}
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun questionItem(question: Question, answer: (Int, Answer) -> Unit){
    // Holds the current choice, 1-based: the question's saved selection, else 1 for a two-answer
    // question, else the number of answers, which is the highest star. Every index into respuestas
    // here is this value minus one.
    val starsState = remember{
        mutableStateOf(question.selection ?: if(question.respuestas.size == 2) 1 else question.respuestas.size)
    }
    // Children report a 0-based position, which is stored 1-based. It is copied into
    // question.selection so that the defaults here and in surveyScreen pick it up when they are
    // rebuilt, and the matching Answer is sent to the parent. For example, tapping the third star
    // gives i = 2, state 3 and respuestas[2].
    val onDisplayClick = { i: Int ->
        starsState.value = i + 1
        question.selection = starsState.value
        answer(starsState.value, question.respuestas[starsState.value - 1])
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Spacer(modifier = Modifier.height(16.dp))
        TitleText(
            modifier = Modifier.fillMaxWidth(),
            style = TextStyles.semiBold_16_L.copy(AppColors.nightNormal),
            maxLines = 3,
            minLines = 1,
            text = question.descripcion)
        Spacer(modifier = Modifier.height(24.dp))
        // Exactly two answers switch to the chip pair; any other count is shown as one star per
        // answer.
        if(question.respuestas.size == 2){
            binaryChoice(question, starsState.value, onDisplayClick)
        }
        else {
            ratingStars(question, starsState.value, onDisplayClick)
        }

        // Reasons belong to the currently selected answer. Changing the choice recomposes this
        // block with that answer's reasons and their stored selected flags.
        if(!question.respuestas[starsState.value-1].motivos.isNullOrEmpty()) {
            FlowRow(
                modifier = Modifier.padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalArrangement = Arrangement.Top,
                maxItemsInEachRow = Int.MAX_VALUE
            ) {
                question.respuestas[starsState.value - 1].motivos?.forEachIndexed { index, datum ->
                    val selectedState = mutableStateOf(datum.selected)
                    // Toggling flips the chip's state and writes the flag into the Answer's reason
                    // itself. It then reports the same answer again, so the parent recomputes
                    // idMotivos from the updated flags.
                    val onReasonClick = {
                        selectedState.value = !selectedState.value
                        question.respuestas[starsState.value - 1].motivos?.get(index)?.selected =
                            selectedState.value
                        answer(starsState.value, question.respuestas[starsState.value - 1])
                    }
                    // A reason without a description shows a fallback text from StringVault.
                    reasonChip(datum.descripcion ?: StringVault.decryptSafe("98114"), selectedState.value, onReasonClick)
                }

            }
            Spacer(modifier = Modifier.height(8.dp))
        }
        else
            Spacer(modifier = Modifier.height(16.dp))
        Divider(color = AppColors.bg3(MaterialTheme.colors), thickness = 1.dp)
    }
}

/**
 * Draws the two answers of a two-answer question as side-by-side chips of equal weight.
 * selectedStar is 1-based (1 is the first answer, 2 the second), while onClick receives the
 * 0-based index, as questionItem's handler expects.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun binaryChoice(question: Question, selectedStar: Int, onClick: (Int) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {

        FilterChip(
            selected = selectedStar == 1,
            onClick = { onClick(0) },
            modifier = Modifier.padding(end = 4.dp).height(36.dp).weight(1f),
            colors = ChipDefaults.filterChipColors(
                backgroundColor = AppColors.lightBlue,
                selectedBackgroundColor = AppColors.nightNormal,
            ),
            leadingIcon = { }
        ){
            // The selected chip shows darkPrimary text on the nightNormal background; the
            // unselected chip uses textBlue text.
            TitleText(
                modifier = Modifier.padding(4.dp).fillMaxWidth(),
                style = TextStyles.semiBold_14_C.copy(if (selectedStar == 1) AppColors.darkPrimary else AppColors.textBlue),
                maxLines = 1,
                minLines = 1,
                text = question.respuestas[0].descripcion)
        }
        FilterChip(
            selected = selectedStar == 2,
            onClick = { onClick(1) },
            modifier = Modifier.padding(start = 4.dp).height(36.dp).weight(1f),
            colors = ChipDefaults.filterChipColors(
                backgroundColor = AppColors.lightBlue,
                selectedBackgroundColor = AppColors.nightNormal,

            ),
            leadingIcon = { }
        ){
            TitleText(
                modifier = Modifier.padding(4.dp).fillMaxWidth(),
                style = TextStyles.semiBold_14_C.copy(if (selectedStar == 2) AppColors.darkPrimary else AppColors.textBlue),
                maxLines = 1,
                minLines = 1,
                text = question.respuestas[1].descripcion)
        }
    }
}
/**
 * Shows one star per answer, lit from the first star up to selectedStar; a click passes the
 * 0-based index of the tapped star.
 */
@Composable
fun ratingStars(
    question: Question,
    selectedStar: Int,
    onClick: (Int) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        question.respuestas.forEachIndexed { index, s ->
            val icn = when {
                // A selection beyond the number of answers lights no star at all.
                selectedStar > question.respuestas.size -> {
                    R.drawable.seguimiento_icn_star_off
                }

                // Positions are compared 1-based: with selectedStar = 3 and five answers, indices
                // 0 to 2 are on and 3 to 4 are off.
                index + 1 <= selectedStar -> {
                    R.drawable.seguimiento_icn_star_on
                }

                else -> {
                    R.drawable.seguimiento_icn_star_off
                }
            }
            val onDisplayClick = { onClick(index) }
            Image(
                imageVector = ImageVector.vectorResource(icn),
                modifier = Modifier
                    .size(35.dp).clickable(
                        onClick = onDisplayClick
                    ),
                contentDescription = StringVault.decryptSafe("98116"),
                alignment = Alignment.Center
            )

        }
    }
}


/**
 * Draws a single toggleable reason chip. Its caller owns the selected state and the click
 * handling, and the text color switches between darkPrimary and blueZodiac with selected.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun reasonChip(
    text: String,
    selected: Boolean = Random.nextBoolean(),
    onClick: () -> Unit,
) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        modifier = Modifier.padding(end = 4.dp),
        colors = ChipDefaults.filterChipColors(
            selectedBackgroundColor = AppColors.nightNormal
        ),
        leadingIcon = { }
        ){
        TitleText(
            modifier = Modifier.padding(4.dp),
            style = TextStyles.medium_16_C.copy(if (selected) AppColors.darkPrimary else AppColors.blueZodiac),
            maxLines = 1,
            minLines = 1,
            text = text)
    }

}
