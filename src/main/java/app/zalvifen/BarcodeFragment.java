/*
 * Shows a payment reference as a Codabar barcode image plus its digits, with the screen in
 * landscape while the view exists. showFragment adds it to the back stack. onViewCreated locks
 * landscape, binds the views and observes the activity-scoped billing result. It picks the first
 * reference with the BANCO_AZTECA alias, cleans it to digits and dots, and encodes it.
 * onDestroyView switches the activity back to portrait, so the two orientation calls bracket the
 * view's life.
 */
package app.zalvifen;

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

import com.TotalPlay.totalplay.R;

import app.beldevel.ZalviFenBillingViewModel;

import com.google.zxing.BarcodeFormat;

import selsarex.sistemastpe.com.paymentandservices.model.statements.BankAlias;
import selsarex.sistemastpe.com.paymentandservices.model.statements.Reference;
import selsarex.sistemastpe.com.paymentandservices.model.statements.ResponseBilling;

import com.journeyapps.barcodescanner.BarcodeEncoder;

public class BarcodeFragment extends Fragment {

    private static final String TAG = "ZalviFenFragmentBarcode";

    public ImageView barcodeImg;
    public TextView numberTxt;

    /**
     * One encoder is reused for every billing emission; it renders the cleaned reference text into
     * a Bitmap.
     */
    public BarcodeEncoder barcodeWriter = new BarcodeEncoder();

    /**
     * Taken from the activity's ViewModelProvider, so it outlives this fragment and is the same
     * instance anything else gets from that activity.
     */
    public ZalviFenBillingViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_barcode, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the portrait request in onDestroyView.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        barcodeImg = view.findViewById(R.id.account_bar_code);
        numberTxt = view.findViewById(R.id.txt_barcode_number);

        viewModel = new ViewModelProvider(requireActivity()).get(ZalviFenBillingViewModel.class);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, and a
        // value the LiveData already holds arrives as soon as the view starts. Because of the
        // break, only the first reference whose aliasbank is BANCO_AZTECA is used. If none
        // matches, the text and the image keep their layout defaults.
        viewModel.getBillingResult().observe(getViewLifecycleOwner(), response -> {
            for (Reference reference : ((ResponseBilling) response.data).responseVO.balanceDataVo.arrayReferences) {
                if (reference.aliasbank == BankAlias.BANCO_AZTECA) {
                    String referenceText = reference.reference;
                    // Keeps the text from "Ref:" onward (all of it if there is no "Ref:"), then strips
                    // everything but digits and dots. For example, "Pago Ref: 12-34.5" becomes "1234.5".
                    int startIndex = referenceText.indexOf("Ref:");
                    referenceText = referenceText.substring(Math.max(startIndex, 0));
                    String onlyNumbers = referenceText.replaceAll("[^\\d.]", "");
                    numberTxt.setText(onlyNumbers);

                    try {
                        // Codabar accepts digits and the dot, which are the only characters left
                        // after cleaning; 1920 by 350 is the requested bitmap size in pixels. Any
                        // exception, for example one for text the format rejects, is caught below
                        // and logged, leaving the image view unchanged.
                        Bitmap bitmap = barcodeWriter.encodeBitmap(onlyNumbers, BarcodeFormat.CODABAR, 1920, 350);
                        barcodeImg.setImageBitmap(bitmap);
                    } catch (Exception ex) {
                        // The exception message is appended directly after the fixed text, with no
                        // separator.
                        StringBuilder message = new StringBuilder();
                        message.append("Can't print bar code");
                        String exMessage = ex.getMessage();
                        if (exMessage != null) {
                            message.append(exMessage);
                        }
                        Log.e("BarcodeFragment", message.toString());
                    }
                    break;
                }
            }
        });

        // The close button goes through the activity's back handling, which by default pops the
        // latest back-stack entry and so leads to onDestroyView restoring portrait.
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    /**
     * Adds rather than replaces, so the view below stays in the container. The back-stack entry
     * named by TAG lets back remove just this fragment.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        Fragment fragment = new BarcodeFragment();
        fragmentManager
                .beginTransaction()
                .add(R.id.fragment, fragment, TAG)
                .addToBackStack(TAG)
                .commit();

    }
}
