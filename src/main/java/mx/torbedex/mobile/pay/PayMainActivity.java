/*
 * Main pay screen: it reads QR codes with the camera and shows the account balance and a
 * transaction history list. onCreate either builds the QR reader at once or requests permission,
 * and onRequestPermissionsResult then builds the reader or shows a panel that launches another
 * intent. Each onResume refetches balance and history with Volley GsonRequests keyed by the
 * selected profile's account, restarts the camera and clears the isGettingInfo guard; onPause
 * stops the camera. The first decoded code opens PayCheckActivity with the scanned text and
 * finishes this screen.
 */
package mx.torbedex.mobile.pay;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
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

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import mx.talrolor.onboarding.RetryPolicies;
import mx.vellarel.le27fa135.d1e8ad23a.barcode.QRCodeReaderView;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.talrolor.core.pay.adapters.TransactionHistoryAdapter;
import mx.garrobex.core.payments.model.PayeeInfoResponse;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.widget.AmountView;

public class PayMainActivity extends AppCompatActivity implements QRCodeReaderView.OnQRCodeReadListener {
    public ViewGroup mainLayout;
    /**
     * Set by the first QR decode so later decode callbacks are ignored, and reset in onResume.
     */
    public boolean isGettingInfo = false;


    public RequestQueue mRequestQueue;
    public TextView mPaySeeTransactions;
    public AmountView mPayMainBalance;
    public RecyclerView mPayMainTransactions;
    public LinearLayout mBottomSheet;
    public FrameLayout mCameraFrame;
    public ImageView balanceLoadingImg;
    public TransactionHistoryAdapter mAdapter = new TransactionHistoryAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        mRequestQueue = VolleyUtils.newRequestQueue(this);
        setContentView(R.layout.pay__main_activity);
        mainLayout = findViewById(R.id.topLayout);

