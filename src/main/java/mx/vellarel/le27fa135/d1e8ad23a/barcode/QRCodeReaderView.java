// The QR code reader view, a library (not served by any registry here) of which this package holds
// only pieces: a camera preview that decodes QR codes, handed on to zxing-android-embedded's
// BarcodeView; only the members this project calls.
package mx.vellarel.le27fa135.d1e8ad23a.barcode;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.journeyapps.barcodescanner.camera.CameraSettings;

import java.util.Collections;
import java.util.List;

public class QRCodeReaderView extends FrameLayout {

    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text, PointF[] points);
    }

    private final BarcodeView barcodeView;
    private OnQRCodeReadListener listener;
    private boolean decodingEnabled = true;
    private boolean started;

    private final BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            if (listener == null || !decodingEnabled) return;
            List<ResultPoint> found = result.getTransformedResultPoints();
            PointF[] points = new PointF[found.size()];
            for (int i = 0; i < points.length; i++) {
                ResultPoint p = found.get(i);
                points[i] = p == null ? null : new PointF(p.getX(), p.getY());
            }
            listener.onQRCodeRead(result.getText(), points);
        }
    };

    public QRCodeReaderView(Context context) {
        this(context, null);
    }

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barcodeView = new BarcodeView(context);
        barcodeView.setDecoderFactory(new DefaultDecoderFactory(Collections.singletonList(BarcodeFormat.QR_CODE)));
        addView(barcodeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    public void setQRDecodingEnabled(boolean enabled) {
        decodingEnabled = enabled;
        if (!started) return;
        if (enabled) barcodeView.decodeContinuous(callback);
        else barcodeView.stopDecoding();
    }

    /** A positive interval turns auto focus on (the preview refocuses on its own timer); 0 turns it off. */
    public void setAutofocusInterval(long intervalMillis) {
        CameraSettings settings = barcodeView.getCameraSettings();
        settings.setAutoFocusEnabled(intervalMillis > 0);
        barcodeView.setCameraSettings(settings);
    }

    /** Puts the open camera back in auto focus mode, where it supports it. */
    public void forceAutoFocus() {
        if (barcodeView.getCameraInstance() == null || !barcodeView.isPreviewActive()) return;
        barcodeView.changeCameraParameters(parameters -> {
            if (parameters.getSupportedFocusModes().contains(android.hardware.Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(android.hardware.Camera.Parameters.FOCUS_MODE_AUTO);
            }
            return parameters;
        });
    }

    public void setBackCamera() {
        setCamera(android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    private void setCamera(int facing) {
        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        for (int id = 0; id < android.hardware.Camera.getNumberOfCameras(); id++) {
            android.hardware.Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                CameraSettings settings = barcodeView.getCameraSettings();
                settings.setRequestedCameraId(id);
                barcodeView.setCameraSettings(settings);
                return;
            }
        }
    }

    public void setTorchEnabled(boolean enabled) {
        barcodeView.setTorch(enabled);
    }

    public void startCamera() {
        started = true;
        barcodeView.resume();
        if (decodingEnabled) barcodeView.decodeContinuous(callback);
    }

    public void stopCamera() {
        started = false;
        barcodeView.stopDecoding();
        barcodeView.pause();
    }
}
