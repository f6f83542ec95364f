/*
 * Shows a form for entering a payment card, lets the user fill in the number with a camera scan
 * and pick the expiry month and year from a popup list, then submits the card through the
 * activity-scoped billing view model. onViewCreated sets things up in a fixed order: bind the
 * views, reset the fields and button label, build the year list, attach the click handlers, then
 * observe the card result. The month and year pickers share one request code, so the isMonth flag
 * set just before each launch decides which field gets the returned value. A successful result
 * removes this fragment from the back stack and opens the payment-selection fragment. An error
 * only shows a toast and leaves the form as the user entered it.
 */
package mx.com.lanlevo.core41.cash;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import payments.client.com.services.ui.util.CardTypeUtils;
import payments.ui.PopupDateActivity2;

import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.vellarel.le27fa135.model.ResourceStatus;
import mx.com.lanlevo.core41.cash.vm.ZalviFenBillingMV;
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel;

public class ZalviFenFragmentCardAddUpdate extends Fragment {
    public ZalviFenBillingMV billingMV;

    public ImageView mIconStartCardImageView;
    public TextView scanCardTextView;
    public EditText numberCardEditext;
    public EditText ownerNameEditext;
    public EditText ownerLastNameEditext;
    public EditText ownerSecondLastNameEditext;
    public EditText monthEditext;
    public EditText yearEditext;
    public ImageView closeScreen;
    public Button addCardOrUpdateButton;
    public TextView termsTextView;
    public ViewGroup scanCardContent;
    /**
     * Request code for the card scanner. onActivityResult compares against it to route the scanned
     * card into the number field.
     */
    public  static int SCAN_REQUEST_CODE = 136;

    /**
     * Set by the month or year click handler right before launching the picker, and read in
     * onActivityResult to choose the target field.
     */
    public boolean isMonth;
    /**
     * The list most recently handed to the date picker. For years it is the same object as
     * listYear.
     */
    public List<String> items;
    /**
     * Kept so stopLoadingDialog can dismiss the dialog shown on LOADING; it is null when no dialog
     * is showing.
     */
    public LoadingDialog dialog;
    /**
     * Filled only by generatDateAfter and used as the year picker's item list.
     */
    public ArrayList<String>listYear = new ArrayList<>();

    /**
     * Adds rather than replaces the fragment in R.id.fragment, so the screen below stays. The same
     * tag names the back-stack entry, so one popBackStack removes this screen. entityId travels in
     * the arguments bundle.
     */
    public static void showFragment(FragmentManager fragmentManager, String entityId) {
        Bundle bundle = new Bundle();
        bundle.putString(StringVault.decryptSafe("100015"), entityId);

        Fragment fragmentCardAddUpdate = new ZalviFenFragmentCardAddUpdate();
        fragmentCardAddUpdate.setArguments(bundle);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        String tagFragment = StringVault.decryptSafe("100016");
        transaction
                .add(R.id.fragment, fragmentCardAddUpdate, tagFragment )
                .addToBackStack(tagFragment)
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_card_add_update, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so this fragment shares the same billing instance, and its card
        // result, with other fragments of that activity.
        billingMV = new ViewModelProvider(requireActivity()).get(ZalviFenBillingMV.class);
        bindResources(view);
        validateFromCard();
        getCurrentYear();
        onClicks();
        // Bound to the view lifecycle, so updates stop once this fragment's view is destroyed.
        billingMV.getCardResult().observe(getViewLifecycleOwner(), resource -> {
            if (resource == null){
                return;
            }
            if (resource.status == ResourceStatus.LOADING){
                // Each LOADING shows a new dialog and overwrites the field, so only the latest
                // dialog can be cancelled later.
                dialog = LoadingDialog.show(requireActivity(), null, StringVault.decryptSafe("100012"), true, false);
            }else if(resource.status == ResourceStatus.SUCCESS){
                stopLoadingDialog();
                // This form is popped before the selection screen is added, so going back from
                // that screen skips the form.
                getActivity().getSupportFragmentManager().popBackStack();
                ZalviFenFragmentSelectPay.showFragment(getActivity().getSupportFragmentManager(), getArguments().getString(StringVault.decryptSafe("100013")));
            }else if (resource.status == ResourceStatus.ERROR){
                stopLoadingDialog();
                Toast.makeText(getContext(), StringVault.decryptSafe("100014"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PopupDateActivity2.POPUP_DATE_REQUEST) {
            if (data != null) {
                if (isMonth) {
                    monthEditext.setText(data.getStringExtra(StringVault.decryptSafe("100017")));
                } else {
                    // The year picker offers four-digit years, and only the last two digits are
                    // kept for the field.
                    yearEditext.setText(data.getStringExtra(StringVault.decryptSafe("100017")).substring(2));
                }
            }
        } else if(requestCode == SCAN_REQUEST_CODE) {
            // Only a result carrying the card extra changes the number. A cancelled scan with no
            // data leaves the field as it was.
            if (data != null && data.hasExtra(StringVault.decryptSafe("100018"))) {
                CreditCard creditCard = data.getParcelableExtra(StringVault.decryptSafe("100018"));
                numberCardEditext.setText(creditCard.cardNumber);
            }
        }else if(requestCode == 1235){
                getActivity().setResult(resultCode);
                getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Must run before any other setup method, since they all dereference these view fields.
     */
    public final void bindResources(View view) {
        closeScreen = view.findViewById(R.id.act_card_add_update_exit);
        scanCardTextView = view.findViewById(R.id.act_card_add_update_scan_card_textview);
        numberCardEditext = view.findViewById(R.id.act_card_add_update_number_card);
        mIconStartCardImageView = view.findViewById(R.id.mIconStartCardImageView);
        ownerNameEditext = view.findViewById(R.id.act_card_add_update_owner_card);
        ownerLastNameEditext = view.findViewById(R.id.act_card_add_update_owner_lastname);
        ownerSecondLastNameEditext = view.findViewById(R.id.act_card_add_update_owner_second_lastname);
        monthEditext = view.findViewById(R.id.act_card_add_update_month);
        yearEditext = view.findViewById(R.id.act_card_add_update_year);
        addCardOrUpdateButton = view.findViewById(R.id.act_card_add_update_btn);
        termsTextView = view.findViewById(R.id.act_card_add_update_terms);
        scanCardContent = view.findViewById(R.id.act_card_add_update_scan_card);
    }

    /**
     * Sets the button label, resets all six input fields to one vault string, keeps the number
     * editable, and hides the card icon.
     */
    public final void validateFromCard(){
        addCardOrUpdateButton.setText(StringVault.decryptSafe("100019"));


        numberCardEditext.setText(StringVault.decryptSafe("100020"));
        ownerNameEditext.setText(StringVault.decryptSafe("100020"));
        ownerLastNameEditext.setText(StringVault.decryptSafe("100020"));
        ownerSecondLastNameEditext.setText(StringVault.decryptSafe("100020"));
        monthEditext.setText(StringVault.decryptSafe("100020"));
        yearEditext.setText(StringVault.decryptSafe("100020"));

        numberCardEditext.setEnabled(true);
        mIconStartCardImageView.setVisibility(View.GONE);

        numberCardEditext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                CardTypeUtils.isAmex(numberCardEditext.getText().toString());
            }
        });
    }

    public void getCurrentYear(){
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        generatDateAfter(year);
    }

    /**
     * Appends eleven consecutive years starting at the given one, so a current year Y yields Y
     * through Y+10. It never clears listYear first.
     */
    public final void generatDateAfter(int year){
        for(int i = 0; i < 11;i++){
            listYear.add(String.valueOf(year));
            year++;
        }
    }

    public final void onClicks() {

        ZalviFenViewModel zalviFenViewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);
        // Reads the focused account once, during setup. The LiveData must already hold a value
        // here, or getValue() returns null and this line throws. The add-button listener reuses
        // the captured entityId.
        String entityId = zalviFenViewModel.getAccountOnFocus().getValue().entidad;

        closeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        scanCardContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent scanIntent = new Intent(getContext(), CardIOActivity.class);

                // Three boolean options for the scanner activity, all set to false, before it is
                // started for a result under SCAN_REQUEST_CODE.
                scanIntent.putExtra(StringVault.decryptSafe("99981"), false);
                scanIntent.putExtra(StringVault.decryptSafe("99982"), false);
                scanIntent.putExtra(StringVault.decryptSafe("99983"), false);

                startActivityForResult(scanIntent, SCAN_REQUEST_CODE);
            }
        });

