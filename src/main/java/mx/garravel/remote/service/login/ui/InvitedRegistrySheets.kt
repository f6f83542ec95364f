/*
 * Builds the Compose screens used to register an invited person: a full-screen option list hosted
 * inside a modal bottom-sheet layout, a three-field name form meant to be shown as sheet content,
 * a single radio-option row, and two selectors that supply fixed option lists. State is owned by
 * the caller as MutableState values that selections and submits write into, and it is passed down
 * rather than held here. The gender and relation selectors only assemble their options and header
 * text, then delegate all layout and selection handling to showOptionsSheet. The name form edits
 * its own remembered copies and reaches the caller's states only through the suspend submit step,
 * which runs in the caller's coroutine scope.
 */
package mx.garravel.remote.service.login.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import mx.talrolor.onboarding.AppConstants
import mx.vellarel.le27fa135.o6925a122.ui.bottomsheet.PillIndicator
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui.RelationshipSheet
import mx.quanenix.app.common.ui.listitem.largeRoundedSurface
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_24_L
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.talrolor.mobile.cardpay.ui.theme.LightPrimary
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Montserrat
import mx.vellarel.le27fa135.o6925a122.ui.theme.Regular_14_L
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui.OptionListBuilder

/**
 * Lays out a header, an optional description and a scrolling list of listOptions as the background
 * content of a modal bottom-sheet layout whose sheet is RelationshipSheet. The choice is written
 * to optionSellected. onSelectClick is handed both to the sheet and to the list builder, so either
 * surface can report a choice through the same callback.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showOptionsSheet(header: String,
                          title : String,
                          listOptions : ArrayList<String>,
                          isGenere : Boolean ,

                          onSelectOption : (Int) -> Unit,
                          getSelectedOption : (Int) -> Unit,
                          optionSellected: MutableState<String>,

                          onSelectClick : (String) -> Unit,
                          onBackClick : () -> Unit
) {
  // The selected index starts at 0 and is remembered across recompositions but resets when this
  // composable leaves composition; it is shared with OptionListBuilder rather than read here.
  var selectedIndex = remember { mutableStateOf(0) }
  val scope = rememberCoroutineScope()
  // The sheet starts Hidden, and confirmValueChange refuses any move to HalfExpanded, so the sheet
  // can only settle Hidden or fully Expanded.
  val modalSheetState = rememberModalBottomSheetState(
    initialValue = ModalBottomSheetValue.Hidden,
    confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
  )

  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween
  ) {
    // The sheet content and the list builder receive the same scope and modalSheetState, so any
    // show or hide either of them performs acts on this one sheet instance.
    ModalBottomSheetLayout(
      sheetState = modalSheetState,
      sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
      sheetContent = {
        Column(
          modifier = Modifier
            .fillMaxWidth(),
          horizontalAlignment = Alignment.CenterHorizontally
        ){
          // RelationshipSheet gets the sheet state and scope plus three resource strings for its
          // texts, and reports its result through the caller's onSelectClick.
          RelationshipSheet(scope,modalSheetState
            ,stringResource(R.string.new_login_relationship)
            ,stringResource(R.string.new_login_i_am_your),
            stringResource(R.string.new_login_save_and_continue),
            onSelectClick)
        }

      },
    ) {

      // Filling the full height and width with the bg2 colour makes the list screen cover the
      // whole area behind the sheet, whatever the list length.
      Box(modifier = Modifier.background(MaterialTheme.colors.bg2).fillMaxHeight().fillMaxWidth()) {
        Column(modifier = Modifier) {

          Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start
          ) {
            // Tapping the back icon only calls onBackClick; it does not touch the sheet state or
            // the selection.
            Image(
              painter = painterResource(id = R.drawable.valnetor__ic_back),
              contentDescription = StringVault.getString("118231"),
              modifier = Modifier
                .padding(top = 16.dp, start = 12.dp)
                .clickable { onBackClick() }
            )
          }

          Column(modifier = Modifier.padding(top = 12.dp,start = 26.dp, end = 26.dp)) {

            // Header and title are each compared with the same vault entry and their TitleText is
            // skipped when equal, so a caller can suppress either one by passing that value.
            if(header!=StringVault.getString("118232")) {
              TitleText(
                modifier = Modifier.fillMaxWidth(),
                style = Bold_24_L,
                2,
                1,
                text = header
              )
            }

            if(title!=StringVault.getString("118232")){
              // The spacer sits inside the condition, so a suppressed title leaves no extra 10 dp
              // gap above the list.
              Spacer(modifier= Modifier.height(10.dp))
              TitleText(
                modifier = Modifier.fillMaxWidth(),
                style = Regular_14_L.copy(color = tpPrimary),
                2,
                1,
                text=title
              )
            }

            Spacer(modifier=Modifier.height(10.dp))

            // weight(1f) gives the LazyColumn the height left under the header and title, which
            // bounds it so it scrolls instead of measuring all items.
            LazyColumn(
              modifier = Modifier.padding().weight(1f),
              contentPadding = PaddingValues(top = 8.dp, bottom = 10.dp)
            )
            {
              // OptionListBuilder(...) produces a value that is then invoked with this
              // LazyListScope; that invocation is where the option items are added to the list.
              OptionListBuilder(
                listOptions,
                optionSellected,
                selectedIndex,
                scope,
                onSelectOption,
                getSelectedOption,
                onSelectClick,
                modalSheetState)(this)
            }
          }
        }
      }
    }
  }
}

/**
 * Shows a pill indicator, three name fields and a submit check icon as sheet content. Edits go to
 * locally remembered states; the caller's invited states change only when submit runs. The caller
 * must supply the scope and the same modalSheetState that displays this form, because submit hides
 * that sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showNameForm(
  invitedFirstName: MutableState<String>,
  invitedMiddleName: MutableState<String>,
  invitedLastName: MutableState<String>,
  scope: CoroutineScope,
  modalSheetState: ModalBottomSheetState,
  onButtonClick: (String, String, String) -> Unit,
) {

  // Each field's onValueChange stores an edit only when the whole new text matches dataRegex; a
  // rejected keystroke is dropped and the field keeps its previous value.
  val dataRegex = Pattern.compile(StringVault.getString("118240"))
  val numberPattern = Pattern.compile(StringVault.getString("118242"))
  // All three local values start from the same vault entry rather than from the invited states, so
  // the form is not pre-filled with earlier submitted names.
  val name = remember { mutableStateOf(StringVault.getString("118243")) }
  val lastname = remember { mutableStateOf(StringVault.getString("118243")) }
  val motherslastname = remember { mutableStateOf(StringVault.getString("118243")) }
  val focusManagerData = LocalFocusManager.current

  // This runs during composition, so while the sheet is Hidden every recomposition clears focus,
  // dismissing the keyboard once the sheet is closed.
  if (modalSheetState.currentValue == ModalBottomSheetValue.Hidden) {
    focusManagerData.clearFocus()
  }

  Column(
    modifier = Modifier.background(MaterialTheme.colors.bg2),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Column(
      Modifier.fillMaxWidth(),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Spacer(modifier = Modifier.height(12.dp))
      PillIndicator()
      Spacer(modifier = Modifier.height(17.dp))

    }

    Column(
      Modifier
        .fillMaxWidth()
        .padding(horizontal = 24.dp),
      horizontalAlignment = Alignment.Start,
    ) {

      Text(
        text = stringResource(R.string.new_login__name_tag),
        modifier = Modifier
          .fillMaxWidth()
          .padding(start = 16.dp),
        color = LightPrimary,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = Montserrat,
        lineHeight = 36.sp
      )

      Spacer(modifier = Modifier.height(20.dp))

      // An accepted edit is rewritten before storing: one vault string is replaced by another,
      // leading whitespace is trimmed and the text is uppercased with the Mexican locale. For
      // example, an accepted "  ana" is stored as "ANA" when the replace finds nothing, and the
      // field then displays the rewritten text.
      TextField(
        value = name.value, onValueChange = { it ->
          if (dataRegex.matcher(it).matches())
            name.value = it
              .replace(StringVault.getString("118109"), StringVault.getString("118110"))
              .trimStart()
              .uppercase(AppConstants.LOCALE_MX)
        }, modifier = Modifier.padding(top = 18.dp),
        enabled = true,
        readOnly = false,
        textStyle = Medium_16_L,
        label = {
          Text(
            text = StringVault.getString("118244"),
            modifier = Modifier.size(16.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
          )
        },
        keyboardOptions = KeyboardOptions(
          capitalization = KeyboardCapitalization.Words,
          keyboardType = KeyboardType.Text,
          imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
          onDone = {
            focusManagerData.clearFocus()
          },
          onSend = {
          }
        ),
        singleLine = false,
        colors = TextFieldDefaults.textFieldColors(
          backgroundColor = Color.Transparent,
          cursorColor = MaterialTheme.colors.tpSecondary,
          focusedIndicatorColor = Color.Transparent,
          unfocusedIndicatorColor = Color.Transparent,
          disabledIndicatorColor = Color.Transparent
        )
      )

      Divider(
        Modifier.padding(start = 16.dp),
        color = MaterialTheme.colors.tpSecondary,
        thickness = 1.dp
      )

      Spacer(modifier = Modifier.height(20.dp))
      // Same accept-and-rewrite rule as the first field, using its own replacement pair from the
      // vault; Done only clears focus and does not submit.
      TextField(
        value = lastname.value, onValueChange = { it ->
          if (dataRegex.matcher(it).matches())
            lastname.value = it
              .replace(StringVault.getString("118124"), StringVault.getString("118125"))
              .trimStart()
              .uppercase(AppConstants.LOCALE_MX)
        }, modifier = Modifier
          .padding(top = 18.dp),
        enabled = true,
        readOnly = false,
        textStyle = Medium_16_L,
        label = {
          Text(
            text = StringVault.getString("118126"),
            modifier = Modifier.size(16.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
          )
        },
        keyboardOptions = KeyboardOptions(
          capitalization = KeyboardCapitalization.Words,
          keyboardType = KeyboardType.Text,
          imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
          onDone = {
            focusManagerData.clearFocus()
          },
          onSend = {}
        ),
        singleLine = false,
        colors = TextFieldDefaults.textFieldColors(
          backgroundColor = Color.Transparent,
          cursorColor = MaterialTheme.colors.tpSecondary,
          focusedIndicatorColor = Color.Transparent,
          unfocusedIndicatorColor = Color.Transparent,
          disabledIndicatorColor = Color.Transparent
        )
      )

      Divider(
        Modifier.padding(start = 16.dp),
        color = MaterialTheme.colors.tpSecondary,
        thickness = 1.dp,
      )

      Spacer(modifier = Modifier.height(20.dp))
      // Third field follows the same rule with its own replacement pair; it also counts toward the
      // three-field length check that enables submit.
      TextField(
        value = motherslastname.value, onValueChange = { it ->
          if (dataRegex.matcher(it).matches())
            motherslastname.value = it
              .replace(StringVault.getString("118140"), StringVault.getString("118141"))
              .trimStart()
              .uppercase(AppConstants.LOCALE_MX)
        }, modifier = Modifier.padding(top = 18.dp),
        enabled = true,
        readOnly = false,
        textStyle = Medium_16_L,
        label = {
          Text(
            text = StringVault.getString("118142"),
            modifier = Modifier.size(16.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
          )
        },
        keyboardOptions = KeyboardOptions(
          capitalization = KeyboardCapitalization.Words,
          keyboardType = KeyboardType.Text,
          imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
          onDone = {
            focusManagerData.clearFocus()

          },
          onSend = {}
        ),
        singleLine = false,
        colors = TextFieldDefaults.textFieldColors(
          backgroundColor = Color.Transparent,
          cursorColor = MaterialTheme.colors.tpSecondary,
          focusedIndicatorColor = Color.Transparent,
          unfocusedIndicatorColor = Color.Transparent,
          disabledIndicatorColor = Color.Transparent
        )
      )

      Divider(
        Modifier.padding(start = 16.dp),
        color = MaterialTheme.colors.tpSecondary,
        thickness = 1.dp,
      )

      Spacer(modifier= Modifier.height(24.dp))
    }
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 24.dp),
      horizontalArrangement = Arrangement.End,
      verticalAlignment = Alignment.Top
    ) {
      // Submit is enabled only when every name is longer than two characters after the rewrite.
      // For example, "ANA" (3) passes, while "LU" (2) shows the unchecked icon, which has no click
      // handler. Trailing spaces are not trimmed, so they count toward the length.
      if (name.value.length <= 2 ||lastname.value.length <= 2 || motherslastname.value.length <= 2){
        // disabled
        Image(
          painter = painterResource(id = R.drawable.ic_notchecked),
          contentDescription = null
        )
      }else{
        //enabled
        Image(
          modifier = Modifier.size(48.dp).clickable {
            // The submit helper suspends because hiding the sheet animates, so it is launched in
            // the caller's scope; each local state is passed next to the invited state it is
            // copied into.
            scope.launch {
              SheetHideAndSubmit(
                modalSheetState,
                invitedFirstName,
                name,
                invitedMiddleName,
                lastname,
                invitedLastName,
                motherslastname,
                onButtonClick,
              )
            }
          },
          painter = painterResource(id = R.drawable.ic_checked),
          contentDescription = null
        )

      }
    }

    // The bottom spacer keeps the check icon from sitting on the sheet's lower edge.
    Spacer(modifier = Modifier.height(30.dp))

  }
}

/**
 * Draws one elevated row for listOptions[index], so index must be within 0 until listOptions.size
 * or the lookup throws. The radio shows selected when selected.value starts with that option's
 * text. For example, with selected "AB", both an "A" row and an "AB" row show selected.
 */
