/*
 * Shows a fixed-amount payment screen. It binds its views, then fills in the commerce name, image
 * and amounts as the LiveData of a PayViewModel emits. That view model is shared with the hosting
 * activity. Cancel closes the activity, and Pay opens PayTipFragment through the parent fragment
 * manager.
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
import androidx.lifecycle.ViewModelProvider;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.widget.MoneyTextView;
import mx.vellarel.le27fa135.widget.AvatarImageView;
import mx.com.lanlevo.core41.cash.model.CommerceRespuesta;
import mx.com.lanlevo.core41.cash.model.PaymentQRCode;

public class PayFixedFragment extends Fragment {

    public PayViewModel mViewModel;

    public TextView cashPayName;
    public TextView cashPayOrder;
    public TextView cashPaySubtotal;
    public MoneyTextView cashPayTotal;
    public TextView cashPayPay;
    public TextView cashPayCancel;

    public AvatarImageView cashImgCommerce;

    public static Fragment newInstance() {
        return new PayFixedFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cash__fragment_pay_fixed, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to the activity lets sibling fragments read and update the same PayViewModel.
        mViewModel = new ViewModelProvider(requireActivity()).get(PayViewModel.class);

        cashPayName = view.findViewById(R.id.cash__pay_name);
        cashPayOrder = view.findViewById(R.id.cash__pay_order);
        cashPaySubtotal = view.findViewById(R.id.cash__pay_subtotal);
        cashPayTotal = view.findViewById(R.id.cash__pay_total);

        cashPayPay = view.findViewById(R.id.cash__pay_pay);
        cashPayCancel = view.findViewById(R.id.cash__pay_cancel);
        cashImgCommerce = view.findViewById(R.id.cash__img_commerce);

        // The observers are tied to the view lifecycle, so they stop when the view is destroyed,
        // even if the fragment itself remains.
        mViewModel.getCommerce().observe(getViewLifecycleOwner(), (CommerceRespuesta respuesta) -> {
            // 1: comercio cargado
            if (respuesta.mLoadingStatus == 1) {
                cashPayName.setText(respuesta.nombre);
                cashImgCommerce.setImageURI(respuesta.urlImagen);
            }
        });

        mViewModel.getQRCode().observe(getViewLifecycleOwner(), (PaymentQRCode code) -> {
            // The same mMonto string is shown as text and parsed as a number. For example,
            // "125.50" is shown as is and sets the total to 125.5f. A non-numeric value makes
            // parseFloat throw NumberFormatException.
            cashPaySubtotal.setText(code.mMonto);
            cashPayTotal.setAmount(Float.parseFloat(code.mMonto));
        });

        // This finishes the whole hosting activity, not only this fragment.
        cashPayCancel.setOnClickListener(view1 -> getActivity().finish());

        cashPayPay.setOnClickListener(view1 -> PayTipFragment.showFragment(getParentFragmentManager()));
    }
}
