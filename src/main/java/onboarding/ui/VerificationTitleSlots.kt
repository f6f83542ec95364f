/*
 * Provides a title slot that shows the verification__title resource as plain Material Text with
 * 32dp padding on every side. It takes no parameters, so callers pass it as a ready-made
 * composable.
 */
package onboarding.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.TotalPlay.totalplay.R

internal object VerificationTitleSlots {

    val title: @Composable () -> Unit = {
      Text(
          text = stringResource(id = R.string.verification__title),
          modifier = Modifier.padding(32.dp)
      )
    }

}
