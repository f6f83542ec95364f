/*
 * Collects a new payment card's number and expiry and submits them through the activity-scoped
 * CardsMV. The number can be typed or filled from a card.io camera scan. Month and year are picked
 * in PopupDateActivity from lists built here. onActivityResult routes each result by request code,
 * using isMonth to tell which field the popup was opened for. On submit, the button checks the
 * required fields, shows a loading dialog and calls addNewCard. Its callback pops the navigation
 * back stack on success or shows a toast on failure, then closes the dialog.
 */
package mx.com.lanlevo.core41.delivery.view.fragments;

import android.content.Intent;
import android.graphics.Typeface;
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
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import app.ui2.LoadingDialog;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds;
import mx.com.lanlevo.core41.delivery.models.CardsMV;
import mx.com.lanlevo.core41.delivery.webservices.BankUtils;
import mx.com.lanlevo.core41.delivery.webservices.PopupDateActivity;

public class DeliveryFragmentAddCard extends Fragment implements View.OnClickListener{
    /**
     * Request code for the card.io scan; onActivityResult compares against it to copy the scanned
     * number.
     */
    public static int SCAN_REQUEST_CODE = 136;
    private LoadingDialog dialog;

    private TextView scanCardTextView;
    private EditText numberCardEditext;
    private EditText ownerNameEditext;
    private EditText ownerLastNameEditext;
    private EditText ownerSecondLastNameEditext;
    private EditText monthEditext;
    private EditText yearEditext;
    private Button addCardOrUpdateButton;
    private TextView termsTextView;
    private ViewGroup scanCardContent;
    /**
     * Year choices for the popup, filled by generatDateAfter from the current year.
     */
    private ArrayList<String> listYear = new ArrayList<>();
    private List<String> items;
    /**
     * Set just before a date popup is launched, because both popups share POPUP_DATE_REQUEST and
     * the result alone cannot tell month from year.
     */
    private boolean isMonth;
    private ImageView mIconStartCardImageView;

    private CardsMV addNewCardMV;

    private void bindResources(View view) {
        scanCardTextView = view.findViewById(DeliveryResourceIds.act_card_add_update_scan_card_textview);
        numberCardEditext = view.findViewById(DeliveryResourceIds.act_card_add_update_number_card);
        mIconStartCardImageView = view.findViewById(DeliveryResourceIds.mIconStartCardImageView);
        ownerNameEditext = view.findViewById(DeliveryResourceIds.act_card_add_update_owner_card);
        ownerLastNameEditext = view.findViewById(DeliveryResourceIds.act_card_add_update_owner_lastname);
        ownerSecondLastNameEditext = view.findViewById(DeliveryResourceIds.act_card_add_update_owner_second_lastname);
        monthEditext = view.findViewById(DeliveryResourceIds.act_card_add_update_month);
        yearEditext = view.findViewById(DeliveryResourceIds.act_card_add_update_year);
        addCardOrUpdateButton = view.findViewById(DeliveryResourceIds.act_card_add_update_btn);
        termsTextView = view.findViewById(DeliveryResourceIds.act_card_add_update_terms);
        scanCardContent = view.findViewById(DeliveryResourceIds.act_card_add_update_scan_card);
        // This fragment is the button's click handler; onClick filters by the button's id.
        addCardOrUpdateButton.setOnClickListener(this);
    }

    private void setFont(){
        // The font is loaded from assets once and applied to every text view and field bound
        // above.
        Typeface typegone = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Regular.ttf");
        scanCardTextView.setTypeface(typegone);
        numberCardEditext.setTypeface(typegone);
        ownerNameEditext.setTypeface(typegone);
        ownerLastNameEditext.setTypeface(typegone);
        ownerSecondLastNameEditext.setTypeface(typegone);
        monthEditext.setTypeface(typegone);
        yearEditext.setTypeface(typegone);
        addCardOrUpdateButton.setTypeface(typegone);
        termsTextView.setTypeface(typegone);
    }

