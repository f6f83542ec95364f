/*
 * Lets the user enter a card for the activity-scoped billing view model. The number can be typed
 * or scanned with card.io, and the expiry month and a two-digit year are picked in
 * PopupDateActivity. onViewCreated binds the views, clears the form, builds the year list and
 * wires the clicks. It then observes the card-update LiveData, whose LOADING, SUCCESS and other
 * states drive a loading dialog, navigation to SelectPayFragment or an error toast. The
 * monthSelected flag is written by the picker click handlers and read in onActivityResult, because
 * both pickers share one request code.
 */
package app.zalvifen;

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
import androidx.lifecycle.ViewModelProvider;

import com.TotalPlay.totalplay.R;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import app.card.CardBrand;

import app.beldevel.ZalviFenBillingViewModel;

import app.ui2.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import mx.com.lanlevo.core41.delivery.webservices.volley.Resource;
import mx.com.lanlevo.core41.delivery.webservices.volley.Status;

import selsarex.sistemastpe.com.paymentandservices.view.activities.PopupDateActivity;

public class CardAddUpdateFragment extends Fragment {
    public EditText ownerNameField;
    public EditText ownerLastnameField;
    public EditText ownerSecondLastnameField;
    public EditText yearField;
    public EditText cardNumberField;
    public EditText monthField;
    public TextView scanCardTextView;
    public TextView termsTextView;
    public ImageView cardIconView;
    public ImageView closeButton;
    public ViewGroup scanCardContainer;
    public Button submitButton;
    public LoadingDialog loadingDialog;

    /**
     * Scoped to the activity, so the card-update result is shared with anything else in that
     * activity that uses ZalviFenBillingViewModel.
     */
    public ZalviFenBillingViewModel viewModel;

    // -----------------------------------------------------------------------
    // Date/month conditional
    // -----------------------------------------------------------------------

    public List<String> monthOptions;
    /**
     * Set to true when the month picker opens and to false for the year picker; onActivityResult
     * uses it to choose which field receives the picked value.
     */
    public boolean monthSelected;

