/*
 * Shows a dialog with a work order's technician name, photo and status description, all taken from
 * the Ot passed in, with no network call. newInstance puts the Ot and a string in the arguments
 * and shows the dialog. onCreate reads them, onViewCreated binds the views and the close button,
 * and onStart sizes the window and fills the views.
 */
package app.technician.ui;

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

import com.TotalPlay.totalplay.R;

import app.util.RecyclerHelper;

import mx.com.lanlevo.core4.seguimiento.model.Ot;
import mx.com.lanlevo.widget.HTMLTextView;
import mx.com.lanlevo.widget.TotalBaseDrawee;

public class TechnicianInboxDialogFragment extends DialogFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read from the arguments in onCreate; onStart needs it, its responseOT and its
     * ubicacionTecnico to be non-null.
     */
    public Ot ot;
    public String param2;
    public TotalBaseDrawee image;
    public TextView name;
    public HTMLTextView detailProduct;

    public TechnicianInboxDialogFragment() {
    }

    /**
     * Uses the same argument keys and show tag as the folio dialog, but builds this simpler
     * variant.
     */
    public static void newInstance(FragmentManager fragmentManager, Ot ot, String param2) {

       DialogFragment frag = new TechnicianInboxDialogFragment();
       Bundle args = new Bundle();
       args.putParcelable(ARG_PARAM1, ot);
       args.putString(ARG_PARAM2, param2);
       frag.setArguments(args);
       frag.show(fragmentManager, "fragment_profiles_list");
    }

    public final void initViews(View v) {
        image = (TotalBaseDrawee) v.findViewById(R.id.technician__image);
        name = (TextView) v.findViewById(R.id.technician__name);
        detailProduct = (HTMLTextView) v.findViewById(R.id.technician__detail_product);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ot = getArguments().getParcelable(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features have to be requested before content is set, so this is done here rather
        // than in onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.seguimiento__dialogfragment_inbox_technician, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            Point size = new Point();
            window.getWindowManager().getDefaultDisplay().getSize(size);
            // Screen width minus a margin; the height wraps its content
            int width = size.x - RecyclerHelper.dpToPx(getActivity(), 40);
            RecyclerHelper.dpToPx(getActivity(), 60);
            // For example, on a 1080 pixel wide display where 40dp converts to 120 pixels, the
            // window is 960 wide and only as tall as its content needs.
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Runs after onViewCreated, so initViews has already bound these fields.
        name.setText(ot.responseOT.nombreTecnico);
        image.setImageURI(ot.ubicacionTecnico.fotografiaTecnico);
        // The status description goes straight from the order data into the HTML view, with no
        // reformatting.
        detailProduct.setHtmlText(ot.responseOT.descripcionStatus);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The close button uses dismissAllowingStateLoss so it can still dismiss after the
        // activity has saved its state.
        initViews(view);
        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
    }
}
