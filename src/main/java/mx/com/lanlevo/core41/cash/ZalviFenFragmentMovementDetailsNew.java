/*
 * Shows one movement's details from values passed in the fragment's arguments bundle and draws
 * them once, with no observer to redraw them later. showFragment writes six values under decoded
 * keys, attaches the bundle and stacks the fragment over R.id.fragment with a back stack entry.
 * onViewCreated reads the same six values back under keys decoded from other ids, so each put key
 * and its matching get key must decode to the same string, or the read yields null or 0. The
 * formatting of amount, icon, date and hour follows the view-model screen step for step.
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

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.core41.cash.utils.ZalviFenUtils;

/**
 * Uses the same layout as ZalviFenFragmentMovementDetails, but takes the movement from the arguments
 * bundle instead of a view model, so the framework restores it when the fragment is recreated.
 */
public class ZalviFenFragmentMovementDetailsNew extends Fragment {

    public TextView tvTotalAmount;
    public TextView tvMovementType;
    public TextView tvDateOperation;
    public TextView tvAuthorization;
    public TextView tvCompanyName;
    public TextView txtNumPay;
    public ImageView btnClose;
    public SimpleDraweeView iconTransactionDetailMovement;

    public static void showFragment(FragmentManager fragmentManager, String typeMovement, String description, String date, String hour, Float amount, String authNumber) {
        Bundle args = new Bundle();
        args.putString(StringDecoder.decryptSafe("100191"), typeMovement);
        args.putString(StringDecoder.decryptSafe("100192"), description);
        args.putString(StringDecoder.decryptSafe("100193"), date);
        args.putString(StringDecoder.decryptSafe("100194"), hour);
        // putFloat takes a primitive, so the boxed amount is unboxed here and a null amount throws
        // a NullPointerException.
        args.putFloat(StringDecoder.decryptSafe("100195"), amount);
        args.putString(StringDecoder.decryptSafe("100196"), authNumber);

        Fragment fragment = new ZalviFenFragmentMovementDetailsNew();
        // Attaching the bundle before the transaction means the values travel with the fragment
        // and are restored with it.
        fragment.setArguments(args);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        String nameFragment = StringDecoder.decryptSafe("100197");
        fragmentTransaction.add(R.id.fragment, fragment, nameFragment)
                .addToBackStack(nameFragment)
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_movement_details, container, false);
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

        // getArguments() is non-null only when the fragment was built by showFragment; an instance
        // created any other way fails on this line.
        String typeMovement = getArguments().getString(StringDecoder.decryptSafe("100198"));
        String description = getArguments().getString(StringDecoder.decryptSafe("100199"));
        String date = getArguments().getString(StringDecoder.decryptSafe("100200"));
        String hour = getArguments().getString(StringDecoder.decryptSafe("100201"));
        // getFloat returns 0.0f when the key is absent, so a mismatched key shows a zero amount
        // instead of failing.
        Float amount = getArguments().getFloat(StringDecoder.decryptSafe("100202"));
        String authNumber = getArguments().getString(StringDecoder.decryptSafe("100203"));


        String signedMoney = ZalviFenUtils.toSignedMoney(
                typeMovement,
                amount
        );

        String negativeAmountPrefix = StringDecoder.decryptSafe("100204");
        // Same rewrite as the view-model screen: when the signed amount starts with this prefix,
        // every occurrence of the prefix is replaced.
        if (signedMoney.startsWith(negativeAmountPrefix)) {
            signedMoney = signedMoney.replace(negativeAmountPrefix, StringDecoder.decryptSafe("100205"));
        }
        tvTotalAmount.setText(signedMoney);
        tvMovementType.setText(StringDecoder.decryptSafe("100206"));

        // A null or non-matching movement type falls through to the receive drawable, whose
        // resource id the request builder turns into a URI.
        if (StringDecoder.decryptSafe("100207").equalsIgnoreCase(typeMovement)) {
            iconTransactionDetailMovement.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_IC_SEND));
        } else {
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithResourceId(R.drawable.icon_receive)
                    .build();
            iconTransactionDetailMovement.setImageURI(imageRequest.getSourceUri());
        }
        tvCompanyName.setText(description);

        date = ZalviFenUtils.getPrettyDate(StringDecoder.decryptSafe("100208"), StringDecoder.decryptSafe("100209"), date);
        hour = ZalviFenUtils.getPrettyHour(hour);

        // Only the date part is lowercased before it is joined to the hour with the separator.
        tvDateOperation.setText(
                date.toLowerCase() + StringDecoder.decryptSafe("100210") + hour
        );
        tvAuthorization.setText(authNumber);
        txtNumPay.setText(StringDecoder.decryptSafe("100211"));

        onClick();

    }

    public final void onClick() {
        // Bound after btnClose is found; the back press pops the entry that showFragment added.
        btnClose.setOnClickListener(view -> getActivity().onBackPressed());

    }
}
