/*
 * Draws one tappable row for an editable field: a title, then either a hint or the current value,
 * a trailing icon and a bottom divider. Tapping the row sends the title, hint, current value and
 * field type to goToEditField, so the caller decides how editing opens. Nothing is stored here;
 * the value line changes only when the caller recomposes with a new fieldInformation.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import runtime.strings.StringPool
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.synorio.display.FieldType
import mx.talrolor.store.mobile.ui.typography.ColorDayDarkHover
import mx.talrolor.ui.typography.Medium_14_L
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.store.mobile.ui.typography.nomalhover
import mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn

/**
 * Holds no state, so everything shown comes from the parameters. typeOfEddit is only passed on to
 * the callback and never changes the layout.
 */
@Composable
fun EditField(
    headTitle: String,
    hintText: String,
    fieldInformation: String,
    goToEditField:(headTitle: String, defText: String, fieldinformation: String,
    typeOfEdit : FieldType
    ) -> Unit,
    typeOfEddit: FieldType
) {
    // Padding comes first in the modifier chain, so the background and click area cover only the
    // inset region, not the 16 dp start and top margins. The 90 dp height is set after the
    // padding, so the top padding adds to the total height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start=16.dp,top=16.dp)
            .height(90.dp)
            .background(restrictedModalReturnBtn)
            .clickable {
                       // The hint goes into the callback's defText slot, and the current value
                       // goes separately as fieldinformation, so the editor receives both.
                       goToEditField.invoke(headTitle,hintText,fieldInformation,
                    typeOfEddit
                       )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 78 dp row and the 1 dp divider together fit inside the column's 90 dp content
        // height.
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .height(78.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A Row measures its children in order, so this block takes 90% of the width first.
            // The 10 dp spacer comes next, and the icon row at 99 fills whatever width is left.
            Row (
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column (
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    titleText(
                        modifier  = Modifier
                            .fillMaxWidth()
                        ,
                        style = Medium_14_L.copy(color= ColorDayDarkHover),
                        txtValue = headTitle
                    )
                    Spacer(modifier = Modifier
                        .height(10.dp)
                        .fillMaxHeight()
                    )
                    // Shows the hint until the field has a value
                    if(fieldInformation.isEmpty()) {
                        // Any non-empty string, even plain spaces, counts as a value and is shown
                        // in NigthNormal. Only an empty string falls back to the hint in
                        // nomalhover. Both branches stay on one line.
                        titleText(style = Medium_14_L.copy(color =  nomalhover), txtValue =hintText , maxLines = 1, overflow = 1)
                    }else{
                        titleText(style = Medium_14_L.copy(color = NigthNormal), txtValue = fieldInformation, maxLines = 1, overflow = 1)

                    }
                }
            }
            Spacer(modifier = Modifier
                .width(10.dp)
                .fillMaxHeight()
            )
            Row (
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painterResource(R.drawable.ic_next_line),
                    contentDescription = StringPool.lookup("124669"),
                    Modifier.size(24.dp),
                    tint = NigthNormal
                )
            }
        }
        // The divider reuses the hint colour. Its 16 dp end padding mirrors the column's 16 dp
        // start inset.
        Divider(
            color = nomalhover,
            thickness = 1.dp,
            modifier = Modifier
                .padding(end=16.dp)
                ,
            )
    }
}
