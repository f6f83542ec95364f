/*
 * Shows the user's work orders in two swipeable tabs, active orders and orders waiting for a
 * rating, and turns taps on an order into tracking, a survey or the technician's details. Each
 * onResume posts a type=695 request carrying the session cookie. onResponse fills both
 * InboxListView pages with TrackingAdapters that get this fragment as their click listener, and
 * onClick reads the tapped AliveOt from the view's tag. Every request here uses the
 * "InboxFragment" tag, so onDestroy can cancel them before it stops the queue. onViewCreated
 * builds both lists before onResume sends the request that fills them.
 */
package app.technician.ui;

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

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;

import app.config.AppBuildInfo;
import app.config.RetryPolicies;
import app.dialog.LoadingDialog;

import mx.com.lanlevo.core4.auth.ProfileActivity;
import mx.com.lanlevo.core4.seguimiento.model.AliveOt;
import mx.com.lanlevo.core4.seguimiento.model.Ot;
import mx.com.lanlevo.core4.seguimiento.model.ResponseTP;
import mx.com.lanlevo.core4.seguimiento.widget.InboxListView;
import mx.com.lanlevo.recyclerviewpager.TabPagerSync;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import app.session.CookieStore;

public class InboxFragment extends Fragment implements View.OnClickListener, Response.ErrorListener, Response.Listener<ResponseTP> {

    /**
     * Page 0 of the pager, built in onViewCreated and given an adapter of type 0 when a response
     * succeeds.
     */
    public InboxListView activeList;
    /**
     * Page 1 of the pager, holding the orders that wait for a rating, with an adapter of type 1.
     */
    public InboxListView unratedList;

    /**
     * Created on first use in onCreateView, so a recreated view reuses the same queue; stopped in
     * onDestroy.
     */
    public RequestQueue requestQueue;

    public InboxFragment() {
    }

    public static Fragment newInstance() {
        return new InboxFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (requestQueue == null)
            requestQueue = VolleyUtils.createRequestQueue(getActivity());
        return inflater.inflate(R.layout.seguimiento__fragment_inbox, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling by the shared tag covers both the inbox load and any survey lookup started in
        // onClick, so Volley delivers no callback after destruction.
        requestQueue.cancelAll("InboxFragment");
        requestQueue.stop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView title = view.findViewById(R.Ids.txt_title_header);
        title.setText(R.string.title_segumiento_inbox);

        view.findViewById(R.Ids.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        view.findViewById(R.Ids.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(getActivity());
            }
        });

        // The lists are created in code, not inflated, and InboxPagerAdapter hands these same two
        // instances to the ViewPager.
        activeList = new InboxListView(getActivity());
        unratedList = new InboxListView(getActivity());

        ViewPager.LayoutParams params = new ViewPager.LayoutParams();
        activeList.setLayoutParams(params);
        unratedList.setLayoutParams(params);

        ViewPager viewPager = view.findViewById(R.Ids.viewpager);
        InboxPagerAdapter adapter = new InboxPagerAdapter();
        viewPager.setAdapter(adapter);

        TabLayout tabs = view.findViewById(R.Ids.tabs);
        TabPagerSync.setupTabs(tabs, viewPager, adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from tracking or a survey fetches both lists
        // again.
        String body = "type=695&session=" + CookieStore.getSessionCookie();
        Request request = new GsonRequest<>(RetryPolicies.serviceUrl, body, ResponseTP.class, null, this, this);
        request.setTag("InboxFragment");
        request.setRetryPolicy(RetryPolicies.defaultPolicy);
        requestQueue.add(request);
        // Either onResponse or onErrorResponse dismisses this dialog.
        LoadingDialog.show(getActivity(), R.string.dialog_loading_service);
    }

    @Override
    public void onResponse(ResponseTP response) {
        LoadingDialog.dismiss();
        // Status 0 means success; any other value shows the server's message and leaves the
        // current adapters in place.
        if (response.responseVO.status == 0) {
            activeList.setAdapter(new TrackingAdapter(0, this, response.responseVO.list.aliveOts));
            unratedList.setAdapter(new TrackingAdapter(1, this, response.responseVO.list.unratedOts));
        } else {
            LoadingDialog.showMessage(getActivity(), response.responseVO.message);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LoadingDialog.dismiss();
        LoadingDialog.showMessage(getActivity(), VolleyUtils.getErrorMessage(error));
    }

    @Override
    public void onClick(View v) {
        // The branches below pick an action from the view id and order.otType.
        AliveOt order = (AliveOt) v.getTag();
        // otType 0: active order, otType 1: order waiting for a rating
        if (v.getId() == R.Ids.seguimiento__ot_ll && order.otType == 0) {
            // Taps on active orders do nothing in demo-flavor builds.
            if (!AppBuildInfo.flavor.startsWith("demo")) {
                // The tracking page is added on top of this fragment and pushed on the back stack;
                // every non-digit run is removed from os, e.g. "OS-12 345" becomes "12345".
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                        .add(R.Ids.fragment, TrackingFragment.newVisit(order.idOT, order.os.replaceAll("\\D+", "")))
                        .addToBackStack("TrackingFragment").commit();
            }
        } else if (order.otType == 1) {
            // Any tap on an otType 1 row, whatever its view id, fetches the survey with a type=697
            // request for the order's tipoOt.
            LoadingDialog.show(getActivity(), R.string.dialog_loading_service);
            String otType = "otType=" + order.tipoOt;

            Request request = new GsonRequest<>(RetryPolicies.serviceUrl, "type=697&" + otType, ResponseTP.class, null, new Response.Listener<ResponseTP>() {
                @Override
                public void onResponse(ResponseTP response) {
                    LoadingDialog.dismiss();
                    if (response.responseVO.status == 0) {
                        // The survey starts at page 0. On a non-zero status the dialog only
                        // closes and no message is shown; an error also shows its message.
                        SurveyFragment.showSurvey(getFragmentManager(), response.responseVO.quiz, 0, String.valueOf(order.idOT));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LoadingDialog.dismiss();
                    LoadingDialog.showMessage(getActivity(), VolleyUtils.getErrorMessage(error));
                }
            });
            // Same tag as the inbox load, so onDestroy cancels this lookup as well.
            final String tag = "InboxFragment";
            request.setTag(tag);
            request.setRetryPolicy(RetryPolicies.defaultPolicy);
            requestQueue.add(request);
        } else if (v.getId() == R.Ids.seguimiento__technician_ll) {
            // The dialog opens only for names longer than three characters: a four-letter name
            // opens it, while a null or three-letter name does nothing.
            if (order.nombreTecnico != null && order.nombreTecnico.length() > 3) {
                TechnicianInboxDialogFragment.newInstance(getFragmentManager(), Ot.createFromInbox(order), "");
            }
        }
    }

    /**
     * Serves the two prebuilt lists as pages 0 and 1. instantiateItem attaches the list and
     * returns it as the page key, which is why isViewFromObject compares by identity.
     */
    public class InboxPagerAdapter extends PagerAdapter {

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(position == 0 ? activeList : unratedList);
            return position == 0 ? activeList : unratedList;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removing the view is enough, because the field keeps the list and instantiateItem
            // adds it again when the page returns.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return object == view;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "Activas" : "Por calificar";
        }
    }
}
