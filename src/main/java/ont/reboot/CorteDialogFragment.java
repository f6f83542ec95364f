/*
 * Shows a pop-up about a service cut whose layout and buttons depend on an integer alarm type.
 * newInstance packs the type and the folio into the argument Bundle and shows the dialog. onCreate
 * reads them back into the public fields before onCreateView and onViewCreated run, and both of
 * those branch on alarmType. Schedule buttons dismiss the dialog and move to another fragment.
 * Cancel and dismiss buttons close the dialog and send a back press to the host activity.
 */
package ont.reboot;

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

import com.TotalPlay.totalplay.R;

public class CorteDialogFragment extends DialogFragment {
    public int alarmType;
    public String folio;

    public CorteDialogFragment() {
    }

    /**
     * Returns nothing: it builds and shows the dialog itself, always under the tag "Corte
     * Individual". The keys "typeAlarm" and "value" must match the ones read in onCreate.
     */
    public static void newInstance(FragmentManager fragmentManager, int type_alarm, String folio) {
        CorteDialogFragment fragment = new CorteDialogFragment();
        Bundle args = new Bundle();
        args.putInt("typeAlarm",type_alarm);
        args.putString("value",folio);
        fragment.setArguments(args);
        fragment.show(fragmentManager, "Corte Individual");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, alarmType stays 0 and folio stays null. Type 0 then takes the
        // individual-cut layout and branch.
        if (getArguments() != null) {
            alarmType = getArguments().getInt("typeAlarm");
            folio = getArguments().getString("value");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature only works before the dialog's content is set, so it runs here, before
        // the inflated view is attached.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout's own background define what
        // the dialog looks like.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 4: ONT switched off, 2: mass cut with folio, any other: individual cut with scheduling
        if (alarmType == 4) {
            View scheduleBtn = view.findViewById(R.id.schedule_btn);
            View cancelBtn = view.findViewById(R.id.cancel_btn);
            scheduleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CorteDialogFragment.this.getDialog().dismiss();
                    // Pops the manager's top back stack entry before showing the support center
                    // fragment through the same manager.
                    CorteDialogFragment.this.getFragmentManager().popBackStack();
                    SupportCenterFragment.showFragment(CorteDialogFragment.this.getFragmentManager());
                }
            });
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CorteDialogFragment.this.getDialog().dismiss();
                    CorteDialogFragment.this.getActivity().onBackPressed();
                }
            });
        } else if (alarmType != 2) {
            View scheduleBtn = view.findViewById(R.id.schedule_btn);
            View cancelBtn = view.findViewById(R.id.cancel_btn);
            scheduleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CorteDialogFragment.this.getDialog().dismiss();
                    // Same sequence as the type 4 branch, but it opens the calendar scheduling
                    // screen instead of the support center.
                    CorteDialogFragment.this.getFragmentManager().popBackStack();
                    CalendarScheduleFragment.showFragment(CorteDialogFragment.this.getFragmentManager());
                }
            });
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CorteDialogFragment.this.getDialog().dismiss();
                    CorteDialogFragment.this.getActivity().onBackPressed();
                }
            });
        } else {
            // Only the mass-cut layout is looked up for corte_masivo_folio and dismiss_btn. The
            // other two layouts are looked up for schedule_btn and cancel_btn.
            TextView textFolio = (TextView) view.findViewById(R.id.corte_masivo_folio);
            textFolio.setText(folio);
            View dismissBtn = view.findViewById(R.id.dismiss_btn);
            dismissBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CorteDialogFragment.this.getDialog().dismiss();
                    CorteDialogFragment.this.getActivity().onBackPressed();
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must pick layouts with the same conditions as onViewCreated. For example, alarmType 2
        // gives the mass-cut layout, while 0 or 3 fall through to the individual-cut layout.
        int layoutId = alarmType == 4 ? R.layout.fragmentdialog_ont_apagada
                : (alarmType == 2) ?
                R.layout.fragmentdialog_corte_masivo : R.layout.fragmentdialog_corte_individual;
        return inflater.inflate(layoutId, container);
    }
}
