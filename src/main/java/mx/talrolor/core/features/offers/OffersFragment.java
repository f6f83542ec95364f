package mx.talrolor.core.features.offers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.core4.home.model.UpsellAddons;
import mx.com.lanlevo.core41.upsell.adapter.UpsellNameAddonsAdapter;
import mx.com.lanlevo.core41.upsell.model.UpsellGetAddons;
import mx.com.lanlevo.volley.GsonRequest;
import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.vellarel.le27fa135.util.SC;

/**
 * The home's offers section: the names of the add-ons offered to the account (internet, logical
 * and physical), from the same request as the plan upsell screen. A failed request leaves the
 * list empty.
 */
public class OffersFragment extends Fragment {
    public final Gson gson = new Gson();
    public UpsellNameAddonsAdapter adapter;

    public static void showFragment(FragmentManager fragmentManager) {
        String tag = OffersFragment.class.getSimpleName();
        fragmentManager.beginTransaction().add(R.id.fragment, new OffersFragment(), tag).addToBackStack(tag).commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.offers__fragment_offers, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.offers__list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new UpsellNameAddonsAdapter(new ArrayList<>());
        list.setAdapter(adapter);

        UpsellGetAddons body = new UpsellGetAddons();
        body.session = CookieStore.getCurrentGalleta();
        GsonRequest<UpsellGetAddons> request = new GsonRequest<>(SC.getString(R.string.upsellgetAddons), gson.toJson(body), UpsellGetAddons.class, null,
                this::showOffers, null);
        request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        VolleyUtils.newRequestQueue(getActivity()).add(request);
    }

    public void showOffers(UpsellGetAddons offers) {
        List<String> names = new ArrayList<>();
        if (offers.internerAddons != null) addNames(names, offers.internerAddons.upsellAddons);
        if (offers.logicalAddons != null) addNames(names, offers.logicalAddons.upsellAddons);
        if (offers.physicalAddons != null) addNames(names, offers.physicalAddons.upsellAddons);
        adapter.rechargeList(names);
        adapter.notifyDataSetChanged();
    }

    private static void addNames(List<String> names, List<UpsellAddons> addons) {
        if (addons == null) return;
        for (UpsellAddons addon : addons) {
            names.add(addon.name);
        }
    }
}
