/*
 * Shows a work order's technician name, photo and status description in an untitled dialog whose
 * width is the screen width less an inset and whose height follows its content. A caller uses show
 * to put the work order and an id string into the fragment arguments, and onCreate reads them back
 * into mOt and mParam2. onViewCreated binds the views and wires the close button. onStart runs
 * after it, sizes the window and copies fields of mOt into those views, so mOt and its responseOT
 * and ubicacionTecnico parts must be non-null by then.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

import mx.vellarel.le27fa135.d1e8ad23a.survey.model.Ot;
import mx.vellarel.le27fa135.util.DimenUtils;
import mx.vellarel.le27fa135.widget.FrescoImageView;
import mx.vellarel.le27fa135.widget.HtmlTextView;

/**
 * Dialog showing the assigned technician and the status description of a work order.
 */
public class InboxTechnicianDialog extends DialogFragment {

    /**
     * Work order read from the arguments in onCreate; it stays null when the fragment has no
     * arguments.
     */
    public Ot mOt;
    public String mParam2;
    public FrescoImageView mTechnicianImage;
    public TextView mTechnicianName;
    public HtmlTextView mTechnicianDetailProduct;

    /**
     * Called from onViewCreated so that these fields are set before onStart writes into them.
     */
    public final void assignViews(View v) {
        mTechnicianImage = v.findViewById(R.id.technician__image);
        mTechnicianName = v.findViewById(R.id.technician__name);
        mTechnicianDetailProduct = v.findViewById(R.id.technician__detail_product);
    }

    /**
     * Values travel in the arguments Bundle rather than in fields so the framework can restore
     * them when it recreates the fragment; the dialog is then shown under a fixed string tag.
     */
    public static void show(FragmentManager fm, Ot workOrder, String workOrderId) {
        InboxTechnicianDialog fragment = new InboxTechnicianDialog();
        Bundle args = new Bundle();
        args.putParcelable(StringVault.decryptSafe("97534"), workOrder);
        args.putString(StringVault.decryptSafe("97535"), workOrderId);
        fragment.setArguments(args);
        fragment.show(fm, StringVault.decryptSafe("97536"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and onStart would then fail when it reads mOt.
        if (getArguments() != null) {
            mOt = getArguments().getParcelable(StringVault.decryptSafe("97537"));
            mParam2 = getArguments().getString(StringVault.decryptSafe("97538"));
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature has to be requested before content is set on the dialog, which happens
        // only after onCreateDialog returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view in the dialog
        // itself.
        return inflater.inflate(R.layout.seguimiento__dialogfragment_inbox_technician, container, false);
    }


    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is shown embedded rather than as a dialog, and
        // window sizing is skipped in that case.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            DisplayMetrics metrics = new DisplayMetrics();

            getActivity().getWindowManager()
                    .getDefaultDisplay()
                    .getMetrics(metrics);
            Point screenSize = new Point();
            window.getWindowManager()
                    .getDefaultDisplay()
                    .getSize(screenSize);
            // If dpToPx returns 120 for 40, a 1080-pixel-wide screen gives a 960-pixel-wide
            // window.
            int width = screenSize.x - DimenUtils.dpToPx(getActivity(), 40);
            DimenUtils.dpToPx(getActivity(), 60);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // This runs on every onStart, so the views are filled again each time the dialog becomes
        // visible.
        mTechnicianName.setText(mOt.responseOT.nombreTecnico);
        mTechnicianImage.setImageURI(mOt.ubicacionTecnico.fotografiaTecnico);
        mTechnicianDetailProduct.setHtmlText(mOt.responseOT.descripcionStatus);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        assignViews(view);

        // dismissAllowingStateLoss lets the close button work even after the host has saved its
        // state, at the cost of that dismissal not being restored.
        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }
}
