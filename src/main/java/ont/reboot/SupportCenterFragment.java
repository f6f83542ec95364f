/*
 * Gives two ways to reach support: a row that dials a fixed number through AppUtils.dialPhone, and
 * a row that opens a messaging app or a configured URL. Like the other screens it is added on top
 * of R.id.fragment with a back-stack entry. The close action hands control to the activity's back
 * handling, which removes it.
 */
package ont.reboot;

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

import com.TotalPlay.totalplay.R;

import app.util.AppUtils;
import app.util.StringResources;

/**
 * <h1>Support center</h1>
 * origen {@link WifiRebootedFragment}
 * Permite abrir llamada a soporte a traves del boton
 * Abrir WhatsApp y directamente manda a contactar a soporte
 */
public class SupportCenterFragment extends Fragment {

    /**
     * The tag and back-stack name are both "WifiSupportCenter". WifiRebootedFragment pushes this
     * screen after popping three entries.
     */
    public static void showFragment(FragmentManager manager) {
        manager.beginTransaction()
                .add(R.id.fragment, new SupportCenterFragment(), "WifiSupportCenter")
                .addToBackStack("WifiSupportCenter")
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ont_reboot_fragment_support_center, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final View.OnClickListener backListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        };
        view.findViewById(R.id.action_bar_close).setOnClickListener(backListener);

        LinearLayout mPhone;
        mPhone = view.findViewById(R.id.celphone);
        mPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callSupportNumber();
            }
        });

        LinearLayout mWhatsapp;
        mWhatsapp = view.findViewById(R.id.whatsapp);
        // Passes the current activity and a fixed package name. How the conversation is opened is
        // decided in isInstalled.
        mWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isInstalled(getActivity(), "com.whatsapp");
            }
        });

    }

    /**
     *<h1>¿ Tiene Instalado WhatsApp</h1>
     */
    public final void isInstalled(Activity activity, String packageName){

        // Comprobamos de que la version de android sea menor o igual a la version 29 = android 10
        if (!AppUtils.isAppInstalled(activity,packageName) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            // Reached only when AppUtils.isAppInstalled returns false for the package and the API
            // level is 29 or lower; the package name is handed to AppUtils.openApp.
            AppUtils.openApp(getActivity(), packageName);
        } else {

            // All other cases, including every API level above 29, open the whatsapp_url string
            // resource with an ACTION_VIEW intent so the system picks a handler. startActivity
            // throws ActivityNotFoundException if no handler exists.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(StringResources.getString(R.string.whatsapp_url)));
            startActivity(intent);
        }
    }

    /**
     * Genera una llamada al numero de soporte con AppUtils#dialPhone
     */

    public final void callSupportNumber() {
        // Dialing is delegated to AppUtils.dialPhone with the activity as context; the number is a
        // fixed literal.
        AppUtils.dialPhone(getActivity(),"8005550100");
    }

}
