/*
 * Runs the cash home screen, which combines a camera QR reader with the account balance and the
 * latest transactions. onViewCreated wires the views and observes two LiveData streams from
 * HomeViewModel, one for account info and one for transactions. It creates the reader right away
 * when the permission read from StringVault is granted, and otherwise requests that permission
 * under request code 90. onResume and onPause start and stop the camera and clear the
 * isGettingInfo guard. A decoded QR text stops the camera and launches CashPayActivity with that
 * text, and the guard ignores later reads until the fragment resumes.
 */
package mx.com.lanlevo.core41.cash.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.facetec.sdk.R;

import payments.client.com.services.ui.util.DialogUtils;

import mx.vellarel.le27fa135.d1e8ad23a.barcode.QRCodeReaderView;
import mx.com.lanlevo.widget.MoneyTextView;
import mx.vellarel.le27fa135.widget.AnimatedImageView;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.com.lanlevo.core41.cash.CashPayActivity;
import mx.com.lanlevo.core41.cash.MovimientoDetailActivity;
import mx.com.lanlevo.core41.cash.MovimientosActivity;
import mx.com.lanlevo.core41.cash.adapters.MovimientosAdapter;
import mx.com.lanlevo.core41.cash.model.AccountInfo;
import mx.com.lanlevo.core41.cash.model.Movimiento;
import mx.com.lanlevo.core41.cash.model.ResultadoMovimientos;

/**
 * Cash home screen: reads QR codes with the camera and shows the account balance
 * and the latest transactions.
 */
public class HomeScanFragment extends Fragment implements QRCodeReaderView.OnQRCodeReadListener {

