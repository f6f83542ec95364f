/*
 * Shows a card account's details and decides whether the control for requesting a physical card
 * should appear. Two activity-scoped view models feed it: the account detail LiveData fills the
 * text fields through bindAccount, and the physical-card tracking LiveData sets cardInTransit
 * through onTrackStateChanged. Both handlers end in updateRequestVisibility, which reads
 * hasPhysicalCard and cardInTransit, so whichever result arrives last settles the visibility. The
 * request control opens RequestCardsFragment, and close hands off to the activity's back handling.
 */
package app.zalvifen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.TotalPlay.totalplay.R;

import java.text.DecimalFormat;

import app.beldevel.ZalviFenPhysicalCardViewModel;
import app.beldevel.ZalviFenViewModel;

import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse;
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume;
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard;
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalCardTrack;
import mx.com.lanlevo.core41.cash.model.ZalviFenTrackState;
import mx.com.lanlevo.core41.cash.model.base.ZalviFenViewModelFactory;
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource;
import mx.com.lanlevo.core41.delivery.webservices.volley.Status;

public class CardDetailsFragment extends Fragment {

    public TextView nameText, retirementAccountText, availableCreditText, creditLimitText;
    public TextView paymentNotInterestText, paymentDeadlineText, cutDateText, cardNumberText;
    public LinearLayout requestLayout;
    /**
     * requestButton and requestLayout are both looked up from R.id.btn_request, so they point to
     * the same view.
     */
    public View requestButton;

    public ZalviFenViewModel viewModel;
    public ZalviFenPhysicalCardViewModel detailsViewModel;

    /**
     * Becomes true once tracking reports the card on its way or delivered; nothing here sets it
     * back to false.
     */
    public boolean cardInTransit = false;
    public Boolean hasPhysicalCard = false;

    public static void showFragment(FragmentManager fragmentManager) {
        // Added with fade animations for enter, exit, pop enter and pop exit, and recorded on the
        // back stack under the same name as its tag, so back navigation removes it.
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .add(R.id.fragment, new CardDetailsFragment(), "ZalviFenDetails")
                .addToBackStack("ZalviFenDetails")
                .commit();
    }

    public String formatAmount(float amount){

        // The pattern always prints two decimals and groups thousands; 1234.5 gives "1,234.50",
        // shown as "$1,234.50".
        DecimalFormat mNumberFormat = new DecimalFormat("#,###.00");
        // The pattern has no required integer digit, so 0.5 formats as ".50"; this branch adds the
        // "0" to give "$0.50".
        if(amount >= 0 && amount < 1 ){
            return "$0" + mNumberFormat.format(amount);
        }
        return "$"+mNumberFormat.format(amount);
    }

    public void updateRequestVisibility(){

        // Hidden when the account has a physical card or one is in transit; shown otherwise.
        if(hasPhysicalCard || cardInTransit){
            requestButton.setVisibility(View.GONE);
        } else {
            requestLayout.setVisibility(View.VISIBLE);
        }
    }

    private void bindAccount(ZalviFenDetailsCard.ZalviFenDataDetailAccount account) {

        nameText.setText(account.nombre);
        // Read from the first resume entry of the accounts LiveData, not from the account passed
        // in; the accounts response must already be loaded, since its value and data are cast and
        // dereferenced directly.
        hasPhysicalCard = ((ZalviFenAccountsResponse) ((Resource) viewModel.getAccountsLiveData().getValue()).data).resume.get(0).hasPhysical;
        // Only a physical card shows its last digits and hides the request control; any other
        // material shows a placeholder text.
        if(account.getMaterialCard() == ZalviFenCardResume.CardMaterial.PHYSICAL) {
            cardNumberText.setText(account.terminacionTarjeta);
            requestLayout.setVisibility(View.GONE);
        } else {
            cardNumberText.setText("Sin tarjeta física");
        }
        retirementAccountText.setText(account.vigencia);
        availableCreditText.setText(formatAmount(account.creditoDisponible));
        creditLimitText.setText(formatAmount(account.limiteCredito));
        paymentNotInterestText.setText(formatAmount(account.pagoNogeneraIntereses));
        paymentDeadlineText.setText(account.fechaLimitePago);
        cutDateText.setText(account.fechaCorte);

        // Visibility is computed again because hasPhysicalCard may have just changed.
        updateRequestVisibility();
    }

    private void onTrackStateChanged(Resource<ZalviFenPhysicalCardTrack.Response> track) {
        // Loading and error results are ignored and leave cardInTransit as it was.
        if(track.status != Status.SUCCESS) return;

        // Maps the raw status to a state; only OnWay and Delivered count as in transit.
        ZalviFenTrackState state = ZalviFenTrackState.Companion.from(track.data.status);

        if(state instanceof ZalviFenTrackState.OnWay
                || state instanceof ZalviFenTrackState.Delivered) {
            cardInTransit = true;
        }

        updateRequestVisibility();
    }

    public void observers() {
        // Both observers are tied to the view lifecycle, so they detach when the view is destroyed
        // and attach again when it is recreated.
        viewModel.getDetailAccountLiveData().observe(getViewLifecycleOwner(), this::bindAccount);
        detailsViewModel.getTrackResult().observe(getViewLifecycleOwner(), this::onTrackStateChanged);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        requestButton = view.findViewById(R.id.btn_request);
        ImageView closeButton = view.findViewById(R.id.btn_close);
        nameText = view.findViewById(R.id.txt_name_card);
        retirementAccountText = view.findViewById(R.id.tv_retirement_account);
        availableCreditText = view.findViewById(R.id.txt_available_credit);
        creditLimitText = view.findViewById(R.id.txt_limit_credit);

        // Both view models are scoped to the activity, so its other fragments share them; the
        // physical-card one is built by a factory that receives the account view model.
        viewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);
        detailsViewModel = new ViewModelProvider(requireActivity(), new ZalviFenViewModelFactory(requireActivity().getApplication(), viewModel))
                .get(ZalviFenPhysicalCardViewModel.class);

        paymentNotInterestText = view.findViewById(R.id.txt_payment_not_interest);
        paymentDeadlineText = view.findViewById(R.id.txt_date_limit_pay);
        cutDateText = view.findViewById(R.id.txt_date_limit_cut);
        cardNumberText = view.findViewById(R.id.txt_number_card);
        requestLayout = view.findViewById(R.id.btn_request);

        // Runs after every view field is assigned, since both handlers write to these views.
        observers();

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is left to the activity's back handling instead of popping a specific
                // entry.
                getActivity().onBackPressed();
            }
        });
        requestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the activity's fragment manager and passes this screen's tag as the origin.
                RequestCardsFragment.show(getActivity().getSupportFragmentManager(), "ZalviFenDetails");
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_more_information, container, false);
    }
}
