/*
 * Shows the current session's referrals for the last three months in five vertical lists: one
 * hired, two pending and two cancelled. onViewCreated builds the lists, their labels and a
 * five-entry filter spinner, then calls loadReferrals. loadReferrals sends four JSON requests to
 * one URL that differ only in their status field. Each response or error bumps the shared
 * finishedRequests counter, fills one list and label, adds to the shared counts and rebuilds the
 * spinner entries from them. Spinner position picks which lists stay visible, so the entry order
 * in onResponseHandled, the icon choice in the adapter and the visibility switch must stay
 * aligned.
 */
package app.referred.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.config.AppBuildInfo;
import app.config.RetryPolicies;
import app.resources2.AnimRes;
import app.resources2.DrawableIds;
import app.resources2.ResLayout;
import app.resources2.ResourceIds;
import app.resources2.StringRes2;
import app.session.CookieStore;
import app.util.AnalyticsTracker;
import app.util.AppLog;
import app.util.StringResources;

import adapters.ReferredAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import mx.com.lanlevo.core4.auth.ProfileFragment;
import mx.com.lanlevo.referred.model.RequestMyReferrals;
import mx.com.lanlevo.referred.model.ResponseMyReferrals;
import mx.com.lanlevo.referred.model.Status;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

public class MyReferralsFragment extends Fragment {

    /**
     * Adds a new instance on top of the container instead of replacing its content, so the screen
     * beneath stays. It slides in from the bottom and goes on the back stack, so Back pops it with
     * the fade_in and exit_right_to_left pop animations.
     */
    public static void showFragment(FragmentManager mActivity) {
        mActivity.beginTransaction()
                .setCustomAnimations(AnimRes.slide_in_bottom, AnimRes.fade_out,
                        AnimRes.fade_in, AnimRes.exit_right_to_left)
                .add(ResourceIds.fragment, new MyReferralsFragment(), "MyReferralsFragment")
                .addToBackStack("MyReferralsFragment")
                .commit();
    }

    /**
     * Read from a string resource in loadReferrals; it stays null in demo builds because that
     * method returns first.
     */
    public String url;
    public final Gson gson = new Gson();

    /**
     * Sum of the item counts of every non-empty response received so far, across all four
     * statuses.
     */
    public int totalCount;
    public int installedCount;
    /**
     * toContactCount and toInstallCount hold the size of the latest response for their status,
     * assigned rather than added.
     */
    public int toContactCount;
    public int toInstallCount;
    public int cancelCount;
    /**
     * Running sum shared by both pending requests, so the single pending label shows the combined
     * total whichever answers first.
     */
    public int pendingCount;

    /**
     * Counts completions, successes and errors alike, and drives hiding of the progress bar.
     */
    public int finishedRequests;
    public int responseCount;

    public AnalyticsTracker session;

    /**
     * The two cancel lists share the CANCELED status, and spinner entry 4 shows both.
     */
    public RecyclerView successList, pending1List, pending2List, cancel1List, cancel2List;
    public ReferredAdapter successAdapter, pending1Adapter, pending2Adapter, cancel1Adapter, cancel2Adapter;

    public TextView successLabel, pendingLabel, cancelLabel;
    public ProgressBar progressBar;

    public Spinner filterSpinner;
    public ArrayAdapter<String> filterAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        session = AnalyticsTracker.getInstance(getActivity());