    private void setOnClick(){
        scanCardContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent scanIntent = new Intent(getContext(), CardIOActivity.class);
                // Expiry, CVV and postal code are not requested from the scanner, so only the card
                // number comes back.
                scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, false);
                scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false);
                scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
                startActivityForResult(scanIntent, SCAN_REQUEST_CODE);
            }
        });
        monthEditext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fixed two-digit months, so the selected value is written into the field
                // unchanged.
                items = Arrays.asList("01","02","03","04","05","06","07","08","09","10","11","12");
                isMonth = true;
                startActivityForResult(PopupDateActivity.launch(getContext(),items,"month"),PopupDateActivity.POPUP_DATE_REQUEST);
            }
        });
        yearEditext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The year popup gets the list built by getCurrentYear; its result is shortened in
                // onActivityResult.
                items = listYear;
                isMonth = false;
                startActivityForResult(PopupDateActivity.launch(getContext(),items,"year"),PopupDateActivity.POPUP_DATE_REQUEST);
            }
        });
    }

    private void stopLoadingDialog() {
        try {
            // Guarded and nulled so repeated calls do nothing; any exception from cancel is caught
            // and printed, not rethrown.
            if (dialog != null) {
                dialog.cancel();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void validateFromCard(){
        // Resets the form to an empty add state: button label, cleared fields, an editable number
        // field and a hidden card icon.
        addCardOrUpdateButton.setText("Agregar");
        numberCardEditext.setText("");
        ownerNameEditext.setText("");
        ownerLastNameEditext.setText("");
        ownerSecondLastNameEditext.setText("");
        monthEditext.setText("");
        yearEditext.setText("");
        numberCardEditext.setEnabled(true);
        mIconStartCardImageView.setVisibility(View.GONE);
    }

    public void getCurrentYear(){
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Seeds the year list from the device calendar's current year.
        generatDateAfter(currentYear);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        if(requestCode == PopupDateActivity.POPUP_DATE_REQUEST){
            if(data != null){
                if(isMonth){
                    monthEditext.setText(data.getStringExtra("extraDateSelected"));
                }else {
                    // Drops the first two characters of the chosen year, so a four-digit year is
                    // stored as its last two digits.
                    yearEditext.setText(data.getStringExtra("extraDateSelected").substring(2));
                }
            }
        }else if(requestCode == SCAN_REQUEST_CODE) {
            if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
                // Only the scanned card number is copied; the other form fields are left as they
                // are.
                numberCardEditext.setText(scanResult.cardNumber);
            }
        }else if(requestCode == 1235){
            // The result code is handed to the host activity, then the top entry of the activity's
            // fragment back stack is popped.
            getActivity().setResult(resultCode);
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if(id == DeliveryResourceIds.act_card_add_update_btn) {
            // Only month, year and card number are required; the name fields are neither checked
            // nor sent. With a number but a missing date the toast asks for a date, otherwise for
            // the number.
            if(monthEditext.getText().toString().length() > 0 && yearEditext.getText().toString().length() > 0 && numberCardEditext.getText().toString().length() > 0){
                // Kept in the field so stopLoadingDialog can cancel it from the asynchronous
                // callback.
                dialog = LoadingDialog.showCancelable(requireActivity(), null, "", true, false);
                dialog.show();
                // Scoped to the activity, so this is the same CardsMV instance other fragments of
                // that activity get.
                addNewCardMV = ViewModelProviders.of(requireActivity()).get(CardsMV.class);
                addNewCardMV.addNewCard(numberCardEditext.getText().toString(), monthEditext.getText().toString(), yearEditext.getText().toString(), b -> {
                    if (b) {
                        NavHostFragment.findNavController(this).popBackStack();
                    }else{
                        Toast.makeText(getContext(), "Error al agregar la tarjeta", Toast.LENGTH_SHORT).show();
                    }
                    // Runs on both outcomes, so the loading dialog is closed whether the card was
                    // added or not.
                    stopLoadingDialog();
                });
            }else if(numberCardEditext.getText().toString().length() > 0){
                Toast.makeText(getContext(), "Introduzca una fecha válida.", Toast.LENGTH_LONG).show();
            }else{
                Toast.makeText(getContext(), "Introduzca el número de tarjeta.", Toast.LENGTH_LONG).show();
            }

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindResources(view);
        setFont();
        // Runs before the text watcher is attached, so clearing the number field here does not
        // trigger it.
        validateFromCard();
        getCurrentYear();
        setOnClick();

        numberCardEditext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                BankUtils.isAmex(numberCardEditext.getText().toString());
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.delivery__activity_card_add, container,false);
    }

    private void generatDateAfter(int currentYear){
        // x runs from 0 to 10 inclusive, giving eleven entries, from the given year through that
        // year plus ten. Each call appends to listYear and does not replace it.
        for (int x = 0; x <=10;x++){
            listYear.add(String.valueOf(currentYear));
            currentYear++;
        }
    }
}
