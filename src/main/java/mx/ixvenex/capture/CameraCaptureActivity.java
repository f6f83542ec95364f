/*
 * Runs a camera screen that returns one confirmed photo to its caller. A fragment starts it
 * through the static helper. A CameraCaptureListener passes each taken picture to onPicture, which
 * decodes a preview bitmap and replaces the live camera with the preview plus accept and retry
 * buttons. Accept writes previewBitmap as a JPEG in the app's external pictures folder, returns
 * its file Uri with RESULT_OK and finishes. Retry brings the live camera back. The public fields
 * hold the views and the state shared between these click handlers and callbacks.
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
import androidx.fragment.app.Fragment;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CameraCaptureActivity extends AppCompatActivity {

    /**
     * Shared by every instance; the formatted current date forms the middle part of each saved
     * file name.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringVault.getString("94147"));

    /**
     * Starts this screen from a fragment and stores the request code and file name prefix as
     * extras. The result comes back to that same fragment under the same request code.
     */
    public static void startActivityForResult(Fragment fragment, int requestCode, String prefix) {
        Intent intent = new Intent(fragment.getActivity(), CameraCaptureActivity.class);
        intent.putExtra(StringVault.getString("94148"), requestCode);
        intent.putExtra(StringVault.getString("94149"), prefix);
        fragment.startActivityForResult(intent, requestCode);
    }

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
     * Set by the bitmap callback in onPicture and read by the accept handler. It keeps the last
     * decoded picture until the next capture replaces it.
     */
    public Bitmap previewBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core4__activity_camera);
        requestCode = getIntent().getIntExtra(StringVault.getString("94150"), 0);
        mPrefix = getIntent().getStringExtra(StringVault.getString("94151"));
        camera = findViewById(R.id.camera);
        previewImage = findViewById(R.id.image_preview);
        // Lets CameraView open and close the camera in step with this activity's lifecycle.
        camera.setLifecycleOwner(this);
        camera.addCameraListener(new CameraCaptureListener(this));

        acceptPicture = findViewById(R.id.captureAccept);
        acceptPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name joins the prefix, the current date, the request code and then a suffix.
                // With prefix "doc_" and request code 7 it reads doc_ + date + 7 + suffix. A null
                // prefix is joined as the text null.
                File picture = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + mPrefix + dateFormat.format(new Date()) + requestCode + StringVault.getString("94085"));
                try {
                    picture.createNewFile();
                    FileOutputStream fos = new FileOutputStream(picture);
                    try {
                        // JPEG quality is 95 of 100. onPicture shows the accept button only for a
                        // non-null bitmap, so previewBitmap holds an image when this runs.
                        previewBitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                    // Asks the media scanner to index the new file. The completion callback is
                    // empty, so returning the result does not wait for the scan.
                    MediaScannerConnection.scanFile(CameraCaptureActivity.this, new String[]{picture.getAbsolutePath()},null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });

                    // The caller gets the saved file's Uri as the intent data.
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

        // Returns to live capture: the camera and shutter are shown again, and the preview and
        // both decision buttons are hidden.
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

        // This is assigned after the retry handler is created. That handler reads takePicture only
        // when clicked, which happens after onCreate has finished.
        takePicture = findViewById(R.id.capturePhoto);
        takePicture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        camera.takePicture();
                    }
                });
    }

    /**
     * Called by CameraCaptureListener for each taken picture. The shutter is hidden at once so
     * that no second capture starts while the preview is decoding.
     */
    public final void onPicture(PictureResult picture) {
        takePicture.setVisibility(View.GONE);
        long currentTime = System.currentTimeMillis();
        if (mCaptureTime == 0) mCaptureTime = currentTime - 300;
        if (mCaptureNativeSize == null) mCaptureNativeSize = camera.getPictureSize();
        mCaptureTime = 0;
        mCaptureNativeSize = null;

        previewImage.setVisibility(View.VISIBLE);
        // CameraView decodes the picture asynchronously, scaled to fit within 1080 by 1920, and
        // hands the bitmap to this callback. The bitmap may be null if decoding fails.
        picture.toBitmap(1080, 1920, new BitmapCallback() {
            @Override
            public void onBitmapReady(@Nullable Bitmap bitmap) {
                previewBitmap = bitmap;
                previewImage.setImageBitmap(bitmap);
                camera.setVisibility(View.GONE);
                // With a null bitmap only retry is offered, so accept never compresses a missing
                // image.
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
