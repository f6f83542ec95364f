/*
 * Shows a full-screen profile picker with a logo, a welcome title and a horizontal pager that has
 * one page for each entry in profiles. Each page loads that profile's iconUrl into a 130 dp circle
 * and shows its alias below it. Tapping the icon passes that profile's proId to onProfileSelected.
 * The screen keeps no selection state of its own, so the caller decides what happens after a tap.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.TotalPlay.totalplay.R

import acfc889b8.i1926ab9f.oee5c4fef.ImageOptions
import acfc889b8.i1926ab9f.oee5c4fef.u472e1145.CoilImage
import acfc889b8.i1926ab9f.oee5c4fef.y625943ad.rememberImageComponent

import app.strings.StringVault

import mx.almenex.app.data.app.model.UserProfile
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.quanenix.app.common.ui.listitem.surfaceSquare
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_18_C as medium_18_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_20_C as medium_20_C
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary

/**
 * The screen reads profiles by index on each page. An empty list gives the pager zero pages, so
 * only the logo and the title are shown.
 */
@Composable
fun ProfilesScreen(
    profiles: List<UserProfile>,
    onProfileSelected: (proId: Int) -> Unit
) {
    // The whole screen sits on a surfaceSquare filled with bg2 at zero elevation. The Column
    // inside starts 96 dp below the top edge and stacks its children from the top.
    surfaceSquare(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = MaterialTheme.colors.bg2,
        elevation = 0.dp,
        content = {
            Column(
                modifier = Modifier.fillMaxSize().padding(top = 96.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The logo fills the full width at a fixed height of 45 dp. Its content
                // description comes from StringVault, not from a string resource like the title
                // below it.
                Image(
                    painter = painterResource(id = R.drawable.ic_logo_big_tp),
                    contentDescription = StringVault.decode("118388"),
                    modifier = Modifier.fillMaxWidth().height(45.dp)
                )
                // At most four lines; one line of height is kept.
                TitleText(
                    modifier = Modifier.padding(16.dp).fillMaxWidth(),
                    textStyle = medium_18_C.copy(color = MaterialTheme.colors.tpPrimary),
                    maxLines = 4,
                    minLines = 1,
                    text = stringResource(R.string.profiles_welcome)
                )
                // pageCount is passed as a lambda that returns profiles.size. With three profiles,
                // the pages are 0, 1 and 2, and each page indexes profiles[page] for its icon,
                // alias and proId.
                HorizontalPager(
                    state = rememberPagerState(pageCount = { profiles.size }),
                    modifier = Modifier.padding(top = 56.dp)
                ) { page ->
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Height and width are set before clip, so the circle is cut from the 130
                        // by 130 dp box. The click lambda reads profiles[page] when it runs and
                        // passes only its proId upward.
                        CoilImage(
                            model = profiles[page].iconUrl,
                            placeholder = rememberImageComponent {
                                // The same drawable is shown while the icon loads and when loading
                                // fails. A missing or bad iconUrl therefore still leaves a 130 dp
                                // area the user can tap.
                                Image(
                                    painter = painterResource(id = R.drawable.ic_bt_upper),
                                    contentDescription = null
                                )
                            },
                            error = {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_bt_upper),
                                    contentDescription = null
                                )
                            },
                            imageOptions = ImageOptions(contentScale = ContentScale.Fit),
                            modifier = Modifier.align(Alignment.CenterHorizontally).height(130.dp)
                                .width(130.dp).clip(shape = CircleShape)
                                .clickable(
                                    onClick = {
                                        onProfileSelected(profiles[page].proId)
                                    })
                        )
                        // maxLines = 1 keeps a long alias to one line, so every page keeps the
                        // same layout.
                        TitleText(
                            modifier = Modifier.padding(16.dp).fillMaxWidth(),
                            textStyle = medium_20_C.copy(color = MaterialTheme.colors.tpPrimary),
                            maxLines = 1,
                            minLines = 1,
                            text = profiles[page].alias
                        )
                    }
                }
            }
        }
    )
}