    /**
     * Adds the fragment over R.id.fragment rather than replacing, and puts it on the back stack
     * under its tag, so popBackStack here returns to the screen beneath. arg is stored as
     * "OnBackStack" and forwarded to SelectPayFragment on success.
     */
    public static void show(FragmentManager manager, String arg) {
        Bundle bundle = new Bundle();
        bundle.putString("OnBackStack", arg);

        Fragment f = new CardAddUpdateFragment();
        f.setArguments(bundle);

        manager.beginTransaction()
            .add(R.id.fragment, f, "ZalviFenFragmentCardAddUpdate")
            .addToBackStack("ZalviFenFragmentCardAddUpdate")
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
        viewModel = new ViewModelProvider(requireActivity()).get(ZalviFenBillingViewModel.class);

        bindResources(view);
        // Must run after bindResources, since it writes to the bound fields; it runs once per view
        // creation, so each view gets one text watcher.
        validateFromCard();
        // Fills yearOptions before any tap on the year field can read it.
        getCurrentYear();
        onClicks();

        // Tied to the view lifecycle, so updates stop after onDestroyView, which also closes any
        // open dialog.
        viewModel.getCardUpdateResult().observe(getViewLifecycleOwner(), (Resource stringResource) -> {
            if(stringResource == null) return;
            if(stringResource.status == Status.LOADING){
                // Closing any previous dialog first keeps at most one loading dialog referenced
                // when LOADING arrives more than once.
                stopLoadingDialog();
                loadingDialog = LoadingDialog.showCancelable(requireActivity(), null, "", true, false);
                return;
            }
            if(stringResource.status == Status.SUCCESS){
                stopLoadingDialog();
                // Pops this fragment before adding SelectPayFragment, so the card form is not left
                // on the back stack beneath the payment screen.
                getActivity().getSupportFragmentManager().popBackStack();
                SelectPayFragment.show(getActivity().getSupportFragmentManager(), getArguments().getString("OnBackStack"));
                return;
            }
            // Every status other than LOADING or SUCCESS ends here.
            stopLoadingDialog();
            Toast.makeText(getContext(), "Error al agregar la tarjeta.", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Nulls the field after cancel, so later calls do nothing. If cancel throws, the exception is
     * only printed and the field keeps its value.
     */
    public final void stopLoadingDialog(){
        try{
            if (loadingDialog != null) {
                loadingDialog.cancel();
                loadingDialog = null;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        stopLoadingDialog();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pickers use PopupDateActivity.requestCode, so monthSelected tells which one
        // returned; a null data intent leaves both fields unchanged.
        if (requestCode == PopupDateActivity.requestCode) {
            if (data != null) {
                if (monthSelected) {
                    monthField.setText(data.getStringExtra("extraDateSelected"));
                } else {
                    String date = data.getStringExtra("extraDateSelected");
                    // Keeps everything after the first two characters, so a picked year string
                    // "2031" becomes "31".
                    date = date.substring(2); // Substraemos los dos primeros valores
                    yearField.setText(date);
                }

            }
        } else if (requestCode == scanRequestCode){
            // Only the number is copied from the scan, because expiry, CVV and postal code are not
            // requested from the scanner.
            if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
                cardNumberField.setText(scanResult.cardNumber);
            }
        }
        else if(requestCode == 1235){
            // For request code 1235, the result code is handed to the host activity and this
            // fragment is popped.
            this.getActivity().setResult(resultCode);
            this.getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    public final void bindResources(@NonNull View view) {

        closeButton = view.findViewById(R.id.act_card_add_update_exit);
        scanCardTextView = view.findViewById(R.id.act_card_add_update_scan_card_textview);
        cardNumberField = view.findViewById(R.id.act_card_add_update_number_card);
        cardIconView = view.findViewById(R.id.mIconStartCardImageView);
        ownerNameField = view.findViewById(R.id.act_card_add_update_owner_card);
        ownerLastnameField = view.findViewById(R.id.act_card_add_update_owner_lastname);
        ownerSecondLastnameField = view.findViewById(R.id.act_card_add_update_owner_second_lastname);
        monthField = view.findViewById(R.id.act_card_add_update_month);
        yearField = view.findViewById(R.id.act_card_add_update_year);
        submitButton = view.findViewById(R.id.act_card_add_update_btn);
        termsTextView = view.findViewById(R.id.act_card_add_update_terms);
        scanCardContainer = view.findViewById(R.id.act_card_add_update_scan_card);
    }

    /**
     * Must run after bindResources, because every view it touches is null until then.
     */
    public final void onClicks(){
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        scanCardContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent scanIntent = new Intent(getContext(), CardIOActivity.class);

                // customize these values to suit your needs.
                scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, false);
                // With expiry, CVV and postal code turned off, the scanner only has to read the
                // card number.
                scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false);
                scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);

                startActivityForResult(scanIntent, scanRequestCode);
            }
        });


        monthField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Months are two-digit, zero-padded strings, the same form later sent to addCard.
                String[] options = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
                monthOptions = Arrays.asList(options);
                monthSelected = true;
                startActivityForResult(PopupDateActivity.createIntent(getContext(), monthOptions, "month"), PopupDateActivity.requestCode);
            }
        });

        yearField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For years, monthOptions points at the yearOptions list itself, which is handed
                // to the picker.
                monthOptions = yearOptions;
                monthSelected = false;
                startActivityForResult(PopupDateActivity.createIntent(getContext(), monthOptions, "year"), PopupDateActivity.requestCode);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only number, month and year are checked and sent; the owner name fields are
                // never read. When something is missing and a number is present, the date is
                // reported; otherwise the number is reported missing.
                if(monthField.getText().toString().length() > 0 && yearField.getText().toString().length() > 0 && cardNumberField.getText().toString().length() > 0)
                    viewModel.addCard(cardNumberField.getText().toString(), monthField.getText().toString(), yearField.getText().toString());
                else{
                    if(cardNumberField.getText().toString().length() > 0)
                        Toast.makeText(getContext(), "Introduzca una fecha válida.", Toast.LENGTH_LONG).show();
                    else Toast.makeText(getContext(), "Introduzca el número de tarjeta.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Resets the form for a new card. It clears every input, labels the button, re-enables the
     * number field, hides the brand icon and attaches a watcher that runs CardBrand.detect on each
     * edit of the number.
     */
    public final void validateFromCard(){
        // Limpiar los campos del layout
        submitButton.setText("Agregar y pagar");
        cardNumberField.setText("");
        ownerNameField.setText("");
        ownerLastnameField.setText("");
        ownerSecondLastnameField.setText("");
        monthField.setText("");
        yearField.setText("");
        cardNumberField.setEnabled(true);
        cardIconView.setVisibility(View.GONE);
        cardNumberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String cardNumber = cardNumberField.getText().toString();
                CardBrand.detect(cardNumber);

            }
        });
    }

    // Obtener la fecha actual del sistema
    public ArrayList<String> yearOptions = new ArrayList<String>();
    /**
     * Routes the card.io result in onActivityResult, so it must differ from
     * PopupDateActivity.requestCode and from 1235, which are tested first.
     */
    public static int scanRequestCode = 136;

    /**
     * Calendar.getInstance reads the device clock in the default time zone, so the year list
     * follows the device's date.
     */
    public void getCurrentYear() {
        Calendar today = Calendar.getInstance();
        int currentYear = today.get(Calendar.YEAR);
        generatDateAfter(currentYear);
    }

    // Genera 11 anios a partir del anio en curso
    public final void generatDateAfter(int currentYear) {
        // Appends 11 consecutive years starting at currentYear, so a current year Y gives Y
        // through Y+10. Entries are added after whatever yearOptions already holds.
        int year = currentYear;
        for (int i = 0; i < 11; i++) {
            yearOptions.add(String.valueOf(year));
            year++;
        }
    }
}
