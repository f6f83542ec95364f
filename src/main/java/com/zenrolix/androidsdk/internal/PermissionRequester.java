package com.zenrolix.androidsdk.internal;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * A util to request permissions from an Activity and track the results
 * of Permission requests. The {@link #requestPermissions} function
 * requests the Permissions you need and sets up a {@link #awaitResult(int)} Observable to
 * wait for the results.
 *
 * Then, in the Activity's onRequestPermissionsResult, call {@link #onRequestPermissionsResult}.
 * And finally, the Observable returned will emit whether the requested
 * permissions are granted or not.
 */
public class PermissionRequester {

    /**
     * Emits the results passed to {@link #onRequestPermissionsResult}:
     * tuple of Request Code, List of Requested Permissions and the permissions Grant Result
     */
    private final pm.f_2<sn.p_2<Integer, String[], int[]>> resultsSubject = pm.c_2.D0();

    /**
     * Checks if a group of Permissions are currently granted.
     * @param context a valid {@link Context}
     * @param permissions Android Permissions to check.
     * @return true if all the listed permission are granted.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        // A null or empty list counts as granted, because the loop finds nothing to reject.
        if (permissions == null) return true;

        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns an Observable that emits true right away when there is nothing to request
     * or all the requested permissions are already granted. Otherwise it requests them and
     * emits once, after the result of the permission request dialog, whether all were granted.
     *
     * @param activity a valid {@link Activity}
     * @param promptRequestCode a request code to show for the android permission dialog
     * @param permissions Android Permissions to request
     */
    public io.reactivex.Observable<Boolean> requestPermissions(
            Activity activity,
            int promptRequestCode,
            String[] permissions) {

        // Nothing to request and everything already granted both emit true at once, without a
        // dialog.
        if (permissions == null || permissions.length == 0) {
            return io.reactivex.Observable.K(true);
        }

        if (hasPermissions(activity, permissions)) {
            return io.reactivex.Observable.K(true);
        }

        // The result stream is set up before the system request is made. Only a result carrying
        // promptRequestCode is picked up.
        io.reactivex.Observable<Boolean> result = awaitResult(promptRequestCode);
        activity.requestPermissions(permissions, promptRequestCode);
        return result;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        // Called from the Activity's onRequestPermissionsResult. Each result is published, so
        // every pending awaitResult call sees it.
        resultsSubject.e(new sn.p_2<Integer, String[], int[]>(requestCode, permissions, grantResults));
    }

    /**
     * @return Observable emitting results of {@link Activity#onRequestPermissionsResult(int, String[], int[])}'s
     * requests. Emits the tuple of Request Code, List of Requested Permissions and the permissions Grant Result
     */
    public io.reactivex.Observable<sn.p_2<Integer, String[], int[]>> getResults() {
        return resultsSubject;
    }

    /**
     * An observable that emits a single value when the result of a permission request
     * is returned to us with the given request code.
     * The Observable returned will emit false if no permission was listed or any of the
     * requested permissions were denied. True otherwise.
     * @param requestCode the code specified when calling {@link #requestPermissions(Activity, int, String[])}
     */
    public io.reactivex.Observable<Boolean> awaitResult(int requestCode) {
        return resultsSubject
                .A(result -> matchesRequestCode(requestCode, result)) // only care about the reqCode we are waiting for
                .n0(1) // only care about the first one, complete after.
                .L(PermissionRequester::allGranted);
    }

    private static boolean matchesRequestCode(int requestCode, sn.p_2<Integer, String[], int[]> result) {
        final Integer otherRequestCode = result.d();
        return otherRequestCode.equals(requestCode);
    }

    /**
     * A result with no permissions listed, which Android delivers when the dialog is interrupted,
     * counts as denied. allMatch over an empty grant array would otherwise return true.
     */
    private static Boolean allGranted(sn.p_2<Integer, String[], int[]> result) {
        // false if no permission was listed
        if (result.e() == null || result.e().length == 0) {
            return false;
        }
        return Arrays.stream(result.f()).allMatch(PermissionRequester::isGranted);
    }

    private static boolean isGranted(int permissionResult) {
        return permissionResult == PackageManager.PERMISSION_GRANTED;
    }
}
