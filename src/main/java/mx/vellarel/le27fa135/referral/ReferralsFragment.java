/*
 * Shows the user's referrals for the last three months, split by status into five lists, with a
 * spinner that filters which lists are visible. Once the views and adapters are set up, four JSON
 * requests go out, one per status, all sharing the same session and date range. Each success or
 * error callback updates shared counters and a status label, rebuilds the spinner entries, and
 * counts one answer toward hiding the progress bar. The callbacks write into adapters and text
 * views assigned in onViewCreated, so loading has to start after those assignments.
 */
package mx.vellarel.le27fa135.referral;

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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import mx.talrolor.client.core.R;
import mx.melberio.activation.ProfileFragment;
import mx.talrolor.onboarding.AppBuildConfig;
import mx.talrolor.onboarding.RetryPolicies;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.vellarel.le27fa135.util.SC;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.elreto.ui.ReferralAdapter;
import mx.elreto.model2.IndicatorResponse;
import mx.elreto.model2.ReferralQuery;
import mx.elreto.model2.ReferralStatus;

/**
 * Holds its view references, adapters and referral counters in public fields. The request
 * callbacks change these fields and read them back, so the label and spinner text always show the
 * totals gathered so far.
 */
public class ReferralsFragment extends Fragment {
    public AnalyticsTracker mFirebaseAnalytics;

    /**
     * Counts answers, both successes and errors, through updateProgress. It is never reset in this
     * class.
     */
    public int responseCount;
    public ProgressBar progressBar;

    /**
     * Set once in loadReferralsNewService and reused as the endpoint for all four requests.
     */
    public String serviceUrl;
    /**
     * Serializes the shared query once as each request is built. Because of that, each request
     * body keeps the estatus value it had at that moment.
     */
    public final Gson gson = new Gson();
    public TextView mSuccessTv;
    public TextView mPendingTv;
    public TextView mFailTv;
    /**
     * One adapter per list, each built with the ReferralStatus it displays. Each one is filled by
     * the callback of the matching request.
     */
    public ReferralAdapter mSuccessAdapter;
    public ReferralAdapter mPending1Adapter;
    public ReferralAdapter mPending2Adapter;
    public ReferralAdapter mCanceled1Adapter;
    public ReferralAdapter mCanceled2Adapter;

    /**
     * Running total over both pending requests. Each pending callback adds its own result size.
     */
    public int pending;
    /**
     * Count of referrals returned by the cancellation request. It is shown in mFailTv and in the
     * last spinner entry.
     */
    public int fail;

    /**
     * mTodas adds up the sizes of all non-empty results. The other three are set, not added, from
     * a single request each, and stay 0 if that request fails or returns nothing. For example,
     * answers of 3, 2, 1 and 4 give mTodas 10, mInstalados 3, mPorContactar 2, mPorInstalar 1,
     * pending 3 and fail 4.
     */
    public int mInstalados, mTodas, mPorContactar, mPorInstalar;
    /**
     * Incremented once per updateFilters call, which is once per answered request.
     */
    public int mSteep;

    /**
     * Spinner positions 1 to 3 each show one list, and position 4 shows both cancellation lists.
     */
    public RecyclerView mSuccessRecyclerView, mPendin1RecyclerView, mPending2RecyclerView, mCanceled1RecyclerView,
    mCanceled2RecyclerView;
    public ArrayAdapter<String> referredOptionsAdapter;
    public Spinner referredOptions;

    /**
     * The fragment framework needs a public no-argument constructor to recreate the fragment.
     */
    public ReferralsFragment() {
    }

