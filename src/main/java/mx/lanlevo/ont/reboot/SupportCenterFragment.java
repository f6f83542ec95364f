/*
 * Shows a support contact screen with three actions. Close goes back. One row places a call
 * through AppUtils.call to a number from StringVault. The other row opens an app, either with an
 * intent carrying the whatsapp_url string resource or by launching the app's package directly.
 * showFragment adds the screen on the back stack in the same way as the other screens in this
 * package.
 */
package mx.lanlevo.ont.reboot;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.vellarel.le27fa135.util.SC;
import app.util.AppUtils;

public class SupportCenterFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ont_reboot_fragment_support_center,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View close = view.findViewById(R.id.action_bar_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackPressed hands closing to the activity's own back handling instead of
                // popping the stack directly.
                getActivity().onBackPressed();
            }
        });

        LinearLayout callSupport = view.findViewById(R.id.celphone);
        callSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener only forwards to callSupport, so the number lookup happens at the
                // moment of the click.
                callSupport();
            }
        });
        LinearLayout whatsApp = view.findViewById(R.id.whatsapp);
        whatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The package name is looked up through StringVault on each click and passed on as
                // packageApp.
                isInstalled(getActivity(), StringVault.decryptSafe("96968"));
            }
        });
    }

    public final void callSupport() {
        AppUtils.call(getActivity(), StringVault.decryptSafe("96999"));
    }

    /**
     * Despite its name, this returns nothing. It uses the AppUtils.isPackageEnabled result only to
     * choose between two ways of opening the app.
     */
    public final void isInstalled(Activity activity, String packageApp) {
        boolean isInstalled;
        isInstalled = AppUtils.isPackageEnabled(activity, packageApp);

        // On API levels above Q (30 and up), the URL intent is used whatever the package check
        // says. So launchApp runs only on Q or lower when the package is not enabled. For example,
        // API 29 with the package not enabled goes to launchApp, while API 31 with the same result
        // starts the intent.
        if (isInstalled || Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            Intent intent = new Intent(StringVault.decryptSafe("97000"));
            intent.setData(Uri.parse(SC.getString(R.string.whatsapp_url)));
            startActivity(intent);
        } else {
            AppUtils.launchApp(getActivity(), packageApp);
        }
    }

    /**
     * Adds on top of the current R.id.fragment content under a StringVault tag, which is also the
     * back-stack name, then commits asynchronously.
     */
    public static void showFragment(FragmentManager supportFragmentManager) {
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        SupportCenterFragment fragment = new SupportCenterFragment();
        String fragmentTAG = StringVault.decryptSafe("96998");
        transaction.add(R.id.fragment, fragment, fragmentTAG).addToBackStack(fragmentTAG).commit();
    }
}
