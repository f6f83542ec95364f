/*
 * Lets the user type a custom payment amount and continue to ZalviFenFragmentMakePayment. On view
 * creation it copies the card ending of the focused account from ZalviFenViewModel into the
 * activity-scoped ZalviFenBillingMV, and a text watcher enables the continue button only while the
 * typed amount is above zero. Pressing continue stores the amount in ZalviFenBillingMV before
 * opening the payment screen, with the balance argument passed along.
 */
package mx.com.lanlevo.core41.cash;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.widget.CurrencyEditText;
import mx.com.lanlevo.core41.cash.utils.ZalviFenUtils;
import mx.com.lanlevo.core41.cash.vm.ZalviFenBillingMV;
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel;

public class ZalviFenFragmentOtherPay extends Fragment {
    public ImageView btnClose;
    public CurrencyEditText mPayEditTipAmount;
    public Button btntppayactive;
    public TextView signo;
    public ZalviFenBillingMV billingMV;

    /**
     * The balance string is not read here. It is forwarded unchanged to ZalviFenFragmentMakePayment.
     */
    public static void showFragment(FragmentManager fragmentManager,String originAccountBalanceString) {
        Bundle bundle = new Bundle();
        bundle.putString(StringVault.decryptSafe("100285"),originAccountBalanceString);
        Fragment fragment = new ZalviFenFragmentOtherPay();
        fragment.setArguments(bundle);
        FragmentTransaction transaction =
                fragmentManager
                        .beginTransaction();
        String tag = StringVault.decryptSafe("100286");
        // The back-stack entry is named with the fragment tag, so the back press issued by the
        // close button removes this screen.
        transaction
                .add(R.id.fragment, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_other_pay, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        billingMV = new ViewModelProvider(requireActivity()).get(ZalviFenBillingMV.class);

        btnClose = view.findViewById(R.id.btn_close);
        mPayEditTipAmount = view.findViewById(R.id.ed_custom_pay);
        btntppayactive = view.findViewById(R.id.zalvifen_active);
        signo = view.findViewById(R.id.signo);
        // Requires that the focused-account LiveData already holds a value; getValue() returns
        // null before the first set, and dereferencing it here would throw.
        String c = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class).getAccountOnFocus().getValue().terminacionTarjeta;
        billingMV.setNumberOfCardTotalplay(c);
        click();
        activeclip();

        ZalviFenUtils.showKeyboardCurrencyEditText(mPayEditTipAmount,requireContext());




    }

    public void click() {
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZalviFenUtils.hideKeyboard(getView(),requireContext());
                // Back is routed through the activity, so this screen's back-stack entry is popped
                // as on a system back press; the keyboard is hidden first, while the view is still
                // attached.
                requireActivity().onBackPressed();
            }
        });

        btntppayactive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount must be read before the field is cleared: setText fires
                // afterTextChanged, which resets the sign and disables the button, and the clean
                // value would no longer hold the typed amount.
                billingMV.setBillingAmount(mPayEditTipAmount.getCleanDoubleValue());
                ZalviFenUtils.hideKeyboard(getView(),requireContext());
                mPayEditTipAmount.setText(StringVault.decryptSafe("100271"));
                // The amount and card ending already sit in ZalviFenBillingMV, so only the balance
                // string travels to the next screen as an argument.
                ZalviFenFragmentMakePayment.showFragment(requireActivity().getSupportFragmentManager(),getArguments().getString(StringVault.decryptSafe("100272")));
            }
        });


    }

    public final void activeclip() {
        mPayEditTipAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // nothing
            }

            @Override
            public void afterTextChanged(Editable s) {

               // A clean value of zero or below takes the disabled branch; for example 0.00 grays
               // out the button and sets the second sign text, while 12.50 sets the first sign
               // text and enables the confirm button.
               if (mPayEditTipAmount.getCleanDoubleValue() > 0) {
                   signo.setText(StringVault.decryptSafe("100273"));
                   btntppayactive.setBackgroundResource(R.drawable.background_button_confirmar);
                   btntppayactive.setEnabled(true);
               } else {
                   signo.setText(StringVault.decryptSafe("100274"));
                   btntppayactive.setBackgroundResource(R.drawable.zalvifen_btn_gray);
                   btntppayactive.setEnabled(false);
               }
            }
        });

    }
}
