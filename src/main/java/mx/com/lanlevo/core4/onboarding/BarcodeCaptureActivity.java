/*
 * Reads a QR code with the camera and forwards the decoded text as a phone number to
 * ConfirmActivity; a separate button sends the user to PhoneInputActivity to type it instead.
 * onCreate checks the camera permission and either builds the scanner at once or requests the
 * permission, and onRequestPermissionsResult then builds the scanner on a grant or shows a
 * settings prompt on denial. The camera is stopped in onPause and restarted in onResume once the
 * reader view exists. The scanned flag makes only the first decoded code count.
 */
package mx.com.lanlevo.core4.onboarding;

import android.Manifest;
import android.app.Activity;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.TotalPlay.totalplay.R;

import mx.vellarel.le27fa135.d1e8ad23a.barcode.QRCodeReaderView;

public final class BarcodeCaptureActivity extends AppCompatActivity implements QRCodeReaderView.OnQRCodeReadListener {

    public ViewGroup cameraContainer;

    public TextView resultTextView;
    public QRCodeReaderView qrCodeReaderView;
    public CheckBox flashlightCheckBox;
    public CheckBox decodingCheckBox;

    /**
     * Set on the first read and never cleared, so codes decoded before the camera actually stops
     * are ignored.
     */
    public boolean scanned = false;

    public static void startActivity(Activity activity) {
        // The caller sees request code 1234 in onActivityResult; this activity sets no result of
        // its own before finishing.
        activity.startActivityForResult(new Intent(activity, BarcodeCaptureActivity.class), 1234);
    }

    @Override
    public void onQRCodeRead(String phoneNumber, PointF[] points) {
        if(scanned){
            return;
        }
        scanned = true;
        if(qrCodeReaderView != null){
            qrCodeReaderView.stopCamera();
        }

        // The decoded text goes to ConfirmActivity unchanged, without any format check.
        ConfirmActivity.startActivity(this, phoneNumber);
        finish();
    }

    /**
     * Inflates the scanner layout into camera_frame inside cameraContainer, so cameraContainer
     * must be assigned first; onCreate does that before either path can reach here.
     */
    public final void initCamera() {

        // Inflate the layout.
        View scannerView = getLayoutInflater().inflate(R.layout.qrdecoder__content_decoder, (ViewGroup) cameraContainer.findViewById(R.id.camera_frame), true);

        // Bind the views from the inflated layout.
        qrCodeReaderView = scannerView.findViewById(R.id.qrdecoderview);
        resultTextView = scannerView.findViewById(R.id.result_text_view);
        flashlightCheckBox = scannerView.findViewById(R.id.flashlight_checkbox);
        decodingCheckBox = scannerView.findViewById(R.id.enable_decoding_checkbox);


        // Sets the autofocus interval to 2000 and registers this activity as the read listener
        // before the camera starts.
        qrCodeReaderView.setAutofocusInterval(2000L);
        qrCodeReaderView.setOnQRCodeReadListener(this);
        qrCodeReaderView.setBackCamera();

        // Use this function to enable/disable the torch.
        flashlightCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                qrCodeReaderView.setTorchEnabled(checked);
            }
        });

        // Use this function to enable/disable decoding.
        decodingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                qrCodeReaderView.setQRDecodingEnabled(checked);
            }
        });

        // Started last, once the listener and both check-box handlers are in place.
        qrCodeReaderView.startCamera();

    }


    /**
     * Matched in onRequestPermissionsResult so that results of any other request are ignored.
     */
    private static final int QR_CAMERA_PERMISSION_REQUEST_CODE = 90;

    public final void requestCameraPermission() {
        // Camera permission has not been granted
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            // The request is the same whether or not a rationale would be shown.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, QR_CAMERA_PERMISSION_REQUEST_CODE);
        } else {
            // First time Permission Request
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, QR_CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.onboarding__activity_scanner);

        // Looked up before the permission branch, because both initCamera and the denial layout
        // inflate into it.
        cameraContainer = findViewById(R.id.topLayout);
        // Check for the camera permission before accessing the camera.  If the
        // permission is not granted yet, request permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            //Initialize the Camera first
            initCamera();
        } else {
            requestCameraPermission();
        }

        // Typing the number instead replaces this screen with PhoneInputActivity.
        findViewById(R.id.onboarding__type_phone).setOnClickListener(v -> {
            PhoneInputActivity.startActivity(this);
            finish();
        });

        findViewById(R.id.close).setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // The null check covers pauses before the permission is granted, when no reader view
        // exists yet.
        if (qrCodeReaderView != null) qrCodeReaderView.stopCamera();
    }

    @Override
    public void onRequestPermissionsResult(
        int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        //Check for the camera permission before accessing the camera.
        // If the permission is granted, initialize the QR camera view.
        // If permission is not granted add the onboarding__layout_camera_permision
        // to the current view
        if (requestCode != QR_CAMERA_PERMISSION_REQUEST_CODE) {
            return;
        }

        // A grant needs exactly one result equal to PERMISSION_GRANTED; an empty array, which
        // Android returns when the request is interrupted, falls to the denial branch.
        if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Initialize the camera the permission is granted
            initCamera();
        } else {
            // Permission request was denied.
            View view = getLayoutInflater().inflate(R.layout.onboarding__layout_camera_permision, (ViewGroup) cameraContainer.findViewById(R.id.camera_frame), true);

            // Tapping the prompt opens this app's system settings page and closes the scanner, so
            // coming back starts the screen over with a fresh permission check.
            view.setOnClickListener(v -> {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                finish();
            });
        }
    }

    @Override
    public void onResume() {
        // Restarts the camera stopped in onPause; before a permission grant the reader view is
        // null and nothing starts.
        super.onResume();

        // Activate the camera
        if (qrCodeReaderView != null) qrCodeReaderView.startCamera();
    }
}
