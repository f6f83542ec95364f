/*
 * Shows a screen where the user types digits into a custom card-digit view. When the user
 * confirms, it passes the card month, year, number and those digits to the activity-scoped view
 * model and opens the code confirmation screen. showActivateCard splits the expiry text, stores
 * the parts in static fields and in the fragment arguments, and adds the fragment on the back
 * stack; onCreate reads them back. The digit view's fill callback turns the accept button on and
 * off, and the close icon pops the back stack from its first entry.
 */
package app.zalvifen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.drawee.backends.pipeline.Fresco;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.view.SimpleDraweeView;

import com.facebook.drawee.interfaces.DraweeController;

import mx.vellarel.le27fa135.util.AppLogger;

import app.beldevel.ZalviFenViewModel;

import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenMonthCatalog;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.core41.cash.ui.customs.Last4thDigitsPhyCardView;

public class ActivateCard4DigitsFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private Button mButtonCard;
    private ZalviFenViewModel viewModel;
    private Last4thDigitsPhyCardView viewCVV;
    private SimpleDraweeView mImage;
    private ImageView closeImage;
    /**
     * These fields are static, so the values set by showActivateCard are shared by every instance.
     * They also act as fallbacks when the arguments lack a key.
     */
    private static String dateExpiry;
    private static String cardMonth;
    private static String cardNumber;
    private static String cardYear;

    public ActivateCard4DigitsFragment() {
        // Required empty public constructor
    }


    /**
     * The expiry text must contain a '/', or index [1] throws. For example "04 / 27" gives month
     * "04" and year "27" after trim. The fragment is added, not replaced, under R.id.fragment and
     * pushed on the back stack under its own tag, which the confirm click later passes on.
     */
    public static void showActivateCard(FragmentManager fragmentManager, String fragmentTag, String cardMonth, String cardNumber){
        dateExpiry  = cardMonth;
        ActivateCard4DigitsFragment.cardNumber = cardNumber;
        ActivateCard4DigitsFragment.cardMonth = dateExpiry.split("/")[0].trim();
        ActivateCard4DigitsFragment.cardYear = dateExpiry.split("/")[1].trim();
        String tag = "TpPayFragmentActivateCard4Digits";
        Bundle args = new Bundle();
        // Carries the caller's back-stack tag to the confirm click, which hands it to the next
        // screen.
        args.putString("OnBackStack", fragmentTag);
        args.putString("cardMonth", ActivateCard4DigitsFragment.cardMonth);
        args.putString("cardYear", ActivateCard4DigitsFragment.cardYear);
        args.putString("cardNumber", ActivateCard4DigitsFragment.cardNumber);
        ActivateCard4DigitsFragment fragment = new ActivateCard4DigitsFragment();
        fragment.setArguments(args);
        fragmentManager
                .beginTransaction()
                .add(R.id.fragment, fragment, tag)
                .addToBackStack(tag)
                .commit();

    }

    /**
     * Pops the entry at index and every entry above it, synchronously, so index 0 clears the whole
     * back stack. Nothing happens when the stack has no entry at that index, for example index 0
     * on an empty stack.
     */
    public void popBackStackToIndex(int index) {
        FragmentManager fragmentManager = getParentFragmentManager() != null ? getParentFragmentManager() : null;
        if(fragmentManager == null){
            return;
        }
        if(fragmentManager.getBackStackEntryCount() <= index){
            return;
        }
        FragmentManager.BackStackEntry backStackEntry = fragmentManager.getBackStackEntryAt(index);
        if (backStackEntry != null) {
            fragmentManager.popBackStackImmediate(backStackEntry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Fill callback from the digit view. The accept button is enabled only while the input is
     * complete, and the soft keyboard is hidden once it becomes complete.
     */
    public void isFull(boolean isComplete) {
        mButtonCard.setEnabled(isComplete);
        if(isComplete){
            InputMethodManager imm = (InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mButtonCard.getWindowToken(), 0);
        }
        AppLogger.log("Completed", "full");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            // Each key falls back to the current static value when it is absent, so an instance
            // built without showActivateCard still sees the last shown card.
            cardMonth = getArguments().getString("cardMonth", cardMonth);
            cardYear = getArguments().getString("cardYear", cardYear);
            cardNumber = getArguments().getString("cardNumber", cardNumber);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_tp_pay_activate_card4_digits, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);

        viewCVV = view.findViewById(R.id.cVVView);
        mButtonCard = view.findViewById(R.id.btn_aceptar_card);

        viewCVV.setOnFillListener(this::isFull);

        closeImage = view.findViewById(R.id.btn_close);

        mImage = view.findViewById(R.id.image_card);

        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setUri(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_IMG_TARJETA))
                .setAutoPlayAnimations(true)
                .build();
        mImage.setController(draweeController);

        // Called once during setup, and its boolean result is ignored here, unlike in the click
        // handler.
        viewCVV.refreshCvv();

        mButtonCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-checks the digits on every click and stops when refreshCvv returns false.
                if (!viewCVV.refreshCvv())
                    return;
                // cardMonth must be a name that ZalviFenMonthCatalog.valueOf accepts. The same
                // lookup is repeated for the view model call.
                AppLogger.log("month", ZalviFenMonthCatalog.valueOf(cardMonth).toString());
                viewModel.updateActiveCardData(
                        ZalviFenMonthCatalog.valueOf(cardMonth),
                        cardYear, cardNumber,
                        viewCVV.getCVV());

                // Reads the tag stored by showActivateCard and passes it, together with this
                // screen's own tag, to the confirmation screen.
                String tagFragment = getArguments().getString("OnBackStack");
                CodeConfirmationFragment.showWithBackStack(getActivity().getSupportFragmentManager(), tagFragment, "TpPayFragmentActivateCard4Digits");
            }
        });
        // Closing pops back to index 0 inclusive, which removes this screen and every entry
        // stacked before it on this fragment manager.
        closeImage.setOnClickListener(view1 -> popBackStackToIndex(0));
    }
}
