/*
 * Gives read-only access to a SQLite database bundled in the app's assets, copying it into the
 * app's database directory the first time it is opened.
 */
package mx.teldalio.client.tracking;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.strings.StringVault;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper {
    public Context context;

    public DatabaseHelper(Context context) {
        this.context = context;
    }

    public SQLiteDatabase openDatabase() {

        File dbFile = context.getDatabasePath( StringVault.getString("120530"));
        if (!dbFile.exists()) {
            try {
                copyDatabase(dbFile);
            } catch (IOException e) {
                // The partial copy is removed so the next call finds no file and copies again,
                // instead of opening a broken one.
                dbFile.delete();
                throw new RuntimeException( StringVault.getString("120531"), e);
            }
        }
        // The caller owns the returned database and must close it.
        return SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    public final void copyDatabase(File dbFile) throws IOException {

        InputStream is = context.getAssets().open( StringVault.getString("120529"));
        OutputStream os = new FileOutputStream(dbFile);

        byte[] buffer = new byte[1024];
        int length;
        // Copies in 1024-byte chunks until read reports no more data.
        while ((length = is.read(buffer)) > 0) {
            os.write(buffer, 0, length);
        }

        os.flush();
        os.close();
        is.close();
    }
}
