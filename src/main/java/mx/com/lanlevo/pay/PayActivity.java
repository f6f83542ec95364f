/*
 * Main pay screen: scans a payment QR code with the camera and shows the account balance and
 * recent history. Camera setup waits for the CAMERA permission, either right away in onCreate or
 * in onRequestPermissionsResult, and a denial shows a view linking to the app's settings. onResume
 * reloads balance and history and restarts the camera, while onPause stops the camera and cancels
 * the tagged requests. The first decoded code opens CheckActivity with the raw text and closes
 * this screen.
 */
package mx.com.lanlevo.pay;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.pay.adapters.HistoryAdapter;
import app.config.RetryPolicies;
import app.util.StringResources;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.vellarel.le27fa135.d1e8ad23a.barcode.QRCodeReaderView;
import mx.com.lanlevo.pay.model.ServicesResponse;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.MoneyTextView;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class PayActivity extends AppCompatActivity implements QRCodeReaderView.OnQRCodeReadListener {

    //Layouts
    public ViewGroup topLayout;

    //Requests
    public RequestQueue requestQueue;

    //Main QR code reader
    public QRCodeReaderView qrReader;
    public CheckBox flashlightCheckBox;
    public CheckBox decodingCheckBox;
    /**
     * Guards against repeated callbacks for the same code; onResume clears it so scanning works
     * again after returning.
     */
    public boolean scanned = false;
    /**
     * Tracks the torch state toggled by the flashlight button; the checkbox in the decoder layout
     * switches the torch directly without touching this flag.
     */
    public boolean flashlightOn;
    public FrameLayout cameraFrame;
    public MoneyTextView balanceView;
    public RecyclerView transactionsList;
    public TextView seeTransactionsView;
    public LinearLayout bottomSheet;
    public ImageView balanceLoading;

    //Main QR code reader callbacks
    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        // The reader can report a code many times; only the first report is acted on.
        if (scanned)
            return;

        scanned = true;

        // qrReader stays null until initCamera runs, as while permission is pending or after a
        // denial.
        if (qrReader != null)
            qrReader.stopCamera();

        // The camera is released before the check screen opens, and finishing means back from that
        // screen does not return here.
        CheckActivity.startActivity(this, text);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Init request queue
        requestQueue = VolleyUtils.createRequestQueue(this);

        setContentView(R.layout.pay__main_activity);

        topLayout = findViewById(R.id.topLayout);

        // Permission already granted starts the camera at once; otherwise initCamera waits for
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            initCamera();
        } else {
            requestCameraPermission();
        }

        findViewById(R.id.pay__main_flashlight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until the camera has been created.
                if (qrReader != null) {
                    flashlightOn = !flashlightOn;
                    qrReader.setTorchEnabled(flashlightOn);
                }
            }
        });

        findViewById(R.id.pay__main_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Assigned after the permission request, which works because the result callback that uses
        // it only arrives later.
        cameraFrame = (FrameLayout) findViewById(R.id.camera_frame);

        balanceView = (MoneyTextView) findViewById(R.id.pay__main_balance);
        transactionsList = (RecyclerView) findViewById(R.id.pay__main_transactions);
        seeTransactionsView = (TextView) findViewById(R.id.pay__see_transactions);
        seeTransactionsView.setOnClickListener(view -> {
            TransactionsActivity.startActivity(this);
        });
        bottomSheet = (LinearLayout) findViewById(R.id.bottom_sheet);

        // transactionsAdapter is created with the activity, so it already exists here; it is given
        // a limit of 2, and the full history opens through the see-transactions link.
        transactionsAdapter.setLimit(2);
        transactionsList.setAdapter(transactionsAdapter);

        balanceLoading = (ImageView) findViewById(R.id.pay__main_balance_loading);
        // The loading animation stays visible until loadBalance succeeds.
        balanceLoading.setImageResource(R.drawable.valnetor__status_change_anim);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so balance and history refresh after returning from other screens.
        loadBalance();
        loadTransactions();

        if (qrReader != null)
            qrReader.startCamera();

        scanned = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        //Release resources
        if (qrReader != null) {
            qrReader.stopCamera();
        }

        //Cancel all the requests
        requestQueue.cancelAll(TAG);
    }

    /**
     * Fetches the balance for the session account. Success shows the amount and hides the loading
     * image; failure hides the balance view and leaves the loading image in place.
     */
    public final void loadBalance() {
        Request request = new GsonRequest<>(
                0, // GET
                StringResources.getString(R.string.fintech__get_balance_url)
                        + SessionManager.getInstance().getProfileVO().getAccount(),
                null,
                ServicesResponse.class,
                AuthManager.getInstance().getFinTechHeaders(),
                (response) -> {
                    balanceView.setAmount(response.balance);
                    balanceView.setVisibility(View.VISIBLE);
                    balanceLoading.setVisibility(View.GONE);
                },
                (error) -> {
                    balanceView.setVisibility(View.GONE);
                    error.printStackTrace();
                }
        );

        request.setTag(TAG);
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(request);
    }

    /**
     * Fetches the history for the session account and hands response.history to the adapter;
     * failures are only logged, so items loaded earlier stay shown.
     */
    public final void loadTransactions() {
        Request request = new GsonRequest<>(
                0, // GET
                StringResources.getString(R.string.fintech__get_history_url)
                        + SessionManager.getInstance().getProfileVO().getAccount(),
                null,
                ServicesResponse.class,
                AuthManager.getInstance().getFinTechHeaders(),
                (response) -> {
                    transactionsAdapter.setItems(response.history);
                },
                (error) -> {
                    error.printStackTrace();
                }
        );

        request.setTag(TAG);
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(request);
    }

    /**
     * Inflates the decoder layout into camera_frame; with attachToRoot true the returned view is
     * camera_frame itself, so the lookups below search its new children. Autofocus runs every 2000
     * ms on the back camera, and the two checkboxes switch the torch and decoding.
     */
    public final void initCamera() {
        View v = getLayoutInflater()
                .inflate(
                        R.layout.pay__qrdecoder_content_decoder,
                        (ViewGroup) topLayout.findViewById(R.id.camera_frame),
                        true);

        qrReader = (QRCodeReaderView) v.findViewById(R.id.qrdecoderview);
        flashlightCheckBox = (CheckBox) v.findViewById(R.id.flashlight_checkbox);
        decodingCheckBox = (CheckBox) v.findViewById(R.id.enable_decoding_checkbox);

        qrReader.setAutofocusInterval(2000L);
        qrReader.setOnQRCodeReadListener(this);
        qrReader.setBackCamera();

        // Use this function to enable/disable the flashlight
        flashlightCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                qrReader.setTorchEnabled(isChecked);
            }
        });

        // Use this function to enable/disable decoding
        decodingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                qrReader.setQRDecodingEnabled(isChecked);
            }
        });

        // Start camera preview
        qrReader.startCamera();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A grant arriving as exactly one result starts the camera; any other answer shows the
        // denial view inside the camera frame.
        switch (requestCode) {
            case MY_PERMISSION_REQUEST_CAMERA:
                if (grantResults.length == 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initCamera();
                } else {
                    View cameraDenyView = getLayoutInflater().inflate(
                            R.layout.onboarding__layout_camera_permision,
                            cameraFrame,
                            true
                    );
                    // Opens this app's details page in system settings and closes the screen, so
                    // the permission is checked again on the next visit.
                    cameraDenyView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent settingsIntent = new Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            settingsIntent.setData(uri);
                            startActivity(settingsIntent);
                            finish();
                        }
                    });
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Asks for CAMERA with code 90, answered in onRequestPermissionsResult.
     */
    public final void requestCameraPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSION_REQUEST_CAMERA);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSION_REQUEST_CAMERA);
        }
    }

    //Contants
    private static final String TAG = "PayActivity";
    private static final int MY_PERMISSION_REQUEST_CAMERA = 90;

    /**
     * The field initializer runs before onCreate, which configures the adapter and binds it to the
     * list.
     */
    public HistoryAdapter transactionsAdapter = new HistoryAdapter();

}
