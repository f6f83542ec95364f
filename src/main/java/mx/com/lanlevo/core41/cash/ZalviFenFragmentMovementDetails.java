/*
 * Shows the details of the movement that the activity's shared ZalviFenViewModel holds in focus.
 * showFragment stacks a new instance over the R.id.fragment container and records it on the back
 * stack. onViewCreated binds every view to a field before it subscribes to the focused
 * transaction, because the callback writes those fields. Each emitted transaction rewrites the
 * amount, type label, icon, description, date and hour, authorization code and payment label. The
 * close button pops the screen with the activity's back press.
 */
package mx.com.lanlevo.core41.cash;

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
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.core41.cash.utils.ZalviFenUtils;
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel;

/**
 * Detail screen for one movement. It reads the movement from the activity-scoped ZalviFenViewModel
 * and redraws whenever the focused transaction changes.
 */
public class ZalviFenFragmentMovementDetails extends Fragment {

    public TextView tvTotalAmount;
    public TextView tvMovementType;
    public TextView tvDateOperation;
    public TextView tvAuthorization;
    public TextView tvCompanyName;
    public TextView txtNumPay;
    public ImageView btnClose;
    public ZalviFenViewModel zalviFenViewModel;
    public SimpleDraweeView iconTransactionDetailMovement;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching the view to the fragment manager, which
        // adds it to the container itself.
        return inflater.inflate(R.layout.zalvifen_fragment_movement_details, container, false);
    }

    public static void showFragment(FragmentManager fragmentManager) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ZalviFenFragmentMovementDetails fragment = new ZalviFenFragmentMovementDetails();
        // The same string serves as both the fragment tag and the back stack entry name, so the
        // screen can be found or popped by that one name.
        String nameFragment = StringDecoder.decryptSafe("100183");
        // Using add rather than replace keeps the screen underneath in place, so popping this
        // entry uncovers it unchanged.
        fragmentTransaction.add(R.id.fragment, fragment, nameFragment)
                .addToBackStack(nameFragment)
                .commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ZalviFenAnalyticsFirebase.Credito_MiCredito_UltimosMovimientos.fire();
        tvTotalAmount = view.findViewById(R.id.tv_total_amount);
        tvMovementType = view.findViewById(R.id.tv_movement_type);
        tvDateOperation = view.findViewById(R.id.tv_date_operation);
        tvAuthorization = view.findViewById(R.id.tv_authorization);
        tvCompanyName = view.findViewById(R.id.tv_company_name);
        txtNumPay = view.findViewById(R.id.txt_num_pay);
        btnClose = view.findViewById(R.id.btn__close_movement);
        iconTransactionDetailMovement = view.findViewById(R.id.icn_transaction_detail_movement);
        // Scoping the provider to the activity returns the instance other fragments of that
        // activity share, which is how a focus set elsewhere reaches this screen; requireActivity
        // throws if the fragment is not attached.
        zalviFenViewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);
        zalviFenViewModel.getTransactionOnFocus()
                .observe(getViewLifecycleOwner(), transaction -> {
                    String signedMoney = ZalviFenUtils.toSignedMoney(
                            transaction.tipoMovimiento,
                            transaction.importe
                    );
                    // getValue() is dereferenced without a check, so an account must already be in
                    // focus whenever a transaction is emitted.
                    if (!zalviFenViewModel.getAccountOnFocus().getValue().idEntidad.equals(StringDecoder.decryptSafe("100174"))) {
                        // Last four digits of the card; the result is not displayed
                        String cardNumberWithoutAsterisks = zalviFenViewModel.getAccountOnFocus().getValue().terminacionTarjeta;
                        int length = cardNumberWithoutAsterisks.length();
                        // Keeps only the last four characters, for example "12345678" (length 8)
                        // becomes substring(4), "5678"; values of four or fewer characters stay
                        // whole.
                        if (length > 4) {
                            cardNumberWithoutAsterisks = cardNumberWithoutAsterisks.substring(length - 4);
                        }
                    }

                    String negativeAmountPrefix = StringDecoder.decryptSafe("100175");
                    if (signedMoney.startsWith(negativeAmountPrefix)) {
                        // String.replace swaps every occurrence of the prefix, not just the
                        // leading one the startsWith check found.
                        signedMoney = signedMoney.replace(negativeAmountPrefix, StringDecoder.decryptSafe("100176"));
                    }
                    tvTotalAmount.setText(signedMoney);
                    tvMovementType.setText(StringDecoder.decryptSafe("100177"));
                    String tipoMovimiento = transaction.tipoMovimiento;
                    // The comparison ignores case, and a null movement type fails it, so only a
                    // match gets the send icon and everything else gets the bundled receive
                    // drawable.
                    if (StringDecoder.decryptSafe("100178").equalsIgnoreCase(tipoMovimiento)) {
                        iconTransactionDetailMovement.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_IC_SEND));
                    } else {
                        ImageRequest imageRequest = ImageRequestBuilder
                                .newBuilderWithResourceId(R.drawable.icon_receive)
                                .build();
                        // The Fresco view takes a URI, so the request builder turns the drawable
                        // resource id into one.
                        iconTransactionDetailMovement.setImageURI(imageRequest.getSourceUri());
                    }
                    tvCompanyName.setText(transaction.descripcionMovimiento);

                    String date = transaction.fecha;
                    date = ZalviFenUtils.getPrettyDate(
                            StringDecoder.decryptSafe("100179"),
                            StringDecoder.decryptSafe("100180"),
                            date
                    );
                    String hour = transaction.hora;
                    hour = ZalviFenUtils.getPrettyHour(
                            hour
                    );

                    // Only the date part is lowercased before it is joined to the hour with the
                    // separator.
                    tvDateOperation.setText(
                            date.toLowerCase() + StringDecoder.decryptSafe("100181") + hour
                    );
                    tvAuthorization.setText(transaction.codigoAutorizacion);
                    txtNumPay.setText(StringDecoder.decryptSafe("100182"));
                });

        onClick();

    }

    /**
     * Called once at the end of onViewCreated, after btnClose is bound; the back press removes the
     * entry that showFragment pushed.
     */
    public final void onClick() {
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

    }
}
