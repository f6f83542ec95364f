/*
 * Runs the selfie variant of the capture screen with its own layout and a lower JPEG quality.
 * SelfieCaptureListener hands each taken picture to onPicture, which decodes a preview and offers
 * accept or retry. Accept saves the bitmap under the external pictures folder, returns its Uri
 * with RESULT_OK and finishes, while retry brings back the live camera. There is no launch helper,
 * so callers must put the request code and prefix extras into the intent themselves.
 */
package mx.ixvenex.capture;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.size.Size;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SelfieCaptureActivity extends AppCompatActivity {

    /**
     * Shared by all instances; the formatted date sits between the prefix and the request code in
     * each file name.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringVault.getString("94258"));

    public CameraView camera;

    public long mCaptureTime;
    public Size mCaptureNativeSize;

    public View takePicture;
    public View acceptPicture;
    public View retryPicture;
    public ImageView previewImage;

    public int requestCode;
    public String mPrefix;

    /**
     * Written by the bitmap callback and read by the accept handler; it holds the most recently
     * decoded capture.
     */
    public Bitmap previewBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core4__activity_selfie_camera);
        requestCode = getIntent().getIntExtra(StringVault.getString("94259"), 0);
        mPrefix = getIntent().getStringExtra(StringVault.getString("94260"));
        camera = findViewById(R.id.camera);
        previewImage = findViewById(R.id.image_preview);
        // The camera is opened and closed along with this activity's lifecycle.
        camera.setLifecycleOwner(this);
        camera.addCameraListener(new SelfieCaptureListener(this));

        acceptPicture = findViewById(R.id.captureAccept);
        acceptPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For prefix "me_" and request code 3 the name is me_ + date + 3 + suffix. A
                // missing prefix extra is joined as the text null.
                File picture = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + mPrefix + dateFormat.format(new Date()) + requestCode + StringVault.getString("94257"));
                try {
                    picture.createNewFile();
                    FileOutputStream fos = new FileOutputStream(picture);
                    try {
                        // JPEG quality 85. Accept is visible only after a non-null bitmap arrives,
                        // so previewBitmap is set here.
                        previewBitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                    // Indexes the file for the media store; the empty callback means finishing
                    // does not wait for the scan.
                    MediaScannerConnection.scanFile(SelfieCaptureActivity.this, new String[]{picture.getAbsolutePath()},null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });

                    // The saved file's Uri is returned as the result data.
                    Intent pictureData = new Intent();
                    pictureData.setData(Uri.fromFile(picture));
                    setResult(RESULT_OK, pictureData);
                    finish();
                } catch(IOException e) {
                    e.printStackTrace();
                }
            }
        });

        retryPicture = findViewById(R.id.captureRetry);

        // Switches back to the live camera and hides the preview and both decision buttons.
        retryPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                camera.setVisibility(View.VISIBLE);
                takePicture.setVisibility(View.VISIBLE);
                acceptPicture.setVisibility(View.GONE);
                retryPicture.setVisibility(View.GONE);
                previewImage.setVisibility(View.GONE);
            }
        });

        // Assigned after the retry handler exists. That handler reads takePicture only on click,
        // after onCreate has completed.
        takePicture = findViewById(R.id.capturePhoto);
        takePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                camera.takePicture();
            }
        });
    }

    /**
     * Reached through SelfieCaptureListener. Hiding the shutter first stops a second capture while
     * decoding runs.
     */
    public final void onPicture(PictureResult picture) {
        takePicture.setVisibility(View.GONE);
        long currentTime = System.currentTimeMillis();
        if (mCaptureTime == 0) mCaptureTime = currentTime - 300;
        if (mCaptureNativeSize == null) mCaptureNativeSize = camera.getPictureSize();
        mCaptureTime = 0;
        mCaptureNativeSize = null;

        previewImage.setVisibility(View.VISIBLE);
        // The decoded bitmap fits within 1080 by 1920 and arrives asynchronously; it may be null
        // when decoding fails.
        picture.toBitmap(1080, 1920, new BitmapCallback() {
            @Override
            public void onBitmapReady(@Nullable Bitmap bitmap) {
                previewBitmap = bitmap;
                previewImage.setImageBitmap(bitmap);
                camera.setVisibility(View.GONE);
                // A null bitmap leaves only retry, so accept cannot save an empty preview.
                acceptPicture.setVisibility(bitmap != null ? View.VISIBLE : View.GONE);
                retryPicture.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = true;
        for (int result : grantResults) {
            granted = granted && result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted && !camera.isOpened()) camera.open();
        if (!granted) finish();
    }

    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }
}