@Composable
fun showOptionItem(
  index: Int,
  selected: MutableState<String>,
  onClick: (Int) -> Unit,
  listOptions: List<String>
) {

  val options = listOptions[index]

  Spacer(modifier = Modifier.height(12.dp))

  largeRoundedSurface(
    Modifier
      .fillMaxWidth()
      .height(66.dp),
      color = MaterialTheme.colors.bg2,
      elevation = 3.dp
    ) {
      Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 30.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
      ) {
        TitleText(
          modifier = Modifier.weight(1f),
          style = Medium_16_L.copy(color = LightPrimary),
          1,
          1,
          text=options
        )
        // The click reports the row index, not its text; mapping the index back to an option is up
        // to the caller's onClick.
        RadioButton(
          selected = selected.value.startsWith(listOptions[index]),
          onClick = { onClick(index) },
          enabled = true,
          colors = RadioButtonDefaults.colors(
            selectedColor = HighLight01,
            unselectedColor = LightPrimary
          )
        )
      }
  }
}

/**
 * Supplies four gender options from the vault, a resource header and a vault title, and passes
 * true for isGenere. Both onSelectOption and getSelectedOption are no-ops, so choices surface only
 * through invitedGendre and onSelectClick.
 */
@Composable
fun showGenderSelector(
  invitedGendre : MutableState<String>,
  onSelectClick: (String) -> Unit,
  onBack: () -> Unit
)
{
  // The order of these adds fixes each option's index, which is what the list builder and option
  // rows report.
  val listOptions = ArrayList<String>()
  listOptions.add(StringVault.getString("118261"))
  listOptions.add(StringVault.getString("118262"))
  listOptions.add(StringVault.getString("118263"))
  listOptions.add(StringVault.getString("118264"))
  return showOptionsSheet(stringResource(R.string.new_login__registry_genere_tag),
    StringVault.getString("118265"), listOptions, true, {}, {}, invitedGendre,onSelectClick ,onBack)
}

