package screenshot;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Shows a capture of a screen and, when the user accepts, saves it to the device's pictures in the
 * preview format (JPG or PNG). The callback hears whether it was saved or the user backed out.
 */
public class ScreenshotDialog extends DialogFragment {

    public interface SaveCallback {
        void onSaveBitmapCompleted();

        void onSaveBitmapCanceled();
    }

    /** The same callback under the name some screens use. */
    public interface SaveListener extends SaveCallback {
    }

    /** The same callback under the name the core41 result screens use. */
    public interface OnSaveBitmapListener extends SaveCallback {
    }

    public Bitmap previewBitmap;
    public String previewFormat = "JPG";
    public SaveCallback saveCallback;

    public static ScreenshotDialog newInstance() {
        return new ScreenshotDialog();
    }

    public void setPreviewBitmap(Bitmap bitmap) {
        previewBitmap = bitmap;
    }

    public void setPreviewFormat(String format) {
        previewFormat = format;
    }

    public void setSaveCallback(SaveCallback callback) {
        saveCallback = callback;
    }

    public void setSaveListener(SaveListener listener) {
        saveCallback = listener;
    }

    public void setSaveBitmapListener(OnSaveBitmapListener listener) {
        saveCallback = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ImageView preview = new ImageView(requireContext());
        preview.setAdjustViewBounds(true);
        preview.setImageBitmap(previewBitmap);
        return new AlertDialog.Builder(requireContext())
                .setView(preview)
                .setPositiveButton("Guardar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (save()) {
                            if (saveCallback != null) {
                                saveCallback.onSaveBitmapCompleted();
                            }
                        } else if (saveCallback != null) {
                            saveCallback.onSaveBitmapCanceled();
                        }
                    }
                })
                .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (saveCallback != null) {
                            saveCallback.onSaveBitmapCanceled();
                        }
                    }
                })
                .create();
    }

    /** Writes the capture into the shared pictures; false when there is none or writing fails. */
    public boolean save() {
        if (previewBitmap == null) {
            return false;
        }
        boolean png = "PNG".equalsIgnoreCase(previewFormat);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "captura_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
        ContentResolver resolver = requireContext().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out != null && previewBitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out)) {
                return true;
            }
        } catch (IOException e) {
            resolver.delete(uri, null, null);
            return false;
        }
        resolver.delete(uri, null, null);
        return false;
    }
}
