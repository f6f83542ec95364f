/*
 * Asks for two runtime permissions as soon as its host activity is created. If they are granted it
 * checks again; if they are denied it shows a long toast and backs out of the host activity.
 */
package mx.ixvenex.capture;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.strings.StringVault;

public class StoragePermissionFragment extends Fragment {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        askForStoragePermission();
    }

    public final void askForStoragePermission() {
        // Below Android 6.0, permissions are granted at install, so nothing is requested.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), StringVault.getString("94594"))
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getActivity(), StringVault.getString("94595"))
                    != PackageManager.PERMISSION_GRANTED) {
                // Both permissions are requested together under request code 1324 whenever either
                // one is missing.
                requestPermissions(new String[]{StringVault.getString("94594"), StringVault.getString("94595")},
                        1324);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = true;
        for (int result : grantResults) {
            granted = granted && result == PackageManager.PERMISSION_GRANTED;
        }
        // On a grant the check runs again and requests nothing once both permissions are held. An
        // empty result array also counts as granted.
        if(granted) askForStoragePermission();
        else {
            Toast.makeText(getActivity(), StringVault.getString("94596"), Toast.LENGTH_LONG).show();
            // Makes the host activity handle back as though the user had pressed it.
            getActivity().onBackPressed();
        }
    }
}