/**
 * Supplies eight relationship options with a resource header and a resource description, and
 * passes false for isGenere. As with the gender selector, the per-index callbacks are no-ops, so
 * results arrive through invitedRelationship and onSelectClick.
 */
@Composable
fun showRelationSelector(
  invitedRelationship: MutableState<String>,
  onSelectClick: (String) -> Unit,
  onBackClick: () -> Unit
){
  // Insertion order defines the index of each relationship option, starting at 0 for the first
  // entry.
  val listOptions = ArrayList<String>()
  listOptions.add(StringVault.getString("118270"))
  listOptions.add(StringVault.getString("118271"))
  listOptions.add(StringVault.getString("118272"))
  listOptions.add(StringVault.getString("118273"))
  listOptions.add(StringVault.getString("118274"))
  listOptions.add(StringVault.getString("118275"))
  listOptions.add(StringVault.getString("118276"))
  listOptions.add(StringVault.getString("118277"))
  return showOptionsSheet(stringResource(R.string.new_login__registry_relation_tag),
    stringResource(R.string.new_login__registry_title_description),
    listOptions, false, {}, { }, invitedRelationship,onSelectClick,onBackClick)
}

/**
 * Hands the form's own name states to the login form's submit step, which reads them through
 * references: it hides the sheet, copies the names into the invited states and passes them on.
 */
@OptIn(ExperimentalMaterialApi::class)
private suspend fun SheetHideAndSubmit(
  modalSheetState: ModalBottomSheetState,
  invitedFirstName: MutableState<String>,
  name: MutableState<String>,
  invitedMiddleName: MutableState<String>,
  lastname: MutableState<String>,
  invitedLastName: MutableState<String>,
  motherslastname: MutableState<String>,
  onButtonClick: (String, String, String) -> Unit
) = mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui.SheetHideAndSubmit(
  modalSheetState,
  invitedFirstName,
  Ref.ObjectRef<MutableState<String>>().apply { element = name },
  invitedMiddleName,
  Ref.ObjectRef<MutableState<String>>().apply { element = lastname },
  invitedLastName,
  Ref.ObjectRef<MutableState<String>>().apply { element = motherslastname },
  onButtonClick
)
