/*
 * Shows the receipt after a payment, reading all of its data from the activity-scoped
 * PaymentViewModel. Three observed values fill separate parts of the screen: the QR code data
 * gives the amount, the commerce gives its name and logo, and the payment response gives the
 * authorization number, folio and date. Each can arrive in any order, because each one only writes
 * its own views. Both the close and OK buttons finish the whole activity instead of returning to
 * an earlier step.
 */
package app.cash;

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

import com.zenrolix.widgets.R;

import mx.com.lanlevo.core41.cash.model.CommerceRespuesta;
import mx.com.lanlevo.core41.cash.model.PayServiceResponse;
import mx.com.lanlevo.core41.cash.model.PaymentQRCode;
import mx.com.lanlevo.widget.MoneyTextView;
import mx.com.lanlevo.widget.SquareImageView;

public class PayInvoiceFragment extends Fragment
{
    public TextView commerceNameText;
    public TextView dateTimeText;
    public MoneyTextView totalText;
    public TextView folioText;
    public TextView trackingText;
    public TextView shareText;
    public SquareImageView logoImage;
    public PaymentViewModel viewModel;


    public static PayInvoiceFragment newInstance() {
        return new PayInvoiceFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__fragment_pay_invoice, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(PaymentViewModel.class);
        // Finishing the activity, rather than popping the back stack, ends the whole payment flow
        // from this receipt.
        view.findViewById(com.TotalPlay.totalplay.R.id.pay__invoice_close).setOnClickListener(v->getActivity().finish());
        logoImage = view.findViewById(com.TotalPlay.totalplay.R.id.cash__img_commerce);
        commerceNameText = view.findViewById(com.TotalPlay.totalplay.R.id.pay__invoice_name);
        dateTimeText = view.findViewById(com.TotalPlay.totalplay.R.id.pay__invoice_date_time);
        totalText = view.findViewById(com.TotalPlay.totalplay.R.id.pay__invoice_total);
        folioText = view.findViewById(com.TotalPlay.totalplay.R.id.pay__invoice_folio);
        trackingText = view.findViewById(com.TotalPlay.totalplay.R.id.pay__invoice_tracking_number);
        shareText = view.findViewById(com.TotalPlay.totalplay.R.id.pay__invoice_share);
        view.findViewById(com.TotalPlay.totalplay.R.id.pay__invoice_ok).setOnClickListener(v->getActivity().finish());
        viewModel.getQrCodeData().observe(getViewLifecycleOwner(), this::showAmount);
        viewModel.loadCommerce().observe(getViewLifecycleOwner(), this::showCommerce);
        viewModel.getPaymentData().observe(getViewLifecycleOwner(), this::showPaymentResult);
    }

    private void showAmount(PaymentQRCode qrCode) {
        // mMonto is text and must parse as a number; for example "150.50" gives 150.5f.
        // Float.parseFloat throws on null or non-numeric text.
        totalText.setAmount(Float.parseFloat(qrCode.mMonto));
    }

    private void showCommerce(CommerceRespuesta commerce) {
        // The commerce name is appended to a fixed prefix to form the heading.
        commerceNameText.setText("Pago existoso a " + commerce.nombre);
        logoImage.setImageURI(commerce.urlImagen);
    }

    private void showPaymentResult(PayServiceResponse result) {
        // The tracking field shows the authorization number from the nested resultado object,
        // while the folio comes from numeroOperacion on the response itself.
        trackingText.setText(result.resultado.numeroAutorizacion);
        folioText.setText(result.numeroOperacion);
        dateTimeText.setText(result.resultado.fechaHora);
    }

    public static void showFragment(FragmentManager fragmentManager) {
        // popBackStack only queues a pop, so the entry count stays the same during the loop and
        // one pop is queued for each entry present, which empties the back stack.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
        }
        // replace is committed without addToBackStack, so no earlier payment screen can be popped
        // back into view from the receipt.
        fragmentManager.beginTransaction()
                .replace(com.zenrolix.widgets.R.id.container, PayInvoiceFragment.newInstance(), "PayInvoiceFragment")
                .commit();
    }
}
