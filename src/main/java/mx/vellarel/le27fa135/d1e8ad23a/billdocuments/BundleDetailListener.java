/*
 * Fills the plan-detail screen from a Bundle2 response by writing into the public view fields of
 * PlanDetailFragment. The bundle name is set first. Each service list (internet, streaming, TV,
 * telephony) is then joined into one text, or its rows are hidden. Add-ons go into a
 * UpsellNameAddonsAdapter showing at most four entries. The see-more and see-less listeners call
 * back through the static handlers to swap that adapter between the full list and the first four.
 * The loading dialog is closed at the end, and a response without bundledetail closes it and
 * leaves the screen.
 */
package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import android.view.View;

import app.strings.StringVault;

import com.android.volley.Response;

import java.util.stream.Collectors;

import mx.talrolor.onboarding.billdocuments.account.model.Bundle2;
import mx.com.lanlevo.core41.upsell.adapter.UpsellNameAddonsAdapter;

/**
 * Keeps no state of its own; assignViews must have filled the fragment's fields before a response
 * arrives.
 */
public class BundleDetailListener implements Response.Listener<Bundle2> {
    private final PlanDetailFragment fragment;

    public BundleDetailListener(PlanDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Bundle2 s) {
        fragment.packageName.setText(s.bundleName);
        if (s.bundledetail != null) {
            // Both vault strings are read once and shared by every category loop. A list [a, b]
            // becomes spase + a + coma + b + coma, with coma after the last item too.
            String coma = StringVault.decryptSafe("95572");
            String spase = StringVault.decryptSafe("95573");
            // A null list hides both the row and internetView. An empty non-null list still runs,
            // so the text becomes spase alone.
            if (s.bundledetail.ip != null) {
                String internet = spase;
                for (int i = 0; i < s.bundledetail.ip.size(); i++) {
                    internet = internet + s.bundledetail.ip.get(i) + coma;
                }
                fragment.packageInternet.setText(internet);
            } else {
                fragment.packageInternetLl.setVisibility(View.GONE);
                fragment.internetView.setVisibility(View.GONE);
            }

            if (s.bundledetail.streaming != null) {
                // Unlike the other categories, streaming hides its label and card on an empty list
                // as well as on null.
                if (s.bundledetail.streaming.size() > 0 || !s.bundledetail.streaming.isEmpty()) {
                    String top = spase;
                    for (int i = 0; i < s.bundledetail.streaming.size(); i++) {
                        top = top + s.bundledetail.streaming.get(i) + coma;
                    }
                    fragment.packageStreaming.setText(top);
                } else {
                    fragment.packageStreamingLltv.setVisibility(View.GONE);
                    fragment.packageStreamingLl.setVisibility(View.GONE);
                }
            } else {
                fragment.packageStreamingLltv.setVisibility(View.GONE);
                fragment.packageStreamingLl.setVisibility(View.GONE);
            }

            if (s.bundledetail.tv != null) {
                String tv = spase;
                for (int i = 0; i < s.bundledetail.tv.size(); i++) {
                    tv = tv + s.bundledetail.tv.get(i) + coma;
                }
                fragment.packageTv.setText(tv);
            } else {
                fragment.packageTvLLTv.setVisibility(View.GONE);
                fragment.packageTvLl.setVisibility(View.GONE);
            }

            if (s.bundledetail.telephony != null) {
                String tel = spase;
                for (int i = 0; i < s.bundledetail.telephony.size(); i++) {
                    tel = tel + s.bundledetail.telephony.get(i) + coma;
                }
                fragment.packagePhone.setText(tel);
            } else {
                // Telephony has no separate label field, so only its row layout is hidden.
                fragment.packagePhoneLl.setVisibility(View.GONE);
            }
            // With four or fewer add-ons, or none, the first page already holds them all, so both
            // toggle buttons are hidden. With five or more they keep the visibility the layout
            // gives them.
            if (s.bundledetail.adds == null || s.bundledetail.adds.size() <= 4) {
                fragment.seeLessBtn.setVisibility(View.GONE);
                fragment.seeMoreBtn.setVisibility(View.GONE);
            }
            if (s.bundledetail.adds != null) {
                // The adapter is built from the full list, then given the first four. For example,
                // 7 add-ons show items 0 to 3 until see-more is pressed.
                UpsellNameAddonsAdapter upsellDescriptionAdapter = new UpsellNameAddonsAdapter(s.bundledetail.adds);
                upsellDescriptionAdapter.rechargeList(
                    s.bundledetail.adds.stream()
                      .limit(4)
                      .collect(Collectors.toList())
                );
                upsellDescriptionAdapter.notifyDataSetChanged();
                fragment.recycleviewDescription.setAdapter(upsellDescriptionAdapter);

                // Both click listeners capture this same adapter and response. Later clicks refill
                // the adapter from s.bundledetail.adds without another request.
                fragment.seeMoreBtn.setOnClickListener(new SeeMoreClickListener(this, upsellDescriptionAdapter,s));
                fragment.seeLessBtn.setOnClickListener(new SeeLessClickListener(this, upsellDescriptionAdapter,s));
            } else {
                fragment.packageAddsLl.setVisibility(View.GONE);
                fragment.packageAddsLltv.setVisibility(View.GONE);
            }
            // An empty non-null list passes the block above, so the adapter and listeners are
            // still set before the add-on section is hidden here.
            if (s.bundledetail.adds != null && s.bundledetail.adds.isEmpty()) {
                fragment.packageAddsLl.setVisibility(View.GONE);
                fragment.packageAddsLltv.setVisibility(View.GONE);
            }
            fragment.dialog.dismissAllowingStateLoss();
        } else {
            // Without bundledetail, only the bundle name has been set before the screen is left.
            fragment.dialog.dismissAllowingStateLoss();
            fragment.getActivity().onBackPressed();
        }
    }