        monthEditext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Twelve vault strings form the month list; it is rebuilt on every click.
                items = Arrays.asList(StringVault.decryptSafe("99984"), StringVault.decryptSafe("99985"), StringVault.decryptSafe("99986"), StringVault.decryptSafe("99987"),
                        StringVault.decryptSafe("99988"), StringVault.decryptSafe("99989"), StringVault.decryptSafe("99990"),
                        StringVault.decryptSafe("99991"), StringVault.decryptSafe("99992"), StringVault.decryptSafe("99993"), StringVault.decryptSafe("99994"), StringVault.decryptSafe("99995"));
                isMonth = true;
                startActivityForResult(PopupDateActivity2.launch(getContext(), items, StringVault.decryptSafe("99996")), PopupDateActivity2.POPUP_DATE_REQUEST);
            }
        });

        yearEditext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker gets the shared listYear itself, not a copy.
                items = listYear;
                isMonth = false;
                startActivityForResult(PopupDateActivity2.launch(getContext(), items, StringVault.decryptSafe("99997")), PopupDateActivity2.POPUP_DATE_REQUEST);
            }
        });

        addCardOrUpdateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String month = monthEditext.getText().toString();
                String year = yearEditext.getText().toString();
                String numberCard = numberCardEditext.getText().toString();
                // Only the card number, month and year are checked for content. The owner name
                // fields are neither required nor sent, and addCard receives just those three
                // values plus entityId.
                if (month.length() > 0 && year.length() > 0 && numberCard.length() > 0) {
                    billingMV.addCard(numberCardEditext.getText().toString(),
                            monthEditext.getText().toString(),
                            yearEditext.getText().toString(), entityId);
                } else {
                    // A non-empty card number means the month or year is the missing part, so a
                    // different message shows than when the number itself is empty.
                    if (numberCard.length() > 0)
                        Toast.makeText(getContext(), StringVault.decryptSafe("99998"), Toast.LENGTH_LONG).show();
                    else
                        Toast.makeText(getContext(), StringVault.decryptSafe("99999"), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Cancels and clears the stored dialog, so repeated calls after SUCCESS or ERROR do nothing.
     * Any exception from cancel is printed and not rethrown.
     */
    public final void stopLoadingDialog() {
        try {
            if(dialog != null){
                dialog.cancel();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
