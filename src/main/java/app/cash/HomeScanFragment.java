/*
 * Runs a QR scanner above an account summary. A decoded code is handed as text to the payment
 * activity, while the lower part shows the balance, the masked account and the latest movements
 * from CashViewModel. The camera starts at once when permission is already held, or after a
 * granted result for request code 90; a refusal shows a tappable notice that opens the app's
 * settings. isGettingInfo lets only the first read per resume start a payment, and onPause and
 * onResume stop and restart the camera when a reader exists. Account info and movements arrive
 * through LiveData observed with the view lifecycle.
 */
package app.cash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import app.payments.adapters.TransactionAdapter;
import app.dialog.LoadingDialog;
import app.util.AppLog;

import mx.vellarel.le27fa135.d1e8ad23a.barcode.QRCodeReaderView;
import mx.com.lanlevo.core41.cash.CashPayActivity;
import mx.com.lanlevo.core41.cash.MovimientoDetailActivity;
import mx.com.lanlevo.core41.cash.MovimientosActivity;
import mx.com.lanlevo.core41.cash.model.AccountInfo;
import mx.com.lanlevo.core41.cash.model.Movimiento;
import mx.com.lanlevo.core41.cash.model.ResultadoMovimientos;
import mx.com.lanlevo.widget.AnimationImageView;
import mx.com.lanlevo.widget.MoneyTextView;

public class HomeScanFragment extends Fragment implements QRCodeReaderView.OnQRCodeReadListener {

    public CashViewModel viewModel;
    public QRCodeReaderView qrReaderView;
    public CheckBox flashlightCheckBox;
    public CheckBox decodingCheckBox;
    public ViewGroup topLayout;
    public FrameLayout cameraContainer;
    public View cardInfoLayout;
    public FrameLayout topFrame;
    public FrameLayout cameraFrame;
    public ImageView backButton;
    public ImageView flashlightButton;
    public MoneyTextView balanceText;
    public TextView cardText;
    public AnimationImageView balanceLoading;
    public View receiveMoneyButton;
    public View sendMoneyButton;
    public View accountDetailsButton;
    public RecyclerView transactionsList;
    /**
     * Set by the first QR read and cleared in onResume, so reads that arrive while the payment
     * activity is starting are ignored.
     */
    public boolean isGettingInfo = false;

    public HomeScanFragment() {
    }

    public static HomeScanFragment newInstance() {
        HomeScanFragment fragment = new HomeScanFragment();
        return fragment;
    }

    /**
     * Only a result with status 1 replaces the adapter items; any other status leaves the list as
     * it was.
     */
    public static void bindMovements(TransactionAdapter adapter, ResultadoMovimientos movimientos) {
        if (movimientos.mLoadingStatus == 1) {
            adapter.setItems(movimientos.movimientos);
        }
    }

    /**
     * Replaces the container's content under the tag "HomeScanFragment" without a back-stack
     * entry.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        HomeScanFragment homeFragment = HomeScanFragment.newInstance();
        fragmentManager.beginTransaction()
                .replace(
                        com.zenrolix.widgets.R.id.container, homeFragment, "HomeScanFragment")
                .commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This instance is overwritten in onViewCreated by the activity-scoped CashViewModel from
        // ViewModelProvider, and the observers use that one.
        viewModel = CashViewModel.getInstance(requireActivity().getApplication());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cash__fragment_home_scan, container, false);
    }

    /**
     * The flag is set and the camera stopped before the activity launches, so one scan leads to
     * one hand-off; the decoded text is passed on unchanged.
     */
    @Override
    public void onQRCodeRead(String data, PointF[] points) {
        AppLog.logDebug("onQRCodeRead", data);

        AppLog.logError("isGettingInfo", "isGettingInfo:" + isGettingInfo);

        if (isGettingInfo) {
            return;
        }

        this.isGettingInfo = true;

        if (qrReaderView != null) {
            qrReaderView.stopCamera();
        }

        CashPayActivity.startActivity(getActivity(), data);
    }

