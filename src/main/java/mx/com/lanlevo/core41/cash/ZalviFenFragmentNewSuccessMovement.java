/*
 * Shows the confirmation screen after a movement: showFragment packs the movement details into
 * arguments and adds the screen over the R.id.fragment container, and onViewCreated fills the text
 * views from those arguments plus the current date. Back, close and return all go through
 * closeFragment, which uses its from value to finish the activity, reload home or pop the back
 * stack. Share renders the whole layout to a JPEG in the cache folder and offers it through a
 * FileProvider URI.
 */
package mx.com.lanlevo.core41.cash;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import mx.talrolor.onboarding.AppConstants;
import app.util.AppUtils;
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel;

public class ZalviFenFragmentNewSuccessMovement extends Fragment {

    /**
     * Stamps the moment the view is built, not a time carried in the arguments; the pattern comes
     * from the vault and the locale is the Mexican constant.
     */
    public final SimpleDateFormat formatDate = new SimpleDateFormat(StringVault.decryptSafe("100234"), AppConstants.LOCALE_MX);
    public TextView txtDateTransaction,txtAmountPaid,txtOriginAccount,txtStatus,txtNumberOfTransaction;
    public View btnClose,btnReturn,btnSharePayment;
    public ZalviFenViewModel zalviFenViewModel;



    public static void showFragment(FragmentManager fragmentManager,
                                    String originAccount,
                                    String totalAmount,
                                    String status,
                                    String transactionNumber,
                                    String from,
                                    String cost) {
        Bundle bundle = new Bundle();
        bundle.putString(StringVault.decryptSafe("100235"),originAccount);
        bundle.putString(StringVault.decryptSafe("100236"),totalAmount);
        bundle.putString(StringVault.decryptSafe("100237"),status);
        bundle.putString(StringVault.decryptSafe("100238"),transactionNumber);
        bundle.putString(StringVault.decryptSafe("100239"),from);
        bundle.putString(StringVault.decryptSafe("100240"),cost);

        Fragment fragment = new ZalviFenFragmentNewSuccessMovement();
        fragment.setArguments(bundle);



        // The screen slides up from the bottom when shown and fades out when popped; add keeps the
        // previous fragment alive underneath, and the back-stack entry reuses the tag as its name.
        FragmentTransaction transaction =
                fragmentManager
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom,R.anim.fade_in,R.anim.fade_out);
        String tag = StringVault.decryptSafe("100241");
        transaction
                .add(R.id.fragment, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_new_payment_made, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtDateTransaction = view.findViewById(R.id.txt_date_transaction);
        txtAmountPaid = view.findViewById(R.id.amount_paid);
        txtOriginAccount = view.findViewById(R.id.origin_account);
        txtStatus = view.findViewById(R.id.txt_status);
        txtNumberOfTransaction = view.findViewById(R.id.txt_number_of_transaction);
        btnClose = view.findViewById(R.id.btn_close);
        btnReturn = view.findViewById(R.id.btn_return);
        btnSharePayment = view.findViewById(R.id.invoice_share_payment);
        // Activity-scoped, so the same ZalviFenViewModel is shared with the activity's other
        // fragments; startTimer runs on every view creation, including after the view is
        // recreated.
        zalviFenViewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);
        zalviFenViewModel.startTimer();

        // Relies on arguments having been set, as showFragment does; a missing key gives null,
        // which setText shows as empty text, except in the amount line, where string concatenation
        // prints the word null.
        String originAccount = getArguments().getString(StringVault.decryptSafe("100248"));
        String totalAmount = getArguments().getString(StringVault.decryptSafe("100249"));
        String status = getArguments().getString(StringVault.decryptSafe("100250"));
        String number = getArguments().getString(StringVault.decryptSafe("100251"));

        String actualDate = formatDate.format(new Date());
        txtDateTransaction.setText(actualDate.toLowerCase());
        txtAmountPaid.setText(StringVault.decryptSafe("100252") + totalAmount + StringVault.decryptSafe("100253"));
        txtOriginAccount.setText(originAccount);
        txtStatus.setText(status);
        txtNumberOfTransaction.setText(number);

        onClicks();

        // Passes the root view, so the shared image is the whole layout as currently drawn.
        btnSharePayment.setOnClickListener(v -> shareDraw(view));


    }

    /**
     * Three outcomes are keyed on the from value: 656565 finishes the activity with result code
     * 6166 for the caller, the home fragment's tag reloads home through ZalviFenHome, and any
     * other value pops back to the entry with that name, removing it as well (inclusive); with no
     * from value only the top entry is popped.
     */
    public final void closeFragment(){
        String from = getArguments().getString(StringVault.decryptSafe("100242"));
        if (from != null){
            if (from.equals(String.valueOf(656565))){
                getActivity().setResult(6166);
                getActivity().finish();
            }else {
                if (from.equals(ZalviFenHome.FRAGMENT_TAG)){
                    ZalviFenHome.reloadFragment(requireActivity());
                }else {
                    getActivity().getSupportFragmentManager().popBackStack(from,getActivity().getSupportFragmentManager().POP_BACK_STACK_INCLUSIVE);
                }
            }
        }else {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Copies five argument strings into the saved state before super runs; like the other
        // readers, it relies on arguments having been set.
        outState.putString(StringVault.decryptSafe("100243"),getArguments().getString(StringVault.decryptSafe("100243")));
        outState.putString(StringVault.decryptSafe("100244"),getArguments().getString(StringVault.decryptSafe("100244")));
        outState.putString(StringVault.decryptSafe("100245"),getArguments().getString(StringVault.decryptSafe("100245")));
        outState.putString(StringVault.decryptSafe("100246"),getArguments().getString(StringVault.decryptSafe("100246")));
        outState.putString(StringVault.decryptSafe("100247"),getArguments().getString(StringVault.decryptSafe("100247")));
        super.onSaveInstanceState(outState);
    }

    public final void onClicks(){
        // Bound to the view lifecycle owner, so the callback is removed along with the view; while
        // enabled it takes back presses ahead of the default fragment back-stack handling.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                closeFragment();
            }
        });
        btnClose.setOnClickListener(view -> {
            closeFragment();
        });
        btnReturn.setOnClickListener(view -> {
            closeFragment();
        });
    }

    public final void shareDraw(View view) {
        String path = StringVault.decryptSafe("100254");
        try {
            File file = new File(requireActivity().getCacheDir(), path);
            file.mkdirs();
            // The JPEG path is built by concatenating a vault suffix onto the folder path, while
            // the URI below uses a File of the same folder with another vault name; both must name
            // the same file for the share to carry the image.
            FileOutputStream stream = new FileOutputStream(file +StringVault.decryptSafe("100255"));
            Bitmap bitmap = AppUtils.getBitmapFromView(view);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.close();

            File imagePath = new File(requireActivity().getCacheDir(), path);
            File newFile = new File(imagePath, StringVault.decryptSafe("100256"));
            // The authority must match a FileProvider configured to cover this cache folder, or
            // getUriForFile throws instead of returning a URI.
            Uri contentUri = FileProvider.getUriForFile(requireActivity(), StringVault.decryptSafe("100257"), newFile);

            if (contentUri != null) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(StringVault.decryptSafe("100258"));
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setDataAndType(contentUri, requireActivity().getContentResolver().getType(contentUri));
                shareIntent.putExtra(StringVault.decryptSafe("100259"), contentUri);
                startActivity(Intent.createChooser(shareIntent, "Elige una aplicación."));
            }
        } catch (IOException e) {
            // Write failures are only printed, so no chooser opens.
            e.printStackTrace();
        }
    }

}
