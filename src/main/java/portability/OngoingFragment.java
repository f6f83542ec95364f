/*
 * Lists the user's portability requests that are in progress. onViewCreated wires the header and
 * the "Nuevo trámite" button, sets up the recycler, and then calls requestOngoing. requestOngoing
 * posts a type=690 request with the session cookie through the queue made in onCreateView. Status
 * 0 fills the list through PortabilityAdapter. Any other status, while the fragment is visible,
 * swaps it for LineSelectorFragment. A network error closes the screen through Back and shows a
 * message. Requests and the fragment share the tag "OnGoingFragment", so onDestroy can cancel
 * pending calls.
 */
package portability;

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

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.dialog.LoadingDialog;

import app.util.AnalyticsTracker;

import mx.com.lanlevo.core4.auth.ProfileActivity;
import mx.com.lanlevo.core4.portabilidad.model.Response690;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import app.config.RetryPolicies;

import app.session.CookieStore;

public class OngoingFragment extends Fragment {

    /**
     * The endpoint is shared with PersonStepTwoFragment; each call chooses its operation through
     * the "type" parameter in the body.
     */
    public static final String serviceUrl = RetryPolicies.baseUrl  + "Admin";

    /**
     * Created in onCreateView and stopped in onDestroy.
     */
    public RequestQueue requestQueue;
    /**
     * Set by setupRecycler; onViewCreated calls that before requestOngoing, so the response
     * handler finds it assigned.
     */
    public RecyclerView recyclerView;

    /**
     * replace clears whatever the container holds, and no back stack entry is made;
     * resetToLineSelector finds this fragment later by the "OnGoingFragment" tag.
     */
    public static void showFragment(FragmentManager fm) {
        fm.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_left_to_right,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.exit_right_to_left)
            .replace(R.id.fragment, new OngoingFragment(), "OnGoingFragment")
            .commit();
    }

    public final void setupRecycler(View view) {

        // Only the layout manager is set here; the adapter is attached only when the request
        // succeeds, so the list stays empty until then.
        recyclerView = (RecyclerView) view.findViewById(R.id.portabilidad__status_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        recyclerView.setLayoutManager(layoutManager);
    }

    public final void requestOngoing() {

        // The session travels in the form body; the headers argument below is null.
        String session = CookieStore.getSessionCookie();
        LoadingDialog.show(getActivity(), R.string.dialog_loading_service);
        // For a session value "abc" the body is "type=690&session=abc".
        String params = "type=690&session=" + session;
        GsonRequest<Response690> request = new GsonRequest<>(serviceUrl, params, Response690.class,
                                                                     null,
                                                                     new Response.Listener<Response690>() {
                @Override
                public void onResponse(Response690 response) {

                    LoadingDialog.dismiss();
                    // Status 0 is the only case that fills the list, from response.portability.
                    if (response.status == 0) {
                        recyclerView.setAdapter(new PortabilityAdapter(response.portability));
                        Bundle params = new Bundle();
                        params.putInt("ongoing success", 1);
                        AnalyticsTracker.getInstance(getActivity()).logEvent("portabilidad", params);
                    }
                    else if (isVisible()) {
                        LineSelectorFragment.resetToLineSelector(getFragmentManager());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    LoadingDialog.dismiss();
                    // The screen is popped first, then the failure is logged and the message is
                    // shown through the activity.
                    getActivity().onBackPressed();

                    Bundle params = new Bundle();
                    params.putInt("ongoing fail", 1);
                    AnalyticsTracker.getInstance(getActivity()).logEvent("portabilidad", params);
                    LoadingDialog.showMessage(getActivity(), "No se ha podido consultar la informaci\u00f3n.");
                }
            });

        // The tag matches the one onDestroy cancels, so a reply arriving after the fragment is
        // gone is dropped.
        request.setTag("OnGoingFragment");
        request.setRetryPolicy(RetryPolicies.retryPolicy);
        requestQueue.add(request);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The queue is made the first time the view is created. requestOngoing and onDestroy use
        // that one.
        if (requestQueue == null) {
            requestQueue = VolleyUtils.createRequestQueue(this.getActivity());
        }
        return inflater.inflate(R.layout.core4__fragment_ongoing, container, false);
    }

    @Override
    public void onDestroy() {

        // Cancelling before stopping keeps Volley from delivering a pending response to this
        // destroyed fragment.
        requestQueue.cancelAll("OnGoingFragment");
        requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        ((TextView) view.findViewById(R.id.txt_title_header)).setText(R.string.title_activity_portabilidad);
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

        Button btn = (Button) view.findViewById(R.id.btn_send);
        // The label is set here in code, replacing whatever the layout gives the shared button.
        btn.setText("Nuevo tr\u00e1mite");
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Stacks a selector over this list with a back stack entry, so Back returns to the
                // list.
                LineSelectorFragment.showFragment(getFragmentManager());
            }
        });

        // The recycler must exist before the request starts, because the success handler uses it.
        setupRecycler(view);
        requestOngoing();
    }

    @Override
    public void onResume() {

        // Nothing reloads on resume; the list is fetched only when the view is created.
        super.onResume();
    }
}
