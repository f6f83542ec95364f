/*
 * Shows a filled Edit icon tinted AppColors.highLight01.
 */
package mx.gallemex.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable

import mx.talrolor.store.mobile.ui.typography.AppColors

/**
 * A null contentDescription marks the icon as decorative, so accessibility services do not read
 * it.
 */
val EditIconLambda: @Composable () -> Unit
	get() = {

		Icon(imageVector = Icons.Filled.Edit,
		     contentDescription = null,
		     tint = AppColors.highLight01)

	}
