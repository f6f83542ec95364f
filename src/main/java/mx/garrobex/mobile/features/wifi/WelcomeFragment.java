/*
 * Shows a snap-paging info carousel and a join button on the wifi welcome screen. Clicking the
 * button logs an analytics event, chosen by the selected profile's auth type, and then opens
 * JoinClubSheet. The button's label and enabled state follow the price LiveData of the
 * activity-scoped GalvaDorViewModel, and an error in that data closes the host activity. If the
 * activity was started with a specific string extra and the session has no GalvaDor yet, the
 * button is clicked automatically once the view is built.
 */
package mx.garrobex.mobile.features.wifi;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.vellarel.le27fa135.model.Resource;
import mx.vellarel.le27fa135.model.ResourceStatus;
import mx.indicator.decoration.ItemSpacingDecoration;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.talrolor.core.onboarding.wifi.adapter.WelcomeCarouselAdapter;
import mx.talrolor.core.onboarding.wifi.model.PriceInfo;
import mx.com.braretro.onboarding.galvador.vm.GalvaDorViewModel;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.vellarel.le27fa135.util.AnalyticsTracker;

public class WelcomeFragment extends Fragment {

    public RecyclerView infoCarousel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wifi_totalplay__fragment_welcome, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.infoCarousel = view.findViewById(R.id.wifi_totalplay__info_carousel);
        this.infoCarousel.setAdapter(new WelcomeCarouselAdapter(this.getActivity()));
        // PagerSnapHelper makes the carousel stop on one whole item per swipe, as a pager does.
        new PagerSnapHelper().attachToRecyclerView(this.infoCarousel);
        this.infoCarousel.addItemDecoration(new ItemSpacingDecoration(0xFFE0E0E0, 0xFF1A76D2));

        Button joinButton = view.findViewById(R.id.wifi_totalplay__next);
        joinButton.setOnClickListener(this::handleNextClick);

        // Advance automatically when launched with the matching extra and no club wifi yet
        Intent intent = requireActivity().getIntent();
        if(intent != null){
            // Only this exact extra value triggers the automatic click. A missing extra gives
            // null, and null fails the equals check.
            String open = intent.getStringExtra(StringVault.decryptSafe(("99379")));
            if(StringVault.decryptSafe("99380").equals(open)){
                if(!SessionManager.getInstance().hasGalvaDor()){
                    joinButton.performClick();
                }
            }
        }

        // Scoping the view model to the activity lets other screens in the same activity share
        // this instance and its price data. Observing with the view lifecycle owner removes the
        // observer when the view is destroyed.
        GalvaDorViewModel viewModel = new ViewModelProvider(requireActivity()).get(GalvaDorViewModel.class);
        viewModel.getGalvaDorPrice().observe(this.getViewLifecycleOwner(), (resource) -> handlePriceChanged(joinButton, resource));
    }

    private void handleNextClick(View view) {
        String productValue = StringVault.decryptSafe("99374");
        String productName = StringVault.decryptSafe("99375");
        // Only DOUBLE_PLAY and ACCOUNT profiles log an event, each under its own event name with
        // the same product parameter. Other auth types log nothing but still open the sheet.
        if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
            Bundle bundle = new Bundle();
            bundle.putString(productName, productValue);
            AnalyticsTracker.getInstance(this.getContext()).logEvent(StringVault.decryptSafe("99376"), bundle);
        }else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
            Bundle bundle = new Bundle();
            bundle.putString(productName, productValue);
            AnalyticsTracker.getInstance(this.getContext()).logEvent(StringVault.decryptSafe("99377"), bundle);
        }
        JoinClubSheet.showFragment(this.getParentFragmentManager());
    }

    private void handlePriceChanged(Button button, Resource<PriceInfo> resource) {
        if (resource.status == ResourceStatus.LOADING) {
            // Disabling the button while loading keeps the user from tapping it before a price is
            // known.
            button.setEnabled(false);
        } else if (resource.status == ResourceStatus.SUCCESS) {
            double price = resource.data.price;
            // A positive price is formatted into the button text; for example, 49.0 fills the
            // price string resource. A price of zero or less shows the plain join label instead.
            if (price > 0) {
                button.setText(this.getString(R.string.totalplay_wifi__more_price_btn, price));
            } else {
                button.setText(R.string.i_want_to_join);
            }
            button.setEnabled(true);
        } else if (resource.status == ResourceStatus.ERROR) {
            // When the price fails to load, the user sees a long toast and the whole host activity
            // closes, not just this fragment.
            Toast.makeText(this.requireActivity(), StringVault.decryptSafe("99378"), Toast.LENGTH_LONG).show();
            this.requireActivity().finish();
        }
    }

}