    /**
     * Adds a new instance over the R.id.fragment container instead of replacing it, so the earlier
     * fragment stays underneath. The same string serves as tag and back-stack name, so back pops
     * this fragment off the stack. The four animations are enter, exit, pop-enter and pop-exit.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        FragmentTransaction ft = fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_bottom, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left);
        ft.add(R.id.fragment, new ReferralsFragment(), StringVault.decryptSafe("128523")).addToBackStack(StringVault.decryptSafe("128523")).commit();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment manager attaches the returned view
        // to the container itself.
        mFirebaseAnalytics = AnalyticsTracker.getInstance(getActivity());
        View rootView = inflater.inflate(R.layout.referred__fragment_my_referrals, container, false);
        return rootView;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Wires the header, the five lists and the filter spinner, then starts loading. The load
        // must come last because its callbacks use the fields assigned here.
        super.onViewCreated(view, savedInstanceState);

        TextView txtTitleHeader = view.findViewById(R.id.txt_title_header);
        txtTitleHeader.setText(R.string.title_activity_my_referrals);

        View close = view.findViewById(R.id.action_bar_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the activity's back handling, which pops the back-stack entry added
                // by showFragment.
                getActivity().onBackPressed();
            }
        });

        View login = view.findViewById(R.id.action_bar_login);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the profile screen through this fragment's manager.
                ProfileFragment.showFragment(getFragmentManager());
            }
        });

        // All five lists get the same setup: a vertical layout, a 40-pixel bottom gap, nested
        // scrolling turned off and an adapter for one status.
        mSuccessRecyclerView = (RecyclerView) view.findViewById(R.id.referred__success_list);
        mSuccessRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The 40 is applied as raw pixels in getItemOffsets, not density-scaled.
        mSuccessRecyclerView.addItemDecoration(new SpaceItemDecoration(40));
        ViewCompat.setNestedScrollingEnabled(mSuccessRecyclerView, false);
        mSuccessAdapter = new ReferralAdapter(ReferralStatus.SUCCESS);
        mSuccessRecyclerView.setAdapter(mSuccessAdapter);

        mPendin1RecyclerView = (RecyclerView) view.findViewById(R.id.referred__pending1_list);
        mPendin1RecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mPendin1RecyclerView.addItemDecoration(new SpaceItemDecoration(40));
        ViewCompat.setNestedScrollingEnabled(mPendin1RecyclerView, false);
        mPending1Adapter = new ReferralAdapter(ReferralStatus.PENDING);
        mPendin1RecyclerView.setAdapter(mPending1Adapter);

        mPending2RecyclerView = (RecyclerView) view.findViewById(R.id.referred__pending2_list);
        mPending2RecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mPending2RecyclerView.addItemDecoration(new SpaceItemDecoration(40));
        ViewCompat.setNestedScrollingEnabled(mPending2RecyclerView, false);
        mPending2Adapter = new ReferralAdapter(ReferralStatus.PENDING_2);
        mPending2RecyclerView.setAdapter(mPending2Adapter);

        mCanceled1RecyclerView = (RecyclerView) view.findViewById(R.id.referred__cancel1_list);
        mCanceled1RecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mCanceled1RecyclerView.addItemDecoration(new SpaceItemDecoration(40));
        ViewCompat.setNestedScrollingEnabled(mCanceled1RecyclerView, false);
        mCanceled1Adapter = new ReferralAdapter(ReferralStatus.CANCELED);
        mCanceled1RecyclerView.setAdapter(mCanceled1Adapter);

        mCanceled2RecyclerView = (RecyclerView) view.findViewById(R.id.referred__cancel2_list);
        mCanceled2RecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mCanceled2RecyclerView.addItemDecoration(new SpaceItemDecoration(40));
        ViewCompat.setNestedScrollingEnabled(mCanceled2RecyclerView, false);
        // Built with the same CANCELED status as the list above.
        mCanceled2Adapter = new ReferralAdapter(ReferralStatus.CANCELED);
        mCanceled2RecyclerView.setAdapter(mCanceled2Adapter);

        mSuccessTv = view.findViewById(R.id.referred__success_label);
        mPendingTv = view.findViewById(R.id.referred__pending_label);
        mFailTv = view.findViewById(R.id.referred__fail_label);
        progressBar = view.findViewById(R.id.referred__progress);
        referredOptions = view.findViewById(R.id.referred__filter);

        // Starts with an empty list, so the spinner has no entries until updateFilters runs after
        // the first answer. The anonymous subclass only adds a colored icon to each row.
        referredOptionsAdapter = new ArrayAdapter<String>(getActivity(), R.layout.referred__spinner_item, android.R.id.text1, new ArrayList<String>()) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View r = super.getView(position, convertView, parent);
                // The icon view is cached in the row's tag, so a recycled row skips findViewById.
                // The tag is null only the first time a row view is used.
                ImageView i = (ImageView) r.getTag();
                if (null == i) {
                    i = ((ImageView) r.findViewById(R.id.icon));
                    r.setTag(i);
                }
                // Positions 0 to 3 each get their own icon, and every other position (4, the
                // cancellation entry) gets red. This follows the entry order in updateFilters:
                // total, mInstalados, mPorContactar, mPorInstalar, fail.
                if (position == 0)
                    i.setImageResource(R.drawable.referred__icn_face_white);
                else if (position == 1)
                    i.setImageResource(R.drawable.referred__icn_face_green);
                else if (position == 2)
                    i.setImageResource(R.drawable.referred__icn_face_blue);
                else if (position == 3)
                    i.setImageResource(R.drawable.referred__icn_face_orange);
                else
                    i.setImageResource(R.drawable.referred__icn_face_red);
                return r;
            }

            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // Applies the same icon logic to dropdown rows. These use the same layout, so
                // R.id.icon is present there too.
                View r = super.getDropDownView(position, convertView, parent);
                ImageView i = (ImageView) r.getTag();
                if (null == i) {
                    i = ((ImageView) r.findViewById(R.id.icon));
                    r.setTag(i);
                }
                if (position == 0)
                    i.setImageResource(R.drawable.referred__icn_face_white);
                else if (position == 1)
                    i.setImageResource(R.drawable.referred__icn_face_green);
                else if (position == 2)
                    i.setImageResource(R.drawable.referred__icn_face_blue);
                else if (position == 3)
                    i.setImageResource(R.drawable.referred__icn_face_orange);
                else
                    i.setImageResource(R.drawable.referred__icn_face_red);
                return r;
            }
        };

        // Using the same item layout for the dropdown is what lets getDropDownView find R.id.icon.
        referredOptionsAdapter.setDropDownViewResource(R.layout.referred__spinner_item);

        referredOptions.setAdapter(referredOptionsAdapter);
        // Maps the selected position to list visibility. Any position outside 0 to 4 leaves
        // visibility unchanged.
        referredOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        mSuccessRecyclerView.setVisibility(View.VISIBLE);
                        mPendin1RecyclerView.setVisibility(View.VISIBLE);
                        mPending2RecyclerView.setVisibility(View.VISIBLE);
                        mCanceled1RecyclerView.setVisibility(View.VISIBLE);
                        mCanceled2RecyclerView.setVisibility(View.VISIBLE);
                        break;

                    case 1:
                        mSuccessRecyclerView.setVisibility(View.VISIBLE);
                        mPendin1RecyclerView.setVisibility(View.GONE);
                        mPending2RecyclerView.setVisibility(View.GONE);
                        mCanceled1RecyclerView.setVisibility(View.GONE);
                        mCanceled2RecyclerView.setVisibility(View.GONE);
                        break;

                    case 2:
                        mSuccessRecyclerView.setVisibility(View.GONE);
                        mPendin1RecyclerView.setVisibility(View.VISIBLE);
                        mPending2RecyclerView.setVisibility(View.GONE);
                        mCanceled1RecyclerView.setVisibility(View.GONE);
                        mCanceled2RecyclerView.setVisibility(View.GONE);
                        break;

                    case 3:
                        mSuccessRecyclerView.setVisibility(View.GONE);
                        mPendin1RecyclerView.setVisibility(View.GONE);
                        mPending2RecyclerView.setVisibility(View.VISIBLE);
                        mCanceled1RecyclerView.setVisibility(View.GONE);
                        mCanceled2RecyclerView.setVisibility(View.GONE);
                        break;

                    case 4:
                        mSuccessRecyclerView.setVisibility(View.GONE);
                        mPendin1RecyclerView.setVisibility(View.GONE);
                        mPending2RecyclerView.setVisibility(View.GONE);
                        mCanceled1RecyclerView.setVisibility(View.VISIBLE);
                        mCanceled2RecyclerView.setVisibility(View.VISIBLE);
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Runs after every field used by the request callbacks has been assigned above.
        loadReferralsNewService();
    }

    // Sends one request per referral status, covering the last three months.
    public final void loadReferralsNewService() {
        // The end date is formatted from the current time before the calendar is moved back, so
        // these two steps must stay in this order.
        final SimpleDateFormat sdf = new SimpleDateFormat(StringVault.decryptSafe("128524"));
        Calendar calendar = Calendar.getInstance();

        // Returns before any request is sent when the flavor matches. The progress bar then stays
        // visible and the spinner stays empty.
        if (AppBuildConfig.FLAVOR.startsWith(StringVault.decryptSafe("128525")))
            return;

        // The endpoint comes from the string resource referred_my_referrals_url_new through SC.
        serviceUrl = SC.getString(R.string.referred_my_referrals_url_new);

        // A single query object is reused for all four requests. Session and dates are set once,
        // and only estatus changes before each request is built.
        final ReferralQuery baseRequest = new ReferralQuery();
        baseRequest.session = CookieStore.getCurrentGalleta();
        baseRequest.estatus = StringVault.decryptSafe("128526");
        baseRequest.fechaFin = sdf.format(calendar.getTime());
        // Calendar.add clamps the day to the end of a shorter month. For example, the 31st moved
        // back into a 30-day month becomes the 30th.
        calendar.add(Calendar.MONTH, -3);
        baseRequest.fechaInicio = sdf.format(calendar.getTime());

        // The success callback calls updateProgress first, so an empty answer still counts toward
        // the four. A null or empty detail list shows an alternate label and leaves the counters
        // unchanged.
        GsonRequest<IndicatorResponse> req = new GsonRequest<>(serviceUrl, gson.toJson(baseRequest), IndicatorResponse.class, null, new Response.Listener<IndicatorResponse>() {
            @Override
            public void onResponse(IndicatorResponse response) {
                updateProgress();
                if (response.detalleIndicador != null && response.detalleIndicador.size() > 0) {
                    mTodas += response.detalleIndicador.size();
                    // Assigned rather than added, unlike mTodas, because only this request feeds
                    // this count.
                    mInstalados = response.detalleIndicador.size();
                    mSuccessAdapter.setReferrals(response.detalleIndicador);
                    // The label is the result size followed by a suffix, so 3 results give "3"
                    // plus that suffix.
                    mSuccessTv.setText(response.detalleIndicador.size() + StringVault.decryptSafe("128467"));
                } else {
                    mSuccessTv.setText(StringVault.decryptSafe("128468"));
                }
                updateFilters();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors also count as answers. Without this call the progress bar would stay
                // visible after a failed request.
                updateProgress();
                mSuccessTv.setText(StringVault.decryptSafe("128471"));
                updateFilters();
            }
        });

        // All four requests use the same retry policy before being queued.
        req.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        VolleyUtils.newRequestQueue(getActivity()).add(req);

        // Changed after the previous body has already been serialized, so the earlier request
        // keeps its own estatus.
        baseRequest.estatus = StringVault.decryptSafe("128527");
        req = new GsonRequest<>(serviceUrl, gson.toJson(baseRequest), IndicatorResponse.class, null, new Response.Listener<IndicatorResponse>() {
            @Override
            public void onResponse(IndicatorResponse response) {
                updateProgress();
                if (response.detalleIndicador != null && response.detalleIndicador.size() > 0) {
                    mPending1Adapter.setReferrals(response.detalleIndicador);
                    // Both pending callbacks add to the same total, so whichever answers second
                    // shows the sum. For example, answers of 2 and then 1 show 2, then 3.
                    pending += response.detalleIndicador.size();
                    mTodas += response.detalleIndicador.size();
                    mPorContactar = response.detalleIndicador.size();
                    mPendingTv.setText(pending + StringVault.decryptSafe("128472"));
                } else {
                    // Even with no data, the label shows the current pending total, which may
                    // still come from the other pending request.
                    mPendingTv.setText(pending + StringVault.decryptSafe("128472"));
                }
                updateFilters();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                updateProgress();
                // On error, the current pending total is shown with a different suffix.
                mPendingTv.setText(pending + StringVault.decryptSafe("128476"));
                updateFilters();
            }
        });

        req.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        VolleyUtils.newRequestQueue(getActivity()).add(req);

        baseRequest.estatus = StringVault.decryptSafe("128528");
        req = new GsonRequest<>(serviceUrl, gson.toJson(baseRequest), IndicatorResponse.class, null, new Response.Listener<IndicatorResponse>() {
            @Override
            public void onResponse(IndicatorResponse response) {
                updateProgress();
                if (response.detalleIndicador != null && response.detalleIndicador.size() > 0) {
                    // Fills the second pending list and adds to the same pending total as the
                    // request above.
                    mPending2Adapter.setReferrals(response.detalleIndicador);
                    pending += response.detalleIndicador.size();
                    mTodas += response.detalleIndicador.size();
                    mPorInstalar = response.detalleIndicador.size();
                    mPendingTv.setText(pending + StringVault.decryptSafe("128477"));
                } else {
                    mPendingTv.setText(pending + StringVault.decryptSafe("128477"));
                }
                updateFilters();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                updateProgress();
                mPendingTv.setText(pending + StringVault.decryptSafe("128449"));
                updateFilters();
            }
        });
        req.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        VolleyUtils.newRequestQueue(getActivity()).add(req);

        // The fourth request fills mCanceled2Adapter and sets fail from its result size.
        baseRequest.estatus = StringVault.decryptSafe("128529");
        req = new GsonRequest<>(serviceUrl, gson.toJson(baseRequest), IndicatorResponse.class, null, new Response.Listener<IndicatorResponse>() {
            @Override
            public void onResponse(IndicatorResponse response) {
                updateProgress();
                if (response.detalleIndicador != null && response.detalleIndicador.size() > 0) {
                    mCanceled2Adapter.setReferrals(response.detalleIndicador);
                    fail += response.detalleIndicador.size();
                    mTodas += response.detalleIndicador.size();
                    // fail starts at 0 and only this callback adds to it, so the label shows this
                    // request's count.
                    mFailTv.setText(fail + StringVault.decryptSafe("128454"));
                } else {
                    mFailTv.setText(fail + StringVault.decryptSafe("128454"));
                }
                updateFilters();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                updateProgress();
                mFailTv.setText(fail + StringVault.decryptSafe("128458"));
                updateFilters();
            }
        });
        req.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        VolleyUtils.newRequestQueue(getActivity()).add(req);
    }

    /**
     * Rebuilds all five entries from the current counters after every answer, so the spinner shows
     * partial totals until all four requests have replied. ArrayAdapter's clear and add notify the
     * spinner of each change.
     */
    public final void updateFilters() {
        mSteep++;

        referredOptionsAdapter.clear();
        referredOptionsAdapter.add(mTodas + StringVault.decryptSafe("128530"));
        referredOptionsAdapter.add(mInstalados + StringVault.decryptSafe("128531"));
        referredOptionsAdapter.add(mPorContactar + StringVault.decryptSafe("128532"));
        referredOptionsAdapter.add(mPorInstalar + StringVault.decryptSafe("128533"));
        referredOptionsAdapter.add(fail + StringVault.decryptSafe("128534"));
    }

    // Hides the progress bar once all four requests have answered.
    public final void updateProgress() {
        // The bar is hidden on the fourth callback, when the count goes past 3. Each request
        // reaches exactly one of its two callbacks, and Volley delivers them on the main thread,
        // so the count needs no locking.
        responseCount++;
        if (responseCount > 3) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Adds a fixed gap below every item, the last one included. The top, left and right offsets
     * stay 0.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        public final int verticalSpaceHeight;

        public SpaceItemDecoration(int verticalSpaceHeight) {
            this.verticalSpaceHeight = verticalSpaceHeight;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            // Only the bottom offset is set, and its value is in pixels.
            outRect.bottom = verticalSpaceHeight;
        }
    }

}
