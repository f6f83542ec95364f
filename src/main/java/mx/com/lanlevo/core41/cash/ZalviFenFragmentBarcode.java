/*
 * Renders a payment reference as a CODABAR barcode while the screen is held in landscape.
 * onViewCreated reads the focused account from the activity-scoped ZalviFenViewModel and asks the
 * activity-scoped ZalviFenBillingMV for the payment methods of that account's entidad. On each
 * emission it takes the first BANCO_AZTECA reference, trims and rewrites it with decoded patterns,
 * shows it as text and draws it as a bitmap. Orientation is set to landscape when the view is
 * created and to portrait when it is destroyed.
 */
package mx.com.lanlevo.core41.cash;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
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

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import selsarex.sistemastpe.com.paymentandservices.model.statements.BankAlias;
import app.billing.model2.ServiceResponse2;
import app.billing.model2.BankPayment;

import mx.vellarel.le27fa135.model.Resource;
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard;
import mx.com.lanlevo.core41.cash.vm.ZalviFenBillingMV;
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel;

public class ZalviFenFragmentBarcode extends Fragment {

    /**
     * One encoder instance is reused on every emission of the observer.
     */
    public BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
    public ImageView accountBarCode ;
    public TextView txtBarcodeNumber ;
    public ZalviFenBillingMV billingMV ;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_barcode,container, false);
    }

    /**
     * Takes no arguments, because the data comes from activity-scoped view models, which must be
     * populated before this fragment is shown.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        Fragment fragment = new ZalviFenFragmentBarcode();
        fragmentManager.beginTransaction()
                .add(R.id.fragment, fragment, StringDecoder.decryptSafe("99976"))
                .addToBackStack(StringDecoder.decryptSafe("99976"))
                .commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A focused account must already be set on the activity-scoped ZalviFenViewModel. If the
        // value is null, the next line throws.
        ZalviFenDetailsCard.ZalviFenDataDetailAccount account = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class).getAccountOnFocus().getValue();
        String cuenta = account.entidad;

        // This landscape request is paired with the portrait request in onDestroyView.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        accountBarCode = view.findViewById(R.id.account_bar_code);
        txtBarcodeNumber = view.findViewById(R.id.txt_barcode_number);
        // Scoping to requireActivity shares this view model with other fragments of the activity,
        // so it outlives this fragment.
        billingMV = new ViewModelProvider(requireActivity()).get(ZalviFenBillingMV.class);

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed and
        // runs again on each new Resource emission.
        billingMV.getPaymentMethods(cuenta).observe(getViewLifecycleOwner(), resServiceResponse2Resource -> {
            ServiceResponse2 data = resServiceResponse2Resource.data;
            // Every link of the chain is checked because a Resource can carry null data, and any
            // missing level leaves the barcode empty.
            if(data != null && data.responseVO != null && data.responseVO.balanceDataVo != null && data.responseVO.balanceDataVo.arrayReferences != null)  {
                for (BankPayment bankPayment : data.responseVO.balanceDataVo.arrayReferences) {
                    // Enum constants compare by identity, so == selects BANCO_AZTECA entries, and
                    // the break below keeps only the first match.
                    if(bankPayment.aliasbank == BankAlias.BANCO_AZTECA) {
                        String reference = bankPayment.reference;
                        // The code starts at the first occurrence of the decoded marker and keeps
                        // everything after it. The reference must contain the marker, because
                        // indexOf returns -1 otherwise and substring(-1) throws.
                        String contentCode = reference.substring(reference.indexOf(StringDecoder.decryptSafe("99972")));
                        // replaceAll treats the first decoded argument as a regular expression and
                        // replaces every match in the code.
                        contentCode = contentCode.replaceAll(StringDecoder.decryptSafe("99973"), StringDecoder.decryptSafe("99974"));
                        txtBarcodeNumber.setText(contentCode);

                        try {
                            // The bitmap is 1920 by 350 pixels. If encoding fails, for example on
                            // characters CODABAR cannot represent, the failure is logged and the
                            // image is left unchanged while the text is still shown.
                            Bitmap bitmap = barcodeEncoder.encodeBitmap(contentCode, BarcodeFormat.CODABAR, 1920, 350);
                            accountBarCode.setImageBitmap(bitmap);
                        } catch(Exception ex) {
                            Log.e("ZalviFenFragmentBarcode", new StringBuilder().append(StringDecoder.decryptSafe("99975")).append(ex.getMessage() != null ? ex.getMessage() : StringDecoder.decryptSafe("99974")).toString());
                        }

                        break;

                    }
                }
            }
        });

        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is delegated to the activity's back handling instead of popping a
                // specific entry.
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets portrait when the view goes away, replacing the landscape request made in
        // onViewCreated.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
