/*
 * Asks whether the reboot fixed the problem and routes the user from the answer. Yes swaps the
 * question for a thank-you text and a finish link that unwinds the back stack. No unwinds three
 * entries and opens SupportCenterFragment. Both answers log an analytics section through
 * logSection, chosen by auth type and prepaid status as in the other screens.
 */
package ont.reboot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;

import app.util.AnalyticsTracker;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.model.AuthType;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

public class WifiRebootedFragment extends Fragment {


    /**
     * Uses the tag and back-stack name "WifiRebooted". WifiRebootFragment pushes it after its
     * wait, or in onResume if the wait ended while it was paused.
     */
    public static void showFragment(FragmentManager manager) {
        manager.beginTransaction().add(R.id.fragment, new WifiRebootedFragment(), "WifiRebooted").addToBackStack("WifiRebooted").commit();
    }

    /**
     * DOUBLE_PLAY maps to doble_play events and ACCOUNT to triple_play events, each with the
     * "prepago_" prefix when prepaid. Other auth types log nothing.
     */
    public void logSection(String sec){
        if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY){
            if (AuthManager.getInstance().isPrepaid()){
                Bundle bundle = new Bundle();
                bundle.putString("section", sec);
                AnalyticsTracker.getInstance(getContext()).logEvent("prepago_doble_play",bundle);
            }else {
                Bundle bundle = new Bundle();
                bundle.putString("section", sec);
                AnalyticsTracker.getInstance(getContext()).logEvent("doble_play",bundle);
            }
        }else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT){
            if (AuthManager.getInstance().isPrepaid()){
                Bundle bundle = new Bundle();
                bundle.putString("section",sec);
                AnalyticsTracker.getInstance(getContext()).logEvent("prepago_triple_play",bundle);
            }else {
                Bundle bundle = new Bundle();
                bundle.putString("section", sec);
                AnalyticsTracker.getInstance(getContext()).logEvent("triple_play",bundle);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ont_reboot_fragment_rebooted, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Declared final so the click listeners below can update them after an answer.
        final TextView txtInfo = view.findViewById(R.id.txt_info);
        final TextView txtFinish = view.findViewById(R.id.txt_finish);
        final LinearLayout llyBtn = view.findViewById(R.id.lly_btn);

        final View.OnClickListener backListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close removes only this screen, which shows the reboot screen beneath it again.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        };
        view.findViewById(R.id.action_bar_close).setOnClickListener(backListener);

        Button btnYes = view.findViewById(R.id.yes_btn);
        Button btnNo = view.findViewById(R.id.no_btn);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logSection("soluciono_tu_problema_si");
                txtInfo.setText("Gracias, nos dio gusto ayudarte.");
                txtFinish.setVisibility(View.VISIBLE);
                // Hides the yes/no row, so only the finish link remains and the answer cannot be
                // changed.
                llyBtn.setVisibility(View.GONE);
            }
        });

        txtFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two queued pops remove this screen and the reboot screen. onBackPressed then
                // asks the activity to go back one more step.
                getActivity().getSupportFragmentManager().popBackStack();
                getActivity().getSupportFragmentManager().popBackStack();
                getActivity().onBackPressed();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logSection("soluciono_tu_problema_no");
                // In the usual flow the three pops remove this screen, the reboot screen and the
                // problems screen. SupportCenterFragment is then added above whatever remains.
                getActivity().getSupportFragmentManager().popBackStack();
                getActivity().getSupportFragmentManager().popBackStack();
                getActivity().getSupportFragmentManager().popBackStack();
                SupportCenterFragment.showFragment(getActivity().getSupportFragmentManager());
            }
        });
    }
}
