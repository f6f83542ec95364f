/*
 * Drives the Wi-Fi fault check. Next shows a progress dialog and asks NotificationManager2 for an
 * alarm, passing this fragment as the callback. onReceiveAlarm closes the dialog and, by alarm
 * type, shows the massive or individual panel, opens OutageAlarmDialogFragment, or resets the
 * panels and pushes OntRebootFragment. The schedule button swaps this screen for ScheduleFragment.
 * metrics sends each outcome to one of four analytics events, and the two notification callbacks
 * do nothing.
 */
package mx.lanlevo.ont.reboot;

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
import androidx.fragment.app.FragmentTransaction;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.vellarel.le27fa135.d1e8ad23a.notifications.NotificationManager2;
import mx.vellarel.le27fa135.d1e8ad23a.notifications.NotificationCallbacks;
import mx.belrivio.inbox.model.NotificationSnapshot;
import mx.belrivio.inbox.model.Notification;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.quanenix.app.util.DialogUtils;

public class WifiProblemsFragment  extends Fragment implements NotificationCallbacks {

    /**
     * These panels hold the first, massive and individual states. onReceiveAlarm switches between
     * them, and only type 0 sets all three.
     */
    public LinearLayout ontFirst;
    public LinearLayout ontMassive;
    public LinearLayout ontIndividual;

    /**
     * Holds this fragment so the anonymous click listener can pass it on, because inside that
     * listener `this` means the listener, not the fragment.
     */
    public NotificationCallbacks notificationListener;
    public TextView ontFolio;
    /**
     * Replaced on every Next click. It is the only link between the alarm request and the
     * onReceiveAlarm call that dismisses the dialog.
     */
    public DialogFragment dialog;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this must
     * stay even though it is empty.
     */
    public WifiProblemsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ont_reboot_fragment_problems_wifi,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ontFirst = view.findViewById(R.id.ont_first);
        ontMassive = view.findViewById(R.id.ont_massive);
        ontIndividual = view.findViewById(R.id.ont_individual);

        View close = view.findViewById(R.id.action_bar_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        Button next = view.findViewById(R.id.ont_next);
        // Set before the listener is attached, so notificationListener is already filled in by the
        // time any click can happen.
        this.notificationListener = this;
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is kept so onReceiveAlarm can close it. Types 0, 1 and 2 dismiss it.
                // Types 3 and 4 dismiss it and open OutageAlarmDialogFragment.
                dialog = DialogUtils.showIn(getActivity());
                NotificationManager2.getsInstance().requestAlarm(notificationListener);
            }
        });

        Button ont_next_schedule = view.findViewById(R.id.ont_next_schedule);
        ont_next_schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The metric is logged first. Popping this screen's entry before adding
                // ScheduleFragment means back from scheduling returns to the screen under this
                // one, not here.
                metrics(StringVault.decryptSafe("96874"));
                getActivity().getSupportFragmentManager().popBackStack();
                ScheduleFragment.showFragment(getActivity().getSupportFragmentManager());
            }
        });

        Button ont_ok_massive = view.findViewById(R.id.ont_ok_massive);
        ont_ok_massive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Written only when an alarm of type 2 arrives.
        ontFolio = view.findViewById(R.id.ont_folio);

    }


    public static void showFragment(FragmentManager supportFragmentManager) {
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        WifiProblemsFragment fragment = new WifiProblemsFragment();
        String fragmentTAG = StringVault.decryptSafe("96876");
        transaction.add(R.id.fragment, fragment, fragmentTAG).addToBackStack(fragmentTAG).commit();
    }

    @Override
    public void onReceiveAlarm(int type, String folio) {
        if (type == 2) {
            metrics(StringVault.decryptSafe("96882"));
            dialog.dismissAllowingStateLoss();
            ontFirst.setVisibility(View.GONE);
            ontMassive.setVisibility(View.VISIBLE);
            ontFolio.setText(folio);
        } else if (type == 1) {
            metrics(StringVault.decryptSafe("96883"));
            dialog.dismissAllowingStateLoss();
            ontIndividual.setVisibility(View.VISIBLE);
            ontFirst.setVisibility(View.GONE);
        } else if (type == 3) {
            metrics(StringVault.decryptSafe("96884"));
            dialog.dismissAllowingStateLoss();
            // getFragmentManager() is the manager this fragment was added to, so the outage dialog
            // opens there with the same type and folio.
            OutageAlarmDialogFragment.show(getFragmentManager(), type,folio);
        }else if (type == 4) {
            metrics(StringVault.decryptSafe("96885"));
            dialog.dismissAllowingStateLoss();
            OutageAlarmDialogFragment.show(getFragmentManager(), type,folio);
        }else if (type == 0) {
            dialog.dismissAllowingStateLoss();
            ontFirst.setVisibility(View.VISIBLE);
            ontMassive.setVisibility(View.GONE);
            ontIndividual.setVisibility(View.GONE);

            // requireActivity throws IllegalStateException if the fragment is detached. The empty
            // catch means the reboot screen is then simply not opened.
            try {
                OntRebootFragment.showFragment(requireActivity().getSupportFragmentManager());
            }catch (Exception ignored){}
        }
    }

    /**
     * Uses the same routing as the result screen's metrics, but with this screen's key and event
     * names. For example, DOUBLE_PLAY and prepaid logs "96878", and ACCOUNT and not prepaid logs
     * "96881". Other auth types log nothing.
     */
    public void metrics(String action) {
        if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
            if (SessionManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("96877"), action);
                AnalyticsTracker.getInstance(getContext())
                        .logEvent(StringVault.decryptSafe("96878"), bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("96877"), action);
                AnalyticsTracker.getInstance(getContext())
                        .logEvent(StringVault.decryptSafe("96879"), bundle);
            }
        } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
            if (SessionManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("96877"), action);
                AnalyticsTracker.getInstance(getContext())
                        .logEvent(StringVault.decryptSafe("96880"), bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("96877"), action);
                AnalyticsTracker.getInstance(getContext())
                        .logEvent(StringVault.decryptSafe("96881"), bundle);
            }
        }
    }

    @Override
    public void onReceiveNotifications(NotificationSnapshot notificationSnapshot) {

    }

    @Override
    public void onReceiveBlueNotification(Notification notification) {

    }

}
