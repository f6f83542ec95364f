package mx.dralero.app.core.login.permissions

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

/**
 * A permission counts as permanently denied when it isn't granted and the system no longer asks
 * for a rationale: asking again shows no dialog, only the app settings can grant it.
 */
@OptIn(ExperimentalPermissionsApi::class)
fun PermissionState.isPermanentlyDenied(): Boolean = !hasPermission && !shouldShowRationale