        // The permission name comes from the vault. When it is already granted the reader is built
        // right away; otherwise the answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
                StringVault.getString("128092")) == PackageManager.PERMISSION_GRANTED) {
            initQRCodeReaderView();
        } else {
            requestCameraPermission();
        }

        findViewById(R.id.pay__main_flashlight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reader stays null until permission is granted, so before then this button
                // does nothing. isChecked holds the torch state as flipped by this button alone.
                if (qrCodeReaderView == null) return;
                isChecked = !isChecked;
                qrCodeReaderView.setTorchEnabled(isChecked);
            }
        });

        findViewById(R.id.pay__main_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        mCameraFrame = findViewById(R.id.camera_frame);
        mPayMainBalance = findViewById(R.id.pay__main_balance);
        mPayMainTransactions = findViewById(R.id.pay__main_transactions);
        mPaySeeTransactions = findViewById(R.id.pay__see_transactions);
        mPaySeeTransactions.setOnClickListener(view -> PayTransactionsActivity.startActivity(PayMainActivity.this));
        mBottomSheet = findViewById(R.id.bottom_sheet);

        mAdapter.setMaxItems(2);
        mPayMainTransactions.setAdapter(mAdapter);

        balanceLoadingImg = findViewById(R.id.pay__main_balance_loading);
        balanceLoadingImg.setImageResource(R.drawable.valnetor__status_change_anim);
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
        // Balance and history are fetched again on every resume, each as its own request on
        // mRequestQueue, so their callbacks can arrive in either order.
        getBalance();
        getHistory();


        // The reader is null if permission was never granted. Otherwise this restarts the camera
        // stopped in onPause.
        if (qrCodeReaderView != null)
            qrCodeReaderView.startCamera();

        isGettingInfo = false;
    }

    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
        if (qrCodeReaderView != null)
            qrCodeReaderView.stopCamera();

        // Only requests whose tag equals this vault-resolved string are cancelled, because Volley
        // matches tags with equals.
        mRequestQueue.cancelAll(StringVault.getString("128093"));
    }

    // Camera Permission
    private static final int MY_PERMISSION_REQUEST_CAMERA = 90;

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode != MY_PERMISSION_REQUEST_CAMERA) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // Exactly one permission is requested, so success means a single granted entry. An empty
        // result array falls into the denial branch.
        if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initQRCodeReaderView();
        } else {
            // On denial a panel is inflated into mCameraFrame, which onCreate has already assigned
            // by the time this callback runs. Tapping the panel starts an intent whose action and
            // URI scheme come from the vault, with this package name as the scheme-specific part,
            // and then finishes this screen.
            getLayoutInflater().inflate(R.layout.onboarding__layout_camera_permision, mCameraFrame, true)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(StringVault.getString("128036"));
                            String packageName = getPackageName();
                            intent.setData(Uri.fromParts(StringVault.getString("128037"), packageName, null));
                            startActivity(intent);
                            finish();
                        }
                    });
        }
    }

    public boolean isChecked;
    // QR Code
    public QRCodeReaderView qrCodeReaderView;
    public CheckBox flashlightCheckBox;
    public CheckBox enableDecodingCheckBox;

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        // The flag lets only the first callback per visit open PayCheckActivity. Later callbacks
        // return here until onResume clears the flag.
        if (isGettingInfo) return;
        isGettingInfo = true;
        if (qrCodeReaderView != null)
            qrCodeReaderView.stopCamera();

        // The decoded text is passed on unchanged. Finishing means back navigation from the next
        // screen does not return to this scanner.
        PayCheckActivity.startActivity(PayMainActivity.this, text);
        finish();
    }

    public final void requestCameraPermission() {
        // The permission name is resolved from the vault, and both branches below issue the same
        // request under code 90.
        String permission = StringVault.getString("128094");

        if (ActivityCompat.shouldShowRequestPermissionRationale(PayMainActivity.this,
                permission)) {
            ActivityCompat.requestPermissions(PayMainActivity.this, new String[]{permission},
                    MY_PERMISSION_REQUEST_CAMERA);
        } else {
            ActivityCompat.requestPermissions(PayMainActivity.this, new String[]{permission},
                    MY_PERMISSION_REQUEST_CAMERA);
        }
    }

    public final void initQRCodeReaderView() {
        // The frame is found through mainLayout because this can run from onCreate before
        // mCameraFrame is assigned.
        View content = getLayoutInflater().inflate(R.layout.pay__qrdecoder_content_decoder, mainLayout.findViewById(R.id.camera_frame), true);

        qrCodeReaderView = (QRCodeReaderView) content.findViewById(R.id.qrdecoderview);
        flashlightCheckBox = (CheckBox) content.findViewById(R.id.flashlight_checkbox);
        enableDecodingCheckBox = (CheckBox) content.findViewById(R.id.enable_decoding_checkbox);

        // Passes an autofocus interval of 2000 ms and routes decoded results to onQRCodeRead.
        qrCodeReaderView.setAutofocusInterval(2000L);
        qrCodeReaderView.setOnQRCodeReadListener(this);
        qrCodeReaderView.setBackCamera();

        // These checkboxes control the torch and decoding directly, separately from the flashlight
        // button and its isChecked field.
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

        // Starts the preview at once. When this runs from onCreate, onResume calls startCamera
        // again right afterwards.
        qrCodeReaderView.startCamera();
    }

    public final void getBalance() {
        // The URL is the configured balance endpoint with the selected profile's account appended.
        // Headers come from SessionManager.
        GsonRequest<PayeeInfoResponse> req = new GsonRequest<>(
                Request.Method.GET,
                SC.getString(R.string.fintech__get_balance_url) +
                        ProfilePrefs.getPerfilSeleccionado().getProfileVO().getAccount(),
                null,
                PayeeInfoResponse.class,
                SessionManager.getInstance().getFinTechHeaders(),
                new Response.Listener<PayeeInfoResponse>() {
                    @Override
                    public void onResponse(PayeeInfoResponse response) {
                        // On success the amount is shown and the loading animation is hidden.
                        mPayMainBalance.setAmount(response.balance);
                        mPayMainBalance.setVisibility(View.VISIBLE);
                        balanceLoadingImg.setVisibility(View.GONE);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure the balance view is hidden but the loading image is left
                        // visible.
                        mPayMainBalance.setVisibility(View.GONE);
                        error.printStackTrace();
                    }
                }
        );
        req.setTag(StringVault.getString("128090"));
        // Uses the shared retry policy. The tag set above is the value cancelAll compares against.
        req.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(req);
    }

    public final void getHistory() {
        // Same request shape as getBalance but against the history endpoint. Only the history list
        // of the parsed PayeeInfoResponse is used.
        GsonRequest<PayeeInfoResponse> req = new GsonRequest<>(
                Request.Method.GET,
                SC.getString(R.string.fintech__get_history_url) +
                        ProfilePrefs.getPerfilSeleccionado().getProfileVO().getAccount(),
                null,
                PayeeInfoResponse.class,
                SessionManager.getInstance().getFinTechHeaders(),
                new Response.Listener<PayeeInfoResponse>() {
                    @Override
                    public void onResponse(PayeeInfoResponse response) {
                        mAdapter.setHistory(response.history);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors are only logged, so the adapter keeps whatever history it already
                        // held.
                        error.printStackTrace();
                    }
                }
        );
        req.setTag(StringVault.getString("128091"));
        req.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(req);
    }
}
