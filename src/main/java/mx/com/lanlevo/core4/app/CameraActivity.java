package mx.com.lanlevo.core4.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a photo with the device's camera app and hands it back as a JPEG file: the result's data
 * is the file's Uri, the file named with the given prefix and the time it was taken. A cancelled
 * or failed capture ends with RESULT_CANCELED.
 */
public class CameraActivity extends AppCompatActivity {

    public static final String EXTRA_PREFIX = "extra_prefix";
    private static final int REQUEST_CAPTURE = 1;

    public static void launch(Fragment fragment, int requestCode, String prefix) {
        Intent intent = new Intent(fragment.requireContext(), CameraActivity.class);
        intent.putExtra(EXTRA_PREFIX, prefix);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                startActivityForResult(capture, REQUEST_CAPTURE);
            } catch (android.content.ActivityNotFoundException e) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) return;
        Bitmap photo = resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        if (photo == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        String prefix = getIntent().getStringExtra(EXTRA_PREFIX);
        File file = new File(getCacheDir(), (prefix == null ? "" : prefix) + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (IOException e) {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }
}
