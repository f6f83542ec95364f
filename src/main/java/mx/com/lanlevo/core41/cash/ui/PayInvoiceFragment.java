/*
 * Shows the receipt screen once a payment succeeds. showFragment clears the back stack and swaps
 * this fragment into the container, so it becomes the only screen left there. The view then reads
 * the activity-scoped PayViewModel it shares with the PIN screen. It fills its fields from three
 * LiveData sources: the QR code amount, the commerce name and image, and the payment response
 * numbers. Both of its buttons finish the hosting activity.
 */
package mx.com.lanlevo.core41.cash.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringVault;

import com.facetec.sdk.R;

import mx.com.lanlevo.widget.MoneyTextView;
import mx.vellarel.le27fa135.widget.AvatarImageView;
import mx.com.lanlevo.core41.cash.model.CommerceRespuesta;
import mx.com.lanlevo.core41.cash.model.PayServiceResponse;
import mx.com.lanlevo.core41.cash.model.PaymentQRCode;

public class PayInvoiceFragment extends Fragment {

    public AvatarImageView cashImgCommerce;
    public TextView payInvoiceName;
    public TextView payInvoiceDateTime;
    public MoneyTextView payInvoiceTotal;
    public TextView payInvoiceFolio;
    public TextView payInvoiceTrackingNumber;
    public TextView payInvoiceShare;

    public PayViewModel mViewModel;

    public PayInvoiceFragment() {}

    public static void showFragment(FragmentManager fragmentManager) {
        // popBackStack is asynchronous, so the entry count does not drop while the loop runs and
        // one pop is queued for each entry present at the start; with two entries, for example,
        // two pops are queued.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
        }

        // The transaction replaces instead of adding and is not put on the back stack, so the pops
        // above cannot bring the PIN screen back underneath the receipt.
        fragmentManager.beginTransaction()
                .replace(R.id.container, newInstance(), StringVault.decryptSafe("100986"))
                .commit();
    }

    public static PayInvoiceFragment newInstance() {
        return new PayInvoiceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__fragment_pay_invoice, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so this is the same PayViewModel the PIN screen used. LiveData
        // hands its latest value to each new observer, so data set before this fragment existed
        // shows at once.
        mViewModel = new ViewModelProvider(requireActivity()).get(PayViewModel.class);

        view.findViewById(com.TotalPlay.totalplay.R.id.pay__invoice_close).setOnClickListener(v -> {
            getActivity().finish();
        });

        cashImgCommerce = view.findViewById(com.TotalPlay.totalplay.R.id.cash__img_commerce);
        payInvoiceName = view.findViewById(com.TotalPlay.totalplay.R.id.pay__invoice_name);
        payInvoiceDateTime = view.findViewById(com.TotalPlay.totalplay.R.id.pay__invoice_date_time);
        payInvoiceTotal = view.findViewById(com.TotalPlay.totalplay.R.id.pay__invoice_total);
        payInvoiceFolio = view.findViewById(com.TotalPlay.totalplay.R.id.pay__invoice_folio);
        payInvoiceTrackingNumber = view.findViewById(com.TotalPlay.totalplay.R.id.pay__invoice_tracking_number);
        payInvoiceShare = view.findViewById(com.TotalPlay.totalplay.R.id.pay__invoice_share);

        view.findViewById(com.TotalPlay.totalplay.R.id.pay__invoice_ok).setOnClickListener(v -> {
            getActivity().finish();
        });

        // mMonto is a string; parseFloat turns "150.50" into 150.5f, while a non-numeric value
        // throws NumberFormatException and null throws NullPointerException.
        mViewModel.getQRCode().observe(getViewLifecycleOwner(), (PaymentQRCode paymentQRCode) -> {
            payInvoiceTotal.setAmount(Float.parseFloat(paymentQRCode.mMonto));
        });

        mViewModel.getCommerce().observe(getViewLifecycleOwner(), (CommerceRespuesta commere) -> {
            payInvoiceName.setText(StringVault.decryptSafe("100985") + commere.nombre);
            cashImgCommerce.setImageURI(commere.urlImagen);
        });

        // The authorization number and timestamp come from the nested resultado, and the operation
        // number from the top-level response; the PIN screen opens this fragment once that
        // response reaches status 1.
        mViewModel.getPaymentResponse().observe(getViewLifecycleOwner(), (PayServiceResponse resp) -> {
            payInvoiceTrackingNumber.setText(resp.resultado.numeroAutorizacion);
            payInvoiceFolio.setText(resp.numeroOperacion);
            payInvoiceDateTime.setText(resp.resultado.fechaHora);
        });
    }
}
