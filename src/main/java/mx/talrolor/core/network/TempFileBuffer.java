/*
 * Accumulates request content in a file under the app's files directory, appending either Base64
 * of content URIs or raw strings. It doubles as an OkHttp Callback that forwards results to an
 * optional delegate. The constructor empties the file, add and addEncoded append to it, toString
 * reads it back, and onResponse deletes it, so a buffer is filled before its call is enqueued and
 * is not reused afterwards.
 */
package mx.talrolor.core.network;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.util.Base64OutputStream;

import androidx.annotation.NonNull;

import app.strings.StringVault;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class TempFileBuffer implements Callback {

    public final File mCacheFile;
    public final Callback mCallback;
    public String getServerURL() {
        return serverURL;
    }
    public final String serverURL;
    public final WeakReference<Context> contextWeakReference;

    public TempFileBuffer(Context context, String url) {
        this(context, url, null);
    }

    public TempFileBuffer(Context context, String url, Callback callback) {

        contextWeakReference = new WeakReference<>(context);
        mCallback = callback;
        serverURL = url;

        // create a temp file
        File filesDir = context.getFilesDir();
        // Deleting then recreating gives each instance an empty file; a failure here is only
        // printed, and later appends still create the file through FileOutputStream.
        mCacheFile = new File(filesDir, StringVault.decryptSafe("120087"));
        try {
            if (mCacheFile.exists()) {
                mCacheFile.delete();
            }
            mCacheFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The whole encoded content is held in memory before being appended.
     * contextWeakReference.get() returns null once the context is collected, and the call then
     * throws NullPointerException.
     */
    public void addEncoded(Uri uri) throws IOException {

        FileOutputStream fileOutputStream = new FileOutputStream(mCacheFile, true);
        InputStream inputStream = null;
        try {
            inputStream = contextWeakReference.get().getContentResolver().openInputStream(uri);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Base64OutputStream os = new Base64OutputStream(baos, Base64.NO_PADDING | Base64.NO_WRAP);
            byte[] bytes = new byte[512 * 3];
            int readSize;
            while ((readSize = inputStream.read(bytes)) >= 0) {
                os.write(bytes, 0, readSize);
            }

            System.out.println(StringVault.decryptSafe("120088")+baos.size());
            // Closing the Base64 stream writes the encoding of the final partial group, so it must
            // come before baos.toByteArray or the tail would be lost.
            os.flush();
            os.close();

            fileOutputStream.write(baos.toByteArray());
            fileOutputStream.flush();
            fileOutputStream.close();

            baos.close();
            inputStream.close();
        } finally {
            try {
                fileOutputStream.close();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        }
    }

    public void add(String value) throws IOException {
        OutputStream os = new FileOutputStream(mCacheFile, true);

        try {
            // getBytes uses the platform default charset.
            os.write(value.getBytes());
            os.flush();

        } finally {
            os.close();
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Line endings are normalised: every line read, including the last, gets '\n', so a file
        // holding "a\r\nb" yields "a\nb\n".
        StringBuilder fileContents = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new FileReader(mCacheFile));
            String line;
            while ((line = reader.readLine()) != null) {
                fileContents.append(line).append('\n');
            }
            reader.close();
        } catch (IOException e) {
            // ignored: return what was read so far
        }
        return fileContents.toString();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (mCallback != null) {
            mCallback.onFailure(call, e);
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (mCallback != null) {
            mCallback.onResponse(call, response);
        } else {
            response.close();
        }
        // The file is deleted after the delegate returns, whether or not a delegate exists;
        // onFailure leaves the file in place.
        mCacheFile.delete();
    }
}
