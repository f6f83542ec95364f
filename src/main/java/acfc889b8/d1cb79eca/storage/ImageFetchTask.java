/*
 * Loads one image, either from inline Base64 data or over an HTTPS connection, decodes it with
 * BitmapFactory and passes the result to showBitmap. showBitmap scales large bitmaps and posts
 * them to the target, or logs a warning and hides the target when it gets null. The constructor
 * fixes the choice between inline and remote loading by checking the string's first four
 * characters. run is the only entry point, and every failure path ends in a null being shown.
 */
package acfc889b8.d1cb79eca.storage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;
import android.view.View;

import app.strings.StringVault;
import app.resource.ResourceStreams;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

public final class ImageFetchTask
implements Runnable {
    public final ImageTarget target;
    public String imageUrl;
    public boolean isRemote;
    /**
     * Warnings and load failures are reported through this logger.
     */
    public EventLogger eventLogger = EventLogger.getWarnings();
    public final ExecutorService executor;

    public ImageFetchTask(ImageTarget imageTarget, String string) {
        this.target = imageTarget;
        this.imageUrl = string;
        // Throws if the string is shorter than four characters; any other prefix marks the data as
        // inline.
        this.isRemote = string.substring((int)0, (int)4).equalsIgnoreCase(StringVault.decryptSafe("45468"));
        // showBitmap reads the pool's shutdown state through isExecutorShutdown.
        this.executor = Executors.newFixedThreadPool((int)5);
    }

    public final void showBitmap(Bitmap bitmap) {
        try {
            // Nothing is shown once the executor has been shut down
            if (this.isExecutorShutdown()) {
                bitmap = null;
            }
            if (this.target != null) {
                if (bitmap != null) {
                    int width = this.target.getWidth();
                    int height = this.target.getHeight();
                    // Bitmaps of 100000 bytes or more are scaled to the target's size
                    if (bitmap.getByteCount() >= 100000) {
                        Matrix matrix = new Matrix();
                        float scaleX = (float)width / (float)bitmap.getWidth();
                        float scaleY = (float)height / (float)bitmap.getHeight();
                        // The larger target side picks one factor for both axes, so the aspect
                        // ratio is kept; e.g. a 400x300 target and an 800x800 bitmap use scaleX
                        // 0.5 and give 400x400.
                        if (width > height) {
                            matrix.postScale(scaleX, scaleX);
                        } else {
                            matrix.postScale(scaleY, scaleY);
                        }
                        bitmap = Bitmap.createBitmap(bitmap, (int)0, (int)0, (int)bitmap.getWidth(), (int)bitmap.getHeight(), matrix, (boolean)false);
                    }
                    // A final copy is needed because the anonymous Runnable captures it.
                    final Bitmap scaledBitmap = bitmap;
                    // The bitmap is applied inside post, so the target's own queue runs the update
                    // rather than the fetching thread.
                    this.target.post(new Runnable(){

                        public final void run() {
                            ImageFetchTask.this.target.setCCAImageBitmap(scaledBitmap);
                            ImageFetchTask.this.target.setAdjustViewBounds((boolean)true);
                        }
                    });
                    return;
                }
                // A null bitmap means the load or decode failed; INVISIBLE hides the target but
                // keeps its layout space.
                this.eventLogger.configure(StringVault.decryptSafe("45469"), StringVault.decryptSafe("45470"), null);
                this.target.setVisibility(View.INVISIBLE);
            }
        }
        catch (Exception exception) {
            // Errors from scaling or posting are logged with the exception message appended.
            this.eventLogger.configure(StringVault.decryptSafe("45472"), new StringBuilder().append(StringVault.decryptSafe("45471")).append(exception.getLocalizedMessage()).toString(), null);
        }
    }

    public final boolean isExecutorShutdown() {
        return this.executor.isShutdown();
    }

    public final void run() {
        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        try {
            if (!this.isRemote) {
                // Inline image: Base64 data follows the separator
                String data = this.imageUrl;
                // If the separator is missing, indexOf returns -1 and substring(0) decodes the
                // whole string.
                int index = data.indexOf(StringVault.decryptSafe("45473"));
                byte[] bytes = Base64.decode(data.substring(index + 1), (int)0);
                // decodeByteArray returns null for undecodable bytes, and showBitmap then hides
                // the target.
                this.showBitmap(BitmapFactory.decodeByteArray(bytes, (int)0, (int)bytes.length));
                return;
            }
            // Wraps the connection with Firebase Performance instrumentation before any request is
            // made.
            httpURLConnection = (HttpsURLConnection)FirebasePerfUrlConnection.instrument(new URL(this.imageUrl).openConnection());
            if (httpURLConnection.getResponseCode() != 200) {
                this.showBitmap((Bitmap)null);
                return;
            }
            inputStream = ResourceStreams.getInputStream(httpURLConnection);
            // A null stream skips this return and falls through to the final showBitmap(null).
            if (inputStream != null) {
                this.showBitmap(BitmapFactory.decodeStream(inputStream));
                return;
            }
        }
        catch (Exception exception) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            this.eventLogger.configure(StringVault.decryptSafe("45474"), new StringBuilder().append(StringVault.decryptSafe("45475")).append(exception.getLocalizedMessage()).toString(), null);
        }
        finally {
            // Runs on every path, including the early returns above, so the connection and stream
            // are released.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                }
                catch (IOException iOException) {
                    iOException.printStackTrace();
                }
            }
        }
        // This line runs only after an exception or a null stream, because every successful branch
        // returns first.
        this.showBitmap((Bitmap)null);
    }
}
