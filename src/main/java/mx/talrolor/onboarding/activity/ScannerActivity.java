/*
 * Scans a QR code with the camera and passes the decoded text to ConfirmActivity; a button
 * switches to PhoneInputActivity instead. onCreate checks a permission and either builds the
 * reader view at once or requests the permission, and onRequestPermissionsResult then builds the
 * reader or shows a settings hint. qrCodeReaderView stays null until initQRCodeReaderView runs,
 * which is why onResume, onPause and onQRCodeRead check it before starting or stopping the camera.
 * The isGettingInfo flag lets only the first decoded code start ConfirmActivity.
 */
package mx.talrolor.onboarding.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.vellarel.le27fa135.d1e8ad23a.barcode.QRCodeReaderView;
import mx.com.lanlevo.core4.onboarding.ConfirmActivity;

public final class ScannerActivity extends AppCompatActivity implements QRCodeReaderView.OnQRCodeReadListener {

    public ViewGroup mainLayout;

    public QRCodeReaderView qrCodeReaderView;
    public CheckBox flashlightCheckBox;
    public CheckBox enableDecodingCheckBox;
    public TextView resultTextView;
    public boolean isGettingInfo = false;

    public static void startActivity(final Activity activity) {
        // Launches with request code 1234, but this class never calls setResult, so the caller
        // gets no RESULT_OK from this screen.
        activity.startActivityForResult(new Intent(activity, ScannerActivity.class), 1234);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) { ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding__activity_scanner);
        this.mainLayout = (ViewGroup) this.findViewById(R.id.topLayout);
        final int hasCameraPermission = ContextCompat.checkSelfPermission(this, StringVault.getString("96497"));
        if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
            initQRCodeReaderView();
        } else {
            requestCameraPermission();
        }
        findViewById(R.id.onboarding__type_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Finishing after starting PhoneInputActivity replaces the scanner, so going back
                // does not return to it.
                PhoneInputActivity.startActivity(ScannerActivity.this);
                finish();
            }
        });
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                finish();
            }
        });
    }

    @Override
    public void onResume() { ActivityTracker.notifyResume(this);
        super.onResume();
        // The reader stays null until the permission is granted and the view is inflated; after
        // that, each resume restarts the camera.
        if (qrCodeReaderView != null) {
            qrCodeReaderView.startCamera();
        }
    }

    @Override
    public void onPause() { ActivityTracker.notifyPause(this);
        super.onPause();
        // Stops the camera whenever the activity leaves the foreground, so it does not keep
        // running while the screen is hidden.
        if (qrCodeReaderView != null) {
            qrCodeReaderView.stopCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // 90 is the camera permission request code
        if (requestCode != 90) {
            return;
        }

        // Only a single granted result counts; an empty array, as when the request is interrupted,
        // takes the denied branch.
        if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initQRCodeReaderView();
        } else {
            // Permission denied: show a hint view that opens the app's settings
            final View view = getLayoutInflater().inflate(R.layout.onboarding__layout_camera_permision, (ViewGroup) mainLayout.findViewById(R.id.camera_frame), true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The hint opens this app's settings page, built from the package name, then
                    // finishes, so the scanner is not left open without a camera view.
                    final Intent intent = new Intent(StringVault.getString("96487"));
                    final String packageName = getPackageName();
                    intent.setData(Uri.fromParts(StringVault.getString("96488"), packageName, null));
                    startActivity(intent);

                    finish();
                }
            });
        }
    }

    @Override
    public void onQRCodeRead(final String text, final PointF[] points) {
        // The reader can report more reads before the camera stops, and this flag turns every read
        // after the first into a no-op.
        if (isGettingInfo) {
            return;
        }
        isGettingInfo = true;
        if (qrCodeReaderView != null) {
            qrCodeReaderView.stopCamera();
        }
        // Stops the camera and finishes right after handing off the text, so scanning does not go
        // on behind ConfirmActivity.
        ConfirmActivity.startActivity(ScannerActivity.this, text);
        finish();
    }

    public final void requestCameraPermission() {
        final String permission = StringVault.getString("96498");
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, 90);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, 90);
        }
    }

    public final void initQRCodeReaderView() {
        // Inflates the decoder layout into camera_frame, then wires its two checkboxes directly to
        // the torch and decoding switches.
        final View view = getLayoutInflater().inflate(R.layout.qrdecoder__content_decoder, (ViewGroup) mainLayout.findViewById(R.id.camera_frame), true);
        qrCodeReaderView = (QRCodeReaderView) view.findViewById(R.id.qrdecoderview);
        resultTextView = (TextView) view.findViewById(R.id.result_text_view);
        flashlightCheckBox = (CheckBox) view.findViewById(R.id.flashlight_checkbox);
        enableDecodingCheckBox = (CheckBox) view.findViewById(R.id.enable_decoding_checkbox);
        qrCodeReaderView.setAutofocusInterval(2000L);
        // Reads are delivered to this activity's onQRCodeRead, so the listener and back camera are
        // set before startCamera runs at the end of this method.
        qrCodeReaderView.setOnQRCodeReadListener(this);
        qrCodeReaderView.setBackCamera();
        flashlightCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                qrCodeReaderView.setTorchEnabled(isChecked);
            }
        });
        enableDecodingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                qrCodeReaderView.setQRDecodingEnabled(isChecked);
            }
        });

        qrCodeReaderView.startCamera();
    }
}
