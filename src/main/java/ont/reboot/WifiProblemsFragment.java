/*
 * Checks for a known service outage before offering a modem reboot. Pressing next shows a
 * full-screen loading dialog and asks NotificationsManager for an alarm, with this fragment as the
 * listener. onReceiveAlarm then dismisses that dialog and does one of three things: swaps the
 * visible panel, opens CorteDialogFragment, or pushes WifiRebootFragment. The panels, dialog and
 * folio text are shared fields set in onViewCreated and in the click handler, so onReceiveAlarm
 * relies on the view existing and on next having been pressed. Each outage branch also logs an
 * analytics section through logSection.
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;

import app.util.AnalyticsTracker;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.notifications.model.Notification;
import mx.com.lanlevo.core4.notifications.model.ResponseVO;

import app.ui2.FullscreenDialogFragment;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

import notifications.NotificationListener;
import notifications.NotificationsManager;

public class WifiProblemsFragment extends Fragment implements NotificationListener {

    /**
     * These are alternative panels: the first prompt, the massive-outage message with its folio,
     * and the individual-outage message with scheduling. onReceiveAlarm shows one of them and
     * hides the others.
     */
    public LinearLayout firstPanel, massivePanel, individualPanel;
    /**
     * Holds the loading dialog from the latest next press, so the asynchronous alarm callback can
     * close it.
     */
    public DialogFragment dialog;
    public TextView folioText;
    /**
     * Set to this fragment in onViewCreated and handed to fetchAlarm.
     */
    public NotificationListener callback;


    public static void showFragment(FragmentManager manager) {
        manager.beginTransaction()
                .add(R.id.fragment, new WifiProblemsFragment(), "WifiProblems")
                .addToBackStack("WifiProblems")
                .commit();
    }

    /**
     * Chooses the event name from the profile's auth type and the prepaid flag, and sends sec as
     * the "section" parameter. For example, DOUBLE_PLAY and prepaid logs "prepago_doble_play", and
     * ACCOUNT and not prepaid logs "triple_play". Any other auth type logs nothing.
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

    @Override
    public void onReceiveAlarm(int type, String msg) {

        // Codes handled: 0 continues to the reboot screen, 1 individual outage, 2 massive outage,
        // 3 and 4 open CorteDialogFragment. 0 to 4 dismiss the loading dialog; any other value
        // changes nothing.
        if(type == 2) {

            logSection("corte_masivo");
            // dismissAllowingStateLoss still closes the dialog when the activity has already saved
            // its state, which can happen if the answer arrives late; plain dismiss would throw in
            // that case.
            dialog.dismissAllowingStateLoss();
            firstPanel.setVisibility(View.GONE);
            massivePanel.setVisibility(View.VISIBLE);
            // In the massive case msg fills the folio field. For codes 3 and 4 it is passed to
            // CorteDialogFragment instead.
            folioText.setText(msg);

        } else if(type == 1) {

            logSection("corte_individual");
            dialog.dismissAllowingStateLoss();
            individualPanel.setVisibility(View.VISIBLE);
            firstPanel.setVisibility(View.GONE);

        }else if (type == 3) {

            logSection("baja_potencia");
            dialog.dismissAllowingStateLoss();
            // Uses the fragment's own manager and leaves this screen's panels as they were,
            // beneath the dialog.
            CorteDialogFragment.newInstance(getFragmentManager(), type, msg);

        }else if (type == 4) {

            logSection("ont_apagada");
            dialog.dismissAllowingStateLoss();
            CorteDialogFragment.newInstance(getFragmentManager(), type, msg);
        }

        // continuar validando
        else if (type == 0) {
            dialog.dismissAllowingStateLoss();
            // Resets to the first panel, so coming back from the reboot screen shows the starting
            // prompt and not an earlier outage message.
            firstPanel.setVisibility(View.VISIBLE);
            massivePanel.setVisibility(View.GONE);
            individualPanel.setVisibility(View.GONE);
            // requireActivity throws once the fragment is detached, for example if the answer
            // arrives after the user has left. The exception is swallowed and no screen is pushed.
            try{WifiRebootFragment.showFragment(requireActivity().getSupportFragmentManager());}catch (Exception ignored){}
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ont_reboot_fragment_problems_wifi, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        firstPanel = view.findViewById(R.id.ont_first);
        massivePanel = view.findViewById(R.id.ont_massive);
        individualPanel = view.findViewById(R.id.ont_individual);


        final View.OnClickListener backListener = new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        };
        view.findViewById(R.id.action_bar_close).setOnClickListener(backListener);

        Button nextButton;
        nextButton = view.findViewById(R.id.ont_next);

        /**
         *
         *   Ejecuta el metodo para validar si esta en un corte Masivo o individual
         *
         *
         */
        // Tu callback en alguna parte..
        callback = this;

        // Each press opens a new dialog and sends a new request; the result comes back through
        // onReceiveAlarm.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = FullscreenDialogFragment.showIn(getActivity());
                // y tu petición al server..
                NotificationsManager.getInstance().fetchAlarm(callback);
            }
        });

        Button timeButton;
        timeButton = view.findViewById(R.id.ont_next_schedule);


        timeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logSection("agendar_visita");
                // Pops the top entry, normally this screen, before adding the calendar, so going
                // back from scheduling skips the problems screen. Both operations are queued in
                // this order.
                getActivity().getSupportFragmentManager().popBackStack();
                CalendarScheduleFragment.showFragment(getActivity().getSupportFragmentManager());

            }
        });

        Button okButton;
        okButton = view.findViewById(R.id.ont_ok_massive);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In the outage panels, ok leaves through the activity's back handling.
                getActivity().onBackPressed();
            }
        });

        // It is fine to look this up after the listeners are set, because it is read only in
        // onReceiveAlarm, and that runs only after next is clicked.
        folioText = view.findViewById(R.id.ont_folio);

    }

    /**
     * Only alarms are requested here, so the other two listener callbacks are empty.
     */
    @Override
    public void onReceiveNotifications(ResponseVO response) {
    }

    @Override
    public void onReceiveBlueNotification(Notification response) {
    }

}