        // The view is not attached to the container here; the fragment manager attaches it.
        return inflater.inflate(ResLayout.referred__fragment_my_referrals, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView header = view.findViewById(ResourceIds.txt_title_header);
        header.setText(StringRes2.title_activity_my_referrals);

        view.findViewById(ResourceIds.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts like the Back key, popping this fragment off the back stack entry that
                // showFragment pushed.
                getActivity().onBackPressed();
            }
        });
        view.findViewById(ResourceIds.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileFragment.showFragment(getFragmentManager());
            }
        });

        // Every list gets the same setup: a vertical layout manager, a 40 px gap below each item
        // and nested scrolling turned off.
        successList = view.findViewById(ResourceIds.referred__success_list);
        successList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        successList.addItemDecoration(new SpacingDecoration(40));
        ViewCompat.setNestedScrollingEnabled(successList, false);

        successAdapter = new ReferredAdapter(Status.SUCCESS);
        successList.setAdapter(successAdapter);

        pending1List = view.findViewById(ResourceIds.referred__pending1_list);
        pending1List.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        pending1List.addItemDecoration(new SpacingDecoration(40));
        ViewCompat.setNestedScrollingEnabled(pending1List, false);

        pending1Adapter = new ReferredAdapter(Status.PENDING);
        pending1List.setAdapter(pending1Adapter);

        pending2List = view.findViewById(ResourceIds.referred__pending2_list);
        pending2List.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        pending2List.addItemDecoration(new SpacingDecoration(40));
        ViewCompat.setNestedScrollingEnabled(pending2List, false);

        pending2Adapter = new ReferredAdapter(Status.PENDING_2);
        pending2List.setAdapter(pending2Adapter);

        cancel1List = view.findViewById(ResourceIds.referred__cancel1_list);
        cancel1List.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        cancel1List.addItemDecoration(new SpacingDecoration(40));
        ViewCompat.setNestedScrollingEnabled(cancel1List, false);

        cancel1Adapter = new ReferredAdapter(Status.CANCELED);
        cancel1List.setAdapter(cancel1Adapter);

        cancel2List = view.findViewById(ResourceIds.referred__cancel2_list);
        cancel2List.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        cancel2List.addItemDecoration(new SpacingDecoration(40));
        ViewCompat.setNestedScrollingEnabled(cancel2List, false);

        // Same status as cancel1Adapter; only this adapter is given cancelled items in
        // loadReferrals.
        cancel2Adapter = new ReferredAdapter(Status.CANCELED);
        cancel2List.setAdapter(cancel2Adapter);

        successLabel = view.findViewById(ResourceIds.referred__success_label);
        pendingLabel = view.findViewById(ResourceIds.referred__pending_label);
        cancelLabel = view.findViewById(ResourceIds.referred__fail_label);
        progressBar = view.findViewById(ResourceIds.referred__progress);
        filterSpinner = view.findViewById(ResourceIds.referred__filter);

        // Starts with an empty list, so the spinner has no entries until the first response
        // reaches onResponseHandled.
        filterAdapter = new ArrayAdapter<String>(getActivity(),
                ResLayout.referred__spinner_item,
                android.R.id.text1, new ArrayList<>()) {

            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                // The view's tag caches its icon. A freshly inflated row has no tag, so the icon
                // is looked up once and stored, and a recycled convertView reuses it.
                ImageView icon = (ImageView) view.getTag();

                if(icon == null) {
                    icon = view.findViewById(ResourceIds.icon);
                    view.setTag(icon);
                }

                // The icon follows the entry position: 0 white for all, 1 green, 2 blue, 3 orange,
                // and red for 4 or anything higher.
                icon.setImageResource(position == 0 ? DrawableIds.referred__icn_face_white :
                        (position == 1 ? DrawableIds.referred__icn_face_green :
                                (position == 2 ? DrawableIds.referred__icn_face_blue :
                                        (position == 3 ? DrawableIds.referred__icn_face_orange : DrawableIds.referred__icn_face_red))));

                return view;
            }

            @Override
            @NonNull
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Same icon caching and color choice as the drop-down rows, so the closed spinner
                // and its list match.
                ImageView icon = (ImageView) view.getTag();

                if(icon == null) {
                    icon = view.findViewById(ResourceIds.icon);
                    view.setTag(icon);
                }

                icon.setImageResource(position == 0 ? DrawableIds.referred__icn_face_white :
                        (position == 1 ? DrawableIds.referred__icn_face_green :
                                (position == 2 ? DrawableIds.referred__icn_face_blue :
                                        (position == 3 ? DrawableIds.referred__icn_face_orange : DrawableIds.referred__icn_face_red))));

                return view;
            }
        };
        // The drop-down uses the same item layout, so both getView and getDropDownView find the
        // icon id.
        filterAdapter.setDropDownViewResource(ResLayout.referred__spinner_item);
        filterSpinner.setAdapter(filterAdapter);

        filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // There is no default case, so a position above 4 leaves the list visibility
                // unchanged. The three labels are never hidden here.
                switch (position) {
                    case 0:
                        successList.setVisibility(View.VISIBLE);
                        pending1List.setVisibility(View.VISIBLE);
                        pending2List.setVisibility(View.VISIBLE);
                        cancel1List.setVisibility(View.VISIBLE);
                        cancel2List.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        successList.setVisibility(View.VISIBLE);
                        pending1List.setVisibility(View.GONE);
                        pending2List.setVisibility(View.GONE);
                        cancel1List.setVisibility(View.GONE);
                        cancel2List.setVisibility(View.GONE);
                        break;
                    case 2:
                        successList.setVisibility(View.GONE);
                        pending1List.setVisibility(View.VISIBLE);
                        pending2List.setVisibility(View.GONE);
                        cancel1List.setVisibility(View.GONE);
                        cancel2List.setVisibility(View.GONE);
                        break;
                    case 3:
                        successList.setVisibility(View.GONE);
                        pending1List.setVisibility(View.GONE);
                        pending2List.setVisibility(View.VISIBLE);
                        cancel1List.setVisibility(View.GONE);
                        cancel2List.setVisibility(View.GONE);
                        break;
                    case 4:
                        successList.setVisibility(View.GONE);
                        pending1List.setVisibility(View.GONE);
                        pending2List.setVisibility(View.GONE);
                        // Both cancel lists carry CANCELED items, so this filter shows them
                        // together.
                        cancel1List.setVisibility(View.VISIBLE);
                        cancel2List.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        // Runs last because the request callbacks write into the adapters, labels, spinner and
        // progress bar set up above.
        loadReferrals();
    }

    public final void loadReferrals() {
        // The same yyyy-MM-dd format serves both ends of the date range.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Calendar calendar = Calendar.getInstance();

        // Demo flavors return before any request is built, so the progress bar, labels and spinner
        // keep whatever the layout gives them.
        if(AppBuildInfo.flavor.startsWith("demo")) {
            return;
        }

        url = StringResources.getString(StringRes2.referred_my_referrals_url_new);

        RequestMyReferrals request = new RequestMyReferrals();
        // One request object serves all four calls. gson.toJson runs when each request is built,
        // so its body is captured before estatus is changed for the next one.
        request.session = CookieStore.getSessionCookie();
        request.estatus = "instalados";
        // The range ends today and, after moving the calendar back three months, starts then.
        // Calendar clamps the day, so a 31st landing in a 30-day month becomes the 30th.
        request.fechaFin = dateFormat.format(calendar.getTime());
        calendar.add(Calendar.MONTH, -3);
        request.fechaInicio = dateFormat.format(calendar.getTime());

        GsonRequest<ResponseMyReferrals> installedReq = new GsonRequest<>(url,
                gson.toJson(request), ResponseMyReferrals.class, null, new Response.Listener<ResponseMyReferrals>() {
            @Override
            public void onResponse(ResponseMyReferrals response) {
                // Counting first, in the success and the error path alike, means the fourth
                // completion hides the bar whatever order the replies arrive in.
                onRequestFinished();

                // A null or empty list takes the same path as an error: nothing is added and the
                // label reads 0.
                if(response.detalleIndicador != null && response.detalleIndicador.size() > 0) {
                    totalCount += response.detalleIndicador.size();
                    // installedCount is replaced, while totalCount accumulates.
                    installedCount = response.detalleIndicador.size();
                    successAdapter.setItems(response.detalleIndicador);
                    successLabel.setText(response.detalleIndicador.size() + " contratados");
                } else {
                    successLabel.setText("0 contratados");
                }

                // The spinner is rebuilt after the counts change, so its entries include this
                // response.
                onResponseHandled();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onRequestFinished();
                successLabel.setText("0 contratados");

                onResponseHandled();
            }
        });

        installedReq.setRetryPolicy(RetryPolicies.defaultPolicy);
        VolleyUtils.createRequestQueue(getActivity()).add(installedReq);

        request.estatus = "porContactar";

        GsonRequest<ResponseMyReferrals> toContactReq = new GsonRequest<>(url,
                gson.toJson(request), ResponseMyReferrals.class, null, new Response.Listener<ResponseMyReferrals>() {
            @Override
            public void onResponse(ResponseMyReferrals response) {
                onRequestFinished();

                if(response.detalleIndicador != null && response.detalleIndicador.size() > 0) {
                    pending1Adapter.setItems(response.detalleIndicador);
                    // Example: 2 to-contact items and then 3 to-install items show 2 and then 5.
                    // The reverse order shows 3 and then 5.
                    pendingCount += response.detalleIndicador.size();
                    totalCount += response.detalleIndicador.size();
                    toContactCount = response.detalleIndicador.size();
                    pendingLabel.setText(pendingCount + " pendientes");
                } else {
                    // An empty reply still rewrites the label with the current sum, which may
                    // already hold the other pending request's items.
                    pendingLabel.setText(pendingCount + " pendientes");
                }

                onResponseHandled();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onRequestFinished();
                // On error the label shows whatever the other pending request has added, possibly
                // 0.
                pendingLabel.setText(pendingCount + " pendientes");

                onResponseHandled();
            }
        });

        toContactReq.setRetryPolicy(RetryPolicies.defaultPolicy);
        VolleyUtils.createRequestQueue(getActivity()).add(toContactReq);

        // The same request object is re-serialized below with the new status.
        request.estatus = "porInstalar";

        GsonRequest<ResponseMyReferrals> toInstalledReq = new GsonRequest<>(url,
                gson.toJson(request), ResponseMyReferrals.class, null, new Response.Listener<ResponseMyReferrals>() {
            @Override
            public void onResponse(ResponseMyReferrals response) {
                onRequestFinished();

                if(response.detalleIndicador != null && response.detalleIndicador.size() > 0) {
                    pending2Adapter.setItems(response.detalleIndicador);
                    pendingCount += response.detalleIndicador.size();
                    totalCount += response.detalleIndicador.size();
                    // The to-install response fills the second pending list and shares
                    // pendingCount with the to-contact response.
                    toInstallCount = response.detalleIndicador.size();
                    pendingLabel.setText(pendingCount + " pendientes");
                } else {
                    pendingLabel.setText(pendingCount + " pendientes");
                }

                onResponseHandled();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onRequestFinished();
                pendingLabel.setText(pendingCount + " pendientes");

                onResponseHandled();
            }
        });

        toInstalledReq.setRetryPolicy(RetryPolicies.defaultPolicy);
        VolleyUtils.createRequestQueue(getActivity()).add(toInstalledReq);

        // Last status change; when any callback runs, request.estatus already holds this value.
        request.estatus = "noExito";

        GsonRequest<ResponseMyReferrals> cancelledReq = new GsonRequest<>(url,
                gson.toJson(request), ResponseMyReferrals.class, null, new Response.Listener<ResponseMyReferrals>() {
            @Override
            public void onResponse(ResponseMyReferrals response) {
                // Logs the status field as it is when the reply arrives, which is the last value
                // assigned above.
                AppLog.logDebug("base", request.estatus);
                onRequestFinished();

                if(response.detalleIndicador != null && response.detalleIndicador.size() > 0) {
                    // Cancelled items go into the second cancel list. cancelCount accumulates so
                    // repeated replies add up.
                    cancel2Adapter.setItems(response.detalleIndicador);
                    cancelCount += response.detalleIndicador.size();
                    totalCount += response.detalleIndicador.size();
                    cancelLabel.setText(cancelCount + " cancelados");
                } else {
                    cancelLabel.setText(cancelCount + " cancelados");
                }

                onResponseHandled();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onRequestFinished();
                // On error the label keeps the current cancelCount, 0 unless a reply was counted
                // before.
                cancelLabel.setText(cancelCount + " cancelados");

                onResponseHandled();
            }
        });

        cancelledReq.setRetryPolicy(RetryPolicies.defaultPolicy);
        VolleyUtils.createRequestQueue(getActivity()).add(cancelledReq);
    }

    // Hides the progress bar once all four requests have finished.
    public final void onRequestFinished() {
        // Because the check is greater than 3, the bar hides on the fourth completion. After three
        // the count is 3 and the bar stays.
        finishedRequests++;

        if(finishedRequests > 3) {
            progressBar.setVisibility(View.GONE);
        }
    }

    // Refreshes the filter entries with the current counts.
    public final void onResponseHandled() {
        responseCount++;

        // Clears and re-adds the five entries in a fixed order that must match spinner positions 0
        // to 4, the icon colors and the visibility switch. By default ArrayAdapter notifies the
        // spinner after each change.
        filterAdapter.clear();
        filterAdapter.add(totalCount + " Todos");
        filterAdapter.add(installedCount + " Instalados");
        filterAdapter.add(toContactCount + " Por Contactar");
        filterAdapter.add(toInstallCount + " Por Instalar");
        filterAdapter.add(cancelCount + " No existoso");
    }

    /**
     * Inner class, so each instance keeps a reference to the enclosing fragment.
     */
    public class SpacingDecoration extends RecyclerView.ItemDecoration {

        /**
         * Pixels, because getItemOffsets offsets are in pixels; the lists pass 40.
         */
        public final int spacing;

        public SpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the bottom is set, so every item, the last one too, gets the gap below it.
            // RecyclerView zeroes the rect before each call, so the other sides stay 0.
            outRect.bottom = spacing;
        }
    }
}
