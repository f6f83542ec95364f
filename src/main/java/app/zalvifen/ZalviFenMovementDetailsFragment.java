/*
 * Shows the details of one account movement on a screen layered over R.id.fragment. After its view
 * is created, it fires an analytics event, finds its text views and observes an activity-scoped
 * ZalviFenViewModel. The transaction another screen of the same activity has set therefore appears
 * here and is rebound on every new value. bindTransaction reformats the signed amount, keeps the
 * last four characters of the card ending from the same view model's account detail, and writes
 * one date-and-hour string to three fields. Close goes back through the activity, while the
 * unknown-transaction button fires another event and opens a URL from string resources.
 */
package app.zalvifen;

import mx.com.lanlevo.core41.cash.ZalviFenAnalyticsFirebase;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.cash.ViewUtils;
import app.beldevel.ZalviFenViewModel;
import app.util.StringResources;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle;

public class ZalviFenMovementDetailsFragment extends Fragment {

    public TextView retirementAccount;
    public TextView amount;
    public TextView totalAmount;
    public TextView movementType;
    public TextView description;
    public TextView dateOperation;
    public TextView dateApplication;
    public TextView unknownTransactionButton;

    public TextView dateOfPurchase;

    public ZalviFenViewModel viewModel;

    public ImageView closeButton;

    /**
     * Takes no arguments because the data comes from the shared view model, not from a Bundle.
     */
    public static void showFragment(FragmentManager fragmentManager){
        fragmentManager.beginTransaction()
                .add(R.id.fragment, new ZalviFenMovementDetailsFragment(), "ZalviFenFragmentMovementDetails")
                .addToBackStack("ZalviFenFragmentMovementDetails")
                .commit();
    }

    public final void onClick(){
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        unknownTransactionButton.setOnClickListener(view -> openWhatsapp(view));


    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_movement_details,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ZalviFenAnalyticsFirebase.Credito_MiCredito_UltimosMovimientos.fire();

        retirementAccount = view.findViewById(R.id.tv_retirement_account);
        amount = view.findViewById(R.id.tv_amount);
        totalAmount = view.findViewById(R.id.tv_total_amount);
        movementType = view.findViewById(R.id.tv_movement_type);
        description = view.findViewById(R.id.tv_txt_description);
        dateOperation = view.findViewById(R.id.tv_date_operation);
        dateApplication = view.findViewById(R.id.tv_date_aplication);
        unknownTransactionButton = view.findViewById(R.id.btn_tv_unknown_transaction);
        dateOfPurchase = view.findViewById(R.id.date_of_purchase);

        closeButton = view.findViewById(R.id.btn__close_movement);


        // Scoping to requireActivity returns the same instance to every fragment of that activity,
        // which is how the selected transaction reaches this screen.
        viewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);

        // Tying the observer to the view lifecycle stops updates once the view is destroyed.
        // LiveData delivers the current value when the observer becomes active, so an already set
        // transaction binds at once.
        viewModel.getTransactionLiveData().observe(getViewLifecycleOwner(), transaction -> {
            bindTransaction(transaction);
        });

        onClick();
    }

    /**
     * startActivity throws ActivityNotFoundException if no installed app can view the URL.
     */
    private void openWhatsapp(View view) {
        ZalviFenAnalyticsFirebase.Credito_MiCredito_DesconozcoElMovimiento.fire();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(StringResources.e(R.string.tp_pay__whatsapp_url)));
        startActivity(intent);
    }



    /**
     * Requires the account detail LiveData to hold a value with a non-null terminacionTarjeta;
     * otherwise the card-ending lines throw.
     */
    private void bindTransaction(ZalviFenTransactionsBundle.Response.ZalviFenTransaction transaction) {

        String bonificationAmount = ViewUtils.formatAmount(transaction.tipoMovimiento, transaction.importe);
        String amountBonification = bonificationAmount;
        try {
            // For a leading minus, the sign and then one more character are dropped before
            // parsing. A value below 1 is rebuilt as "$ 0" plus that text; for example "-$.50"
            // becomes "$ 0.50". The result keeps no minus sign, while the plus branch below skips
            // two characters and keeps "+$", so "+$.75" becomes "+$ 0.75".
            if(Character.toString(bonificationAmount.charAt(0)).equals("-")){

                amountBonification = bonificationAmount.substring(1);
                String  amountTwo = amountBonification.substring(1);
                if(Float.parseFloat(amountTwo) < 1){

                    amountTwo = amountBonification.substring(1);
                    amountBonification = "$ 0"+amountTwo.trim();
                }
            } else if(Character.toString(bonificationAmount.charAt(0)).equals("+")){

                String amountFormat = bonificationAmount.substring(2);
                if(Float.parseFloat(amountFormat) < 1){

                    amountFormat = bonificationAmount.substring(2);
                    amountBonification = "+$ 0"+amountFormat.trim();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        // Keeps only the last four characters when longer. Example: "1234567890" has length 10,
        // substring(6) gives "7890", and the result is ".7890". Four characters or fewer are kept
        // whole.
        int terminacionActualLader = viewModel.getDetailAccountLiveData().getValue().terminacionTarjeta.length();

        String terminacionActual = "";

        if(terminacionActualLader > 4){

            terminacionActual = viewModel.getDetailAccountLiveData().getValue().terminacionTarjeta.substring(terminacionActualLader - 4);

        }else{
            terminacionActual = viewModel.getDetailAccountLiveData().getValue().terminacionTarjeta;

        }

        terminacionActual = "."+terminacionActual;

        retirementAccount.setText(terminacionActual);
        // The same formatted text goes to both the amount and the total amount fields.
        totalAmount.setText(amountBonification);
        amount.setText(amountBonification);
        movementType.setText(transaction.tipoMovimiento);
        description.setText(transaction.descripcionMovimiento);

        // Rewrites the date from the yyyy-MM-dd pattern to dd/MMM/yyyy. The result, joined with
        // the formatted hour, is shown identically as the operation, application and purchase
        // dates.
        String cardDate = ViewUtils.replaceText("yyyy-MM-dd", "dd/MMM/yyyy",transaction.fecha);
        String cardHour = ViewUtils.formatText(transaction.hora);

        dateOperation.setText( cardDate+", "+cardHour );
        dateApplication.setText( cardDate+", "+cardHour );

        dateOfPurchase.setText( cardDate+", "+cardHour );

    }
}
