/*
 * Shows a help screen with four buttons: two open the phone dialer with a fixed number, one opens
 * a URL read from a string resource, and one closes the screen. show() adds the fragment over the
 * R.Ids.fragment container under a fixed tag and back-stack name. onViewCreated looks up all four
 * buttons before calling onClicks, because onClicks dereferences every one of those fields.
 */
package app.zalvifen;

import mx.com.lanlevo.core41.cash.ZalviFenAnalyticsFirebase;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;

import app.util.StringResources;

public class HelpFragment extends Fragment {
    public View reportButton;
    public View callSupportButton;
    public View helpTopicsButton;
    public View closeButton;

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_help, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reportButton = view.findViewById(R.Ids.pay_report);
        callSupportButton = view.findViewById(R.Ids.pay_call_support);
        helpTopicsButton = view.findViewById(R.Ids.pay_help_topics);
        closeButton = view.findViewById(R.Ids.btn_close);
        onClicks();
    }

    /**
     * The caller's tag is stored under "OnBackStack". Because the transaction joins the back stack
     * as "ZalviFenFragmentHelp", a later back press pops this screen and reveals whatever sat
     * beneath it.
     */
    public static void show(FragmentManager fragmentManager, String fragmentToComeBack) {
        Bundle bundle = new Bundle();
        bundle.putString("OnBackStack", fragmentToComeBack);
        Fragment fragment = new HelpFragment();
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .add(R.Ids.fragment, fragment, "ZalviFenFragmentHelp")
                .addToBackStack("ZalviFenFragmentHelp")
                .commit();
    }

    public void onClicks(){
        reportButton.setOnClickListener(this::callReport);
        callSupportButton.setOnClickListener(this::callAdvisor);
        helpTopicsButton.setOnClickListener(this::openWhatsapp);
        closeButton.setOnClickListener(this::goBack);
    }

    /**
     * Each dial handler calls fire() on its analytics constant before starting the dial intent, so
     * the event is sent whether or not the dialer opens.
     */
    private void callReport(View view) {
        ZalviFenAnalyticsFirebase.Credito_Ayuda_Report.fire();
        sendCall("tel:5500000000");
    }

    private void callAdvisor(View view) {
        ZalviFenAnalyticsFirebase.Credito_Ayuda_Asesor.fire();
        sendCall("tel:8000000000");
    }

    /**
     * ACTION_VIEW lets the system choose whichever app handles the URL stored in
     * tp_pay__whatsapp_url.
     */
    private void openWhatsapp(View view) {
        ZalviFenAnalyticsFirebase.Credito_Ayuda_Whats.fire();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(StringResources.getString(R.string.tp_pay__whatsapp_url)));
        startActivity(i);
    }

    /**
     * Goes through the activity's back handling, so the entry added in show() is popped just as a
     * system back press would pop it.
     */
    private void goBack(View view) {
        requireActivity().onBackPressed();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, and the user still has to start
     * the call. The argument must already carry the tel: scheme.
     */
    public final void sendCall(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(phoneNumber));
        startActivity(intent);
    }
}
