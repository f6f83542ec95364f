/*
 * Dialog that shows one of three outage layouts chosen by an integer alarm type passed to show().
 * The type and a text value travel in the arguments Bundle, are read back in onCreate, and then
 * pick both the layout in onCreateView and the button wiring in onViewCreated: type 4 offers
 * SupportCenterFragment, type 2 shows the value in a folio text view with one dismiss button, and
 * every other type offers ScheduleFragment. The window is created without a title and with a
 * transparent background.
 */
package mx.lanlevo.ont.reboot;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

public class OutageAlarmDialogFragment extends DialogFragment {

    public int typeAlarm;
    public String value;

    public static void show(FragmentManager fragmentManager,int type, String value) {
        DialogFragment dialog = new OutageAlarmDialogFragment();
        Bundle args = new Bundle();
        args.putInt(StringVault.decryptSafe("96711"), type);
        args.putString(StringVault.decryptSafe("96712"), value);
        // Arguments survive fragment recreation, unlike the fields, so onCreate rebuilds typeAlarm
        // and value from them.
        dialog.setArguments(args);
        dialog.show(fragmentManager, StringVault.decryptSafe("96713"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments typeAlarm stays 0 and value null, which selects the individual outage
        // layout.
        if (getArguments() != null) {

            typeAlarm = getArguments().getInt(StringVault.decryptSafe("96714"  ));
            value = getArguments().getString(StringVault.decryptSafe("96715"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layout;
        // Example: type 4 gives fragmentdialog_ont_apagada, 2 gives fragmentdialog_corte_masivo,
        // and 0, 1 or 3 give fragmentdialog_corte_individual.
        if (typeAlarm == 4)  {
            layout = R.layout.fragmentdialog_ont_apagada;
        }
        else if (typeAlarm == 2)  {
            layout = R.layout.fragmentdialog_corte_masivo;
        }
        else {
            layout = R.layout.fragmentdialog_corte_individual;
        }
        return inflater.inflate(layout,container);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before the window's content is set, so it is done here as the
        // dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Branches mirror onCreateView so each looks up only ids its layout has; the type 2 layout
        // uses dismiss_btn instead of schedule and cancel buttons.
        if (typeAlarm == 4) {
            View schedule = view.findViewById(R.id.schedule_btn);
            View cancel = view.findViewById(R.id.cancel_btn);

            schedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDialog().dismiss();
                    // Pops the screen under the dialog, then shows the support center through the
                    // same manager.
                    getFragmentManager().popBackStack();
                    SupportCenterFragment.showFragment(getFragmentManager());
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDialog().dismiss();
                    // Cancel closes the dialog and then leaves the screen behind it through the
                    // activity's back handling.
                    getActivity().onBackPressed();
                }
            });
        }
        else if (typeAlarm != 2) {
            View schedule = view.findViewById(R.id.schedule_btn);
            View cancel = view.findViewById(R.id.cancel_btn);

            schedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDialog().dismiss();
                    getFragmentManager().popBackStack();
                    ScheduleFragment.showFragment(getFragmentManager());
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDialog().dismiss();
                    getActivity().onBackPressed();
                }
            });
        }
        else {
            TextView corte_masivo_folio = view.findViewById(R.id.corte_masivo_folio);
            // value is shown only for type 2; the other types ignore it.
            corte_masivo_folio.setText(value);

            View dismiss = view.findViewById(R.id.dismiss_btn);

            dismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDialog().dismiss();
                    getActivity().onBackPressed();
                }
            });
        }
    }
}
