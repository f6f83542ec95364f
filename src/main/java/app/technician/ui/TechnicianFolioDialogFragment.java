/*
 * Shows a dialog about a work order's technician and the package or ticket tied to that order.
 * newInstance stores the Ot and a string in the fragment arguments and shows the dialog. onCreate
 * reads them back, onCreateView creates a Volley queue and inflates the layout, and onViewCreated
 * binds the views. onStart then sizes the window, shows the technician's name and photo, and posts
 * a request keyed by the order id whose response fills the folio, title, product and description
 * views. onDestroyView cancels that request by tag and stops the queue.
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

import app.config.RetryPolicies;
import app.util.RecyclerHelper;

import mx.com.lanlevo.core4.seguimiento.model.Ot;
import mx.com.lanlevo.core4.seguimiento.model.ResponseTP;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.HTMLTextView;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

public class TechnicianFolioDialogFragment extends DialogFragment {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set in onCreate from the arguments; onStart needs it, its responseOT and its
     * ubicacionTecnico to be non-null.
     */
    public Ot ot;
    public String param2;
    /**
     * One queue per view, created in onCreateView and stopped in onDestroyView, so a recreated
     * view gets a fresh queue.
     */
    public RequestQueue requestQueue;
    public TotalBaseDrawee image;
    public TextView folio;
    public TextView folioTitle;
    public TextView product;
    public TextView name;
    public HTMLTextView detailProduct;

    public TechnicianFolioDialogFragment() {
    }

    /**
     * Builds and shows the dialog in one step instead of returning it.
     */
    public static void newInstance(FragmentManager fragmentManager, Ot ot, String param2) {

       DialogFragment frag = new TechnicianFolioDialogFragment();
       Bundle args = new Bundle();
       args.putParcelable(ARG_PARAM1, ot);
       args.putString(ARG_PARAM2, param2);
       frag.setArguments(args);
       frag.show(fragmentManager, "fragment_profiles_list");
    }

    public final void initViews(View v) {
        image = (TotalBaseDrawee) v.findViewById(R.id.technician__image);
        folio = (TextView) v.findViewById(R.id.technician__folio);
        folioTitle = (TextView) v.findViewById(R.id.technician__folio_title);
        product = (TextView) v.findViewById(R.id.technician__product);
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
        // A window feature must be requested before the dialog's content is set, so it is done
        // here, before the inflated view is attached.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        requestQueue = VolleyUtils.createRequestQueue(getActivity());
        return inflater.inflate(R.layout.seguimiento__dialogfragment_technician, container, false);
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
            // Screen size minus a margin on each axis
            int width = size.x - RecyclerHelper.dpToPx(getActivity(), 40);
            int height = size.y - RecyclerHelper.dpToPx(getActivity(), 60);
            window.setLayout(width, height);
        }

        // onViewCreated has already run by this point, so the fields bound in initViews are set.
        name.setText(ot.responseOT.nombreTecnico);
        image.setImageURI(ot.ubicacionTecnico.fotografiaTecnico);

        Response.Listener<ResponseTP> profileResponse = new Response.Listener<ResponseTP>() {
            @Override
            public void onResponse(ResponseTP response) {
                // Only a status of 0 updates the views; any other status leaves folio, title,
                // product and description as inflated.
                if (response.responseVO.status == 0) {
                    folio.setText(String.valueOf(ot.responseOT.idOT));
                    String nombrePaquete = response.responseVO.detail.nombrePaquete;
                    // A non-empty package name selects the installation labels; otherwise the
                    // ticket branch runs, and if the ticket is also null only the folio is filled.
                    if (nombrePaquete != null && (nombrePaquete.length() > 0)) {
                        folioTitle.setText("No. de instalaci\u00f3n:");
                        product.setText(response.responseVO.detail.nombrePaquete);
                        detailProduct.setHtmlText(response.responseVO.detail.descripcionPaquete
                                .replace(" -", "<br>-").replace("-", "<br>-"));
                    } else {
                        if (response.responseVO.detail.ticket != null) {
                            folioTitle.setText("No. de visita:");
                            product.setText("Ticket: " + response.responseVO.detail.ticket);
                            detailProduct.setHtmlText(response.responseVO.detail.descripcionTicket
                                    .replace(" -", "<br>-").replace("-", "<br>-"));
                        }
                    }
                }
            }
        };

        // The body carries the order id, so the response describes the same order whose technician
        // is shown; each onStart posts a new request.
        Request profileRequest = new GsonRequest<>(RetryPolicies.serviceUrl, "type=696&idOT=" + ot.responseOT.idOT, ResponseTP.class, null, profileResponse, null);
        // This tag must match the one passed to cancelAll in onDestroyView, or a pending request
        // would survive the view.
        profileRequest.setTag("TechnicianDialogFragment");
        profileRequest.setRetryPolicy(RetryPolicies.defaultRetryPolicy);
        requestQueue.add(profileRequest);
    }

    @Override
    public void onDestroyView() {
        // Tagged requests are cancelled before the queue stops, so their listeners do not write to
        // views being torn down.
        requestQueue.cancelAll("TechnicianDialogFragment");
        requestQueue.stop();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the fields used in onStart; dismissAllowingStateLoss lets the close button work
        // even after the activity has saved its state.
        initViews(view);
        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
    }
}
