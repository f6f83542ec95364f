/*
 * Shows a work order's technician, then fetches details from a server and shows either the package
 * name and description or the ticket number and description. show and onCreate move the work order
 * and an id string through the fragment arguments. onCreateView creates a Volley request queue,
 * and onViewCreated binds the views. onStart sizes the window, fills the name and photo, and
 * queues a Gson request keyed by the work order's idOT whose listener writes into the bound views.
 * onDestroyView cancels pending requests by the same tag, so no response is delivered after the
 * views are torn down.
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
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import mx.talrolor.onboarding.RetryPolicies;
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.Ot;
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseWrapper;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.vellarel.le27fa135.util.DimenUtils;
import mx.vellarel.le27fa135.widget.FrescoImageView;
import mx.vellarel.le27fa135.widget.HtmlTextView;

/**
 * Dialog showing the assigned technician and the package or ticket details of a work order.
 */
public class TechnicianDetailDialog extends DialogFragment {

    public Ot mOt;
    public String mParam2;
    public FrescoImageView mTechnicianImage;
    public TextView mTechnicianFolio;
    public TextView mTechnicianProduct;
    public TextView mTechnicianName;
    public TextView mTechnicianFolioTitle;
    public HtmlTextView mTechnicianDetailProduct;
    /**
     * Created in onCreateView, so each new view gets a fresh queue; onStart adds its request here
     * and onDestroyView cancels it.
     */
    public RequestQueue mRequestQueue;

    /**
     * Runs from onViewCreated, before onStart and before any response listener touches these six
     * views.
     */
    public final void assignViews(View v) {
        mTechnicianImage = v.findViewById(R.id.technician__image);
        mTechnicianFolio = v.findViewById(R.id.technician__folio);
        mTechnicianFolioTitle = v.findViewById(R.id.technician__folio_title);
        mTechnicianProduct = v.findViewById(R.id.technician__product);
        mTechnicianName = v.findViewById(R.id.technician__name);
        mTechnicianDetailProduct = v.findViewById(R.id.technician__detail_product);
    }

    /**
     * Arguments go through the Bundle so they survive recreation of the fragment.
     */
    public static void show(FragmentManager fm, Ot workOrder, String workOrderId) {
        TechnicianDetailDialog fragment = new TechnicianDetailDialog();
        Bundle args = new Bundle();
        args.putParcelable(StringVault.decryptSafe("97487"), workOrder);
        args.putString(StringVault.decryptSafe("97488"), workOrderId);
        fragment.setArguments(args);
        fragment.show(fm, StringVault.decryptSafe("97489"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mOt stays null, and onStart fails when it reads it.
        if (getArguments() != null) {
            mOt = getArguments().getParcelable(StringVault.decryptSafe("97490"));
            mParam2 = getArguments().getString(StringVault.decryptSafe("97491"));
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must be requested before the dialog gets its content view, which happens after this
        // method returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The queue is created here so it exists before onStart adds a request to it.
        mRequestQueue = VolleyUtils.newRequestQueue(getActivity());
        return inflater.inflate(R.layout.seguimiento__dialogfragment_technician, container, false);
    }


    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is embedded, and sizing is skipped then.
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
            // Both axes are inset. If dpToPx returns 120 for 40 and 180 for 60, a 1080 by 2160
            // screen gives a 960 by 1980 window.
            window.setLayout(screenSize.x - DimenUtils.dpToPx(getActivity(), 40), screenSize.y - DimenUtils.dpToPx(getActivity(), 60));
        }

        // Name and photo come from the local work order right away; folio, product and description
        // wait for the server.
        mTechnicianName.setText(mOt.responseOT.nombreTecnico);
        mTechnicianImage.setImageURI(mOt.ubicacionTecnico.fotografiaTecnico);

        // Each onStart queues a new request, so returning to the dialog fetches the details again.
        // The URL is two fixed strings followed by the work order's idOT.
        Request request = new GsonRequest<>(RetryPolicies.CORE4_URL_ADMIN_SERVICES,
                StringVault.decryptSafe("97492") + StringVault.decryptSafe("97493") + mOt.responseOT.idOT,

                ResponseWrapper.class, null,
                new Response.Listener<ResponseWrapper>() {
                    @Override
                    public void onResponse(ResponseWrapper response) {
                        // Only status 0 updates the views; any other status leaves the folio,
                        // title, product and description as the layout set them.
                        if (response.responseVO.status == 0) {

                            mTechnicianFolio.setText(String.valueOf(mOt.responseOT.idOT));

                            // Before the description is shown as HTML, it is rewritten: the second
                            // token and then the first token are each replaced with the same
                            // replacement string.
                            String nombrePaquete = response.responseVO.detail.nombrePaquete;
                            String firstToken = StringVault.decryptSafe("97451");
                            String secondToken = StringVault.decryptSafe("97452");
                            String replacement = StringVault.decryptSafe("97453");

                            // A non-empty package name takes precedence. A null or empty name
                            // falls through to the ticket branch, and if the ticket is also null
                            // only the folio is set.
                            if (nombrePaquete != null && nombrePaquete.length() > 0) {
                                mTechnicianFolioTitle.setText(StringVault.decryptSafe("97454"));
                                mTechnicianProduct.setText(response.responseVO.detail.nombrePaquete);
                                // descripcionPaquete must be non-null here, or replace throws
                                // inside the listener.
                                mTechnicianDetailProduct.setHtmlText(response.responseVO.detail.descripcionPaquete
                                        .replace(secondToken, replacement).replace(firstToken, replacement));
                            } else if (response.responseVO.detail.ticket != null) {
                                mTechnicianFolioTitle.setText(StringVault.decryptSafe("97455"));
                                // The product line is a fixed prefix followed by the ticket value,
                                // and descripcionTicket must likewise be non-null.
                                mTechnicianProduct.setText(StringVault.decryptSafe("97456") + response.responseVO.detail.ticket);
                                mTechnicianDetailProduct.setHtmlText(response.responseVO.detail.descripcionTicket.replace(secondToken, replacement).replace(firstToken, replacement));
                            }
                        }
                    }
                },
                null);

        // This tag must match the one passed to cancelAll in onDestroyView, or the request is not
        // cancelled with the view.
        request.setTag(StringVault.decryptSafe("97494"));
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(request);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        assignViews(view);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (mRequestQueue != null) {
            // Cancelling before super.onDestroyView means Volley delivers no tagged response to a
            // listener whose views are being destroyed.
            mRequestQueue.cancelAll(StringVault.decryptSafe("97494"));
        }
        super.onDestroyView();
    }
}
