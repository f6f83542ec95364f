/*
 * Fetches the status of a portability in progress and either lists it or moves on to the line
 * selector. onCreateView creates the request queue, then onViewCreated wires the header and send
 * button, binds the recycler through assignViews and only then calls getRequests, so the list
 * exists before any response arrives. A status of 0 fills the list and logs an analytics event.
 * Any other status swaps in LineSelectorFragment while this fragment is visible. A network error
 * backs out of the screen, logs an event and shows a toast. onDestroy cancels queued requests by
 * tag.
 */
package mx.vellarel.le27fa135.d1e8ad23a.portability;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import payments.client.com.services.ui.util.DialogUtils;

import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.garrobex.core.feature.portability.model.PortabilityResponse;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.melberio.activation.ProfileActivity;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;

// Fragmento empleado para mostrar el estatus de una portabilidad en curso
public class PortabilityStatusFragment extends Fragment {
    /**
     * Built once when the class loads, from the shared base URL plus a decoded path.
     */
    public static final String SERVICE_URL =
            ServiceConfig.CORE4_URL_BASE_SERVICES + StringDecoder.decryptSafe("97060");

    public RecyclerView mRecyclerView;
    public RequestQueue mRequestQueue;

    // Se cargan las referencias de las vistas de resultado
    public final void assignViews(View root) {
        // This must run before getRequests, because the success listener sets the adapter on
        // mRecyclerView.
        mRecyclerView = root.findViewById(R.id.portabilidad__status_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
    }

    // Se carga este fragmento como el activo
    public static void showFragment(FragmentManager manager) {
        // replace clears whatever the container holds, and no back stack entry is recorded for
        // this screen.
        manager.beginTransaction().setCustomAnimations(R.anim.enter_left_to_right,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.exit_right_to_left)
                .replace(R.id.fragment, new PortabilityStatusFragment(), StringDecoder.decryptSafe("97061"))
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new queue is created each time the view is created; it is the queue that getRequests
        // adds to and that onDestroy cancels on.
        mRequestQueue = VolleyUtils.newRequestQueue(getActivity());
        return inflater.inflate(R.layout.core4__fragment_ongoing, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Cargar barra superior
        ((TextView) view.findViewById(R.id.txt_title_header)).
                setText(R.string.title_activity_portabilidad);
        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        view.findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(getActivity());
            }
        });

        // Configurar botón de envío
        Button btnSend = view.findViewById(R.id.btn_send);
        // The button label comes from a decoded string and overrides any text set in the layout.
        btnSend.setText(StringDecoder.decryptSafe("97066"));
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cargar primer fragmento del formulario
                LineSelectorFragment.showFragment(getFragmentManager());
            }
        });

        assignViews(view);
        getRequests();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Se manda una petición para recuperar el status de la línea en proceso
    public final void getRequests() {
        String requestMethod = StringDecoder.decryptSafe("97062");
        String postData = StringDecoder.decryptSafe("97063");
        String cookie = CookieStore.getCurrentGalleta();
        // The progress dialog opens before the request is queued, and both the success and error
        // listeners dismiss it first.
        DialogUtils.progress(getActivity(), R.string.dialog_loading_service);

        // The body joins three strings, with the current cookie from CookieStore appended last.
        // Gson parses the reply into a PortabilityResponse.
        GsonRequest<PortabilityResponse> request = new GsonRequest<>(SERVICE_URL,
                requestMethod + postData + cookie,
                PortabilityResponse.class,
                null,
                new Response.Listener<PortabilityResponse>() {
                    @Override
                    public void onResponse(PortabilityResponse response) {
                        DialogUtils.dismissProgress();
                        // Status 0 means a portability exists: its portability list feeds the
                        // adapter, and an event is logged with a count of 1.
                        if(response.status == 0) {
                            mRecyclerView.setAdapter(new PortabilityStatusAdapter(response.portability));
                            Bundle event = new Bundle();
                            event.putInt(StringDecoder.decryptSafe("97154"), 1);
                            AnalyticsTracker.getInstance(getActivity())
                                    .logEvent(StringDecoder.decryptSafe("97155"), event);
                        } else {
                            // The isVisible check skips the fragment transaction when the reply
                            // arrives after this screen is no longer shown.
                            if (isVisible()) {
                                // No hay una portabilidad en este momento, continuar con el formulario
                                LineSelectorFragment.replaceFragment(getFragmentManager());
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        DialogUtils.dismissProgress();
                        // On error the screen is left first through the activity's back handling;
                        // the analytics event and the toast follow.
                        getActivity().onBackPressed();
                        Bundle event = new Bundle();
                        event.putInt(StringDecoder.decryptSafe("97047"), 1);
                        AnalyticsTracker.getInstance(getActivity())
                                .logEvent(StringDecoder.decryptSafe("97048"), event);
                        DialogUtils.toast(getActivity(), StringDecoder.decryptSafe("97049"));
                    }
                });
        // The tag is what lets RequestQueue.cancelAll find this request later.
        request.setTag(StringDecoder.decryptSafe("97064"));
        // Uses the shared retry policy from ServiceConfig, which decides timeouts and retries for
        // this call.
        request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        mRequestQueue.add(request);
    }

    @Override
    public void onDestroy() {
        // Drops any pending request in this queue that carries the decoded tag before the fragment
        // goes away.
        mRequestQueue.cancelAll(StringDecoder.decryptSafe("97065"));
        super.onDestroy();
    }
}
