// Stand-in for the file-browser library (com.files.browser.core) that no registry serves: thumbnails
// of image and video documents, written as JPEG files in the application's cache.
package com.files.browser.core.cursor.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import com.files.browser.core.ThumbnailException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ThumbnailSupport {

    public static boolean isSupported(String mimeType) {
        return mimeType != null && (mimeType.startsWith("image/") || mimeType.startsWith("video/"));
    }

    public static Uri getDocumentThumbnailUri(Context context, File file, String documentId, String mimeType, Point size) throws ThumbnailException {
        if (!isSupported(mimeType)) {
            throw new ThumbnailException(mimeType);
        }
        Bitmap bitmap;
        if (mimeType.startsWith("video/")) {
            bitmap = ThumbnailUtils.createVideoThumbnail(file.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            int sample = 1;
            while (size != null && options.outWidth / (sample * 2) >= size.x && options.outHeight / (sample * 2) >= size.y) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        }
        if (bitmap == null) {
            throw new ThumbnailException(documentId);
        }
        File dir = new File(context.getCacheDir(), "thumbnails");
        dir.mkdirs();
        File out = new File(dir, Integer.toHexString(documentId.hashCode()) + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            throw new ThumbnailException(e.getMessage());
        }
        return Uri.fromFile(out);
    }
}
