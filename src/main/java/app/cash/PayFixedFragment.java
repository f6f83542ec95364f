/*
 * Payment screen for a fixed amount. It reads commerce details and QR-code data from the
 * activity-scoped PaymentViewModel. It shows the commerce name and image once loading succeeds,
 * and shows the amount as both subtotal and total. Pay moves on to PayTipFragment, and cancel
 * closes the host activity.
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
import androidx.lifecycle.ViewModelProvider;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.core41.cash.model.CommerceRespuesta;
import mx.com.lanlevo.core41.cash.model.PaymentQRCode;
import mx.com.lanlevo.widget.MoneyTextView;
import mx.com.lanlevo.widget.SquareImageView;

public class PayFixedFragment extends Fragment {

    public PaymentViewModel viewModel;

    public TextView nameText;
    public TextView orderText;
    public TextView subtotalText;
    public MoneyTextView totalText;
    public TextView payButton;
    public TextView cancelButton;
    public SquareImageView commerceImage;

    public PayFixedFragment() {

    }

    public static Fragment newInstance() {
        return new PayFixedFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cash__fragment_pay_fixed, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Activity scope makes this the same PaymentViewModel instance that other fragments of
        // this activity get.
        viewModel = new ViewModelProvider(requireActivity()).get(PaymentViewModel.class);

        nameText = view.findViewById(R.id.cash__pay_name);
        orderText = view.findViewById(R.id.cash__pay_order);
        subtotalText = view.findViewById(R.id.cash__pay_subtotal);
        totalText = view.findViewById(R.id.cash__pay_total);
        payButton = view.findViewById(R.id.cash__pay_pay);
        cancelButton = view.findViewById(R.id.cash__pay_cancel);
        commerceImage = view.findViewById(R.id.cash__img_commerce);

        // Both observers follow the view's lifecycle. They stop when the view is destroyed, and a
        // new view receives the latest values again.
        viewModel.loadCommerce().observe(getViewLifecycleOwner(), commerceRespuesta -> showCommerce(commerceRespuesta));
        viewModel.getQrCodeData().observe(getViewLifecycleOwner(), paymentQRCode -> showAmount(paymentQRCode));

        cancelButton.setOnClickListener(v -> {
            getActivity().finish();
        });

        payButton.setOnClickListener(v -> {
            PayTipFragment.showFragment(getParentFragmentManager());
        });
    }

    private void showAmount(PaymentQRCode paymentQRCode) {
        // The same string feeds both fields: it is shown as-is for the subtotal and parsed for the
        // total, so "150.50" displays verbatim and becomes 150.5f. A null or non-numeric mMonto
        // makes parseFloat throw.
        subtotalText.setText(paymentQRCode.mMonto);
        totalText.setAmount(Float.parseFloat(paymentQRCode.mMonto));
    }

    private void showCommerce(CommerceRespuesta commerceRespuesta) {
        // Only status 1 fills the name and image; any other status leaves both views unchanged.
        if (commerceRespuesta.mLoadingStatus == 1) {
            nameText.setText(commerceRespuesta.nombre);
            commerceImage.setImageURI(commerceRespuesta.urlImagen);
        }
    }

}