    /**
     * Inflates the decoder layout into the camera_frame inside topLayout, so topLayout must
     * already be assigned. Autofocus runs every 2000 ms on the back camera, and the two checkboxes
     * switch the torch and the decoding directly. The camera starts last, after the listener and
     * settings are in place.
     */
    public final void startCameraDecoder() {
        View child = getLayoutInflater().inflate(R.layout.pay__qrdecoder_content_decoder, (ViewGroup) topLayout.findViewById(R.id.camera_frame), true);
        qrReaderView = (QRCodeReaderView) child.findViewById(R.id.qrdecoderview);
        flashlightCheckBox = (CheckBox) child.findViewById(R.id.flashlight_checkbox);
        decodingCheckBox = (CheckBox) child.findViewById(R.id.enable_decoding_checkbox);
        qrReaderView.setAutofocusInterval(2000L);
        qrReaderView.setOnQRCodeReadListener(this);
        qrReaderView.forceAutoFocus();
        qrReaderView.setBackCamera();

        flashlightCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                qrReaderView.setTorchEnabled(b);
            }
        });

        decodingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                qrReaderView.setQRDecodingEnabled(b);
            }
        });

        qrReaderView.startCamera();
    }

    /**
     * Whether or not a rationale is suggested, the same request is made with code 90, which
     * onRequestPermissionsResult matches.
     */
    public final void requestCameraPermission() {

        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 90);
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 90);
        }
    }

    /**
     * qrReaderView stays null until startCameraDecoder runs, hence the null check here and in
     * onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (qrReaderView != null) {
            qrReaderView.stopCamera();
        }
    }

    /**
     * Results for other codes go to the default handling. A grant needs exactly one result equal
     * to PERMISSION_GRANTED. Anything else, including an empty array, inflates the permission
     * notice into cameraContainer. Tapping the notice opens this app's details page in settings
     * and finishes the activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (90 != requestCode) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        if (grantResults.length == 1
                && PackageManager.PERMISSION_GRANTED == grantResults[0]) {
            startCameraDecoder();
        } else {
            View cameraPermisionLayout = getLayoutInflater().inflate(R.layout.onboarding__layout_camera_permision, cameraContainer, true);
            cameraPermisionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri
                            .fromParts("package", getActivity().getPackageName(), null));
                    startActivity(intent);
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * Status 0 shows the loading animation and hides the card info. Status 1 shows the balance and
     * card text. Any other status shows an error and finishes the activity.
     */
    private void updateAccountInfo(AccountInfo accountInfo) {
        if (accountInfo.mLoadingStatus == 0) {
            balanceLoading.setVisibility(View.VISIBLE);
            cardInfoLayout.setVisibility(View.INVISIBLE);

        } else if (accountInfo.mLoadingStatus == 1) {
            balanceLoading.setVisibility(View.INVISIBLE);
            cardInfoLayout.setVisibility(View.VISIBLE);
            balanceText.setAmount(accountInfo.saldoDisponible);

            String lastFourNumbers = accountInfo.numeroCuenta;
            // Appends the last three characters of numeroCuenta; for example "0012345678" with
            // description "Débito" gives "Débito *678". numeroCuenta needs at least three
            // characters, or substring throws.
            cardText.setText(accountInfo.descripcionCuenta + " *" + lastFourNumbers.substring(lastFourNumbers.length() - 3));
        } else {

            LoadingDialog.showError(requireActivity().getApplicationContext(), "¡Ops! Algo salió mal.");
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();


        if (qrReaderView != null) {
            qrReaderView.startCamera();
        }

        // Reset here so that a scan made after returning from the payment activity is accepted
        // again.
        this.isGettingInfo = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the view model set in onCreate.
        viewModel = new ViewModelProvider(requireActivity()).get(CashViewModel.class);

        topLayout = (ViewGroup) view.findViewById(R.id.topLayout);
        cameraContainer = (FrameLayout) view.findViewById(R.id.camera_frame);

        // The camera is set up before the remaining views are looked up; it needs only topLayout
        // and cameraContainer, which are assigned just above.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCameraDecoder();
        } else {
            requestCameraPermission();
        }

        cardInfoLayout = view.findViewById(R.id.cash__card_info_ll);
        topFrame = (FrameLayout) view.findViewById(R.id.topLayout);
        cameraFrame = (FrameLayout) view.findViewById(R.id.camera_frame);
        backButton = (ImageView) view.findViewById(R.id.pay__main_back);
        flashlightButton = (ImageView) view.findViewById(R.id.pay__main_flashlight);
        balanceText = (MoneyTextView) view.findViewById(R.id.cash__balance);
        cardText = (TextView) view.findViewById(R.id.cash__card);
        balanceLoading = (AnimationImageView) view.findViewById(R.id.cash__balance_loading);
        receiveMoneyButton = view.findViewById(R.id.cash__receive_money);
        sendMoneyButton = view.findViewById(R.id.cash__send_money);
        accountDetailsButton = view.findViewById(R.id.cash__account_details);
        transactionsList = (RecyclerView) view.findViewById(R.id.cash__transactions);

        view.findViewById(R.id.cash__see_transactions).setOnClickListener(v -> {
            MovimientosActivity.startActivity(getActivity());
        });

        accountDetailsButton.setOnClickListener(view1 -> {
            HomeAccountDetailFragment.showFragment(getParentFragmentManager());
        });

        balanceLoading.setImageResource(R.drawable.valnetor__status_change_anim);

        // Observing with the view lifecycle stops updates when the view is destroyed;
        // onViewCreated registers them again for the next view.
        viewModel.getAccountInfo().observe(getViewLifecycleOwner(), accountInfo -> {
            updateAccountInfo(accountInfo);
        });

        TransactionAdapter transactionAdapter = new TransactionAdapter();
        // The home list is limited to 2 items; the full list opens from cash__see_transactions.
        transactionAdapter.setMaxItems(2);
        transactionAdapter.setItemClickListener(v -> {
            // The clicked row's tag must hold its Movimiento, or the cast fails.
            Movimiento item = (Movimiento) v.getTag();
            MovimientoDetailActivity.startActivity(requireActivity(), item);

        });
        transactionsList.setAdapter(transactionAdapter);

        viewModel.getMovements().observe(getViewLifecycleOwner(), movimientos -> {
            bindMovements(transactionAdapter, movimientos);
        });
    }
}
