/*
 * Welcome page of the wifi club offer, with a snapping carousel and a join button. A click logs an
 * analytics event for double-play or account profiles and then opens the join dialog. The button
 * is clicked automatically when the host intent's tag is "skip" and the account has no GalvaDor.
 * The fetchBundlePrice LiveData drives the button: it is disabled while loading and relabelled on
 * success, and any other status closes the host activity.
 */
package mx.com.lanlevo.core4.wifitotalplay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import app.pager.CircleIndicatorDecoration;

import app.util.AnalyticsTracker;

import app.wifi2.JoinClubDialogFragment;

import galvador.GalvaDorViewModel;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.wifitotalplay.model.BundleServiceResponse;
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource;
import mx.com.lanlevo.core41.delivery.webservices.volley.Status;

import welcome.WelcomeAdapter;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

public class WelcomeFragment extends Fragment {
    public boolean ready = false;
    public RecyclerView carouselView;
    public Gson gson = new Gson();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        carouselView = view.findViewById(R.id.wifi_totalplay__info_carousel);

        carouselView.setAdapter(new WelcomeAdapter(getActivity()));
        // PagerSnapHelper makes the carousel stop on one page per swipe.
        PagerSnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(carouselView);
        carouselView.addItemDecoration(new CircleIndicatorDecoration(0xffe0e0e0, 0xff1a76d2));

        Button button = view.findViewById(R.id.wifi_totalplay__next);
        button.setOnClickListener(view1 -> {
            // Only DOUBLE_PLAY and ACCOUNT log an event, both with the same section value; other
            // profile types go straight to the dialog.
            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "Wifi_Boton_contratar");
                AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", bundle);
            }else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "Wifi_Boton_contratar");
                AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", bundle);
            }
            JoinClubDialogFragment.showFragment(getParentFragmentManager());
        });
        // The automatic click runs before the price observer is attached, so the dialog opens
        // without waiting for the price.
        if (getActivity().getIntent().getStringExtra("tag").equals("skip") && !AuthManager.getInstance().hasGalvaDor()) {
            button.performClick();
        }

        // Activity scope gives this fragment the same GalvaDorViewModel instance as its host
        // activity.
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        GalvaDorViewModel galvaDorViewModel = provider.get(GalvaDorViewModel.class);
        LiveData<Resource<BundleServiceResponse>> liveData = galvaDorViewModel.fetchBundlePrice();

        // Observing with the view lifecycle stops updates once the view is destroyed, so
        // updateButton never touches a detached button; LiveData also delivers its latest value
        // when the observer becomes active.
        liveData.observe(getViewLifecycleOwner(), resource -> updateButton(button, resource));
    }

    /**
     * Maps each resource state onto the button. For example, SUCCESS with price 149.0 passes 149.0
     * into the totalplay_wifi__more_price_btn format, and SUCCESS with 0 shows the join label;
     * both cases enable the button again.
     */
    private void updateButton(Button button, Resource<BundleServiceResponse> resource) {
        if (resource.status == Status.LOADING) {
            button.setEnabled(false);
        } else if (resource.status == Status.SUCCESS) {
            double price = resource.data.price;
            // A zero or negative price shows the plain join text with no amount.
            if (price > 0) {
                button.setText(getString(R.string.totalplay_wifi__more_price_btn, price));
            } else {
                button.setText(R.string.i_want_to_join);
            }
            button.setEnabled(true);
        } else {
            Toast.makeText(requireActivity(), "Error al obtener el precio.", Toast.LENGTH_LONG).show();
            getActivity().finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot false, the fragment manager adds the view to the container itself.
        return inflater.inflate(R.layout.wifi_totalplay__fragment_welcome, container, false);
    }
}