    /**
     * Replaces whatever is in R.id.container with a fresh instance, tagged with a StringVault
     * string; commit schedules the transaction rather than running it immediately.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction().replace(R.id.container, newInstance(), StringVault.decryptSafe("101064")).commit();
    }

    public static HomeScanFragment newInstance() {
        return new HomeScanFragment();
    }

    /**
     * Set in onCreate, then reassigned in onViewCreated to the instance held by the activity's
     * ViewModelProvider.
     */
    public HomeViewModel mViewModel;
    public QRCodeReaderView qrCodeReaderView;
    public CheckBox flashlightCheckBox;
    public CheckBox enableDecodingCheckBox;
    /**
     * Set by the first decoded QR so payment is launched once; cleared again in onResume.
     */
    public boolean isGettingInfo = false;
    public View cashCardInfoLayout;
    public MoneyTextView cashBalance;
    public TextView cashCardNumber;
    public AnimatedImageView cashBalanceLoading;
    public View cashSendMoney;
    public View cashReceiveMoney;
    public RecyclerView cashTransactions;
    public View cashAccountDetails;
    public ViewGroup mainLayout;
    public FrameLayout mCameraFrame;
    public FrameLayout topLayout;
    public FrameLayout cameraFrame;
    public ImageView payMainBack;
    public ImageView payMainFlashlight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = HomeViewModel.getInstance(requireActivity().getApplication());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__fragment_home_scan, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);

        // Verify camera permission
        mainLayout = view.findViewById(com.TotalPlay.totalplay.R.id.topLayout);
        mCameraFrame = view.findViewById(com.TotalPlay.totalplay.R.id.camera_frame);

        // When the permission is not yet granted, the reader is only created later in
        // onRequestPermissionsResult, so until then qrCodeReaderView is null, which onResume and
        // onPause check for.
        if (ContextCompat.checkSelfPermission(getActivity(), StringVault.decryptSafe("101068"))
                == PackageManager.PERMISSION_GRANTED) {
            initQRCodeReaderView();
        } else {
            requestCameraPermission();
        }

        cashCardInfoLayout = view.findViewById(com.TotalPlay.totalplay.R.id.cash__card_info_ll);
        topLayout = view.findViewById(com.TotalPlay.totalplay.R.id.topLayout);
        cameraFrame = view.findViewById(com.TotalPlay.totalplay.R.id.camera_frame);
        payMainBack = view.findViewById(com.TotalPlay.totalplay.R.id.pay__main_back);
        payMainFlashlight = view.findViewById(com.TotalPlay.totalplay.R.id.pay__main_flashlight);
        cashBalance = view.findViewById(com.TotalPlay.totalplay.R.id.cash__balance);
        cashCardNumber = view.findViewById(com.TotalPlay.totalplay.R.id.cash__card);
        cashBalanceLoading = view.findViewById(com.TotalPlay.totalplay.R.id.cash__balance_loading);
        cashReceiveMoney = view.findViewById(com.TotalPlay.totalplay.R.id.cash__receive_money);
        cashSendMoney = view.findViewById(com.TotalPlay.totalplay.R.id.cash__send_money);
        cashAccountDetails = view.findViewById(com.TotalPlay.totalplay.R.id.cash__account_details);
        cashTransactions = view.findViewById(com.TotalPlay.totalplay.R.id.cash__transactions);
        view.findViewById(com.TotalPlay.totalplay.R.id.cash__see_transactions)
                .setOnClickListener(v -> MovimientosActivity.startActivity(getActivity()));
        cashAccountDetails.setOnClickListener(v ->
                HomeAccountDetailFragment.showFragment(getParentFragmentManager()));

        cashBalanceLoading.setImageResource(com.TotalPlay.totalplay.R.drawable.valnetor__status_change_anim);

        // mLoadingStatus 0 shows the spinner and hides the card info, 1 fills the balance and card
        // label, and any other value is treated as failure: a toast is shown and the host activity
        // is finished.
        mViewModel.getAccountInfo().observe(getViewLifecycleOwner(), accountInfo -> {
            if (accountInfo.mLoadingStatus == 0) {
                cashBalanceLoading.setVisibility(View.VISIBLE);
                cashCardInfoLayout.setVisibility(View.INVISIBLE);
            } else if (accountInfo.mLoadingStatus == 1) {
                cashBalanceLoading.setVisibility(View.INVISIBLE);
                cashCardInfoLayout.setVisibility(View.VISIBLE);
                cashBalance.setAmount(accountInfo.saldoDisponible);
                // The label is the account description, a StringVault separator and the last three
                // characters of the account number; for example numeroCuenta "0012345678" ends the
                // label with "678".
                cashCardNumber.setText(
                        accountInfo.descripcionCuenta + StringVault.decryptSafe("101063") + accountInfo.numeroCuenta.substring(accountInfo.numeroCuenta.length() - 3));
            } else {
                DialogUtils.toast(requireActivity().getApplicationContext(),
                        getString(com.TotalPlay.totalplay.R.string.default_message_error));
                getActivity().finish();
            }
        });
        final MovimientosAdapter movimientosAdapter = new MovimientosAdapter();
        // Passes a limit of 2 to the adapter; the see-transactions link opens MovimientosActivity
        // for the rest.
        movimientosAdapter.setMaxItems(2);
        movimientosAdapter.setOnClickListener(v -> {
                    //noinspection ConstantConditions
                    Movimiento movimiento = (Movimiento) v.getTag();
                    MovimientoDetailActivity.startActivity(requireActivity(),
                            movimiento);
                }
        );
        cashTransactions.setAdapter(movimientosAdapter);
        mViewModel.getMovimientos().observe(getViewLifecycleOwner(), new Observer<ResultadoMovimientos>() {
            @Override
            public void onChanged(ResultadoMovimientos resultadoMovimientos) {
                // Only status 1 replaces the list; other statuses leave the rows already shown.
                if (resultadoMovimientos.mLoadingStatus == 1) {
                    movimientosAdapter.setMovimientos(resultadoMovimientos.movimientos);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (qrCodeReaderView != null) {
            qrCodeReaderView.startCamera();
        }
        // Reopens the guard so a new scan works after returning from CashPayActivity or any other
        // pause.
        isGettingInfo = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (qrCodeReaderView != null) {
            // Releases the camera while the fragment is not in the foreground; onResume starts it
            // again.
            qrCodeReaderView.stopCamera();
        }
    }

    public final void initQRCodeReaderView() {
        // With attachToRoot true, inflate returns the camera frame itself rather than the inflated
        // child, so the lookups below search inside that frame.
        final View content = getLayoutInflater()
                .inflate(
                        com.TotalPlay.totalplay.R.layout.pay__qrdecoder_content_decoder,
                        mainLayout.findViewById(com.TotalPlay.totalplay.R.id.camera_frame),
                        true
                );

        qrCodeReaderView = content.findViewById(com.TotalPlay.totalplay.R.id.qrdecoderview);

        flashlightCheckBox = content.findViewById(com.TotalPlay.totalplay.R.id.flashlight_checkbox);
        enableDecodingCheckBox = content.findViewById(com.TotalPlay.totalplay.R.id.enable_decoding_checkbox);

        // Autofocus is retriggered every 2000 ms.
        qrCodeReaderView.setAutofocusInterval(2000L);
        qrCodeReaderView.setOnQRCodeReadListener(this);
        qrCodeReaderView.forceAutoFocus();
        qrCodeReaderView.setBackCamera();

        flashlightCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                qrCodeReaderView.setTorchEnabled(isChecked);
            }
        });

        enableDecodingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                qrCodeReaderView.setQRDecodingEnabled(isChecked);
            }
        });

        // Starts the camera here because, when permission arrives late, this runs after onResume,
        // whose startCamera call found the reader still null.
        qrCodeReaderView.startCamera();
    }

    public final void requestCameraPermission() {
        // Request code 90 must match the value onRequestPermissionsResult filters on.
        final String perm = StringVault.decryptSafe("101069");

        if (shouldShowRequestPermissionRationale(perm)) {
            requestPermissions(new String[]{perm}, 90);
        } else {
            requestPermissions(new String[]{perm}, 90);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are left to the superclass.
        if (requestCode != 90) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // Exactly one granted result is required; an empty array, as from a cancelled request,
        // counts as a denial.
        if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initQRCodeReaderView();
        } else {
            // On denial, inflates a placeholder into the camera frame; tapping it starts an intent
            // whose action and URI scheme come from StringVault, with the app package name as the
            // URI's specific part, then finishes the host activity.
            final View cameraPermission = getLayoutInflater()
                    .inflate(com.TotalPlay.totalplay.R.layout.onboarding__layout_camera_permision, mCameraFrame, true);
            cameraPermission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(StringVault.decryptSafe("101055"));
                    String packageName = getActivity().getPackageName();
                    intent.setData(Uri.fromParts(StringVault.decryptSafe("101056"), packageName, null));

                    startActivity(intent);
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        // Logs the decoded text and the current guard value before checking it.
        AppLogger.e(StringVault.decryptSafe("101065"), text);
        String message = StringVault.decryptSafe("101066") + isGettingInfo;
        AppLogger.w(StringVault.decryptSafe("101067"), message);
        // Any read after the first is ignored until onResume clears the flag.
        if (isGettingInfo) {
            return;
        }
        isGettingInfo = true;
        if (qrCodeReaderView != null) {
            qrCodeReaderView.stopCamera();
        }

        // The decoded text is passed unchanged to CashPayActivity.
        CashPayActivity.startActivity(getActivity(), text);
    }
}
