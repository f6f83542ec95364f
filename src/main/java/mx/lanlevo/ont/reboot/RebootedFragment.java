/*
 * Runs the last step of a reboot check, where the user answers yes or no. Yes logs an event,
 * changes the message, shows txtFinish and hides the button row. txtFinish then leaves through
 * three back steps. No logs an event, unwinds three back-stack entries and opens
 * HelpCreateTicketFragment. metrics sends each answer to one of four analytics events, and
 * showFragment adds the screen to the R.id.fragment container.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.com.lanlevo.core41.help.HelpCreateTicketFragment;

public class RebootedFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.ont_reboot_fragment_rebooted,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These three views are final locals so the click lambdas below can capture them for the
        // view instance created here.
        final TextView txtInfo = view.findViewById(R.id.txt_info);
        final TextView txtFinish = view.findViewById(R.id.txt_finish);
        final LinearLayout lyy_btn = view.findViewById(R.id.lly_btn);

        View close = view.findViewById(R.id.action_bar_close);
        close.setOnClickListener(v -> {
            getActivity().getSupportFragmentManager().popBackStack();
        });

        Button yes_btn = view.findViewById(R.id.yes_btn);
        Button no_btn = view.findViewById(R.id.no_btn);

        // The yes answer does not leave this screen. It rewrites txtInfo, shows txtFinish and
        // hides the whole button row, so txtFinish is the only way forward.
        yes_btn.setOnClickListener(v -> {
            metrics(StringVault.decryptSafe("96959"));
            txtInfo.setText(StringVault.decryptSafe("96960"));
            txtFinish.setVisibility(View.VISIBLE);
            lyy_btn.setVisibility(View.GONE);
        });

        // popBackStack only queues the pop of one entry. Two pops plus onBackPressed give three
        // back steps in all, which removes this screen and the screens stacked under it.
        txtFinish.setOnClickListener(v -> {
            getActivity().getSupportFragmentManager().popBackStack();
            getActivity().getSupportFragmentManager().popBackStack();
            getActivity().onBackPressed();
        });

        // The no answer unwinds three queued back-stack entries first. HelpCreateTicketFragment is
        // then added on top of whatever remains, because the FragmentManager runs the pending
        // operations in order.
        no_btn.setOnClickListener(v -> {

            metrics(StringVault.decryptSafe("96961"));

            requireActivity().getSupportFragmentManager().popBackStack();
            requireActivity().getSupportFragmentManager().popBackStack();
            requireActivity().getSupportFragmentManager().popBackStack();

            HelpCreateTicketFragment.showFragment(requireActivity().getSupportFragmentManager());

        });

    }

    /**
     * Chooses the event name from the selected profile's auth type and the prepaid flag in
     * SessionManager, and puts the action under the same bundle key each time. For example,
     * ACCOUNT and not prepaid logs event "96967". Auth types other than DOUBLE_PLAY and ACCOUNT
     * log nothing.
     */
    public void metrics(String action) {
        if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
            if (SessionManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("96963"), action);
                AnalyticsTracker.getInstance(getContext())
                        .logEvent(StringVault.decryptSafe("96964"), bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("96963"), action);
                AnalyticsTracker.getInstance(getContext())
                        .logEvent(StringVault.decryptSafe("96965"), bundle);
            }
        } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
            if (SessionManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("96963"), action);
                AnalyticsTracker.getInstance(getContext())
                        .logEvent(StringVault.decryptSafe("96966"), bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.decryptSafe("96963"), action);
                AnalyticsTracker.getInstance(getContext())
                        .logEvent(StringVault.decryptSafe("96967"), bundle);
            }
        }
    }

    /**
     * add keeps any fragment already in R.id.fragment underneath this one. The same tag names the
     * back-stack entry, which is what the popBackStack calls in other screens unwind. commit()
     * runs asynchronously.
     */
    public static void showFragment(FragmentManager supportFragmentManager) {
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        RebootedFragment fragment = new RebootedFragment();
        String fragmentTAG = StringVault.decryptSafe("96962");
        transaction.add(R.id.fragment, fragment, fragmentTAG).addToBackStack(fragmentTAG).commit();
    }
}
