/*
 * Shows a screen for checking and editing one delivery address. A Google map centred on the
 * address sits under a bottom sheet that holds the form. The sheet's height comes from the screen
 * height minus an offset picked by expandedType, and it is animated; vertical drags switch it
 * between FULL and HALF. Form fields display values from tempDir and pass taps to goToEditField.
 * Chip taps write label flags straight into tempDir, and the confirm button copies the reference
 * text into it before passing the same object and editMethod to onClickConfirm.
 */
package mx.elrara.ui

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.strings.StringVault
import com.google.android.exoplayer2.util.Log
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.rememberCameraPositionState
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressTypeFlags
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.synorio.display.EditMethod
import mx.synorio.display.FieldType
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.EditField
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.EmailField
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.SelectableChip
import mx.rensatix.market.app.ui.checkout.ExpandedType
import mx.rensatix.market.app.ui.checkout.mapUiSettings
import mx.talrolor.ui.typography.SemiBoldXXl
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.HighLight01
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.store.mobile.ui.typography.NigthSoft
import mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn
import mx.talrolor.ui.typography.SemiBold_16_L
import mx.talrolor.mobile.cardpay.ui.theme.tpDarkSecondary

/**
 * tempDir is changed in place, not copied: chip taps replace its etiqueta and confirm sets
 * referenceDelivery, so the caller's object carries those changes. addressLabel seeds the selected
 * chip index (0 house, 1 office, 2 other). onBackClik is wired to the round back button over the
 * map.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun AddressSheet(
    tempDir: DeliveryAddress,
  // Click en boton de agregar o editar
    onClickConfirm: (DeliveryAddress, EditMethod) -> Unit,
    especification: String,
    addressLabel:Int,
    goToEditField :(String,String,String,FieldType)-> Unit,
  editMethod: EditMethod,
    onBackClik : () -> Unit,

    ) {

    // The sheet opens at HALF. This uses plain remember, not rememberSaveable, so a recreated
    // screen starts again at HALF.
    val expandedType= remember {
        mutableStateOf(ExpandedType.HALF)
    }

    // Height in dp left for the sheet after subtracting an offset from the screen height. On an
    // 800dp screen, HALF gives 800 - 345 = 455dp and FULL gives 800 - 80 = 720dp. COLLAPSED uses
    // the same 345 offset as HALF, so it gives the same height.
    val modalHeight = LocalConfiguration.current.screenHeightDp - when (expandedType.value) {
        ExpandedType.COLLAPSED -> 345

        ExpandedType.FULL -> 80
        ExpandedType.HALF -> 345
    }

    // Each time expandedType changes modalHeight, the value animates toward it. heightModal.value
    // sets both the sheet content box and sheetPeekHeight, so the visible sheet grows or shrinks
    // smoothly instead of jumping.
    val heightModal = animateIntAsState(
        targetValue =modalHeight
    )

   // The order here is a contract: position 0 house, 1 office, 2 other must match the chip indices
   // below and the branches of onDateItemClick. The list is rebuilt on each recomposition so the
   // labels follow the current string resources.
   val listLabels = listOf(
        CartButtonItem(
            iconButton = R.drawable.ic_house,
            textButon = stringResource(R.string.house)
        ),
        CartButtonItem(
            iconButton = R.drawable.ic_office,
            textButon = stringResource(R.string.office)
        ),
        CartButtonItem(
            iconButton =R.drawable.ic_others,
            textButon = stringResource(R.string.other)
        )
    )



    // Holds the delivery reference text while it is edited. rememberSaveable keeps it across
    // recreation. It starts from tempDir.referenceDelivery, or from a StringVault string when that
    // is null, and reaches tempDir only when confirm is pressed.
    val espeficicationNew = rememberSaveable {

        mutableStateOf(tempDir.referenceDelivery ?: StringVault.getString("123775"))
    }


    // Selected chip index, seeded once from addressLabel and saved across recreation.
    val selectedIndex = rememberSaveable {

        mutableStateOf( addressLabel)
    }

    // In update mode this runs on every recomposition and replaces the index with one derived from
    // tempDir.etiqueta: home true gives 0, else company true gives 1, else 2. A chip tap rewrites
    // etiqueta first, so the derived index still matches the tap. Example: tapping office sets
    // company=true, and the next pass computes 1.
    if (editMethod == EditMethod.Actualizar) {
        selectedIndex.value =
            if (tempDir.etiqueta.home == true) 0 else if (tempDir.etiqueta.company == true) 1 else 2

    }

    // Chip handler. It stores the index and replaces tempDir.etiqueta with flags where exactly one
    // field is true and the others are null. An index outside 0..2 only updates selectedIndex and
    // leaves etiqueta as it was. Recomposition comes from the selectedIndex write, not from the
    // change to tempDir.
    val onDateItemClick = { index: Int ->
        selectedIndex.value= index
        when (index) {
            0 -> tempDir.etiqueta= AddressTypeFlags(company=null, home = true, other=null)
            1 -> tempDir.etiqueta= AddressTypeFlags(company=true, home = null, other=null)

            2 -> tempDir.etiqueta= AddressTypeFlags(company=null, home = null, other=true)
        }


    }


    // The sheet state starts Collapsed, so the sheet is shown at its peek height. Because the peek
    // height is heightModal, expandedType controls how much of the sheet is visible, not this
    // state.
    val scaffoldState = rememberBottomSheetScaffoldState(rememberBottomSheetState(BottomSheetValue.Collapsed))

    // Only the top corners are rounded, so the sheet meets the bottom edge squarely.
    val sheetShape = RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp)

    Box(modifier = Modifier.background(restrictedModalReturnBtn)) {

        // sheetContent holds the form and content holds the map, so the map stays behind the
        // sheet's peek area.
        BottomSheetScaffold(
            sheetContent = {

                var isDragging = false

                val scrollState = rememberScrollState()
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(restrictedModalReturnBtn)
                        .height(heightModal.value.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Outer sheet column. It has the same animated height as its box, so the drag
                    // area grows with the sheet. padding comes before pointerInput, so the top
                    // 20dp strip sits outside the area that detects drags.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(heightModal.value.dp)
                            .padding(top = 20.dp) // Add padding at the top
                            .pointerInput(Unit) {
                                // Dragging the sheet up expands it, dragging it down returns it to half height
                                detectVerticalDragGestures(
                                    onDragStart = { isDragging = true },
                                    onDragEnd = { isDragging = false }
                                ) { change, dragAmount ->
                                    change.consume()
                                    // Each drag event sets the state from its own direction.
                                    // Upward (negative) movement gives FULL, and downward or zero
                                    // gives HALF, so the last movement in a gesture decides.
                                    // Example: a swipe up that ends with a small downward jitter
                                    // leaves the sheet at HALF.
                                    expandedType.value =
                                        if (dragAmount < 0) ExpandedType.FULL else ExpandedType.HALF
                                }
                            }
                            .background(restrictedModalReturnBtn)

                    ) {
                        // Drag handle: an 8dp gap, a 32x4dp bar tinted tpDarkSecondary, and a 16dp
                        // gap, centred. It has no gesture of its own; drags on it reach the parent
                        // column's detector.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(restrictedModalReturnBtn),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Spacer(modifier = Modifier.height(8.dp))
                            Divider(
                                modifier = Modifier.height(4.dp)
                                    .width(32.dp)
                                    .background(restrictedModalReturnBtn)
                                    .clip(RoundedCornerShape(100.dp)),
                                color = MaterialTheme.colors.tpDarkSecondary,
                                thickness = 4.dp
                            )



                            Spacer(modifier =androidx.compose.ui.Modifier.Companion.height(16.dp))

                        }

                            Column {
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()

                                        .background(restrictedModalReturnBtn),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // The form scrolls on its own inside the sheet's animated
                                    // height, so at HALF the lower fields and the button are
                                    // reached by scrolling.
                                    Column (
                                        modifier = androidx.compose.ui.Modifier.Companion.verticalScroll(rememberScrollState())


                                    ) {



                                        Column() {

                                            // Section heading above the address fields, indented
                                            // 16dp to line up with the fields.
                                            titleText(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .padding(start = 16.dp, top = 32.dp),
                                                style = SemiBold_16_L.copy(color = NigthNormal),
                                                maxLines = null,
                                                minLines = null,
                                                text = stringResource(R.string.fill_in_your_address_details)
                                            )

                                            // Read-only summary built from street, next,
                                            // delegation, city and zipCode, with StringVault
                                            // strings as separators after next and after city. Its
                                            // goToEditField is an empty lambda, so a tap here
                                            // opens no editor.
                                            EditField(
                                                headTitle = stringResource(R.string.address),
                                                hintText = stringResource(R.string.enter_your_address),
                                                fieldInformation = "${tempDir.street} ${tempDir.next}${StringVault.getString("123754")}${tempDir.delegation} ${tempDir.city}${StringVault.getString("123755")}${tempDir.zipCode}",
                                                goToEditField = { _, _, _, _ -> },
                                                typeOfEddit = FieldType.ADDRESS
                                            )


                                            // Phone field. A null phone shows a StringVault
                                            // fallback, and taps forward title, placeholder, value
                                            // and type unchanged to the caller's goToEditField.
                                            EditField(
                                                headTitle = stringResource(R.string.telephone_contact),
                                                hintText = stringResource(R.string.minimum_phone_digits),
                                                fieldInformation = tempDir.phone ?: StringVault.getString("123756"),
                                                goToEditField = { title, placeHolder, value, type -> goToEditField(title, placeHolder, value, type) },
                                                typeOfEddit = FieldType.PHONE
                                            )




                                            // Apartment or floor, taken from tempDir.nint. It
                                            // follows the same fallback and forwarding rule as the
                                            // phone field.
                                            EditField(
                                                headTitle = stringResource(R.string.apartment_or_floor),
                                                hintText = stringResource(R.string.department_example),
                                                fieldInformation = tempDir.nint ?: StringVault.getString("123756"),
                                                goToEditField = { title, placeHolder, value, type -> goToEditField(title, placeHolder, value, type) },
                                                typeOfEddit = FieldType.APARTAMENT
                                            )


                                            // Company name. A null value shows the fallback, and
                                            // taps go to goToEditField with FieldType.COMPANYNAME.
                                            EditField(
                                                headTitle = stringResource(R.string.company_name),
                                                hintText = stringResource(R.string.company_example),
                                                fieldInformation = tempDir.nameCompany ?: StringVault.getString("123756"),
                                                goToEditField = { title, placeHolder, value, type -> goToEditField(title, placeHolder, value, type) },
                                                typeOfEddit = FieldType.COMPANYNAME
                                            )

                                            // Alias field. Confirm stays disabled while alias is
                                            // null or empty, so this value gates saving.
                                            EditField(
                                                headTitle = stringResource(R.string.alias),
                                                hintText = stringResource(R.string.alias_example),
                                                fieldInformation = tempDir.alias ?: StringVault.getString("123756"),
                                                goToEditField = { title, placeHolder, value, type -> goToEditField(title, placeHolder, value, type) },
                                                typeOfEddit = FieldType.ALIAS
                                            )


                                            // Heading for the label chips, with a smaller 10dp top
                                            // gap than the first heading.
                                            titleText(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .padding(start = 16.dp, top = 10.dp),
                                                style = SemiBold_16_L.copy(color = NigthNormal),
                                                maxLines = null,
                                                minLines = null,
                                                text = stringResource(R.string.label)
                                            )

                                            // The three chips are spaced edge to edge with
                                            // SpaceBetween inside a 100dp-high row with 16dp side
                                            // padding.
                                            Row(
                                                modifier = androidx.compose.ui.Modifier.Companion
                                                    .fillMaxWidth()
                                                    .padding(start = 16.dp, end = 16.dp)
                                                    .height(100.dp),
                                                horizontalArrangement = Arrangement.SpaceBetween,
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {

                                                // Logs the current selected index each time this row
                                                // recomposes, with a tag taken from StringVault.
                                                Log.e(
                                                    StringVault.getString("123757"),
                                                    selectedIndex.value.toString()
                                                )
                                                // Each chip passes its own index to onDateItemClick.
                                                // It is marked selected only when that index equals
                                                // selectedIndex, so exactly one chip is selected
                                                // while the index is between 0 and 2.
                                                SelectableChip(
                                                    onClick = onDateItemClick,
                                                    label = listLabels[0],
                                                    elevationButton = 3.dp,
                                                    index = 0,
                                                    selected = selectedIndex.value == 0
                                                )
                                                SelectableChip(
                                                    onClick = onDateItemClick,
                                                    label = listLabels[1],
                                                    elevationButton = 3.dp,
                                                    index = 1,
                                                    selected = selectedIndex.value == 1
                                                )
                                                SelectableChip(
                                                    onClick = onDateItemClick,
                                                    label = listLabels[2],
                                                    elevationButton = 3.dp,
                                                    index = 2,
                                                    selected = selectedIndex.value == 2
                                                )

                                            }

                                            // Heading for the free-text delivery reference.
                                            titleText(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .padding(start = 16.dp, top = 10.dp),
                                                style = SemiBold_16_L.copy(color = NigthNormal),
                                                maxLines = null,
                                                minLines = null,
                                                text = stringResource(R.string.delivery_reference)
                                            )
                                            Column(
                                                modifier = Modifier.padding(
                                                    start = 16.dp,
                                                    end = 16.dp,
                                                    bottom = 16.dp
                                                )
                                            ) {
                                                // EmailField gets the state holder itself rather
                                                // than a plain string, so its edits can go into
                                                // espeficicationNew without a separate callback.
                                                EmailField(
                                                    espeficicationNew,
                                                    stringResource(R.string.reference_example),
                                                    enable = true
                                                )
                                            }


                                            Column(
                                                modifier = Modifier.padding(
                                                    top = 16.dp,
                                                    bottom = 32.dp
                                                )
                                            ) {
                                                // The confirm click first reapplies the current
                                                // index, so etiqueta matches the chip shown even
                                                // when the index came from addressLabel with no tap.
                                                // It then stores the reference text and hands the
                                                // same tempDir to onClickConfirm. It is enabled only
                                                // when selectedIndex >= 0 and neither phone nor
                                                // alias is null or empty. Example: an alias of ""
                                                // disables it, and it shows HighLight01 at 50%
                                                // alpha.
                                                Button(
                                                    onClick = {
                                                        onDateItemClick(selectedIndex.value)
                                                        tempDir.referenceDelivery = espeficicationNew.value
                                                        onClickConfirm(tempDir, editMethod)
                                                    },
                                                    modifier = androidx.compose.ui.Modifier.Companion
                                                        .padding(start = 16.dp, end = 16.dp)
                                                        .fillMaxWidth() // Match parent width
                                                        .height(48.dp),
                                                    enabled = (selectedIndex.value >= 0 && !(tempDir.phone.isNullOrEmpty() || tempDir.alias.isNullOrEmpty())),
                                                    shape = RoundedCornerShape(96.dp),
                                                    colors = ButtonDefaults.buttonColors(
                                                        backgroundColor = HighLight01,
                                                        disabledBackgroundColor = HighLight01.copy(
                                                            alpha = 0.5f
                                                        )
                                                    )
                                                ) {
                                                    // The button label is the same add_address string
                                                    // whether editMethod is add or update.
                                                    Text(

                                                        text = stringResource(R.string.add_address),
                                                        style = SemiBoldXXl.copy(
                                                            color = NigthNormal
                                                        )
                                                    )
                                                }
                                            }


                                        }

                                    }
                                }


                            }
                    }
                }


            },
            modifier = Modifier
                .background(restrictedModalReturnBtn),
            scaffoldState = scaffoldState,
            sheetShape = sheetShape,
            sheetElevation = 8.dp,
            sheetPeekHeight = heightModal.value.dp  // initial peek

            ,

            content = { paddingValues  ->

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(360.dp)
                        .background(colorBackground)
                ) {


                    Column() {
                        // The camera starts on tempDir's coordinates at zoom 15, and both must be
                        // non-null here. The initializer runs once per remembered state, so later
                        // changes to tempDir's coordinates do not move the camera.
                        val cameraPositionState = rememberCameraPositionState {
                            position = CameraPosition.fromLatLngZoom(
                                LatLng(tempDir.latitude!!.toDouble(), tempDir.longitude!!.toDouble()),
                                15f
                            )
                        }

                        // Zoom is limited to 10..20, which contains the starting zoom of 15. The
                        // properties are remembered once and never changed.
                        val _mapProperties = remember {
                            mutableStateOf(
                                MapProperties(
                                    maxZoomPreference = 20.0f,
                                    minZoomPreference = 10.0f
                                )
                            )
                        }



                        // Children stack in order: the map first, then the back button and the
                        // centred label with its pin drawn over it.
                        Box(
                            modifier = Modifier
                                .background(restrictedModalReturnBtn)
                                .fillMaxSize(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Map


                            GoogleMap(
                                modifier = Modifier,
                                properties = _mapProperties.value,
                                uiSettings = mapUiSettings,
                                cameraPositionState = cameraPositionState


                            )


                            // Round 40dp elevated button placed 10dp from the top-left corner of
                            // the map.
                            Surface(
                                modifier = Modifier
                                    .padding(start = 10.dp, top = 10.dp)
                                    .size(40.dp),
                                shape = RoundedCornerShape(50.dp),
                                elevation = 4.dp,
                            ) {
                                // Back taps go straight to the caller's onBackClik; the sheet and
                                // tempDir are left as they are.
                                IconButton(onClick = onBackClik) {
                                    Icon(
                                        imageVector = Icons.Default.ArrowBack,
                                        contentDescription = null
                                    )
                                }

                            }

                            // The address label pill sits directly above the pin image, and the
                            // pair is centred as one column over the map.
                            Column(
                                modifier = androidx.compose.ui.Modifier.Companion.align(androidx.compose.ui.Alignment.Companion.Center),
                                horizontalAlignment = Alignment.Companion.CenterHorizontally
                            ) {
                                // Pill behind the address text. It has 50dp side padding so long
                                // addresses stay clear of the screen edges, and zero elevation so
                                // it draws no shadow.
                                Surface(
                                    modifier = androidx.compose.ui.Modifier.Companion.padding(
                                        start = 50.dp,
                                        end = 50.dp
                                    ),
                                    shape = RoundedCornerShape(32.dp),
                                    elevation = 0.dp
                                ) {
                                    // The address text comes first, then a caret icon on its
                                    // right.
                                    Row(
                                        verticalAlignment = Alignment.Companion.CenterVertically,
                                        horizontalArrangement = Arrangement.Start
                                    ) {

                                        // Street is plain text and next is bold 16sp in NigthSoft;
                                        // either is empty when null. pop() closes the bold span,
                                        // so anything appended later is not bold.
                                        val annotatedText = buildAnnotatedString {
                                            append(tempDir.street.orEmpty())
                                            // The space is added even when street is null, so the
                                            // text may start with a space.
                                            append(" ")
                                            pushStyle(
                                                SpanStyle(
                                                    fontWeight = FontWeight.Companion.Bold,
                                                    fontSize = 16.sp,
                                                    color = NigthSoft
                                                )
                                            )
                                            append(tempDir.next.orEmpty())
                                            pop()
                                        }

                                        // SemiBold_16_L in NigthNormal styles the whole text, and
                                        // the span pushed above overrides weight, size and colour
                                        // only for next.
                                        Text(
                                            modifier = androidx.compose.ui.Modifier.Companion.padding(
                                                start = 16.dp,
                                                end = 16.dp,
                                                top = 8.dp,
                                                bottom = 8.dp
                                            ),
                                            style = SemiBold_16_L.copy(color = NigthNormal),
                                            text = annotatedText,

                                            )

                                        // Caret icon scaled with FillHeight to the row height,
                                        // with a 16dp gap from the text.
                                        Image(
                                            contentScale = ContentScale.Companion.FillHeight,
                                            modifier = androidx.compose.ui.Modifier.Companion.padding(
                                                start = 16.dp,
                                                end = 12.dp,
                                                top = 8.dp,
                                                bottom = 8.dp
                                            ),
                                            painter = painterResource(R.drawable.ic_caret),
                                            contentDescription = null
                                        )

                                    }


                                }
                                // Pin image under the label, with an accessibility description
                                // from StringVault.
                                Image(
                                    painter = painterResource(R.drawable.img_map_pin_notch),
                                    contentDescription = StringVault.getString("123774")
                                )
                            }


                        }
                    }
                }

            }

        )

    }


}
