/*
 * Shows a two-tab inbox of order tickets and lets the user act on each ticket. On every resume it
 * requests the ticket lists from the admin service, then fills one TicketRecyclerView with the
 * alive orders and the other with the unrated ones. Both recycler views are built once per view
 * and handed to an inner PagerAdapter that serves the alive list at position 0 and the unrated
 * list at position 1. The fragment passes itself to both list adapters; its onClick reads an
 * OtSummary from the clicked view's tag and opens tracking details, loads a survey or shows the
 * technician dialog.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.Response;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;

import payments.client.com.services.ui.util.DialogUtils;

import mx.vellarel.le27fa135.d1e8ad23a.survey.model.Ot;
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseWrapper;
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.OtSummary;
import mx.talrolor.core.features.tracking.widget.TicketRecyclerView;
import mx.melberio.activation.ProfileActivity;
import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.talrolor.core.util.TabLayoutUtils;
import mx.talrolor.core.network.ServiceRequest;
import mx.vellarel.le27fa135.util.NetworkUtils;

public class OrderTrackingFragment extends Fragment implements View.OnClickListener,
                                                               Response.ErrorListener,
                                                               Response.Listener<ResponseWrapper> {

    /**
     * Created in onCreateView and then used by the load in onResume, the survey request in onClick
     * and the tag cancellation in onDestroy.
     */
    public RequestQueue mRequestQueue;
    /**
     * Created in onViewCreated and reused for the view's life: onResponse swaps their adapters,
     * while the pager adds and removes these same instances.
     */
    public TicketRecyclerView aliveRecyclerView;
    public TicketRecyclerView toRateRecyclerView;

    /**
     * Takes no arguments and sets no Bundle, so the fragment needs no saved input.
     */
    public static Fragment newInstance() {
        return new OrderTrackingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Made here so the queue exists before onResume adds the first request; a new queue is
        // made each time the view is recreated.
        mRequestQueue = NetworkUtils.newRequestQueue(getActivity());
        return inflater.inflate(R.layout.seguimiento__fragment_inbox, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final TextView title = view.findViewById(R.id.txt_title_header);
        title.setText(R.string.title_segumiento_inbox);
        // The close button defers to the activity's back handling instead of removing the fragment
        // itself.
        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        view.findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(getActivity());
            }
        });

        // Both lists start without adapters and stay empty until onResponse gets status 0.
        aliveRecyclerView = new TicketRecyclerView(getActivity());
        toRateRecyclerView = new TicketRecyclerView(getActivity());

        // A single LayoutParams instance is shared by both recycler views.
        ViewPager.LayoutParams params = new ViewPager.LayoutParams();
        aliveRecyclerView.setLayoutParams(params);
        toRateRecyclerView.setLayoutParams(params);
        final ViewPager vp = view.findViewById(R.id.viewpager);
        TrackingPagerAdapter adapter = new TrackingPagerAdapter();
        vp.setAdapter(adapter);

        final TabLayout tabLayout = view.findViewById(R.id.tabs);
        // Tab titles come from TrackingPagerAdapter.getPageTitle.
        TabLayoutUtils.setupWithViewPager(tabLayout, vp, adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The URL is a stored path followed by the current cookie value. Because this runs on
        // every resume, the lists reload whenever the fragment returns to the foreground, and each
        // load opens a progress dialog that one of the two callbacks hides.
        String url = StringVault.getString("97332") +
                     CookieStore.getCurrentGalleta();
        final ServiceRequest<ResponseWrapper> request = new ServiceRequest<>(
                                                    ServiceConfig.CORE4_URL_ADMIN_SERVICES,
                                                    url, ResponseWrapper.class, null, this, this);
        request.setTag(StringVault.getString("97333"));
        request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);

        mRequestQueue.add(request);
        DialogUtils.progress(getActivity(), R.string.dialog_loading_service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the queued requests whose tag equals this stored string.
        mRequestQueue.cancelAll(StringVault.getString("97331"));
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The progress dialog is hidden before the toast so the error message stays visible.
        DialogUtils.hideProgress();
        DialogUtils.toast(getActivity(), NetworkUtils.getErrorMessage(error));
    }

    @Override
    public void onResponse(ResponseWrapper response) {
        DialogUtils.hideProgress();
        // Status 0 replaces both adapters with fresh lists. Any other status keeps the previous
        // adapters and shows the server's message.
        if(response.responseVO.status == 0) {
            // The first argument is 0 for the alive list and 1 for the unrated list.
            aliveRecyclerView.setAdapter(new TicketListAdapter(0, this,
                                                               response.responseVO.list.aliveOts));
            toRateRecyclerView.setAdapter(new TicketListAdapter(1, this,
                                                                response.responseVO.list.unratedOts));
        } else {
            DialogUtils.toast(getActivity(), response.responseVO.message);
        }
    }

    @Override
    public void onClick(View v) {
        // The cast requires every view routed here to carry an OtSummary tag.
        final OtSummary aliveOt = (OtSummary)v.getTag();
        // Order matters: the first branch needs both the row view id and otType 0. The otType 1
        // check ignores the view id, so any clicked view tagged with otType 1 loads a survey, and
        // the technician branch is reached only for other types.
        if(v.getId() == R.id.seguimiento__ot_ll && aliveOt.otType == 0) {
            TrackingFragment2.showFragment(getParentFragmentManager(),
                                           aliveOt.idOT,
                                           aliveOt.os.replaceAll
                                           (StringVault.getString("97328"),
                                            StringVault.getString("97327")),
                                           ProfilePrefs.getPerfilSeleccionado().
                                           getProfileVO().account,
                                           false);
        } else if(aliveOt.otType == 1) {
            // On a non-zero status, the request only hides the progress dialog and shows no
            // message. An error also shows the error message.
            DialogUtils.progress(getActivity(), R.string.dialog_loading_service);
            // The survey URL is built from tipoOt, while idOT is what reaches the survey, as text;
            // for example, idOT 123 is sent as "123".
            String url = StringVault.getString("97329") +
                         aliveOt.tipoOt;
            final ServiceRequest<ResponseWrapper> request = new ServiceRequest<>(
                                                        ServiceConfig.CORE4_URL_ADMIN_SERVICES,
                                                        url, ResponseWrapper.class, null,
                                                        new Response.Listener<ResponseWrapper>() {
                                                            @Override
                                                            public void onResponse(
                                                                       ResponseWrapper response) {
                                                               DialogUtils.hideProgress();
                                                                if(response.responseVO.status == 0) {
                                                                    // Opens the survey with the returned quiz, the fixed
                                                                    // value 0 and the order id.
                                                                    SurveyFragment.newInstance(
                                                                     getFragmentManager(),
                                                                     response.responseVO.quiz,
                                                                     0,
                                                                     String.valueOf
                                                                     (aliveOt.idOT));
                                                                }
                                                            }
                                                        },
                                       new Response.ErrorListener() {
                                           @Override
                                           public void onErrorResponse(
                                                               VolleyError error) {
                                                DialogUtils.hideProgress();
                                                DialogUtils.toast(getActivity(),
                                                                  NetworkUtils.getErrorMessage(error));
                                           }
                                       });

            // The tag lets requests be cancelled by tag through the queue.
            request.setTag(StringVault.getString("97330"));
            request.setRetryPolicy(
                                     ServiceConfig.TotalplayRetryPolicy);

            mRequestQueue.add(request);
        } else if(v.getId() == R.id.seguimiento__technician_ll) {
            // The name must be non-null and longer than three characters, so a three-character
            // name shows nothing and a four-character one opens the dialog.
            if(aliveOt.nombreTecnico != null && aliveOt.nombreTecnico.length() > 3)
                InboxTechnicianDialog.show(getFragmentManager(),
                                           Ot.fromOtSummary(aliveOt),
                                           StringVault.getString("97327"));
        }
    }

    /**
     * An inner, non-static class, so it can read the fragment's two recycler view fields.
     */
    public class TrackingPagerAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Any position other than 0 maps to the unrated list. The same view is added and
            // returned, so isViewFromObject can compare by identity.
            container.addView(position == 0 ?
                              aliveRecyclerView : toRateRecyclerView);
            return position == 0 ?
                   aliveRecyclerView : toRateRecyclerView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                                @NonNull Object object) {
            // Only detaches the view; the instance is kept so instantiateItem can add it again.
            container.removeView((View)object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return object == view;
        }

        @Override
        public int getCount() {
            // The pager always has exactly two pages, matching the two recycler views.
            return 2;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 gets the first stored title and every other position gets the second,
            // mirroring instantiateItem.
            return position == 0 ?
                   StringVault.getString("97313") : StringVault.getString("97314");
        }
    }
}