    /**
     * Refills the shared adapter with every add-on, shows only see-less, and reattaches the
     * adapter to the RecyclerView.
     */
    private void showAllAddons(UpsellNameAddonsAdapter upsellDescriptionAdapter, Bundle2 s, View v) {
        fragment.seeLessBtn.setVisibility(View.VISIBLE);
        fragment.seeMoreBtn.setVisibility(View.GONE);
        upsellDescriptionAdapter.rechargeList(s.bundledetail.adds);
        upsellDescriptionAdapter.notifyDataSetChanged();
        fragment.recycleviewDescription.setAdapter(upsellDescriptionAdapter);
    }

    /**
     * Goes back to the same four-item cut used in onResponse and shows only see-more. adds is
     * non-null here because the listeners are attached only when it is.
     */
    private void showLimitedAddons(UpsellNameAddonsAdapter upsellDescriptionAdapter, Bundle2 s, View v) {
        fragment.seeLessBtn.setVisibility(View.GONE);
        fragment.seeMoreBtn.setVisibility(View.VISIBLE);
        upsellDescriptionAdapter.rechargeList(
            s.bundledetail.adds.stream()
              .limit(4)
              .collect(Collectors.toList())
        );
        upsellDescriptionAdapter.notifyDataSetChanged();
        fragment.recycleviewDescription.setAdapter(upsellDescriptionAdapter);
    }

    // -------- STATIC EXTERNAL HANDLERS --------

    static void handleSeeMoreClick(BundleDetailListener self, UpsellNameAddonsAdapter adapter, Bundle2 bundle, View v) {
        // Entry point for SeeMoreClickListener, which holds the instance the private method runs
        // on.
        self.showAllAddons(adapter, bundle, v);
    }

    /**
     * Entry point for SeeLessClickListener, mirroring handleSeeMoreClick.
     */
    static void handleSeeLessClick(BundleDetailListener self, UpsellNameAddonsAdapter adapter, Bundle2 bundle, View v) {
        self.showLimitedAddons(adapter, bundle, v);
    }
}
